/*
 * Mutable carrier for one project's monthly-plan figures: an id and a name, four Integer counts
 * documented as planned, finished, in-progress and not-started, a BigDecimal rate and a String
 * rating. Values go in through the setters and come out through the getters. The class does no
 * arithmetic, so nothing ties the counts to each other or to the rate. Equality, hashing and
 * toString all read each of the eight fields through its getter, so two instances with the same
 * field values behave as the same key in hash-based collections.
 */
package com.alrania.reform.statistics.vo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Every field starts as null and stays null until its setter runs, so callers must null-check the
 * Integer counts before unboxing them.
 */
public class MonthPlanNumVO {

    @ApiModelProperty(value = "项目ID")
    private String projectId;

    @ApiModelProperty(value = "项目名称")
    private String projectName;

    @ApiModelProperty(value = "计划数量")
    private Integer totalNum;

    @ApiModelProperty(value = "完成数量")
    private Integer finishNum;

    @ApiModelProperty(value = "推进数量")
    private Integer progressNum;

    @ApiModelProperty(value = "未启动数量")
    private Integer unStartNum;

    /**
     * equals compares this with BigDecimal.equals, which also compares scale, so a rate set as 0.5
     * and one set as 0.50 make two otherwise identical objects unequal, and they usually hash
     * differently too.
     */
    @ApiModelProperty(value = "完成率")
    private BigDecimal finishRate;

    @ApiModelProperty(value = "优秀程度")
    private String degree;


    public String getProjectId() {
        return this.projectId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public Integer getTotalNum() {
        return this.totalNum;
    }

    public Integer getFinishNum() {
        return this.finishNum;
    }

    public Integer getProgressNum() {
        return this.progressNum;
    }

    public Integer getUnStartNum() {
        return this.unStartNum;
    }

    public BigDecimal getFinishRate() {
        return this.finishRate;
    }

    public String getDegree() {
        return this.degree;
    }

    public void setProjectId(final String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }

    public void setTotalNum(final Integer totalNum) {
        this.totalNum = totalNum;
    }

    public void setFinishNum(final Integer finishNum) {
        this.finishNum = finishNum;
    }

    public void setProgressNum(final Integer progressNum) {
        this.progressNum = progressNum;
    }

    public void setUnStartNum(final Integer unStartNum) {
        this.unStartNum = unStartNum;
    }

    public void setFinishRate(final BigDecimal finishRate) {
        this.finishRate = finishRate;
    }

    public void setDegree(final String degree) {
        this.degree = degree;
    }

    /**
     * Fields are checked in declaration order and the first mismatch returns false; a null field
     * matches only another null field. Calling canEqual on the other object lets a subclass that
     * overrides canEqual refuse equality in both directions, which keeps the relation symmetric.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MonthPlanNumVO)) {
            return false;
        }
        final MonthPlanNumVO other = (MonthPlanNumVO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$projectId = this.getProjectId();
        final Object other$projectId = other.getProjectId();
        if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId)) {
            return false;
        }
        final Object this$projectName = this.getProjectName();
        final Object other$projectName = other.getProjectName();
        if (this$projectName == null ? other$projectName != null : !this$projectName.equals(other$projectName)) {
            return false;
        }
        final Object this$totalNum = this.getTotalNum();
        final Object other$totalNum = other.getTotalNum();
        if (this$totalNum == null ? other$totalNum != null : !this$totalNum.equals(other$totalNum)) {
            return false;
        }
        final Object this$finishNum = this.getFinishNum();
        final Object other$finishNum = other.getFinishNum();
        if (this$finishNum == null ? other$finishNum != null : !this$finishNum.equals(other$finishNum)) {
            return false;
        }
        final Object this$progressNum = this.getProgressNum();
        final Object other$progressNum = other.getProgressNum();
        if (this$progressNum == null ? other$progressNum != null : !this$progressNum.equals(other$progressNum)) {
            return false;
        }
        final Object this$unStartNum = this.getUnStartNum();
        final Object other$unStartNum = other.getUnStartNum();
        if (this$unStartNum == null ? other$unStartNum != null : !this$unStartNum.equals(other$unStartNum)) {
            return false;
        }
        final Object this$finishRate = this.getFinishRate();
        final Object other$finishRate = other.getFinishRate();
        if (this$finishRate == null ? other$finishRate != null : !this$finishRate.equals(other$finishRate)) {
            return false;
        }
        final Object this$degree = this.getDegree();
        final Object other$degree = other.getDegree();
        if (this$degree == null ? other$degree != null : !this$degree.equals(other$degree)) {
            return false;
        }
        return true;
    }

    /**
     * Any subclass instance passes this test; a subclass that adds fields should override it so
     * that its instances and plain instances never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MonthPlanNumVO;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 59 and then adds the
        // field's hash, or 43 for null. With every field null the result is eight rounds of
        // result*59+43, with int overflow wrapping silently. It must keep using the same fields as
        // equals, or equal objects could hash differently.
        final int PRIME = 59;
        int result = 1;
        final Object $projectId = this.getProjectId();
        result = result * PRIME + (($projectId == null) ? 43 : $projectId.hashCode());
        final Object $projectName = this.getProjectName();
        result = result * PRIME + (($projectName == null) ? 43 : $projectName.hashCode());
        final Object $totalNum = this.getTotalNum();
        result = result * PRIME + (($totalNum == null) ? 43 : $totalNum.hashCode());
        final Object $finishNum = this.getFinishNum();
        result = result * PRIME + (($finishNum == null) ? 43 : $finishNum.hashCode());
        final Object $progressNum = this.getProgressNum();
        result = result * PRIME + (($progressNum == null) ? 43 : $progressNum.hashCode());
        final Object $unStartNum = this.getUnStartNum();
        result = result * PRIME + (($unStartNum == null) ? 43 : $unStartNum.hashCode());
        final Object $finishRate = this.getFinishRate();
        result = result * PRIME + (($finishRate == null) ? 43 : $finishRate.hashCode());
        final Object $degree = this.getDegree();
        result = result * PRIME + (($degree == null) ? 43 : $degree.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and finishRate prints in BigDecimal's own toString
        // form.
        return "MonthPlanNumVO(projectId=" + this.getProjectId() + ", projectName=" + this.getProjectName() + ", totalNum=" + this.getTotalNum() + ", finishNum=" + this.getFinishNum() + ", progressNum=" + this.getProgressNum() + ", unStartNum=" + this.getUnStartNum() + ", finishRate=" + this.getFinishRate() + ", degree=" + this.getDegree() + ")";
    }
}
