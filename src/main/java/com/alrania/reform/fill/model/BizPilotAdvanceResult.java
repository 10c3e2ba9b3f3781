/*
 * Persistent record of one outcome under a pilot project's advance record, mapped by MyBatis-Plus
 * onto the BIZ_PILOT_ADVANCE_RESULT table and described for Swagger API docs. MyBatis-Plus leaves
 * fields marked exist = false out of its generated SQL, so they only carry joined display data and
 * attachment lists between layers. Lombok generates the accessors, and its equals and hashCode
 * compare only fields declared here, ignoring those inherited from BaseModel.
 */
package com.alrania.reform.fill.model;

import com.alrania.base.entity.BaseModel;
import com.alrania.file.model.DefaultFile;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;
import java.util.List;

/**
 * @Description: 试点项目推进记录成果表实体类
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("BIZ_PILOT_ADVANCE_RESULT")
@ApiModel("试点项目推进记录成果表")
public class BizPilotAdvanceResult extends BaseModel<BizPilotAdvanceResult> {

    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID makes MyBatis-Plus generate a string ID on insert when this field is null, so
     * callers need not set it.
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty(value = "主键_ID")
    private String id;


    /**
     * Together with recordId, this links the result to its pilot and to the advance record it
     * belongs to; nothing in this class checks that either exists.
     */
    @TableField("PILOT_ID_")
    @ApiModelProperty(value = "试点ID（关联各个试点主表）")
    private String pilotId;


    @TableField("RECORD_ID_")
    @ApiModelProperty(value = "推进记录ID")
    private String recordId;


    @TableField("RESULT_FORM_")
    @ApiModelProperty(value = "成果形式（使用字典：1：形成制度成果，2：搭建工作平台，3：上线应用场景，4：其他）")
    private Integer resultForm;


    @TableField("RESULT_NAME_")
    @ApiModelProperty(value = "成果名称")
    private String resultName;


    @TableField("RESULT_DATE_")
    @ApiModelProperty(value = "成果形成日期")
    private LocalDate resultDate;


    @TableField("SOLVE_PROBLEM_")
    @ApiModelProperty(value = "解决问题")
    private String solveProblem;


    @TableField("ACTUAL_EFFECT_")
    @ApiModelProperty(value = "运转实效")
    private String actualEffect;


    @TableField("RESULT_YEAR_")
    @ApiModelProperty(value = "成果形成年份")
    private Integer resultYear;


    @TableField("RESULT_QUARTER_")
    @ApiModelProperty(value = "成果形成季度")
    private Integer resultQuarter;


    @TableField("RESULT_MONTH_")
    @ApiModelProperty(value = "成果形成月度")
    private Integer resultMonth;


    @TableField("RESULT_DES_")
    @ApiModelProperty(value = "成果描述")
    private String resultDes;


    @TableField("CLASSIFIED_")
    @ApiModelProperty(value = "是否涉密（0：否，1：是，如果是涉密那么禁止上传文件，同时给予提示【涉密文件请从内部邮箱发送】）")
    private Integer classified;


    @TableField("REMARKS_")
    @ApiModelProperty(value = "备注")
    private String remarks;

    /**
     * As the logic-delete column, it makes MyBatis-Plus turn deletes into updates of this flag and
     * add a not-deleted condition to its generated queries; new objects start at "0", so inserted
     * rows are live.
     */
    @TableLogic
    @TableField("IS_DELE_")
    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    private String isDele = "0";

    /**
     * This is not a column of this table, so it stays null unless a query or service sets it.
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "试点项目名称")
    private String pilotProjectName;

    @ApiModelProperty(value = "涉及区县单位ID（（关联组织机构表ID））")
    @TableField(exist = false)
    private String unitId;

    @ApiModelProperty(value = "涉及区县单位NAME（关联组织机构表NAME）")
    @TableField(exist = false)
    private String unitName;

    @ApiModelProperty(value = "涉及区县单位CODE（关联组织机构表编码）")
    @TableField(exist = false)
    private String unitCode;

    @ApiModelProperty(value = "涉及区县单位GRADE（关联组织机构表级别）")
    @TableField(exist = false)
    private String unitGrade;

    @ApiModelProperty(value = "试点层级")
    @TableField(exist = false)
    private String pilotLevel;

    /**
     * Attachment IDs and file objects travel with the result in requests and responses but are not
     * columns; this class does nothing to link them to stored files.
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "附件集合")
    List<String> ids;

    @TableField(exist = false)
    @ApiModelProperty(value = "附件对象集合")
    List<DefaultFile> fileList;
}
