/*
 * Holds one county's composite rating for a year and quarter: the organisation unit's name, code
 * and grade, the number of items in each of five bands A to E, a composite score, and the county's
 * city-wide rank and rank band. With no constructor declared, an instance starts empty and is
 * filled one field at a time through the setters. Nothing here derives the score or rank from the
 * counts, or checks that fillDate agrees with fillYear and fillQuarter. equals and hashCode cover
 * all fourteen fields, so two records for the same county and quarter differ if any count, score
 * or rank differs.
 */
package com.alrania.reform.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

/**
 * @ClassName : CountySynVo
 */
@ApiModel(value="区县综合得分情况")
public class CountySynVo {
    /**
     * Stored apart from fillYear and fillQuarter; no method here compares the three, so whoever
     * fills the record keeps them consistent.
     */
    @ApiModelProperty(value="评比日期")
    private LocalDate fillDate;

    @ApiModelProperty(value="评比年")
    private Integer fillYear;

    /**
     * A plain Integer with no range check, so any value, including null, is accepted.
     */
    @ApiModelProperty(value="评比季度")
    private Integer fillQuarter;

    @ApiModelProperty(value="评比区县NAME（关联组织机构表NAME）")
    private String unitName;

    /**
     * Code and name are stored side by side with no link between them, so a record whose unit name
     * changed no longer equals the old one even with the same code.
     */
    @ApiModelProperty(value="评比区县CODE（关联组织机构表编码）")
    private String unitCode;

    @ApiModelProperty(value="评比区县GRADE（关联组织机构表级别）")
    private Integer unitGrade;

    /**
     * The band counts are nullable Integers. A missing count stays null instead of becoming zero,
     * and equals treats a null count and a zero count as different.
     */
    @ApiModelProperty(value="A档数量")
    private Integer ANum;

    @ApiModelProperty(value="B档数量")
    private Integer BNum;

    @ApiModelProperty(value="C档数量")
    private Integer CNum;

    @ApiModelProperty(value="D档数量")
    private Integer DNum;

    @ApiModelProperty(value="E档数量")
    private Integer ENum;

    /**
     * The annotation gives the band weights A 3, B 1, C 0, D -1 and E -3. Under those weights, 2
     * A, 1 B and 1 D would give 2*3+1-1=6, but this field is only stored, never computed here, so
     * it can disagree with the counts.
     */
    @ApiModelProperty(value="综合得分情况（A:3 分，B:1分，C:0分，D:-1分，E:-3）")
    private Integer synScore;

    /**
     * The rank and its band in synGrade are both stored as given; synGrade is free text and
     * nothing here derives it from synSn.
     */
    @ApiModelProperty(value = "综合得分全市排名")
    private Integer synSn;

    @ApiModelProperty(value = "综合得分全市排名分档")
    private String synGrade;


    public LocalDate getFillDate() {
        return fillDate;
    }

    public Integer getFillYear() {
        return fillYear;
    }

    public Integer getFillQuarter() {
        return fillQuarter;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public Integer getUnitGrade() {
        return unitGrade;
    }

    /**
     * With java.beans naming, a getter named getANum yields the property name ANum, because the
     * first two letters after get are both uppercase.
     */
    public Integer getANum() {
        return ANum;
    }

    public Integer getBNum() {
        return BNum;
    }

    public Integer getCNum() {
        return CNum;
    }

    public Integer getDNum() {
        return DNum;
    }

    public Integer getENum() {
        return ENum;
    }

    public Integer getSynScore() {
        return synScore;
    }

    public Integer getSynSn() {
        return synSn;
    }

    public String getSynGrade() {
        return synGrade;
    }

    public void setFillDate(LocalDate fillDate) {
        this.fillDate = fillDate;
    }

    public void setFillYear(Integer fillYear) {
        this.fillYear = fillYear;
    }

    public void setFillQuarter(Integer fillQuarter) {
        this.fillQuarter = fillQuarter;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public void setUnitGrade(Integer unitGrade) {
        this.unitGrade = unitGrade;
    }

    public void setANum(Integer ANum) {
        this.ANum = ANum;
    }

    public void setBNum(Integer BNum) {
        this.BNum = BNum;
    }

    public void setCNum(Integer CNum) {
        this.CNum = CNum;
    }

    public void setDNum(Integer DNum) {
        this.DNum = DNum;
    }

    public void setENum(Integer ENum) {
        this.ENum = ENum;
    }

    public void setSynScore(Integer synScore) {
        this.synScore = synScore;
    }

    public void setSynSn(Integer synSn) {
        this.synSn = synSn;
    }

    public void setSynGrade(String synGrade) {
        this.synGrade = synGrade;
    }

    /**
     * Compares all fourteen fields in declaration order and stops at the first mismatch. fillDate
     * uses LocalDate.equals, so two dates match only on the same year, month and day.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CountySynVo)) return false;
        final CountySynVo other = (CountySynVo) o;
        if (!other.canEqual(this)) return false;
        final Object this$fillDate = this.getFillDate();
        final Object other$fillDate = other.getFillDate();
        if (this$fillDate == null ? other$fillDate != null : !this$fillDate.equals(other$fillDate)) return false;
        final Object this$fillYear = this.getFillYear();
        final Object other$fillYear = other.getFillYear();
        if (this$fillYear == null ? other$fillYear != null : !this$fillYear.equals(other$fillYear)) return false;
        final Object this$fillQuarter = this.getFillQuarter();
        final Object other$fillQuarter = other.getFillQuarter();
        if (this$fillQuarter == null ? other$fillQuarter != null : !this$fillQuarter.equals(other$fillQuarter))
            return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
        final Object this$unitCode = this.getUnitCode();
        final Object other$unitCode = other.getUnitCode();
        if (this$unitCode == null ? other$unitCode != null : !this$unitCode.equals(other$unitCode)) return false;
        final Object this$unitGrade = this.getUnitGrade();
        final Object other$unitGrade = other.getUnitGrade();
        if (this$unitGrade == null ? other$unitGrade != null : !this$unitGrade.equals(other$unitGrade)) return false;
        final Object this$ANum = this.getANum();
        final Object other$ANum = other.getANum();
        if (this$ANum == null ? other$ANum != null : !this$ANum.equals(other$ANum)) return false;
        final Object this$BNum = this.getBNum();
        final Object other$BNum = other.getBNum();
        if (this$BNum == null ? other$BNum != null : !this$BNum.equals(other$BNum)) return false;
        final Object this$CNum = this.getCNum();
        final Object other$CNum = other.getCNum();
        if (this$CNum == null ? other$CNum != null : !this$CNum.equals(other$CNum)) return false;
        final Object this$DNum = this.getDNum();
        final Object other$DNum = other.getDNum();
        if (this$DNum == null ? other$DNum != null : !this$DNum.equals(other$DNum)) return false;
        final Object this$ENum = this.getENum();
        final Object other$ENum = other.getENum();
        if (this$ENum == null ? other$ENum != null : !this$ENum.equals(other$ENum)) return false;
        final Object this$synScore = this.getSynScore();
        final Object other$synScore = other.getSynScore();
        if (this$synScore == null ? other$synScore != null : !this$synScore.equals(other$synScore)) return false;
        final Object this$synSn = this.getSynSn();
        final Object other$synSn = other.getSynSn();
        if (this$synSn == null ? other$synSn != null : !this$synSn.equals(other$synSn)) return false;
        final Object this$synGrade = this.getSynGrade();
        final Object other$synGrade = other.getSynGrade();
        if (this$synGrade == null ? other$synGrade != null : !this$synGrade.equals(other$synGrade)) return false;
        return true;
    }

    /**
     * Called on the other object so that a subclass can refuse equality with a plain instance and
     * keep equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CountySynVo;
    }

    /**
     * Folds the same fourteen fields in the same order as equals, multiplying by 59 and using 43
     * for null. After the first two fields, both null, result is 6061. Over fourteen steps the int
     * wraps silently on overflow, which still gives equal objects equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fillDate = this.getFillDate();
        result = result * PRIME + ($fillDate == null ? 43 : $fillDate.hashCode());
        final Object $fillYear = this.getFillYear();
        result = result * PRIME + ($fillYear == null ? 43 : $fillYear.hashCode());
        final Object $fillQuarter = this.getFillQuarter();
        result = result * PRIME + ($fillQuarter == null ? 43 : $fillQuarter.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $unitCode = this.getUnitCode();
        result = result * PRIME + ($unitCode == null ? 43 : $unitCode.hashCode());
        final Object $unitGrade = this.getUnitGrade();
        result = result * PRIME + ($unitGrade == null ? 43 : $unitGrade.hashCode());
        final Object $ANum = this.getANum();
        result = result * PRIME + ($ANum == null ? 43 : $ANum.hashCode());
        final Object $BNum = this.getBNum();
        result = result * PRIME + ($BNum == null ? 43 : $BNum.hashCode());
        final Object $CNum = this.getCNum();
        result = result * PRIME + ($CNum == null ? 43 : $CNum.hashCode());
        final Object $DNum = this.getDNum();
        result = result * PRIME + ($DNum == null ? 43 : $DNum.hashCode());
        final Object $ENum = this.getENum();
        result = result * PRIME + ($ENum == null ? 43 : $ENum.hashCode());
        final Object $synScore = this.getSynScore();
        result = result * PRIME + ($synScore == null ? 43 : $synScore.hashCode());
        final Object $synSn = this.getSynSn();
        result = result * PRIME + ($synSn == null ? 43 : $synSn.hashCode());
        final Object $synGrade = this.getSynGrade();
        result = result * PRIME + ($synGrade == null ? 43 : $synGrade.hashCode());
        return result;
    }

    /**
     * fillDate prints through LocalDate.toString in ISO year-month-day form, and null fields print
     * as the word null.
     */
    @Override
    public String toString() {
        return "CountySynVo(fillDate=" + this.getFillDate() + ", fillYear=" + this.getFillYear() + ", fillQuarter=" + this.getFillQuarter() + ", unitName=" + this.getUnitName() + ", unitCode=" + this.getUnitCode() + ", unitGrade=" + this.getUnitGrade() + ", ANum=" + this.getANum() + ", BNum=" + this.getBNum() + ", CNum=" + this.getCNum() + ", DNum=" + this.getDNum() + ", ENum=" + this.getENum() + ", synScore=" + this.getSynScore() + ", synSn=" + this.getSynSn() + ", synGrade=" + this.getSynGrade() + ")";
    }
}
