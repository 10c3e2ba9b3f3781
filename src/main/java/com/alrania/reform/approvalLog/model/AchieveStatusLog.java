/*
 * Persistence entity for a status-tracking log: each row records one operation step on a business
 * record, namely who acted (organization, department, user), when, with what status and approval
 * outcome, and which record and data table it concerns. MyBatis-Plus maps the fields to columns of
 * BIZ_ACHIEVE_STATUS_LOG, and Swagger annotations describe them for the API documentation. The
 * business record is located through bizId together with moduleId and moduleTableName, and bizType
 * names its kind of business.
 */
package com.alrania.reform.approvalLog.model;

import com.alrania.base.entity.AutoFillFullModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;

@Data
@ApiModel(value = "BizAchieveStatusLog对象", description = "操作状态日志跟踪记录")
@TableName("BIZ_ACHIEVE_STATUS_LOG")
public class AchieveStatusLog extends AutoFillFullModel<AchieveStatusLog> {

    /**
     * Keeping this value at 1 means that if instances are serialized, copies written earlier still
     * deserialize after compatible field changes; changing it breaks reading them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 业务数据类型
     */
    @ApiModelProperty(value = "业务数据类型（1：改革需求业务，2：改革需求交办业务，3：堵点卡点业务，4：成效晾晒比拼，5：改革试点管理，6-1：市级重大改革项目量化目标推进，6-2：市级重大项目计划推进6-3：市级重大改革项目经验推广 6-4：市级重大改革项目成果晾晒，7：改革满意度管理，8：改革风险管理，9：深改委会议管理）")
    @TableField("BIZ_TYPE")
    private String bizType;

    /**
     * 业务数据模型ID
     */
    @ApiModelProperty(value = "业务数据模型表_ID（数据表ID）")
    @TableField("MODULE_ID_")
    private String moduleId;

    /**
     * 业务数据模型
     */
    @ApiModelProperty(value = "业务数据模型表_表名（数据表表名）")
    @TableField("MODULE_TABLE_NAME_")
    private String moduleTableName;

    /**
     * 业务数据ID
     */
    @ApiModelProperty(value = "业务数据_ID（关联业务数据ID）")
    @TableField("BIZ_ID_")
    private String bizId;

    /**
     * 工作项标题
     */
    @ApiModelProperty(value = "工作项标题【需要组合任务生成标题名称】")
    @TableField("ITEM_TITLE_")
    private String itemTitle;

    /**
     * 状态
     */
    @ApiModelProperty(value = "动作步骤状态（与审批状态保持一致）")
    @TableField("STATUS_")
    private String status;

    /**
     * 操作信息
     */
    @ApiModelProperty(value = "操作详情说明（与流程审批状态值描述保持一致）")
    @TableField("OPERATE_INFO_")
    private String operateInfo;

    /**
     * 顺序号
     */
    @ApiModelProperty(value = "操作顺序号（当前最大值+1）")
    @TableField("SN_")
    private Integer sn;

    /**
     * 执行结果
     */
    @ApiModelProperty(value = "执行结果（0：同意，1：驳回）")
    @TableField("APPROVAL_RESULTS_")
    private Integer approvalResults;

    /**
     * 审批意见
     */
    @ApiModelProperty(value = "审批意见描述")
    @TableField("APPROVAL_COMMENTS_")
    private String approvalComments;

    /**
     * 操作机构ID
     */
    @ApiModelProperty(value = "操作机构_ID")
    @TableField("OPERATE_ORG_ID_")
    private String operateOrgId;

    /**
     * 操作机构名称
     */
    @ApiModelProperty(value = "操作机构_NAME")
    @TableField("OPERATE_ORG_NAME_")
    private String operateOrgName;

    /**
     * 操作部门ID
     */
    @ApiModelProperty(value = "操作部门_ID")
    @TableField("OPERATE_DEPT_ID_")
    private String operateDeptId;

    /**
     * 操作部门名称
     */
    @ApiModelProperty(value = "操作部门_NAME")
    @TableField("OPERATE_DEPT_NAME_")
    private String operateDeptName;

    /**
     * 操作人员ID
     */
    @ApiModelProperty(value = "操作人员_ID")
    @TableField("OPERATE_USER_ID_")
    private String operateUserId;

    /**
     * 操作人员名称
     */
    @ApiModelProperty(value = "操作人员_NAME")
    @TableField("OPERATE_USER_NAME_")
    private String operateUserName;

    /**
     * 操作人员账号
     */
    @ApiModelProperty(value = "操作人员_ACCOUNT")
    @TableField("OPERATE_USER_ACCOUNT_")
    private String operateUserAccount;

    /**
     * 操作时间
     */
    @ApiModelProperty(value = "操作时间")
    @TableField("OPERATE_DATE_")
    private LocalDateTime operateDate;
}
