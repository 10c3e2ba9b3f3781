/*
 * Holds one push record together with its project's name, type, leader, field, runway, send status
 * and responsible unit, and with a monthly plan's year, quarter, month, content, progress and
 * dates, as a bean of getters and setters. The fields declared here sit beside those inherited
 * from PilotMeasuresPush: the parent's accessors give the push data and this class's accessors
 * give the added data. equals and hashCode first fold in the parent's result and then the local
 * fields in one fixed order, so objects that compare equal also hash alike.
 */
package com.alrania.reform.majorProjects.vo;

import com.alrania.reform.majorProjects.model.PilotMeasuresPush;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

/**
 * Flattened view of a push record with its project and monthly plan details. The fields declared
 * here are separate from any inherited from PilotMeasuresPush; equals and hashCode below also
 * take in the inherited fields, while toString reads only these fields.
 */
@ApiModel(value = "PilotMeasuresPushVo对象", description = "改革方案明确的月度计划推进详情包括月度计划信息")
public class PilotMeasuresPushVo extends PilotMeasuresPush {

    /**
     * Fixed serial version; under Java serialization, a stream written with a different value is
     * rejected when it is read back into this class.
     */
    private static final long serialVersionUID=1L;

    @ApiModelProperty(value = "项目名称")
    private String projectName;

    /**
     * Stored as given. The annotation lists codes 1 to 3, but nothing in this class checks the
     * range, and null is accepted.
     */
    @ApiModelProperty(value = "项目类型(1:加快实施一批，2:准备启动一批，3:谋划储备一批)")
    private Integer projectType;

    @ApiModelProperty(value = "牵头市领导")
    private String leader;

    /**
     * The annotation lists codes 1 to 5. Like the other coded fields here, any Integer or null is
     * kept without a check.
     */
    @ApiModelProperty(value = "所属领域（使用字典，1：政治，2：经济，3：文化，4：社会，5：生态）")
    private Integer projectField;

    /**
     * Dictionary code kept as a raw Integer; no lookup or range check happens in this class.
     */
    @ApiModelProperty(value = "所属跑道（使用字典，1：党的建设，2：XX）")
    private Integer projectRunway;

    /**
     * The annotation lists 0 and 1. Any other Integer is stored unchanged and still takes part in
     * equals and hashCode.
     */
    @ApiModelProperty(value = "重大项目下发状态（ 0：未下发，1：已下发）")
    private Integer sendStatus;

    @ApiModelProperty(value = "责任单位NAME（关联组织机构表名称）")
    private String unitName;

    @ApiModelProperty(value = "计划年度")
    private Integer planYear;

    /**
     * planYear, planQuarter and planMonth are stored independently, so nothing here stops a month
     * that falls outside the stated quarter.
     */
    @ApiModelProperty(value = "计划季度")
    private Integer planQuarter;

    @ApiModelProperty(value = "计划月度")
    private Integer planMonth;

    @ApiModelProperty(value = "计划内容")
    private String planContent;

    /**
     * The annotation lists codes 1 to 3. The value is not tied to actualCompletionTime, so a
     * completed status can sit beside a null actual date.
     */
    @ApiModelProperty(value = "进行状态（1：未开始，2：进行中，3：已完成）")
    private Integer progressStatus;

    /**
     * Calendar date only, with no time of day or zone, so comparisons below work on whole days.
     */
    @ApiModelProperty(value = "计划完成时间")
    private LocalDate plannedCompletionTime;

    @ApiModelProperty(value = "实际完成时间")
    private LocalDate actualCompletionTime;

    @ApiModelProperty(value = "备注")
    private String remarks;

    /**
     * Each getter returns the stored reference unchanged and fills in no default, so any field
     * that was never set reads as null.
     */
    public String getProjectName() {
        return projectName;
    }

    public Integer getProjectType() {
        return projectType;
    }

    public String getLeader() {
        return leader;
    }

    public Integer getProjectField() {
        return projectField;
    }

    public Integer getProjectRunway() {
        return projectRunway;
    }

    public Integer getSendStatus() {
        return sendStatus;
    }

    public String getUnitName() {
        return unitName;
    }

    public Integer getPlanYear() {
        return planYear;
    }

    public Integer getPlanQuarter() {
        return planQuarter;
    }

    public Integer getPlanMonth() {
        return planMonth;
    }

    public String getPlanContent() {
        return planContent;
    }

    public Integer getProgressStatus() {
        return progressStatus;
    }

    public LocalDate getPlannedCompletionTime() {
        return plannedCompletionTime;
    }

    public LocalDate getActualCompletionTime() {
        return actualCompletionTime;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Setters assign without validation. String, Integer and LocalDate values are immutable, so
     * sharing the caller's reference cannot change this object later.
     */
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectType(Integer projectType) {
        this.projectType = projectType;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public void setProjectField(Integer projectField) {
        this.projectField = projectField;
    }

    public void setProjectRunway(Integer projectRunway) {
        this.projectRunway = projectRunway;
    }

    public void setSendStatus(Integer sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setPlanYear(Integer planYear) {
        this.planYear = planYear;
    }

    public void setPlanQuarter(Integer planQuarter) {
        this.planQuarter = planQuarter;
    }

    public void setPlanMonth(Integer planMonth) {
        this.planMonth = planMonth;
    }

    public void setPlanContent(String planContent) {
        this.planContent = planContent;
    }

    public void setProgressStatus(Integer progressStatus) {
        this.progressStatus = progressStatus;
    }

    public void setPlannedCompletionTime(LocalDate plannedCompletionTime) {
        this.plannedCompletionTime = plannedCompletionTime;
    }

    public void setActualCompletionTime(LocalDate actualCompletionTime) {
        this.actualCompletionTime = actualCompletionTime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Compares the inherited fields through super.equals, then the fifteen fields declared in
     * this class one by one.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object equals itself without any field being read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(o instanceof PilotMeasuresPushVo)) return false;
        final PilotMeasuresPushVo other = (PilotMeasuresPushVo) o;
        // canEqual is asked of the other object, so a subclass that narrows canEqual to its own
        // type makes the mixed comparison fail in both directions and keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // Parent fields are checked before local ones; any difference there ends the check before
        // the fields below are read.
        if (!super.equals(o)) return false;
        // Each block below counts two nulls as equal and one null as unequal; otherwise it uses
        // the value's own equals.
        final Object this$projectName = this.getProjectName();
        final Object other$projectName = other.getProjectName();
        if (this$projectName == null ? other$projectName != null : !this$projectName.equals(other$projectName))
            return false;
        final Object this$projectType = this.getProjectType();
        final Object other$projectType = other.getProjectType();
        if (this$projectType == null ? other$projectType != null : !this$projectType.equals(other$projectType))
            return false;
        final Object this$leader = this.getLeader();
        final Object other$leader = other.getLeader();
        if (this$leader == null ? other$leader != null : !this$leader.equals(other$leader)) return false;
        final Object this$projectField = this.getProjectField();
        final Object other$projectField = other.getProjectField();
        if (this$projectField == null ? other$projectField != null : !this$projectField.equals(other$projectField))
            return false;
        final Object this$projectRunway = this.getProjectRunway();
        final Object other$projectRunway = other.getProjectRunway();
        if (this$projectRunway == null ? other$projectRunway != null : !this$projectRunway.equals(other$projectRunway))
            return false;
        final Object this$sendStatus = this.getSendStatus();
        final Object other$sendStatus = other.getSendStatus();
        if (this$sendStatus == null ? other$sendStatus != null : !this$sendStatus.equals(other$sendStatus))
            return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
        final Object this$planYear = this.getPlanYear();
        final Object other$planYear = other.getPlanYear();
        if (this$planYear == null ? other$planYear != null : !this$planYear.equals(other$planYear)) return false;
        final Object this$planQuarter = this.getPlanQuarter();
        final Object other$planQuarter = other.getPlanQuarter();
        if (this$planQuarter == null ? other$planQuarter != null : !this$planQuarter.equals(other$planQuarter))
            return false;
        final Object this$planMonth = this.getPlanMonth();
        final Object other$planMonth = other.getPlanMonth();
        if (this$planMonth == null ? other$planMonth != null : !this$planMonth.equals(other$planMonth)) return false;
        final Object this$planContent = this.getPlanContent();
        final Object other$planContent = other.getPlanContent();
        if (this$planContent == null ? other$planContent != null : !this$planContent.equals(other$planContent))
            return false;
        final Object this$progressStatus = this.getProgressStatus();
        final Object other$progressStatus = other.getProgressStatus();
        if (this$progressStatus == null ? other$progressStatus != null : !this$progressStatus.equals(other$progressStatus))
            return false;
        // LocalDate.equals compares year, month and day, so two separately created dates for the
        // same day match.
        final Object this$plannedCompletionTime = this.getPlannedCompletionTime();
        final Object other$plannedCompletionTime = other.getPlannedCompletionTime();
        if (this$plannedCompletionTime == null ? other$plannedCompletionTime != null : !this$plannedCompletionTime.equals(other$plannedCompletionTime))
            return false;
        final Object this$actualCompletionTime = this.getActualCompletionTime();
        final Object other$actualCompletionTime = other.getActualCompletionTime();
        if (this$actualCompletionTime == null ? other$actualCompletionTime != null : !this$actualCompletionTime.equals(other$actualCompletionTime))
            return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        // Reached only when the parent check and every local field comparison above have passed.
        return true;
    }

    /**
     * Accepts this class and any subclass. A subclass that adds its own fields should override
     * this so that a plain instance is not judged equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PilotMeasuresPushVo;
    }

    /**
     * The hash is seeded with the parent's hash, so the inherited fields that equals checks
     * through super.equals also feed the hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $projectName = this.getProjectName();
        // A null field contributes 43. Int overflow wraps silently, which is harmless for hashing.
        result = result * PRIME + ($projectName == null ? 43 : $projectName.hashCode());
        final Object $projectType = this.getProjectType();
        // Worked case: if super.hashCode() is 1 and projectName is null, the projectName step
        // gives 1*59+43 = 102; a projectType of 2 then gives 102*59+2 = 6020, because
        // Integer.hashCode is the int value itself.
        result = result * PRIME + ($projectType == null ? 43 : $projectType.hashCode());
        final Object $leader = this.getLeader();
        result = result * PRIME + ($leader == null ? 43 : $leader.hashCode());
        final Object $projectField = this.getProjectField();
        result = result * PRIME + ($projectField == null ? 43 : $projectField.hashCode());
        final Object $projectRunway = this.getProjectRunway();
        result = result * PRIME + ($projectRunway == null ? 43 : $projectRunway.hashCode());
        final Object $sendStatus = this.getSendStatus();
        result = result * PRIME + ($sendStatus == null ? 43 : $sendStatus.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $planYear = this.getPlanYear();
        result = result * PRIME + ($planYear == null ? 43 : $planYear.hashCode());
        final Object $planQuarter = this.getPlanQuarter();
        result = result * PRIME + ($planQuarter == null ? 43 : $planQuarter.hashCode());
        final Object $planMonth = this.getPlanMonth();
        result = result * PRIME + ($planMonth == null ? 43 : $planMonth.hashCode());
        final Object $planContent = this.getPlanContent();
        result = result * PRIME + ($planContent == null ? 43 : $planContent.hashCode());
        final Object $progressStatus = this.getProgressStatus();
        result = result * PRIME + ($progressStatus == null ? 43 : $progressStatus.hashCode());
        final Object $plannedCompletionTime = this.getPlannedCompletionTime();
        result = result * PRIME + ($plannedCompletionTime == null ? 43 : $plannedCompletionTime.hashCode());
        final Object $actualCompletionTime = this.getActualCompletionTime();
        result = result * PRIME + ($actualCompletionTime == null ? 43 : $actualCompletionTime.hashCode());
        final Object $remarks = this.getRemarks();
        // The steps run in the same order as the comparisons in equals. Changing that order
        // changes the hash values but not which objects are equal.
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        return result;
    }

    /**
     * Only the local fields are printed. Null fields appear as the text null, and two records that
     * differ only in inherited fields print the same text.
     */
    public String toString() {
        return "PilotMeasuresPushVo(projectName=" + this.getProjectName() + ", projectType=" + this.getProjectType() + ", leader=" + this.getLeader() + ", projectField=" + this.getProjectField() + ", projectRunway=" + this.getProjectRunway() + ", sendStatus=" + this.getSendStatus() + ", unitName=" + this.getUnitName() + ", planYear=" + this.getPlanYear() + ", planQuarter=" + this.getPlanQuarter() + ", planMonth=" + this.getPlanMonth() + ", planContent=" + this.getPlanContent() + ", progressStatus=" + this.getProgressStatus() + ", plannedCompletionTime=" + this.getPlannedCompletionTime() + ", actualCompletionTime=" + this.getActualCompletionTime() + ", remarks=" + this.getRemarks() + ")";
    }
}
