/*
 * Extends the approval status log entry with extra task fields (planned completion time, link,
 * priority, execution mode and a finished flag), so that one object carries a log entry with its
 * audit record. Lombok's equals and hashCode here compare only these added fields and ignore the
 * inherited ones.
 */
package com.alrania.reform.approvalLog.vo;

import com.alrania.reform.approvalLog.model.AchieveStatusLog;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * @ClassName AchieveStatusLogAndAuditResultVo
 * @Description 功能审批操作日志及审批记录对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "AchieveStatusLogAndAuditResultVo对象", description = "功能审批操作日志及审批记录对象")
public class AchieveStatusLogAndAuditResultVo extends AchieveStatusLog {

    @ApiModelProperty(value = "计划规定的完成时间")
    private LocalDateTime planCompleteDate;

    @ApiModelProperty(value = "打开系统调用访问的URL应用链接，也可以是本地系统路由地址。访问之后改变状态。")
    private String url;

    @ApiModelProperty(value = "优先级（0 一般；1紧急；2 特急；3其他）,默认为一般")
    private Integer priority;

    @ApiModelProperty(value = "执行模式（1：并行操作  2：抢占操作）")
    private Integer modeType;

    /**
     * This is a primitive with a false initializer, so it is never null and reads as false when a
     * request leaves it out.
     */
    @ApiModelProperty(value = "流程是否结束（false：流程还没有结束，true：流程已结束），必须传入，用于标记流程是否结束，结束时不再创建发送任务")
    private boolean finish = false;

}
