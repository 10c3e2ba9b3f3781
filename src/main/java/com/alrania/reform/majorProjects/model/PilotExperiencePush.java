/*
 * Maps one row of BIZ_PILOT_EXPERIENCE_PUSH, a record of how a project's experience was promoted,
 * linked by ID to a fill record and to a project. On insert, MyBatis-Plus assigns the ID itself
 * through its ASSIGN_ID strategy. The fields dataId and defaultFileList have no column, so they
 * only carry data in memory or in requests and are never read from or written to the table.
 * Through @TableLogic, isDelete acts as a logical-delete flag. It is kept as a String in Java but
 * stored as an integer through StringConvert2IntHandler, and it starts at "0".
 */
package com.alrania.reform.majorProjects.model;

import com.alrania.base.entity.AutoFillFullModel;
import com.alrania.base.typehandle.StringConvert2IntHandler;
import com.alrania.file.model.DefaultFile;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;
import java.util.List;

/**
 * <p>
 * 实体类
 * 项目经验推广总结情况
 * </p>
 *
 */
@Data
@TableName("BIZ_PILOT_EXPERIENCE_PUSH")
@ApiModel(value = "BizPilotExperiencePush对象", description = "项目经验推广总结情况")
public class PilotExperiencePush extends AutoFillFullModel<PilotExperiencePush> {

    /**
     * Serialization checks this fixed value. Changing it makes instances serialized under the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键_ID
     */
    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 数据ID
     */
    @ApiModelProperty(value = "数据ID")
    @TableField(exist = false)
    private String dataId;


    /**
     * 填报ID
     */
    @ApiModelProperty(value = "填报ID")
    @TableField("FILL_ID_")
    private String fillId;

    /**
     * 关联项目ID（关联市级重大改革项目管理表的项目ID）
     */
    @ApiModelProperty(value = "重大项目ID（关联市级重大改革项目管理表ID）")
    @TableField("PROJECT_ID_")
    private String projectId;

    /** promotion 推广 */
    /**
     * 推广方式（1:新闻发布会，2：现场观摩会，3：系统培训会，4：总结推广会，5：其它）
     */
    @ApiModelProperty(value = "推广方式(1:新闻发布会，2：现场观摩会，3：系统培训会，4：总结推广会，5：其它)")
    @TableField("PROMOTION_TYPE_")
    private Integer promotionType;

    /**
     * 推广内容
     */
    @ApiModelProperty(value = "推广内容")
    @TableField("PROMOTION_CONTENT_")
    private String promotionContent;

    /**
     * 推广日期
     */
    @ApiModelProperty(value = "推广日期")
    @TableField("PROMOTION_DATE_")
    private LocalDate promotionDate;
    /** promotion END */

    /**
     * 是否涉密（0：否，1：是，如果是涉密那么禁止上传文件，同时给予提示【涉密文件请从内部邮箱发送】）
     */
    @ApiModelProperty(value = "是否涉密（0：否，1：是，如果是涉密那么禁止上传文件，同时给予提示【涉密文件请从内部邮箱发送】）")
    @TableField("CLASSIFIED_")
    private String classified;

    /**
     * 是否已删除 0：未删除 1：已删除（新增、更新数据时不需要传入）
     */
    @TableLogic
    @TableField(value = "IS_DELE_", typeHandler = StringConvert2IntHandler.class)
    @ApiModelProperty(name = "isDelete", notes = "是否已删除 0：未删除 1：已删除（新增、更新数据时不需要传入）")
    private String isDelete = "0";

    /**
     * 附件集合
     */
    @ApiModelProperty(value = "附件集合")
    @TableField(exist = false)
    private List<DefaultFile> defaultFileList;
}
