/*
 * Holds one progress-fill draft for a schedule item on top of the fields inherited from
 * PilotSpecificSchedule: data, fill and plan ids, a completion flag, three free-text sections and
 * a list of attached files. Getters return the stored values and setters store them without
 * checks. equals, hashCode and toString read only the eight fields declared here and never the
 * parent's, so two instances whose inherited fields differ still compare equal and share a hash.
 */
package com.alrania.reform.majorProjects.vo;

import com.alrania.file.model.DefaultFile;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedule;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "PilotMeasuresVo对象", description = "进度计划集合-包含计划推进情况草稿")
public class PilotMeasuresVo extends PilotSpecificSchedule
{

    /**
     * Fixed serial version; under Java serialization, a stream written with a different value is
     * rejected when it is read back into this class.
     */
    private static final long serialVersionUID=1L;

    @ApiModelProperty(value = "数据ID")
    private String dataId;

    @ApiModelProperty(value = "填报ID")
    private String fillId;

    /**
     * Kept as a plain string. Nothing in this class checks it against any inherited schedule
     * identifier.
     */
    @ApiModelProperty(value = "举措明细计划ID（关联举措明细计划表ID）")
    private String planId;

    /**
     * Stored as a String, not an Integer, so equals treats "1" and "01" as different values. The
     * annotation lists 0 and 1.
     */
    @ApiModelProperty(value = "是否完成（0：未完成，1：已完成）")
    private String isOver;

    @ApiModelProperty(value = "已完成工作")
    private String completedWork;

    @ApiModelProperty(value = "存在问题")
    private String problems;

    @ApiModelProperty(value = "下步工作计划")
    private String workPlan;

    /**
     * The list reference is stored and returned as is, so a caller that changes the list also
     * changes this object's equality and hash.
     */
    @ApiModelProperty(value = "附件集合")
    private List<DefaultFile> defaultFileList;

    public String getDataId() {
        return dataId;
    }

    public String getFillId() {
        return fillId;
    }

    public String getPlanId() {
        return planId;
    }

    public String getIsOver() {
        return isOver;
    }

    public String getCompletedWork() {
        return completedWork;
    }

    public String getProblems() {
        return problems;
    }

    public String getWorkPlan() {
        return workPlan;
    }

    public List<DefaultFile> getDefaultFileList() {
        return defaultFileList;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setFillId(String fillId) {
        this.fillId = fillId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setIsOver(String isOver) {
        this.isOver = isOver;
    }

    public void setCompletedWork(String completedWork) {
        this.completedWork = completedWork;
    }

    public void setProblems(String problems) {
        this.problems = problems;
    }

    public void setWorkPlan(String workPlan) {
        this.workPlan = workPlan;
    }

    public void setDefaultFileList(List<DefaultFile> defaultFileList) {
        this.defaultFileList = defaultFileList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PilotMeasuresVo)) return false;
        final PilotMeasuresVo other = (PilotMeasuresVo) o;
        // No super.equals call follows, so only the eight local fields decide equality.
        if (!other.canEqual(this)) return false;
        final Object this$dataId = this.getDataId();
        final Object other$dataId = other.getDataId();
        if (this$dataId == null ? other$dataId != null : !this$dataId.equals(other$dataId)) return false;
        final Object this$fillId = this.getFillId();
        final Object other$fillId = other.getFillId();
        if (this$fillId == null ? other$fillId != null : !this$fillId.equals(other$fillId)) return false;
        final Object this$planId = this.getPlanId();
        final Object other$planId = other.getPlanId();
        if (this$planId == null ? other$planId != null : !this$planId.equals(other$planId)) return false;
        final Object this$isOver = this.getIsOver();
        final Object other$isOver = other.getIsOver();
        if (this$isOver == null ? other$isOver != null : !this$isOver.equals(other$isOver)) return false;
        final Object this$completedWork = this.getCompletedWork();
        final Object other$completedWork = other.getCompletedWork();
        if (this$completedWork == null ? other$completedWork != null : !this$completedWork.equals(other$completedWork))
            return false;
        final Object this$problems = this.getProblems();
        final Object other$problems = other.getProblems();
        if (this$problems == null ? other$problems != null : !this$problems.equals(other$problems)) return false;
        final Object this$workPlan = this.getWorkPlan();
        final Object other$workPlan = other.getWorkPlan();
        if (this$workPlan == null ? other$workPlan != null : !this$workPlan.equals(other$workPlan)) return false;
        final Object this$defaultFileList = this.getDefaultFileList();
        final Object other$defaultFileList = other.getDefaultFileList();
        // Under the List contract, two lists are equal when they have the same size and pairwise
        // equal elements in order. A null list and an empty list are not equal.
        if (this$defaultFileList == null ? other$defaultFileList != null : !this$defaultFileList.equals(other$defaultFileList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PilotMeasuresVo;
    }

    public int hashCode() {
        final int PRIME = 59;
        // Starts from 1 rather than super.hashCode(), in line with equals ignoring the parent.
        // With every field null, the first two steps give 1*59+43 = 102 and then 102*59+43 = 6061.
        int result = 1;
        final Object $dataId = this.getDataId();
        result = result * PRIME + ($dataId == null ? 43 : $dataId.hashCode());
        final Object $fillId = this.getFillId();
        result = result * PRIME + ($fillId == null ? 43 : $fillId.hashCode());
        final Object $planId = this.getPlanId();
        result = result * PRIME + ($planId == null ? 43 : $planId.hashCode());
        final Object $isOver = this.getIsOver();
        result = result * PRIME + ($isOver == null ? 43 : $isOver.hashCode());
        final Object $completedWork = this.getCompletedWork();
        result = result * PRIME + ($completedWork == null ? 43 : $completedWork.hashCode());
        final Object $problems = this.getProblems();
        result = result * PRIME + ($problems == null ? 43 : $problems.hashCode());
        final Object $workPlan = this.getWorkPlan();
        result = result * PRIME + ($workPlan == null ? 43 : $workPlan.hashCode());
        final Object $defaultFileList = this.getDefaultFileList();
        // The list's hash follows its current elements, so adding a file after this object is
        // placed in a HashSet or used as a HashMap key leaves it stored under its old hash.
        result = result * PRIME + ($defaultFileList == null ? 43 : $defaultFileList.hashCode());
        return result;
    }

    /**
     * defaultFileList is printed through the list's own toString, which calls toString on each
     * DefaultFile. Inherited fields are left out.
     */
    public String toString() {
        return "PilotMeasuresVo(dataId=" + this.getDataId() + ", fillId=" + this.getFillId() + ", planId=" + this.getPlanId() + ", isOver=" + this.getIsOver() + ", completedWork=" + this.getCompletedWork() + ", problems=" + this.getProblems() + ", workPlan=" + this.getWorkPlan() + ", defaultFileList=" + this.getDefaultFileList() + ")";
    }
}
