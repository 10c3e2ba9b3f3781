/*
 * Holds one approval opinion record as a MyBatis-Plus entity mapped to table BIZ_AUDIT_RESULT, one
 * object per row, with each field bound to a column through its @TableField name. The fields fall
 * into three groups. The first describes the business item under approval: type, id, title, link,
 * priority and mode. The second holds the sending unit and user, with the send and planned
 * completion times. The third holds the reviewing unit and user, with the review time, result,
 * comment text and status. Values are plain holders set and read through the accessors, and
 * nothing here checks codes or ranges. equals, hashCode and toString all read the same 27 declared
 * fields through their getters, so adding a field means updating all three together.
 */
package com.alrania.reform.approvalLog.model;

import com.alrania.base.entity.AutoFillFullModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

@ApiModel(value = "BizAuditResult对象", description = "审批意见结果记录表")
@TableName("BIZ_AUDIT_RESULT")
public class AuditResult extends AutoFillFullModel<AuditResult>{

    /**
     * Kept at 1 so that Java serialization, if the type is serializable through its superclass,
     * treats older and newer layouts of this class as compatible.
     */
    private static final long serialVersionUID = 1L;
    /* AUDIT_RESULT 审批意见结果类
     * 主键
     */
    @ApiModelProperty("主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;
    /**
     * 业务数据类型
     */
    @ApiModelProperty("业务数据类型，（1：改革需求业务，2：改革需求交办业务，3：堵点卡点业务，4：成效晾晒比拼，5：改革试点管理，6：市级重大改革项目管理，7：改革满意度管理，8：改革风险管理，9：深改委会议管理）")
    @TableField("BIZ_TYPE_")
    private String bizType;
    /**
     * 业务数据id
     */
    @ApiModelProperty("业务数据_ID")
    @TableField("BIZ_ID_")
    private String bizId;
    /**
     * 标题
     */
    @ApiModelProperty("工作项标题【需要组合任务生成标题名称】")
    @TableField("ITEM_TITLE_")
    private String itemTitle;
    /**
     * 发送单位id
     */
    @ApiModelProperty("发送单位_ID")
    @TableField("SEND_DEPT_ID_")
    private String sendDeptId;
    /**
     * 发送单位名称
     */
    @ApiModelProperty("发送单位_NAME")
    @TableField("SEND_DEPT_NAME_")
    private String sendDeptName;
    /**
     * 发送部门code
     */
    @ApiModelProperty("发送部门_CODE")
    @TableField("SEND_DEPT_CODE_")
    private String sendDeptCode;
    /**
     * 发送部门级别
     */
    @ApiModelProperty("发送部门_GRADE")
    @TableField("SEND_DEPT_GRADE_")
    private String sendDeptGrade;
    /**
     * 发送人id
     */
    @ApiModelProperty("发送者_ID")
    @TableField("SEND_USER_ID_")
    private String sendUserId;
    /**
     * 发送人账号
     */
    @ApiModelProperty("发送者_账号")
    @TableField("SEND_LOGIN_NAME_")
    private String sendLoginName;
    /**
     * 发送人名称
     */
    @ApiModelProperty("发送者_NAME")
    @TableField("SEND_USER_NAME_")
    private String sendUserName;
    /**
     * 发送时间
     */
    @ApiModelProperty("发送时间")
    @TableField("SEND_DATE_")
    private LocalDateTime sendDate;
    /**
     * 计划完成时间
     */
    @ApiModelProperty("计划规定的完成时间")
    @TableField("PLAN_COMPLETE_DATE_")
    private LocalDateTime planCompleteDate;
    /**
     * 访问地址
     */
    @ApiModelProperty("打开系统调用访问的URL应用链接，也可以是本地系统路由地址。访问之后改变状态。")
    @TableField("URL_")
    private String url;
    /* 任务优先级
     */
    @ApiModelProperty("优先级（0 一般；1紧急；2 特急；3其他）")
    @TableField("PRIORITY_")
    private Integer priority;
    /* 流程任务执行模式
     * 1：并行操作  2：抢占操作
     */
    @ApiModelProperty("执行模式（1：并行操作  2：抢占操作）")
    @TableField("MODE_TYPE_")
    private Integer modeType;

    /**
     * Unit that reviews the item. With the next three fields it mirrors the four send-unit fields
     * (id, name, code, grade) on the receiving side. Like them, it is stored as text, and no link
     * to any unit table is enforced here.
     */
    @ApiModelProperty("审核单位_ID")
    @TableField("REPORT_UNIT_ID_")
    private String reportUnitId;

    /**
     * Stored as its own copy next to the id, so the row keeps the name value it was written with
     * rather than looking it up from the unit each time.
     */
    @ApiModelProperty("审核单位_NAME")
    @TableField("REPORT_UNIT_NAME_")
    private String reportUnitName;

    /**
     * Code of the reviewing unit, held as a String like the send-side code. Comparisons in equals
     * are therefore exact String matches and are case- and whitespace-sensitive.
     */
    @ApiModelProperty("审核单位_CODE")
    @TableField("REPORT_UNIT_CODE_")
    private String reportUnitCode;

    /**
     * Grade of the reviewing unit. The field, its column REPORT_UNIT_GRADEE_ and its accessors all
     * use the spelling reportUnitGradee, so queries and callers must use that exact name.
     */
    @ApiModelProperty("审核单位_GRADE")
    @TableField("REPORT_UNIT_GRADEE_")
    private String reportUnitGradee;

    /**
     * Id of the reviewing user. It uses the report prefix of the unit fields, while the user's
     * name and account use the receive prefix, so all three must be read together as one reviewer.
     */
    @ApiModelProperty("审核者_ID")
    @TableField("REPORT_ID_")
    private String reportId;

    /**
     * Reviewer's display name, bound to column RECEIVE_NAME exactly as written in the annotation.
     * MyBatis-Plus uses that literal column name in generated SQL rather than deriving one from
     * the field name.
     */
    @ApiModelProperty("审核者_NAME")
    @TableField("RECEIVE_NAME")
    private String receiveName;

    /**
     * Reviewer's login account, kept beside reportId so that one row identifies the reviewer both
     * by id and by account.
     */
    @ApiModelProperty("审核者_账号")
    @TableField("RECEIVE_LOGIN_ACCOUNT_")
    private String receiveLoginAccount;

    /**
     * Time the review was recorded. LocalDateTime carries no zone, so the value is read back as
     * the same wall-clock time whatever zone the server runs in.
     */
    @ApiModelProperty("审核时间")
    @TableField("RECEIVE_TIME_")
    private LocalDateTime receiveTime;

    /**
     * Review outcome as a boxed Integer, where null means no outcome has been set. equals and
     * hashCode treat null as its own value (hash 43), not as 0.
     */
    @ApiModelProperty("审批结果（1：同意 2：驳回）")
    @TableField("APPROVAL_RESULTS_")
    private Integer approvalResults;

    /**
     * Free-text opinion. toString also prints it in full, so long comments produce long strings
     * wherever a record is printed.
     */
    @ApiModelProperty("审批意见描述")
    @TableField("APPROVAL_COMMENTS_")
    private String approvalComments;

    /**
     * Whether the approval has finished. It is a boxed Integer, so an unset status stays null
     * instead of reading as 0, the code for not finished.
     */
    @ApiModelProperty("状态（0：未结束 1：已结束）")
    @TableField("APPROVAL_STATUS_")
    private Integer approvalStatus;

    /**
     * Every accessor below reads or writes its field directly, with no checks, copies or defaults.
     * A null stored by a setter is returned unchanged, and dates are handed out as the same
     * immutable LocalDateTime instance.
     */
    public String getId() {
        return id;
    }

    public String getBizType() {
        return bizType;
    }

    public String getBizId() {
        return bizId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getSendDeptId() {
        return sendDeptId;
    }

    public String getSendDeptName() {
        return sendDeptName;
    }

    public String getSendDeptCode() {
        return sendDeptCode;
    }

    public String getSendDeptGrade() {
        return sendDeptGrade;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getSendLoginName() {
        return sendLoginName;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public LocalDateTime getSendDate() {
        return sendDate;
    }

    public LocalDateTime getPlanCompleteDate() {
        return planCompleteDate;
    }

    public String getUrl() {
        return url;
    }

    public Integer getPriority() {
        return priority;
    }

    public Integer getModeType() {
        return modeType;
    }

    public String getReportUnitId() {
        return reportUnitId;
    }

    public String getReportUnitName() {
        return reportUnitName;
    }

    public String getReportUnitCode() {
        return reportUnitCode;
    }

    public String getReportUnitGradee() {
        return reportUnitGradee;
    }

    public String getReportId() {
        return reportId;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiveLoginAccount() {
        return receiveLoginAccount;
    }

    public LocalDateTime getReceiveTime() {
        return receiveTime;
    }

    public Integer getApprovalResults() {
        return approvalResults;
    }

    public String getApprovalComments() {
        return approvalComments;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    /**
     * With IdType.ASSIGN_ID, MyBatis-Plus fills the id on insert only when it is still null.
     * Calling this before saving therefore keeps the given id instead of a generated one.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setSendDeptId(String sendDeptId) {
        this.sendDeptId = sendDeptId;
    }

    public void setSendDeptName(String sendDeptName) {
        this.sendDeptName = sendDeptName;
    }

    public void setSendDeptCode(String sendDeptCode) {
        this.sendDeptCode = sendDeptCode;
    }

    public void setSendDeptGrade(String sendDeptGrade) {
        this.sendDeptGrade = sendDeptGrade;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setSendLoginName(String sendLoginName) {
        this.sendLoginName = sendLoginName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setSendDate(LocalDateTime sendDate) {
        this.sendDate = sendDate;
    }

    public void setPlanCompleteDate(LocalDateTime planCompleteDate) {
        this.planCompleteDate = planCompleteDate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setModeType(Integer modeType) {
        this.modeType = modeType;
    }

    public void setReportUnitId(String reportUnitId) {
        this.reportUnitId = reportUnitId;
    }

    public void setReportUnitName(String reportUnitName) {
        this.reportUnitName = reportUnitName;
    }

    public void setReportUnitCode(String reportUnitCode) {
        this.reportUnitCode = reportUnitCode;
    }

    public void setReportUnitGradee(String reportUnitGradee) {
        this.reportUnitGradee = reportUnitGradee;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceiveLoginAccount(String receiveLoginAccount) {
        this.receiveLoginAccount = receiveLoginAccount;
    }

    public void setReceiveTime(LocalDateTime receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setApprovalResults(Integer approvalResults) {
        this.approvalResults = approvalResults;
    }

    public void setApprovalComments(String approvalComments) {
        this.approvalComments = approvalComments;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    /**
     * Two records are equal only when every one of the 27 declared fields matches, id included.
     * Two rows with the same content but different ids are unequal, and two new objects with null
     * ids are equal only if all other fields match too. Each field is compared with its own
     * equals, and two nulls count as equal. No super.equals call is made, so only the fields
     * declared in this class take part.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference skips all field checks.
        if (o == this) return true;
        // instanceof rejects null and any unrelated type, so equals(null) returns false before any
        // getter is called.
        if (!(o instanceof AuditResult)) return false;
        AuditResult other = (AuditResult) o;
        // Asks the other object whether it accepts this class. If a subclass overrides canEqual to
        // require its own type, equality fails in both directions, which keeps equals symmetric
        // between a base instance and a subclass instance.
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        // This pattern repeats for each field. If this side is null, the other must be null too;
        // otherwise this value's equals decides. For example, null vs null passes, null vs "1"
        // fails, and "1" vs "1" passes.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$bizType = this.getBizType();
        Object other$bizType = other.getBizType();
        if (this$bizType == null ? other$bizType != null : !this$bizType.equals(other$bizType)) return false;
        Object this$bizId = this.getBizId();
        Object other$bizId = other.getBizId();
        if (this$bizId == null ? other$bizId != null : !this$bizId.equals(other$bizId)) return false;
        Object this$itemTitle = this.getItemTitle();
        Object other$itemTitle = other.getItemTitle();
        if (this$itemTitle == null ? other$itemTitle != null : !this$itemTitle.equals(other$itemTitle)) return false;
        Object this$sendDeptId = this.getSendDeptId();
        Object other$sendDeptId = other.getSendDeptId();
        if (this$sendDeptId == null ? other$sendDeptId != null : !this$sendDeptId.equals(other$sendDeptId))
            return false;
        Object this$sendDeptName = this.getSendDeptName();
        Object other$sendDeptName = other.getSendDeptName();
        if (this$sendDeptName == null ? other$sendDeptName != null : !this$sendDeptName.equals(other$sendDeptName))
            return false;
        Object this$sendDeptCode = this.getSendDeptCode();
        Object other$sendDeptCode = other.getSendDeptCode();
        if (this$sendDeptCode == null ? other$sendDeptCode != null : !this$sendDeptCode.equals(other$sendDeptCode))
            return false;
        Object this$sendDeptGrade = this.getSendDeptGrade();
        Object other$sendDeptGrade = other.getSendDeptGrade();
        if (this$sendDeptGrade == null ? other$sendDeptGrade != null : !this$sendDeptGrade.equals(other$sendDeptGrade))
            return false;
        Object this$sendUserId = this.getSendUserId();
        Object other$sendUserId = other.getSendUserId();
        if (this$sendUserId == null ? other$sendUserId != null : !this$sendUserId.equals(other$sendUserId))
            return false;
        Object this$sendLoginName = this.getSendLoginName();
        Object other$sendLoginName = other.getSendLoginName();
        if (this$sendLoginName == null ? other$sendLoginName != null : !this$sendLoginName.equals(other$sendLoginName))
            return false;
        Object this$sendUserName = this.getSendUserName();
        Object other$sendUserName = other.getSendUserName();
        if (this$sendUserName == null ? other$sendUserName != null : !this$sendUserName.equals(other$sendUserName))
            return false;
        // LocalDateTime equality compares the full date and time down to nanoseconds. Two send
        // times that differ only in a fraction of a second therefore make the records unequal.
        Object this$sendDate = this.getSendDate();
        Object other$sendDate = other.getSendDate();
        if (this$sendDate == null ? other$sendDate != null : !this$sendDate.equals(other$sendDate)) return false;
        Object this$planCompleteDate = this.getPlanCompleteDate();
        Object other$planCompleteDate = other.getPlanCompleteDate();
        if (this$planCompleteDate == null ? other$planCompleteDate != null : !this$planCompleteDate.equals(other$planCompleteDate))
            return false;
        Object this$url = this.getUrl();
        Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        // Integer.equals compares values, not references, so two separately boxed values of 1
        // still match here.
        Object this$priority = this.getPriority();
        Object other$priority = other.getPriority();
        if (this$priority == null ? other$priority != null : !this$priority.equals(other$priority)) return false;
        Object this$modeType = this.getModeType();
        Object other$modeType = other.getModeType();
        if (this$modeType == null ? other$modeType != null : !this$modeType.equals(other$modeType)) return false;
        Object this$reportUnitId = this.getReportUnitId();
        Object other$reportUnitId = other.getReportUnitId();
        if (this$reportUnitId == null ? other$reportUnitId != null : !this$reportUnitId.equals(other$reportUnitId))
            return false;
        Object this$reportUnitName = this.getReportUnitName();
        Object other$reportUnitName = other.getReportUnitName();
        if (this$reportUnitName == null ? other$reportUnitName != null : !this$reportUnitName.equals(other$reportUnitName))
            return false;
        Object this$reportUnitCode = this.getReportUnitCode();
        Object other$reportUnitCode = other.getReportUnitCode();
        if (this$reportUnitCode == null ? other$reportUnitCode != null : !this$reportUnitCode.equals(other$reportUnitCode))
            return false;
        Object this$reportUnitGradee = this.getReportUnitGradee();
        Object other$reportUnitGradee = other.getReportUnitGradee();
        if (this$reportUnitGradee == null ? other$reportUnitGradee != null : !this$reportUnitGradee.equals(other$reportUnitGradee))
            return false;
        Object this$reportId = this.getReportId();
        Object other$reportId = other.getReportId();
        if (this$reportId == null ? other$reportId != null : !this$reportId.equals(other$reportId)) return false;
        Object this$receiveName = this.getReceiveName();
        Object other$receiveName = other.getReceiveName();
        if (this$receiveName == null ? other$receiveName != null : !this$receiveName.equals(other$receiveName))
            return false;
        Object this$receiveLoginAccount = this.getReceiveLoginAccount();
        Object other$receiveLoginAccount = other.getReceiveLoginAccount();
        if (this$receiveLoginAccount == null ? other$receiveLoginAccount != null : !this$receiveLoginAccount.equals(other$receiveLoginAccount))
            return false;
        Object this$receiveTime = this.getReceiveTime();
        Object other$receiveTime = other.getReceiveTime();
        if (this$receiveTime == null ? other$receiveTime != null : !this$receiveTime.equals(other$receiveTime))
            return false;
        Object this$approvalResults = this.getApprovalResults();
        Object other$approvalResults = other.getApprovalResults();
        if (this$approvalResults == null ? other$approvalResults != null : !this$approvalResults.equals(other$approvalResults))
            return false;
        Object this$approvalComments = this.getApprovalComments();
        Object other$approvalComments = other.getApprovalComments();
        if (this$approvalComments == null ? other$approvalComments != null : !this$approvalComments.equals(other$approvalComments))
            return false;
        Object this$approvalStatus = this.getApprovalStatus();
        Object other$approvalStatus = other.getApprovalStatus();
        if (this$approvalStatus == null ? other$approvalStatus != null : !this$approvalStatus.equals(other$approvalStatus))
            return false;
        // Reached only when all 27 fields have matched.
        return true;
    }

    /**
     * A subclass that adds state overrides this to return other instanceof its own type. The base
     * version accepts any AuditResult, including subclass instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AuditResult;
    }

    /**
     * Folds in the same 27 fields that equals compares, in the same order, so equal records always
     * produce equal hashes. Changing any field changes the hash, so a record must not be mutated
     * while it sits in a HashSet or serves as a HashMap key.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, with 43 used for
        // a null field. The arithmetic wraps on int overflow, which leaves the result valid as a
        // hash.
        final int PRIME = 59;
        // Starting at 1, a null id gives 1*59+43 = 102 in the first step. If bizType is also null,
        // the next step gives 102*59+43 = 6061. Had id been "a" (hash 97), the first step would
        // give 1*59+97 = 156 instead.
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $bizType = this.getBizType();
        result = result * PRIME + ($bizType == null ? 43 : $bizType.hashCode());
        Object $bizId = this.getBizId();
        result = result * PRIME + ($bizId == null ? 43 : $bizId.hashCode());
        Object $itemTitle = this.getItemTitle();
        result = result * PRIME + ($itemTitle == null ? 43 : $itemTitle.hashCode());
        Object $sendDeptId = this.getSendDeptId();
        result = result * PRIME + ($sendDeptId == null ? 43 : $sendDeptId.hashCode());
        Object $sendDeptName = this.getSendDeptName();
        result = result * PRIME + ($sendDeptName == null ? 43 : $sendDeptName.hashCode());
        Object $sendDeptCode = this.getSendDeptCode();
        result = result * PRIME + ($sendDeptCode == null ? 43 : $sendDeptCode.hashCode());
        Object $sendDeptGrade = this.getSendDeptGrade();
        result = result * PRIME + ($sendDeptGrade == null ? 43 : $sendDeptGrade.hashCode());
        Object $sendUserId = this.getSendUserId();
        result = result * PRIME + ($sendUserId == null ? 43 : $sendUserId.hashCode());
        Object $sendLoginName = this.getSendLoginName();
        result = result * PRIME + ($sendLoginName == null ? 43 : $sendLoginName.hashCode());
        Object $sendUserName = this.getSendUserName();
        result = result * PRIME + ($sendUserName == null ? 43 : $sendUserName.hashCode());
        Object $sendDate = this.getSendDate();
        result = result * PRIME + ($sendDate == null ? 43 : $sendDate.hashCode());
        Object $planCompleteDate = this.getPlanCompleteDate();
        result = result * PRIME + ($planCompleteDate == null ? 43 : $planCompleteDate.hashCode());
        Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        Object $priority = this.getPriority();
        result = result * PRIME + ($priority == null ? 43 : $priority.hashCode());
        Object $modeType = this.getModeType();
        result = result * PRIME + ($modeType == null ? 43 : $modeType.hashCode());
        Object $reportUnitId = this.getReportUnitId();
        result = result * PRIME + ($reportUnitId == null ? 43 : $reportUnitId.hashCode());
        Object $reportUnitName = this.getReportUnitName();
        result = result * PRIME + ($reportUnitName == null ? 43 : $reportUnitName.hashCode());
        Object $reportUnitCode = this.getReportUnitCode();
        result = result * PRIME + ($reportUnitCode == null ? 43 : $reportUnitCode.hashCode());
        Object $reportUnitGradee = this.getReportUnitGradee();
        result = result * PRIME + ($reportUnitGradee == null ? 43 : $reportUnitGradee.hashCode());
        Object $reportId = this.getReportId();
        result = result * PRIME + ($reportId == null ? 43 : $reportId.hashCode());
        Object $receiveName = this.getReceiveName();
        result = result * PRIME + ($receiveName == null ? 43 : $receiveName.hashCode());
        Object $receiveLoginAccount = this.getReceiveLoginAccount();
        result = result * PRIME + ($receiveLoginAccount == null ? 43 : $receiveLoginAccount.hashCode());
        Object $receiveTime = this.getReceiveTime();
        result = result * PRIME + ($receiveTime == null ? 43 : $receiveTime.hashCode());
        Object $approvalResults = this.getApprovalResults();
        result = result * PRIME + ($approvalResults == null ? 43 : $approvalResults.hashCode());
        Object $approvalComments = this.getApprovalComments();
        result = result * PRIME + ($approvalComments == null ? 43 : $approvalComments.hashCode());
        Object $approvalStatus = this.getApprovalStatus();
        result = result * PRIME + ($approvalStatus == null ? 43 : $approvalStatus.hashCode());
        return result;
    }

    /**
     * Lists all 27 fields in declaration order, and a null field prints as the text null. String
     * concatenation calls each value's own toString, so the dates appear in LocalDateTime's ISO
     * form.
     */
    @Override
    public String toString() {
        // The URL and the full approval comment are included along with every other value, so the
        // whole record ends up wherever this string is written, such as a log line.
        return "AuditResult(id=" + this.getId() + ", bizType=" + this.getBizType() + ", bizId=" + this.getBizId() + ", itemTitle=" + this.getItemTitle() + ", sendDeptId=" + this.getSendDeptId() + ", sendDeptName=" + this.getSendDeptName() + ", sendDeptCode=" + this.getSendDeptCode() + ", sendDeptGrade=" + this.getSendDeptGrade() + ", sendUserId=" + this.getSendUserId() + ", sendLoginName=" + this.getSendLoginName() + ", sendUserName=" + this.getSendUserName() + ", sendDate=" + this.getSendDate() + ", planCompleteDate=" + this.getPlanCompleteDate() + ", url=" + this.getUrl() + ", priority=" + this.getPriority() + ", modeType=" + this.getModeType() + ", reportUnitId=" + this.getReportUnitId() + ", reportUnitName=" + this.getReportUnitName() + ", reportUnitCode=" + this.getReportUnitCode() + ", reportUnitGradee=" + this.getReportUnitGradee() + ", reportId=" + this.getReportId() + ", receiveName=" + this.getReceiveName() + ", receiveLoginAccount=" + this.getReceiveLoginAccount() + ", receiveTime=" + this.getReceiveTime() + ", approvalResults=" + this.getApprovalResults() + ", approvalComments=" + this.getApprovalComments() + ", approvalStatus=" + this.getApprovalStatus() + ")";
    }
}
