/*
 * Mutable holder that pairs a monthly-plan type code and name with an Integer count, documented as
 * the number of plans of that type. It only stores what its setters receive. equals, hashCode and
 * toString each cover all three fields in the order typeCode, typeName, typeNum.
 */
package com.alrania.reform.statistics.vo;

import io.swagger.annotations.ApiModelProperty;

public class MonthPlanTypeNumVO {

    @ApiModelProperty(value = "月度计划类型编码")
    private String typeCode;

    @ApiModelProperty(value = "月度计划类型名称")
    private String typeName;

    /**
     * Integer rather than int, so an unset count stays null instead of 0 and must be checked
     * before unboxing.
     */
    @ApiModelProperty(value = "月度计划类型数量")
    private Integer typeNum;


    public String getTypeCode() {
        return this.typeCode;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public Integer getTypeNum() {
        return this.typeNum;
    }

    public void setTypeCode(final String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(final String typeName) {
        this.typeName = typeName;
    }

    public void setTypeNum(final Integer typeNum) {
        this.typeNum = typeNum;
    }

    /**
     * Two instances are equal only when code, name and count all match, with null matching null;
     * calling canEqual on the other side keeps the check symmetric when subclasses are involved.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MonthPlanTypeNumVO)) {
            return false;
        }
        final MonthPlanTypeNumVO other = (MonthPlanTypeNumVO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$typeCode = this.getTypeCode();
        final Object other$typeCode = other.getTypeCode();
        if (this$typeCode == null ? other$typeCode != null : !this$typeCode.equals(other$typeCode)) {
            return false;
        }
        final Object this$typeName = this.getTypeName();
        final Object other$typeName = other.getTypeName();
        if (this$typeName == null ? other$typeName != null : !this$typeName.equals(other$typeName)) {
            return false;
        }
        final Object this$typeNum = this.getTypeNum();
        final Object other$typeNum = other.getTypeNum();
        if (this$typeNum == null ? other$typeNum != null : !this$typeNum.equals(other$typeNum)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MonthPlanTypeNumVO;
    }

    @Override
    public int hashCode() {
        // Worked example: with all three fields null the hash is ((1*59+43)*59+43)*59+43 = 357642;
        // a non-null field contributes its own hashCode in place of 43.
        final int PRIME = 59;
        int result = 1;
        final Object $typeCode = this.getTypeCode();
        result = result * PRIME + (($typeCode == null) ? 43 : $typeCode.hashCode());
        final Object $typeName = this.getTypeName();
        result = result * PRIME + (($typeName == null) ? 43 : $typeName.hashCode());
        final Object $typeNum = this.getTypeNum();
        result = result * PRIME + (($typeNum == null) ? 43 : $typeNum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields appear as the word null.
        return "MonthPlanTypeNumVO(typeCode=" + this.getTypeCode() + ", typeName=" + this.getTypeName() + ", typeNum=" + this.getTypeNum() + ")";
    }

}
