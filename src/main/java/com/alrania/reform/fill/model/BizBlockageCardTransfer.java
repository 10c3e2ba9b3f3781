/*
 * Represents one row of the BIZ_BLOCKAGE_CARD_TRANSFER table as a MyBatis-Plus entity: a blockage
 * item's topic, dictionary classification codes, occurrence period, responsible unit, progress
 * fields and a logical-delete flag. Persistent fields are bound to upper-case column names through
 * @TableId and @TableField. The fields status, recordSize and records are marked exist = false, so
 * they live only in memory and callers fill them. Getters and setters only read and write fields,
 * so nothing is validated or derived from another field. equals, hashCode and toString each walk
 * the same thirty instance fields in the same order, so a field added to the class must be added
 * to all three.
 */
package com.alrania.reform.fill.model;

import com.alrania.base.entity.AutoFillFullModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.List;

/**
 * <p>
 * 堵点卡点转交办表
 * </p>
 */
@TableName("BIZ_BLOCKAGE_CARD_TRANSFER")
@ApiModel(value = "BizBlockageCardTransfer对象", description = "堵点卡点转交办表")
public class BizBlockageCardTransfer extends AutoFillFullModel<BizBlockageCardTransfer> {

    /**
     * Pins the serial version so Java serialization, when it is used for this type, does not
     * compute one from the class shape. Adding or removing fields then does not by itself make
     * older serialized copies unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With IdType.ASSIGN_ID, MyBatis-Plus generates a key on insert when this field is left empty.
     * A caller that sets a value before inserting keeps its own key. Because the column name is
     * given explicitly, renaming the Java field does not change the ID_ column it maps to.
     */
    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Holds the key of the demand-library row this item belongs to. Nothing in this class checks
     * that such a row exists, and null is accepted.
     */
    @ApiModelProperty(value = "需求库ID（关联改革需求分析-需求库表ID）")
    @TableField("DEMAND_ANALYSIS_LIBRARY_ID_")
    private String demandAnalysisLibraryId;

    @ApiModelProperty(value = "堵点卡点名称")
    @TableField("BLOCKAGE_CARD_TOPIC_")
    private String blockageCardTopic;

    @ApiModelProperty(value = "详细描述")
    @TableField("BLOCKAGE_CARD_DESCRIPTION_")
    private String blockageCardDescription;

    /**
     * Source channel, field and runway are stored as Integer dictionary codes. The meaning of each
     * number comes from the dictionary, not from this class, so any Integer or null can be stored
     * and read back unchanged.
     */
    @ApiModelProperty(value = "来源渠道（使用字典，1：来源渠道1）")
    @TableField("BLOCKAGE_SOURCE_CHANNEL_")
    private Integer blockageSourceChannel;

    @ApiModelProperty(value = "所属领域（使用字典，1：政治，2：经济，3：文化，4：社会，5：生态）")
    @TableField("BLOCKAGE_FIELD_")
    private Integer blockageField;

    @ApiModelProperty(value = "所属跑道（使用字典，1：党的建设，2：XX）")
    @TableField("BLOCKAGE_RUNWAY_")
    private Integer blockageRunway;

    /**
     * The occurrence date and its year, quarter and month columns are separate fields that nothing
     * here keeps in step. A writer that sets blockageDate must also set the three period fields
     * itself, or any query that filters on year, quarter or month will disagree with the date.
     */
    @ApiModelProperty(value = "堵点卡 出现日期")
    @TableField("BLOCKAGE_DATE_")
    private LocalDate blockageDate;

    @ApiModelProperty(value = "堵点卡 出现年份")
    @TableField("BLOCKAGE_YEAR_")
    private Integer blockageYear;

    @ApiModelProperty(value = "堵点卡 出现季度")
    @TableField("BLOCKAGE_QUARTER_")
    private Integer blockageQuarter;

    @ApiModelProperty(value = "堵点卡 出现月度")
    @TableField("BLOCKAGE_MONTH_")
    private Integer blockageMonth;

    /**
     * The unit ID, name, code and grade are copied values kept side by side in this row. Changing
     * the organisation record elsewhere does not update them through this class, and each setter
     * changes only its own field.
     */
    @ApiModelProperty(value = "主要责任单位ID")
    @TableField("UNIT_ID_")
    private String unitId;

    @ApiModelProperty(value = "主要责任单位NAME（关联组织机构表名称）")
    @TableField("UNIT_NAME_")
    private String unitName;

    @ApiModelProperty(value = "主要责任单位CODE（关联组织机构表编码）")
    @TableField("UNIT_CODE_")
    private String unitCode;

    @ApiModelProperty(value = "主要责任单位GRADE（关联组织机构表级别）")
    @TableField("UNIT_GRADE_")
    private String unitGrade;

    /**
     * LocalDate carries only a day, with no time of day or zone. The feedback deadline therefore
     * compares by calendar day only.
     */
    @ApiModelProperty(value = "反馈时限")
    @TableField("FEEDBACK_TIME_LIMIT_")
    private LocalDate feedbackTimeLimit;

    /**
     * Per its description, the progress-status dictionary lists 2 for in progress and 3 for
     * completed. The field itself accepts any Integer or null.
     */
    @ApiModelProperty(value = "推进状态（使用字典：2：推进中，3：已完成）")
    @TableField("PROPULSIVE_STATUS_")
    private Integer propulsiveStatus;

    @ApiModelProperty(value = "推进详情")
    @TableField("PROPULSIVE_DETAILED_")
    private String propulsiveDetailed;

    @ApiModelProperty(value = "存在问题")
    @TableField("EXISTING_PROBLEMS_")
    private String existingProblems;

    /**
     * The last-update date and its year, quarter and month follow the same rule as the occurrence
     * fields. They are four independent columns, and a writer must set them together.
     */
    @ApiModelProperty(value = "主责单位状态最后更新时间")
    @TableField("PROPULSIVE_UPDATE_DATE_")
    private LocalDate propulsiveUpdateDate;

    @ApiModelProperty(value = "最后更新年份")
    @TableField("PROPULSIVE_YEAR_")
    private Integer propulsiveYear;

    @ApiModelProperty(value = "最后更新季度")
    @TableField("PROPULSIVE_QUARTER_")
    private Integer propulsiveQuarter;

    @ApiModelProperty(value = "最后更新月度")
    @TableField("PROPULSIVE_MONTH_")
    private Integer propulsiveMonth;

    /**
     * The codes run opposite to a yes/no reading: 0 means already updated and 1 means not yet
     * updated. A check for rows still awaiting an update must therefore test for 1, not 0.
     */
    @ApiModelProperty(value = "更新状态（后端字段，0：已更新，1：未更新）")
    @TableField("PROPULSIVE_UPDATE_STATUS_")
    private Integer propulsiveUpdateStatus;

    @ApiModelProperty(value = "备注")
    @TableField("REMARKS_")
    private String remarks;

    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    @TableField("IS_DELE_")
    @TableLogic
    private String isDele = "0";

    /**
     * This is a plain mapped column with no version annotation. Nothing in this class increments
     * it, so any change must come from the code that writes the row.
     */
    @ApiModelProperty(value = "版本号")
    @TableField("VERSION_")
    private Long version;

    /**
     * exist = false keeps this field out of every insert, update and select that MyBatis-Plus
     * builds for the table. It is null on a freshly loaded entity until a caller sets one of the
     * review codes, zero to five, listed in the description.
     */
    @ApiModelProperty(value = "审核状态0：草稿，1：已录入待更新，2：审核驳回，3：审核通过改革办待审核 ， 4：改革办审核确认驳回 ， 5：改革办审核确认完成")
    @TableField(exist = false)
    private Integer status;

    /**
     * This count is not derived from records. For example, if a caller sets records to a list of
     * three items, recordSize stays null until it is set to 3 separately.
     */
    @ApiModelProperty(value = "推进记录数量")
    @TableField(exist = false)
    private Integer recordSize;

    /**
     * This list of progress records is not persisted with this row. It is carried only in memory,
     * once a caller has attached it.
     */
    @ApiModelProperty(value = "推进记录")
    @TableField(exist = false)
    private List<BizBlockageCardTransferRecord> records;

    public String getId() {
        return id;
    }

    public String getDemandAnalysisLibraryId() {
        return demandAnalysisLibraryId;
    }

    public String getBlockageCardTopic() {
        return blockageCardTopic;
    }

    public String getBlockageCardDescription() {
        return blockageCardDescription;
    }

    public Integer getBlockageSourceChannel() {
        return blockageSourceChannel;
    }

    public Integer getBlockageField() {
        return blockageField;
    }

    public Integer getBlockageRunway() {
        return blockageRunway;
    }

    public LocalDate getBlockageDate() {
        return blockageDate;
    }

    public Integer getBlockageYear() {
        return blockageYear;
    }

    public Integer getBlockageQuarter() {
        return blockageQuarter;
    }

    public Integer getBlockageMonth() {
        return blockageMonth;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public String getUnitGrade() {
        return unitGrade;
    }

    public LocalDate getFeedbackTimeLimit() {
        return feedbackTimeLimit;
    }

    public Integer getPropulsiveStatus() {
        return propulsiveStatus;
    }

    public String getPropulsiveDetailed() {
        return propulsiveDetailed;
    }

    public String getExistingProblems() {
        return existingProblems;
    }

    public LocalDate getPropulsiveUpdateDate() {
        return propulsiveUpdateDate;
    }

    public Integer getPropulsiveYear() {
        return propulsiveYear;
    }

    public Integer getPropulsiveQuarter() {
        return propulsiveQuarter;
    }

    public Integer getPropulsiveMonth() {
        return propulsiveMonth;
    }

    public Integer getPropulsiveUpdateStatus() {
        return propulsiveUpdateStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Returns "0" on a freshly constructed object even when no setter has run, because of the
     * field initializer.
     */
    public String getIsDele() {
        return isDele;
    }

    public Long getVersion() {
        return version;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getRecordSize() {
        return recordSize;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through the returned reference are
     * visible here and alter equals and hashCode results.
     */
    public List<BizBlockageCardTransferRecord> getRecords() {
        return records;
    }

    /**
     * Setting an ID before insert skips key generation. Changing it on a loaded entity changes
     * which row an update by ID targets.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setDemandAnalysisLibraryId(String demandAnalysisLibraryId) {
        this.demandAnalysisLibraryId = demandAnalysisLibraryId;
    }

    public void setBlockageCardTopic(String blockageCardTopic) {
        this.blockageCardTopic = blockageCardTopic;
    }

    public void setBlockageCardDescription(String blockageCardDescription) {
        this.blockageCardDescription = blockageCardDescription;
    }

    public void setBlockageSourceChannel(Integer blockageSourceChannel) {
        this.blockageSourceChannel = blockageSourceChannel;
    }

    public void setBlockageField(Integer blockageField) {
        this.blockageField = blockageField;
    }

    public void setBlockageRunway(Integer blockageRunway) {
        this.blockageRunway = blockageRunway;
    }

    public void setBlockageDate(LocalDate blockageDate) {
        this.blockageDate = blockageDate;
    }

    public void setBlockageYear(Integer blockageYear) {
        this.blockageYear = blockageYear;
    }

    public void setBlockageQuarter(Integer blockageQuarter) {
        this.blockageQuarter = blockageQuarter;
    }

    public void setBlockageMonth(Integer blockageMonth) {
        this.blockageMonth = blockageMonth;
    }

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

    public void setFeedbackTimeLimit(LocalDate feedbackTimeLimit) {
        this.feedbackTimeLimit = feedbackTimeLimit;
    }

    public void setPropulsiveStatus(Integer propulsiveStatus) {
        this.propulsiveStatus = propulsiveStatus;
    }

    public void setPropulsiveDetailed(String propulsiveDetailed) {
        this.propulsiveDetailed = propulsiveDetailed;
    }

    public void setExistingProblems(String existingProblems) {
        this.existingProblems = existingProblems;
    }

    public void setPropulsiveUpdateDate(LocalDate propulsiveUpdateDate) {
        this.propulsiveUpdateDate = propulsiveUpdateDate;
    }

    public void setPropulsiveYear(Integer propulsiveYear) {
        this.propulsiveYear = propulsiveYear;
    }

    public void setPropulsiveQuarter(Integer propulsiveQuarter) {
        this.propulsiveQuarter = propulsiveQuarter;
    }

    public void setPropulsiveMonth(Integer propulsiveMonth) {
        this.propulsiveMonth = propulsiveMonth;
    }

    public void setPropulsiveUpdateStatus(Integer propulsiveUpdateStatus) {
        this.propulsiveUpdateStatus = propulsiveUpdateStatus;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Any String is accepted, including null and values other than the documented "0" and "1". A
     * null flag compares equal only to another null flag in equals.
     */
    public void setIsDele(String isDele) {
        this.isDele = isDele;
    }

    /**
     * Only stores the number; no other field or method here reacts to it.
     */
    public void setVersion(Long version) {
        this.version = version;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setRecordSize(Integer recordSize) {
        this.recordSize = recordSize;
    }

    /**
     * Stores the caller's list reference as given and leaves recordSize untouched. Keeping the two
     * consistent is up to the caller.
     */
    public void setRecords(List<BizBlockageCardTransferRecord> records) {
        this.records = records;
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut returns early, so an object always equals itself without walking
        // the fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here and never reaches a
        // getter on a null reference.
        if (!(o instanceof BizBlockageCardTransfer)) return false;
        final BizBlockageCardTransfer other = (BizBlockageCardTransfer) o;
        // Asking the other object's canEqual keeps equality symmetric. A subclass that overrides
        // canEqual to accept only its own type makes base-versus-subclass comparisons fail in both
        // directions.
        if (!other.canEqual(this)) return false;
        // Matching IDs alone are not enough for equality. Every field below must also match, so
        // two copies of the same row differ if any loaded or in-memory field differs.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // This null-safe test is used for every field: two nulls count as equal, and null against
        // a value counts as different. Otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$demandAnalysisLibraryId = this.getDemandAnalysisLibraryId();
        final Object other$demandAnalysisLibraryId = other.getDemandAnalysisLibraryId();
        if (this$demandAnalysisLibraryId == null ? other$demandAnalysisLibraryId != null : !this$demandAnalysisLibraryId.equals(other$demandAnalysisLibraryId))
            return false;
        final Object this$blockageCardTopic = this.getBlockageCardTopic();
        final Object other$blockageCardTopic = other.getBlockageCardTopic();
        if (this$blockageCardTopic == null ? other$blockageCardTopic != null : !this$blockageCardTopic.equals(other$blockageCardTopic))
            return false;
        final Object this$blockageCardDescription = this.getBlockageCardDescription();
        final Object other$blockageCardDescription = other.getBlockageCardDescription();
        if (this$blockageCardDescription == null ? other$blockageCardDescription != null : !this$blockageCardDescription.equals(other$blockageCardDescription))
            return false;
        final Object this$blockageSourceChannel = this.getBlockageSourceChannel();
        final Object other$blockageSourceChannel = other.getBlockageSourceChannel();
        if (this$blockageSourceChannel == null ? other$blockageSourceChannel != null : !this$blockageSourceChannel.equals(other$blockageSourceChannel))
            return false;
        final Object this$blockageField = this.getBlockageField();
        final Object other$blockageField = other.getBlockageField();
        if (this$blockageField == null ? other$blockageField != null : !this$blockageField.equals(other$blockageField))
            return false;
        final Object this$blockageRunway = this.getBlockageRunway();
        final Object other$blockageRunway = other.getBlockageRunway();
        if (this$blockageRunway == null ? other$blockageRunway != null : !this$blockageRunway.equals(other$blockageRunway))
            return false;
        final Object this$blockageDate = this.getBlockageDate();
        final Object other$blockageDate = other.getBlockageDate();
        // LocalDate equality compares the calendar value, so two separately built instances for
        // the same day match.
        if (this$blockageDate == null ? other$blockageDate != null : !this$blockageDate.equals(other$blockageDate))
            return false;
        final Object this$blockageYear = this.getBlockageYear();
        final Object other$blockageYear = other.getBlockageYear();
        if (this$blockageYear == null ? other$blockageYear != null : !this$blockageYear.equals(other$blockageYear))
            return false;
        final Object this$blockageQuarter = this.getBlockageQuarter();
        final Object other$blockageQuarter = other.getBlockageQuarter();
        if (this$blockageQuarter == null ? other$blockageQuarter != null : !this$blockageQuarter.equals(other$blockageQuarter))
            return false;
        final Object this$blockageMonth = this.getBlockageMonth();
        final Object other$blockageMonth = other.getBlockageMonth();
        if (this$blockageMonth == null ? other$blockageMonth != null : !this$blockageMonth.equals(other$blockageMonth))
            return false;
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
        final Object this$feedbackTimeLimit = this.getFeedbackTimeLimit();
        final Object other$feedbackTimeLimit = other.getFeedbackTimeLimit();
        if (this$feedbackTimeLimit == null ? other$feedbackTimeLimit != null : !this$feedbackTimeLimit.equals(other$feedbackTimeLimit))
            return false;
        final Object this$propulsiveStatus = this.getPropulsiveStatus();
        final Object other$propulsiveStatus = other.getPropulsiveStatus();
        if (this$propulsiveStatus == null ? other$propulsiveStatus != null : !this$propulsiveStatus.equals(other$propulsiveStatus))
            return false;
        final Object this$propulsiveDetailed = this.getPropulsiveDetailed();
        final Object other$propulsiveDetailed = other.getPropulsiveDetailed();
        if (this$propulsiveDetailed == null ? other$propulsiveDetailed != null : !this$propulsiveDetailed.equals(other$propulsiveDetailed))
            return false;
        final Object this$existingProblems = this.getExistingProblems();
        final Object other$existingProblems = other.getExistingProblems();
        if (this$existingProblems == null ? other$existingProblems != null : !this$existingProblems.equals(other$existingProblems))
            return false;
        final Object this$propulsiveUpdateDate = this.getPropulsiveUpdateDate();
        final Object other$propulsiveUpdateDate = other.getPropulsiveUpdateDate();
        if (this$propulsiveUpdateDate == null ? other$propulsiveUpdateDate != null : !this$propulsiveUpdateDate.equals(other$propulsiveUpdateDate))
            return false;
        final Object this$propulsiveYear = this.getPropulsiveYear();
        final Object other$propulsiveYear = other.getPropulsiveYear();
        if (this$propulsiveYear == null ? other$propulsiveYear != null : !this$propulsiveYear.equals(other$propulsiveYear))
            return false;
        final Object this$propulsiveQuarter = this.getPropulsiveQuarter();
        final Object other$propulsiveQuarter = other.getPropulsiveQuarter();
        if (this$propulsiveQuarter == null ? other$propulsiveQuarter != null : !this$propulsiveQuarter.equals(other$propulsiveQuarter))
            return false;
        final Object this$propulsiveMonth = this.getPropulsiveMonth();
        final Object other$propulsiveMonth = other.getPropulsiveMonth();
        if (this$propulsiveMonth == null ? other$propulsiveMonth != null : !this$propulsiveMonth.equals(other$propulsiveMonth))
            return false;
        final Object this$propulsiveUpdateStatus = this.getPropulsiveUpdateStatus();
        final Object other$propulsiveUpdateStatus = other.getPropulsiveUpdateStatus();
        if (this$propulsiveUpdateStatus == null ? other$propulsiveUpdateStatus != null : !this$propulsiveUpdateStatus.equals(other$propulsiveUpdateStatus))
            return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final Object this$isDele = this.getIsDele();
        final Object other$isDele = other.getIsDele();
        // The delete flag takes part in equality, so a row's logically deleted copy never equals
        // its live copy.
        if (this$isDele == null ? other$isDele != null : !this$isDele.equals(other$isDele)) return false;
        final Object this$version = this.getVersion();
        final Object other$version = other.getVersion();
        if (this$version == null ? other$version != null : !this$version.equals(other$version)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        // The in-memory fields are compared too. An entity loaded from the table with status null
        // is unequal to the same row after a caller sets status to 1.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$recordSize = this.getRecordSize();
        final Object other$recordSize = other.getRecordSize();
        if (this$recordSize == null ? other$recordSize != null : !this$recordSize.equals(other$recordSize))
            return false;
        final Object this$records = this.getRecords();
        final Object other$records = other.getRecords();
        // List equality is element by element and order-sensitive, relying on each record's own
        // equals. Lists holding the same records in a different order make the entities unequal.
        if (this$records == null ? other$records != null : !this$records.equals(other$records)) return false;
        // Reaching this point means all thirty fields matched. Fields declared in
        // AutoFillFullModel play no part, because super.equals is never called.
        return true;
    }

    /**
     * Subclasses can override this to narrow which types count as comparable. equals consults it
     * on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BizBlockageCardTransfer;
    }

    @Override
    public int hashCode() {
        // Each field folds into the running value as result times 59 plus the field's hash, with
        // 43 used for a null field. This uses the same fields as equals, so equal objects get
        // equal hash codes.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Worked number: with a null id, result becomes 1 × 59 + 43 = 102. A null
        // demandAnalysisLibraryId next gives 102 × 59 + 43 = 6061.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $demandAnalysisLibraryId = this.getDemandAnalysisLibraryId();
        result = result * PRIME + ($demandAnalysisLibraryId == null ? 43 : $demandAnalysisLibraryId.hashCode());
        final Object $blockageCardTopic = this.getBlockageCardTopic();
        result = result * PRIME + ($blockageCardTopic == null ? 43 : $blockageCardTopic.hashCode());
        final Object $blockageCardDescription = this.getBlockageCardDescription();
        result = result * PRIME + ($blockageCardDescription == null ? 43 : $blockageCardDescription.hashCode());
        final Object $blockageSourceChannel = this.getBlockageSourceChannel();
        result = result * PRIME + ($blockageSourceChannel == null ? 43 : $blockageSourceChannel.hashCode());
        final Object $blockageField = this.getBlockageField();
        result = result * PRIME + ($blockageField == null ? 43 : $blockageField.hashCode());
        final Object $blockageRunway = this.getBlockageRunway();
        result = result * PRIME + ($blockageRunway == null ? 43 : $blockageRunway.hashCode());
        final Object $blockageDate = this.getBlockageDate();
        result = result * PRIME + ($blockageDate == null ? 43 : $blockageDate.hashCode());
        final Object $blockageYear = this.getBlockageYear();
        result = result * PRIME + ($blockageYear == null ? 43 : $blockageYear.hashCode());
        final Object $blockageQuarter = this.getBlockageQuarter();
        result = result * PRIME + ($blockageQuarter == null ? 43 : $blockageQuarter.hashCode());
        final Object $blockageMonth = this.getBlockageMonth();
        result = result * PRIME + ($blockageMonth == null ? 43 : $blockageMonth.hashCode());
        final Object $unitId = this.getUnitId();
        result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $unitCode = this.getUnitCode();
        result = result * PRIME + ($unitCode == null ? 43 : $unitCode.hashCode());
        final Object $unitGrade = this.getUnitGrade();
        result = result * PRIME + ($unitGrade == null ? 43 : $unitGrade.hashCode());
        final Object $feedbackTimeLimit = this.getFeedbackTimeLimit();
        result = result * PRIME + ($feedbackTimeLimit == null ? 43 : $feedbackTimeLimit.hashCode());
        final Object $propulsiveStatus = this.getPropulsiveStatus();
        result = result * PRIME + ($propulsiveStatus == null ? 43 : $propulsiveStatus.hashCode());
        final Object $propulsiveDetailed = this.getPropulsiveDetailed();
        result = result * PRIME + ($propulsiveDetailed == null ? 43 : $propulsiveDetailed.hashCode());
        final Object $existingProblems = this.getExistingProblems();
        result = result * PRIME + ($existingProblems == null ? 43 : $existingProblems.hashCode());
        final Object $propulsiveUpdateDate = this.getPropulsiveUpdateDate();
        result = result * PRIME + ($propulsiveUpdateDate == null ? 43 : $propulsiveUpdateDate.hashCode());
        final Object $propulsiveYear = this.getPropulsiveYear();
        result = result * PRIME + ($propulsiveYear == null ? 43 : $propulsiveYear.hashCode());
        final Object $propulsiveQuarter = this.getPropulsiveQuarter();
        result = result * PRIME + ($propulsiveQuarter == null ? 43 : $propulsiveQuarter.hashCode());
        final Object $propulsiveMonth = this.getPropulsiveMonth();
        result = result * PRIME + ($propulsiveMonth == null ? 43 : $propulsiveMonth.hashCode());
        final Object $propulsiveUpdateStatus = this.getPropulsiveUpdateStatus();
        result = result * PRIME + ($propulsiveUpdateStatus == null ? 43 : $propulsiveUpdateStatus.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $isDele = this.getIsDele();
        // A new object still contributes the hash of "0" at this step, because isDele starts as
        // "0" rather than null.
        result = result * PRIME + ($isDele == null ? 43 : $isDele.hashCode());
        final Object $version = this.getVersion();
        result = result * PRIME + ($version == null ? 43 : $version.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $recordSize = this.getRecordSize();
        result = result * PRIME + ($recordSize == null ? 43 : $recordSize.hashCode());
        final Object $records = this.getRecords();
        // Hashing the records list walks every element on each call, so the cost grows with the
        // number of attached records.
        result = result * PRIME + ($records == null ? 43 : $records.hashCode());
        // int arithmetic wraps silently on overflow, so large or negative results are normal.
        // Every setter changes this value, so an entity must not be mutated while it sits in a
        // hash-based set or serves as a map key.
        return result;
    }

    @Override
    public String toString() {
        // Lists all thirty fields by concatenation, printing "null" for unset ones. It includes
        // the full description text and the records list rendered through its elements' toString,
        // so output can grow long.
        return "BizBlockageCardTransfer(id=" + this.getId() + ", demandAnalysisLibraryId=" + this.getDemandAnalysisLibraryId() + ", blockageCardTopic=" + this.getBlockageCardTopic() + ", blockageCardDescription=" + this.getBlockageCardDescription() + ", blockageSourceChannel=" + this.getBlockageSourceChannel() + ", blockageField=" + this.getBlockageField() + ", blockageRunway=" + this.getBlockageRunway() + ", blockageDate=" + this.getBlockageDate() + ", blockageYear=" + this.getBlockageYear() + ", blockageQuarter=" + this.getBlockageQuarter() + ", blockageMonth=" + this.getBlockageMonth() + ", unitId=" + this.getUnitId() + ", unitName=" + this.getUnitName() + ", unitCode=" + this.getUnitCode() + ", unitGrade=" + this.getUnitGrade() + ", feedbackTimeLimit=" + this.getFeedbackTimeLimit() + ", propulsiveStatus=" + this.getPropulsiveStatus() + ", propulsiveDetailed=" + this.getPropulsiveDetailed() + ", existingProblems=" + this.getExistingProblems() + ", propulsiveUpdateDate=" + this.getPropulsiveUpdateDate() + ", propulsiveYear=" + this.getPropulsiveYear() + ", propulsiveQuarter=" + this.getPropulsiveQuarter() + ", propulsiveMonth=" + this.getPropulsiveMonth() + ", propulsiveUpdateStatus=" + this.getPropulsiveUpdateStatus() + ", remarks=" + this.getRemarks() + ", isDele=" + this.getIsDele() + ", version=" + this.getVersion() + ", status=" + this.getStatus() + ", recordSize=" + this.getRecordSize() + ", records=" + this.getRecords() + ")";
    }
}
