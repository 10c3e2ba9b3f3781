/*
 * Mutable holder for three Integer tallies documented as the counts of items not reached, reached
 * and exceeded. No method relates the three numbers or derives them; each is whatever its setter
 * last stored, and null until set. equals and hashCode use all three fields, so an instance stays
 * findable as a key only while its counts are left unchanged.
 */
package com.alrania.reform.statistics.vo;

import io.swagger.annotations.ApiModelProperty;

public class OverViewComplianceCountVo {

    @ApiModelProperty("未达成个数")
    private Integer notReachedCount;

    @ApiModelProperty("达成个数")
    private Integer reachedCount;

    @ApiModelProperty("超额达成个数")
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
     * Returns on the first differing count, checked in the order not reached, reached, exceeded. A
     * null count equals only another null, so null and 0 are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OverViewComplianceCountVo)) {
            return false;
        }
        final OverViewComplianceCountVo other = (OverViewComplianceCountVo) o;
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

    /**
     * Called on the other object from equals; a subclass that overrides it to demand its own type
     * makes equality fail in both directions rather than only one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OverViewComplianceCountVo;
    }

    @Override
    public int hashCode() {
        // Follows the same field order as equals. A null count adds 43 and a non-null count adds
        // its value, because Integer.hashCode is the value itself. For example, counts 1, 2, 3
        // give ((1*59+1)*59+2)*59+3 = 208981.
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
        return "OverViewComplianceCountVo(notReachedCount=" + this.getNotReachedCount() + ", reachedCount=" + this.getReachedCount() + ", excessCount=" + this.getExcessCount() + ")";
    }
}
