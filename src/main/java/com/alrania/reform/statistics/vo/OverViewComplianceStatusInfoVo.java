/*
 * Mutable holder for one project's compliance standing. It holds a name, an Integer grade
 * documented with codes 1 (excellent), 2 (good) and 3, a double rate, an Integer count of core
 * indicators and an Integer ordering value. It stores what it is given; it neither derives the
 * grade from the rate nor assigns the order. Equality, hashing and toString cover all five fields.
 */
package com.alrania.reform.statistics.vo;

import io.swagger.annotations.ApiModelProperty;

public class OverViewComplianceStatusInfoVo {

    /**
     * Fields have package access rather than private, so classes in this package can read or write
     * them directly without going through the accessors.
     */
    @ApiModelProperty("项目名称")
    String projectName;

    /**
     * Any Integer is accepted; nothing here checks it against the documented codes.
     */
    @ApiModelProperty("等级 1.优秀 2.良好 3.一半")
    Integer grade;

    /**
     * Primitive double, so it is 0.0 until set and never null.
     */
    @ApiModelProperty("完成率")
    double newComplianceRate;

    @ApiModelProperty("共明确核心指标数")
    Integer num;

    /**
     * Stored as supplied; nothing in this class sorts by it.
     */
    @ApiModelProperty("排序")
    Integer no;

    public String getProjectName() {
        return this.projectName;
    }

    public Integer getGrade() {
        return this.grade;
    }

    public double getNewComplianceRate() {
        return this.newComplianceRate;
    }

    public Integer getNum() {
        return this.num;
    }

    public Integer getNo() {
        return this.no;
    }

    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }

    public void setGrade(final Integer grade) {
        this.grade = grade;
    }

    public void setNewComplianceRate(final double newComplianceRate) {
        this.newComplianceRate = newComplianceRate;
    }

    public void setNum(final Integer num) {
        this.num = num;
    }

    public void setNo(final Integer no) {
        this.no = no;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OverViewComplianceStatusInfoVo)) {
            return false;
        }
        final OverViewComplianceStatusInfoVo other = (OverViewComplianceStatusInfoVo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$projectName = this.getProjectName();
        final Object other$projectName = other.getProjectName();
        if (this$projectName == null ? other$projectName != null : !this$projectName.equals(other$projectName)) {
            return false;
        }
        final Object this$grade = this.getGrade();
        final Object other$grade = other.getGrade();
        if (this$grade == null ? other$grade != null : !this$grade.equals(other$grade)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which agrees with the
        // doubleToLongBits hash below.
        if (Double.compare(this.getNewComplianceRate(), other.getNewComplianceRate()) != 0) {
            return false;
        }
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) {
            return false;
        }
        final Object this$no = this.getNo();
        final Object other$no = other.getNo();
        if (this$no == null ? other$no != null : !this$no.equals(other$no)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OverViewComplianceStatusInfoVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $projectName = this.getProjectName();
        result = result * PRIME + (($projectName == null) ? 43 : $projectName.hashCode());
        final Object $grade = this.getGrade();
        result = result * PRIME + (($grade == null) ? 43 : $grade.hashCode());
        // Folds the 64-bit pattern into 32 bits by XOR-ing the high half into the low half, with
        // the shift applied before the XOR; this is the same value Double.hashCode gives. For
        // example, 0.0 has all-zero bits and contributes 0, while -0.0 contributes a non-zero
        // value.
        final long $newComplianceRate = Double.doubleToLongBits(this.getNewComplianceRate());
        result = result * PRIME + (int) ($newComplianceRate >>> 32 ^ $newComplianceRate);
        final Object $num = this.getNum();
        result = result * PRIME + (($num == null) ? 43 : $num.hashCode());
        final Object $no = this.getNo();
        result = result * PRIME + (($no == null) ? 43 : $no.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null, and the rate prints in Double's string form.
        return "OverViewComplianceStatusInfoVo(projectName=" + this.getProjectName() + ", grade=" + this.getGrade() + ", newComplianceRate=" + this.getNewComplianceRate() + ", num=" + this.getNum() + ", no=" + this.getNo() + ")";
    }


}
