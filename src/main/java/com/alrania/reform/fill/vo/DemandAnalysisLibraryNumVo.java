/*
 * Carries one reporting unit's demand statistics for a period: counts of demands at each stage,
 * the matching rates, a quality index and rankings. Counts and ranks start at 0 and rates at
 * BigDecimal.ZERO, so a freshly built instance reads as zero rather than null until a caller fills
 * it. Nothing here computes these values; setters store what they are given. equals, hashCode and
 * toString cover all 23 instance fields.
 */
package com.alrania.reform.fill.vo;

import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 需求统计对象
 */
@ApiModel(value = "需求统计对象", description = "改革需求分析-需求统计对象")
public class DemandAnalysisLibraryNumVo {
    private static final long serialVersionUID = 1L;

    /**
     * Unit identity is an id and name plus an organization code and grade, which the descriptions
     * tie to the organization table; nothing here checks that the four agree.
     */
    @ApiModelProperty(value = "上报单位_id")
    private String unitId;

    @ApiModelProperty(value = "上报单位_name")
    private String unitName;

    @ApiModelProperty(value = "需求上报单位CODE（关联组织机构表编码）")
    private String unitCode;

    @ApiModelProperty(value = "需求上报单位GRADE（关联组织机构表级别）")
    private String unitGrade;

    /**
     * Jackson reads and writes this date as yyyy-MM-dd in GMT+8, so JSON drops the time of day,
     * and an instant late in the UTC day is rendered as the next calendar date; MyBatis-Plus maps
     * the field to column DEMAND_DATE_.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @TableField("DEMAND_DATE_")
    private Date demandDate;

    /**
     * Year, month and quarter are set independently of demandDate; nothing here derives them from
     * it.
     */
    @ApiModelProperty(value = "需求上报年份")
    private Integer demandYear;

    @ApiModelProperty(value = "需求上报月份")
    private Integer demandMonth;

    @ApiModelProperty(value = "需求上报季度")
    private Integer demandQuarter;

    /**
     * Counts default to 0 rather than null, so unboxing them on an untouched instance does not
     * throw; a setter can still store null.
     */
    @ApiModelProperty(value = "需求总数量")
    private Integer demandNum = 0;

    @ApiModelProperty(value = "纳入需求全量库数量")
    private Integer libraryNum = 0;

    /**
     * The list, project and stop counts are kept separately; nothing here checks that they add up
     * to demandNum or libraryNum.
     */
    @ApiModelProperty(value = "转化为清单的数量")
    private Integer listNum = 0;

    @ApiModelProperty(value = "转化为市级重大项目的数量")
    private Integer projectNum = 0;

    @ApiModelProperty(value = "不采纳数量")
    private Integer stopNum = 0;

    /**
     * Rates start at BigDecimal.ZERO, whose scale is 0; because BigDecimal equality depends on
     * scale, a rate later set to 0.00 is not equal to this default.
     */
    @ApiModelProperty(value = "纳入需求全量库转化率")
    private BigDecimal libraryRate = BigDecimal.ZERO;

    @ApiModelProperty(value = "清单转化率")
    private BigDecimal listRate = BigDecimal.ZERO;

    @ApiModelProperty(value = "转化为市级重大项目转化率")
    private BigDecimal projectRate = BigDecimal.ZERO;

    @ApiModelProperty(value = "不通过率")
    private BigDecimal stopRate = BigDecimal.ZERO;

    /**
     * Per its description the index is (list items + major projects × 5) / total list items × 100;
     * for example, 3 list items and 1 major project against 40 list items gives (3 + 5) / 40 × 100
     * = 20. The value is only stored here, not computed.
     */
    @ApiModelProperty(value = "质效指数（本单位提出的改革需求被转化为需求清单项目的数量+转化为重大项目的数量×5）/需求清单项目总量×100）")
    private BigDecimal qualityRate = BigDecimal.ZERO;

    /**
     * Ranks hold 0 until a caller assigns them.
     */
    @ApiModelProperty(value = "需求总量排名")
    private Integer demandRank = 0;

    @ApiModelProperty(value = "纳入需求全量库排名")
    private Integer libraryRank = 0;

    @ApiModelProperty(value = "按清单转化数量排名")
    private Integer listRank = 0;

    @ApiModelProperty(value = "转化为市级重大项目排名")
    private Integer projectRank = 0;

    @ApiModelProperty(value = "不采纳排名")
    private Integer stopRank = 0;

    public String getUnitId() {
        return this.unitId;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public String getUnitCode() {
        return this.unitCode;
    }

    public String getUnitGrade() {
        return this.unitGrade;
    }

    /**
     * Returns the stored Date itself, and Date is mutable, so changing the returned object changes
     * this instance.
     */
    public Date getDemandDate() {
        return this.demandDate;
    }

    public Integer getDemandYear() {
        return this.demandYear;
    }

    public Integer getDemandMonth() {
        return this.demandMonth;
    }

    public Integer getDemandQuarter() {
        return this.demandQuarter;
    }

    /**
     * Returns the boxed value: 0 unless set, but null after setDemandNum(null), so callers that
     * unbox should expect that.
     */
    public Integer getDemandNum() {
        return this.demandNum;
    }

    public Integer getLibraryNum() {
        return this.libraryNum;
    }

    public Integer getListNum() {
        return this.listNum;
    }

    public Integer getProjectNum() {
        return this.projectNum;
    }

    public Integer getStopNum() {
        return this.stopNum;
    }

    public BigDecimal getLibraryRate() {
        return this.libraryRate;
    }

    public BigDecimal getListRate() {
        return this.listRate;
    }

    public BigDecimal getProjectRate() {
        return this.projectRate;
    }

    public BigDecimal getStopRate() {
        return this.stopRate;
    }

    public BigDecimal getQualityRate() {
        return this.qualityRate;
    }

    public Integer getDemandRank() {
        return this.demandRank;
    }

    public Integer getLibraryRank() {
        return this.libraryRank;
    }

    public Integer getListRank() {
        return this.listRank;
    }

    public Integer getProjectRank() {
        return this.projectRank;
    }

    public Integer getStopRank() {
        return this.stopRank;
    }

    /**
     * Setters do no validation, so null, negative or out-of-range values such as a month of 13 are
     * stored as given.
     */
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public void setUnitGrade(String unitGrade) {
        this.unitGrade = unitGrade;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that object show through this field.
     */
    public void setDemandDate(Date demandDate) {
        this.demandDate = demandDate;
    }

    public void setDemandYear(Integer demandYear) {
        this.demandYear = demandYear;
    }

    public void setDemandMonth(Integer demandMonth) {
        this.demandMonth = demandMonth;
    }

    public void setDemandQuarter(Integer demandQuarter) {
        this.demandQuarter = demandQuarter;
    }

    public void setDemandNum(Integer demandNum) {
        this.demandNum = demandNum;
    }

    public void setLibraryNum(Integer libraryNum) {
        this.libraryNum = libraryNum;
    }

    public void setListNum(Integer listNum) {
        this.listNum = listNum;
    }

    public void setProjectNum(Integer projectNum) {
        this.projectNum = projectNum;
    }

    public void setStopNum(Integer stopNum) {
        this.stopNum = stopNum;
    }

    /**
     * Stored without rounding or rescaling, so the scale the caller chose is what equals, hashCode
     * and toString see.
     */
    public void setLibraryRate(BigDecimal libraryRate) {
        this.libraryRate = libraryRate;
    }

    public void setListRate(BigDecimal listRate) {
        this.listRate = listRate;
    }

    public void setProjectRate(BigDecimal projectRate) {
        this.projectRate = projectRate;
    }

    public void setStopRate(BigDecimal stopRate) {
        this.stopRate = stopRate;
    }

    public void setQualityRate(BigDecimal qualityRate) {
        this.qualityRate = qualityRate;
    }

    public void setDemandRank(Integer demandRank) {
        this.demandRank = demandRank;
    }

    public void setLibraryRank(Integer libraryRank) {
        this.libraryRank = libraryRank;
    }

    public void setListRank(Integer listRank) {
        this.listRank = listRank;
    }

    public void setProjectRank(Integer projectRank) {
        this.projectRank = projectRank;
    }

    public void setStopRank(Integer stopRank) {
        this.stopRank = stopRank;
    }

    /**
     * Null-safe comparison of all 23 instance fields in declaration order; it returns false at the
     * first mismatch, and two nulls count as equal.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DemandAnalysisLibraryNumVo)) return false;
        final DemandAnalysisLibraryNumVo other = (DemandAnalysisLibraryNumVo) o;
        // Calling canEqual on the other object keeps equality symmetric if a subclass overrides
        // canEqual to refuse this type.
        if (!other.canEqual(this)) return false;
        final Object this$unitId = this.getUnitId();
        final Object other$unitId = other.getUnitId();
        if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
        final Object this$unitCode = this.getUnitCode();
        final Object other$unitCode = other.getUnitCode();
        if (this$unitCode == null ? other$unitCode != null : !this$unitCode.equals(other$unitCode)) return false;
        final Object this$unitGrade = this.getUnitGrade();
        final Object other$unitGrade = other.getUnitGrade();
        if (this$unitGrade == null ? other$unitGrade != null : !this$unitGrade.equals(other$unitGrade)) return false;
        // Date equality compares the millisecond instant, so two values on the same day at
        // different times are unequal even though JSON shows both as the same date.
        final Object this$demandDate = this.getDemandDate();
        final Object other$demandDate = other.getDemandDate();
        if (this$demandDate == null ? other$demandDate != null : !this$demandDate.equals(other$demandDate))
            return false;
        final Object this$demandYear = this.getDemandYear();
        final Object other$demandYear = other.getDemandYear();
        if (this$demandYear == null ? other$demandYear != null : !this$demandYear.equals(other$demandYear))
            return false;
        final Object this$demandMonth = this.getDemandMonth();
        final Object other$demandMonth = other.getDemandMonth();
        if (this$demandMonth == null ? other$demandMonth != null : !this$demandMonth.equals(other$demandMonth))
            return false;
        final Object this$demandQuarter = this.getDemandQuarter();
        final Object other$demandQuarter = other.getDemandQuarter();
        if (this$demandQuarter == null ? other$demandQuarter != null : !this$demandQuarter.equals(other$demandQuarter))
            return false;
        // Counts and ranks are boxed Integers compared with equals, so values match by number
        // rather than by object identity.
        final Object this$demandNum = this.getDemandNum();
        final Object other$demandNum = other.getDemandNum();
        if (this$demandNum == null ? other$demandNum != null : !this$demandNum.equals(other$demandNum)) return false;
        final Object this$libraryNum = this.getLibraryNum();
        final Object other$libraryNum = other.getLibraryNum();
        if (this$libraryNum == null ? other$libraryNum != null : !this$libraryNum.equals(other$libraryNum))
            return false;
        final Object this$listNum = this.getListNum();
        final Object other$listNum = other.getListNum();
        if (this$listNum == null ? other$listNum != null : !this$listNum.equals(other$listNum)) return false;
        final Object this$projectNum = this.getProjectNum();
        final Object other$projectNum = other.getProjectNum();
        if (this$projectNum == null ? other$projectNum != null : !this$projectNum.equals(other$projectNum))
            return false;
        final Object this$stopNum = this.getStopNum();
        final Object other$stopNum = other.getStopNum();
        if (this$stopNum == null ? other$stopNum != null : !this$stopNum.equals(other$stopNum)) return false;
        // BigDecimal.equals requires equal scale, so 0.5 and 0.50 are unequal here and make
        // otherwise matching objects unequal.
        final Object this$libraryRate = this.getLibraryRate();
        final Object other$libraryRate = other.getLibraryRate();
        if (this$libraryRate == null ? other$libraryRate != null : !this$libraryRate.equals(other$libraryRate))
            return false;
        final Object this$listRate = this.getListRate();
        final Object other$listRate = other.getListRate();
        if (this$listRate == null ? other$listRate != null : !this$listRate.equals(other$listRate)) return false;
        final Object this$projectRate = this.getProjectRate();
        final Object other$projectRate = other.getProjectRate();
        if (this$projectRate == null ? other$projectRate != null : !this$projectRate.equals(other$projectRate))
            return false;
        final Object this$stopRate = this.getStopRate();
        final Object other$stopRate = other.getStopRate();
        if (this$stopRate == null ? other$stopRate != null : !this$stopRate.equals(other$stopRate)) return false;
        final Object this$qualityRate = this.getQualityRate();
        final Object other$qualityRate = other.getQualityRate();
        if (this$qualityRate == null ? other$qualityRate != null : !this$qualityRate.equals(other$qualityRate))
            return false;
        final Object this$demandRank = this.getDemandRank();
        final Object other$demandRank = other.getDemandRank();
        if (this$demandRank == null ? other$demandRank != null : !this$demandRank.equals(other$demandRank))
            return false;
        final Object this$libraryRank = this.getLibraryRank();
        final Object other$libraryRank = other.getLibraryRank();
        if (this$libraryRank == null ? other$libraryRank != null : !this$libraryRank.equals(other$libraryRank))
            return false;
        final Object this$listRank = this.getListRank();
        final Object other$listRank = other.getListRank();
        if (this$listRank == null ? other$listRank != null : !this$listRank.equals(other$listRank)) return false;
        final Object this$projectRank = this.getProjectRank();
        final Object other$projectRank = other.getProjectRank();
        if (this$projectRank == null ? other$projectRank != null : !this$projectRank.equals(other$projectRank))
            return false;
        final Object this$stopRank = this.getStopRank();
        final Object other$stopRank = other.getStopRank();
        if (this$stopRank == null ? other$stopRank != null : !this$stopRank.equals(other$stopRank)) return false;
        return true;
    }

    /**
     * Accepts any DemandAnalysisLibraryNumVo, including subclasses.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DemandAnalysisLibraryNumVo;
    }

    /**
     * Each field folds in as result × 59 plus its hash, or 43 for null, over the same 23 fields
     * equals checks, so equal objects hash alike. The int arithmetic wraps on overflow, which does
     * not matter for hashing. With unitId null the first step gives 1 × 59 + 43 = 102.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $unitId = this.getUnitId();
        result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $unitCode = this.getUnitCode();
        result = result * PRIME + ($unitCode == null ? 43 : $unitCode.hashCode());
        final Object $unitGrade = this.getUnitGrade();
        result = result * PRIME + ($unitGrade == null ? 43 : $unitGrade.hashCode());
        final Object $demandDate = this.getDemandDate();
        result = result * PRIME + ($demandDate == null ? 43 : $demandDate.hashCode());
        final Object $demandYear = this.getDemandYear();
        result = result * PRIME + ($demandYear == null ? 43 : $demandYear.hashCode());
        final Object $demandMonth = this.getDemandMonth();
        result = result * PRIME + ($demandMonth == null ? 43 : $demandMonth.hashCode());
        final Object $demandQuarter = this.getDemandQuarter();
        result = result * PRIME + ($demandQuarter == null ? 43 : $demandQuarter.hashCode());
        final Object $demandNum = this.getDemandNum();
        result = result * PRIME + ($demandNum == null ? 43 : $demandNum.hashCode());
        final Object $libraryNum = this.getLibraryNum();
        result = result * PRIME + ($libraryNum == null ? 43 : $libraryNum.hashCode());
        final Object $listNum = this.getListNum();
        result = result * PRIME + ($listNum == null ? 43 : $listNum.hashCode());
        final Object $projectNum = this.getProjectNum();
        result = result * PRIME + ($projectNum == null ? 43 : $projectNum.hashCode());
        final Object $stopNum = this.getStopNum();
        result = result * PRIME + ($stopNum == null ? 43 : $stopNum.hashCode());
        // BigDecimal hash codes also depend on scale, which keeps them consistent with equals:
        // ZERO and 0.00 hash differently.
        final Object $libraryRate = this.getLibraryRate();
        result = result * PRIME + ($libraryRate == null ? 43 : $libraryRate.hashCode());
        final Object $listRate = this.getListRate();
        result = result * PRIME + ($listRate == null ? 43 : $listRate.hashCode());
        final Object $projectRate = this.getProjectRate();
        result = result * PRIME + ($projectRate == null ? 43 : $projectRate.hashCode());
        final Object $stopRate = this.getStopRate();
        result = result * PRIME + ($stopRate == null ? 43 : $stopRate.hashCode());
        final Object $qualityRate = this.getQualityRate();
        result = result * PRIME + ($qualityRate == null ? 43 : $qualityRate.hashCode());
        final Object $demandRank = this.getDemandRank();
        result = result * PRIME + ($demandRank == null ? 43 : $demandRank.hashCode());
        final Object $libraryRank = this.getLibraryRank();
        result = result * PRIME + ($libraryRank == null ? 43 : $libraryRank.hashCode());
        final Object $listRank = this.getListRank();
        result = result * PRIME + ($listRank == null ? 43 : $listRank.hashCode());
        final Object $projectRank = this.getProjectRank();
        result = result * PRIME + ($projectRank == null ? 43 : $projectRank.hashCode());
        final Object $stopRank = this.getStopRank();
        result = result * PRIME + ($stopRank == null ? 43 : $stopRank.hashCode());
        return result;
    }

    /**
     * Lists every field. demandDate prints through Date.toString in the JVM's default time zone,
     * not in the yyyy-MM-dd JSON form, and rates print through BigDecimal.toString, which can use
     * exponent notation for some scales.
     */
    public String toString() {
        return "DemandAnalysisLibraryNumVo(unitId=" + this.getUnitId() + ", unitName=" + this.getUnitName() + ", unitCode=" + this.getUnitCode() + ", unitGrade=" + this.getUnitGrade() + ", demandDate=" + this.getDemandDate() + ", demandYear=" + this.getDemandYear() + ", demandMonth=" + this.getDemandMonth() + ", demandQuarter=" + this.getDemandQuarter() + ", demandNum=" + this.getDemandNum() + ", libraryNum=" + this.getLibraryNum() + ", listNum=" + this.getListNum() + ", projectNum=" + this.getProjectNum() + ", stopNum=" + this.getStopNum() + ", libraryRate=" + this.getLibraryRate() + ", listRate=" + this.getListRate() + ", projectRate=" + this.getProjectRate() + ", stopRate=" + this.getStopRate() + ", qualityRate=" + this.getQualityRate() + ", demandRank=" + this.getDemandRank() + ", libraryRank=" + this.getLibraryRank() + ", listRank=" + this.getListRank() + ", projectRank=" + this.getProjectRank() + ", stopRank=" + this.getStopRank() + ")";
    }
}
