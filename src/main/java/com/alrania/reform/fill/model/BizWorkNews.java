/*
 * MyBatis-Plus entity for one work news record, mapped to table BIZ_WORK_NEWS, with Lombok
 * generating accessors, equals and hashCode. Fields marked with a column name are read and written
 * with each row. Fields marked exist = false carry extra request or response data and are never
 * stored in the table. The logical-delete flag changes how deletes and queries on this entity
 * behave.
 */
package com.alrania.reform.fill.model;

import com.alrania.base.entity.AutoFillFullModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 工作动态
 * </p>
 *
 */
@Data
@TableName("BIZ_WORK_NEWS")
@ApiModel(value="BizWorkNews对象", description="工作动态")
public class BizWorkNews extends AutoFillFullModel<BizWorkNews> {

    private static final long serialVersionUID = 1L;

    /**
     * MyBatis-Plus assigns a generated id on insert when this is null, so callers need not set it.
     */
    @ApiModelProperty(value = "主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "所属分类（字典：1：领导关注，2：工作部署）")
    @TableField("NEWS_TYPE_")
    private String newsType;

    @ApiModelProperty(value = "关联重大项目id")
    @TableField("PROJECT_ID_")
    private String projectId;

    @ApiModelProperty(value = "操作类型（字典：1：重大项目，2：区县）")
    @TableField("OPERATE_TYPE_")
    private Integer operateType;

    @ApiModelProperty(value = "标题")
    @TableField("TITLE_")
    private String title;

    @ApiModelProperty(value = "是否外部链接（0：否 ，1：是）")
    @TableField("IS_URL_")
    private Integer isUrl;

    @ApiModelProperty(value = "审核状态(0.草稿 ,1.提交待审核,2.区县审核员审核驳回,3.改革办待审核,4.改革办审核驳回,5.改革办审核通过)")
    @TableField("STATUS_")
    private Integer status;

    @ApiModelProperty(value = "内容URL")
    @TableField("URL_")
    private String url;

    @ApiModelProperty(value = "内容")
    @TableField("CONTENT_")
    private String content;

    @ApiModelProperty(value = "优秀程度（0：一般 默认一般，1：数据主屏展示 ，2：数据区县分屏展示）")
    @TableField("EXCELLENT_")
    private String excellent;

    /**
     * Jackson reads and writes only the date part, in GMT+8, so any time of day is dropped on JSON
     * input.
     */
    @ApiModelProperty(value = "有效日期（为空就一直有效）")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @TableField("END_TIME_")
    private Date endTime;

    @ApiModelProperty(value = "是否置顶（0：否 默认，1：置顶）")
    @TableField("IS_TOP_")
    private Integer isTop;

    @ApiModelProperty(value = "拟稿人")
    @TableField("DRAFTER_")
    private String drafter;

    @ApiModelProperty(value = "页面嵌套高度")
    @TableField("PAGE_HEIGHT_")
    private String pageHeight;

    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    @TableLogic
    @TableField("IS_DELE_")
    private String isDele = "0";

    /**
     * These last four fields have no column, so inserts, updates and selects leave them unset.
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "附件id")
    private List<String> ids;

    @ApiModelProperty(value = "审批意见")
    @TableField(exist = false)
    private String approvalComments;

    @ApiModelProperty(value = "操作步骤0：通过 1：驳回 2：撤回")
    @TableField(exist = false)
    private Integer approvalResults;

    @ApiModelProperty(value = "本次更新时间")
    @TableField(exist = false)
    private LocalDate thisTime;
}
