/*
 * Mutable holder for one indicator's row. It carries name and unit strings, three float values
 * documented as the yearly target, the actual monthly value and the planned monthly value, and an
 * Integer flag documented as whether the monthly target was reached. The flag is stored as given
 * and is not computed from the floats here. Equality and hashing cover all six fields and treat
 * the floats by their bit patterns.
 */
package com.alrania.reform.statistics.vo;

import io.swagger.annotations.ApiModelProperty;

public class OverViewComplianceInfoVo {

    @ApiModelProperty("核心指标")
    private String indexName;

    @ApiModelProperty("单位")
    private String indexUnit;

    /**
     * Primitive float fields default to 0.0f, so an unset value cannot be told apart from a real
     * zero, unlike the nullable String and Integer fields.
     */
    @ApiModelProperty("年度目标")
    private float yearValue;

    @ApiModelProperty("实际月度值")
    private float indexValue;

    @ApiModelProperty("计划月度值")
    private float monthValue;

    /**
     * Integer rather than boolean; the class places no limit on which numbers it holds.
     */
    @ApiModelProperty("是否达到月度目标")
    private Integer isOver;



    public String getIndexName() {
        return this.indexName;
    }

    public String getIndexUnit() {
        return this.indexUnit;
    }

    public float getYearValue() {
        return this.yearValue;
    }

    public float getIndexValue() {
        return this.indexValue;
    }

    public float getMonthValue() {
        return this.monthValue;
    }

    public Integer getIsOver() {
        return this.isOver;
    }

    public void setIndexName(final String indexName) {
        this.indexName = indexName;
    }

    public void setIndexUnit(final String indexUnit) {
        this.indexUnit = indexUnit;
    }

    public void setYearValue(final float yearValue) {
        this.yearValue = yearValue;
    }

    public void setIndexValue(final float indexValue) {
        this.indexValue = indexValue;
    }

    public void setMonthValue(final float monthValue) {
        this.monthValue = monthValue;
    }

    public void setIsOver(final Integer isOver) {
        this.isOver = isOver;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OverViewComplianceInfoVo)) {
            return false;
        }
        final OverViewComplianceInfoVo other = (OverViewComplianceInfoVo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$indexName = this.getIndexName();
        final Object other$indexName = other.getIndexName();
        if (this$indexName == null ? other$indexName != null : !this$indexName.equals(other$indexName)) {
            return false;
        }
        final Object this$indexUnit = this.getIndexUnit();
        final Object other$indexUnit = other.getIndexUnit();
        if (this$indexUnit == null ? other$indexUnit != null : !this$indexUnit.equals(other$indexUnit)) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches floatToIntBits in hashCode, which keeps equal objects at equal hashes.
        if (Float.compare(this.getYearValue(), other.getYearValue()) != 0) {
            return false;
        }
        if (Float.compare(this.getIndexValue(), other.getIndexValue()) != 0) {
            return false;
        }
        if (Float.compare(this.getMonthValue(), other.getMonthValue()) != 0) {
            return false;
        }
        final Object this$isOver = this.getIsOver();
        final Object other$isOver = other.getIsOver();
        if (this$isOver == null ? other$isOver != null : !this$isOver.equals(other$isOver)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OverViewComplianceInfoVo;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 59 before adding; a null string or a null
        // flag adds 43.
        final int PRIME = 59;
        int result = 1;
        final Object $indexName = this.getIndexName();
        result = result * PRIME + (($indexName == null) ? 43 : $indexName.hashCode());
        final Object $indexUnit = this.getIndexUnit();
        result = result * PRIME + (($indexUnit == null) ? 43 : $indexUnit.hashCode());
        // Each float adds its IEEE bit pattern as an int, so values that Float.compare treats as
        // equal make the same contribution.
        result = result * PRIME + Float.floatToIntBits(this.getYearValue());
        result = result * PRIME + Float.floatToIntBits(this.getIndexValue());
        result = result * PRIME + Float.floatToIntBits(this.getMonthValue());
        final Object $isOver = this.getIsOver();
        result = result * PRIME + (($isOver == null) ? 43 : $isOver.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Floats print in Java's float-to-string form, for example 12.5f as 12.5 and 0.0f as 0.0.
        return "OverViewComplianceInfoVo(indexName=" + this.getIndexName() + ", indexUnit=" + this.getIndexUnit() + ", yearValue=" + this.getYearValue() + ", indexValue=" + this.getIndexValue() + ", monthValue=" + this.getMonthValue() + ", isOver=" + this.getIsOver() + ")";
    }

}
