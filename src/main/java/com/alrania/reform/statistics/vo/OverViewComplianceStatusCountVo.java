/*
 * Mutable holder for three Integer tallies that reuse the not-reached, reached and exceeded field
 * names, while their Swagger labels describe counts of general, good and excellent items. Values
 * come only from the setters and stay null until set. Equality, hashing and toString use all three
 * fields in declaration order.
 */
package com.alrania.reform.statistics.vo;

import io.swagger.annotations.ApiModelProperty;

public class OverViewComplianceStatusCountVo {

    /**
     * Labelled as the general-level count even though it is named notReachedCount; likewise
     * reachedCount carries the good count and excessCount carries the excellent count.
     */
    @ApiModelProperty("一般个数")
    private Integer notReachedCount;

    @ApiModelProperty("良好个数")
    private Integer reachedCount;

    @ApiModelProperty("优秀个数")
    private Integer excessCount;

    public Integer getNotReachedCount() {
        return this.notReachedCount;
    }

    public Integer getReachedCount() {
        return this.reachedCount;
    }

    public Integer getExcessCount() {
        return this.excessCount;
    }

    public void setNotReachedCount(final Integer notReachedCount) {
        this.notReachedCount = notReachedCount;
    }

    public void setReachedCount(final Integer reachedCount) {
        this.reachedCount = reachedCount;
    }

    public void setExcessCount(final Integer excessCount) {
        this.excessCount = excessCount;
    }

    /**
     * A null count equals only another null count. Calling canEqual on the other object keeps the
     * result symmetric if a subclass narrows canEqual.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OverViewComplianceStatusCountVo)) {
            return false;
        }
        final OverViewComplianceStatusCountVo other = (OverViewComplianceStatusCountVo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$notReachedCount = this.getNotReachedCount();
        final Object other$notReachedCount = other.getNotReachedCount();
        if (this$notReachedCount == null ? other$notReachedCount != null : !this$notReachedCount.equals(other$notReachedCount)) {
            return false;
        }
        final Object this$reachedCount = this.getReachedCount();
        final Object other$reachedCount = other.getReachedCount();
        if (this$reachedCount == null ? other$reachedCount != null : !this$reachedCount.equals(other$reachedCount)) {
            return false;
        }
        final Object this$excessCount = this.getExcessCount();
        final Object other$excessCount = other.getExcessCount();
        if (this$excessCount == null ? other$excessCount != null : !this$excessCount.equals(other$excessCount)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OverViewComplianceStatusCountVo;
    }

    @Override
    public int hashCode() {
        // With all counts null the hash is 357642, from three rounds of result*59+43 starting at
        // 1. The hash changes whenever a setter changes a count, so do not mutate an instance
        // while it sits in a hash-based collection.
        final int PRIME = 59;
        int result = 1;
        final Object $notReachedCount = this.getNotReachedCount();
        result = result * PRIME + (($notReachedCount == null) ? 43 : $notReachedCount.hashCode());
        final Object $reachedCount = this.getReachedCount();
        result = result * PRIME + (($reachedCount == null) ? 43 : $reachedCount.hashCode());
        final Object $excessCount = this.getExcessCount();
        result = result * PRIME + (($excessCount == null) ? 43 : $excessCount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OverViewComplianceStatusCountVo(notReachedCount=" + this.getNotReachedCount() + ", reachedCount=" + this.getReachedCount() + ", excessCount=" + this.getExcessCount() + ")";
    }
}
