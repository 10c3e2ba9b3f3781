/*
 * Holds the data returned when a fill and audit record is queried: the project it belongs to, the
 * record itself, and the progress lists, with quantitative objectives and measures carried as view
 * objects. Measures appear twice, as a flat list and as a list of maps from a string key to
 * measure lists. The two are set independently, and nothing here derives one from the other or
 * keeps them in step. The bean does nothing beyond storing references; equals, hashCode and
 * toString walk the same eight getters in declaration order.
 */
package com.alrania.reform.majorProjects.vo;

import com.alrania.reform.majorProjects.model.MunicipalMajorProjectManagement;
import com.alrania.reform.majorProjects.model.PilotBrandPush;
import com.alrania.reform.majorProjects.model.PilotExperiencePush;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedulePush;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

/**
 * @Description: PilotProjectFillQueryVo封装查询实体
 */
@ApiModel(value="PilotProjectFillCreateVo对象", description="市级重大改革项目填报审核记录创建请求参数")
public class PilotProjectFillQueryVo {
    /**
     * Project details returned alongside the record; unlike the creation request, the query result
     * carries them, and they take part in equality like every other field.
     */
    @ApiModelProperty("市级重大改革项目信息，包含目标信息等")
    private MunicipalMajorProjectManagement municipalMajorProjectManagement;
    @ApiModelProperty("市级重大改革项目填报审核记录")
    private PilotProjectFill pilotProjectFill;
    /**
     * Holds PilotQuantitativeObjectivesPushVo entries, not the model type the creation request
     * uses, so a list from a request cannot be set here directly.
     */
    @ApiModelProperty("量化目标推进情况集合")
    private List<PilotQuantitativeObjectivesPushVo> pilotQuantitativeObjectivesPushList;
    @ApiModelProperty("项目具体举措计划推进情况集合")
    private List<PilotMeasuresPushVo> pilotMeasuresPushList;
    /**
     * Each map keys a string to the measures listed under it; for equals, the order of the outer
     * list and of each inner list matters, while the order of map keys does not.
     */
    @ApiModelProperty("项目具体举措计划推进情况集合（按照季度处理后的数据）")
    private List<Map<String, List<PilotMeasuresPushVo>>> pilotMeasuresPushQuarterList;
    /**
     * These three lists reuse the model types unchanged, matching the creation request.
     */
    @ApiModelProperty("项目经验推广总结情况集合")
    private List<PilotExperiencePush> pilotExperiencePushList;
    @ApiModelProperty("进度计划明细推进情况集合")
    private List<PilotSpecificSchedulePush> pilotSpecificSchedulePushList;
    @ApiModelProperty("项目品牌显示度情况集合")
    private List<PilotBrandPush> pilotBrandPushList;

    /**
     * Getters hand back the stored objects, so edits to a returned list or map also change this
     * object's equality and hash.
     */
    public MunicipalMajorProjectManagement getMunicipalMajorProjectManagement() {
        return this.municipalMajorProjectManagement;
    }

    public PilotProjectFill getPilotProjectFill() {
        return this.pilotProjectFill;
    }

    public List<PilotQuantitativeObjectivesPushVo> getPilotQuantitativeObjectivesPushList() {
        return this.pilotQuantitativeObjectivesPushList;
    }

    public List<PilotMeasuresPushVo> getPilotMeasuresPushList() {
        return this.pilotMeasuresPushList;
    }

    public List<Map<String, List<PilotMeasuresPushVo>>> getPilotMeasuresPushQuarterList() {
        return this.pilotMeasuresPushQuarterList;
    }

    public List<PilotExperiencePush> getPilotExperiencePushList() {
        return this.pilotExperiencePushList;
    }

    public List<PilotSpecificSchedulePush> getPilotSpecificSchedulePushList() {
        return this.pilotSpecificSchedulePushList;
    }

    public List<PilotBrandPush> getPilotBrandPushList() {
        return this.pilotBrandPushList;
    }

    /**
     * Setters accept any value, including null, and keep the reference without copying.
     */
    public void setMunicipalMajorProjectManagement(MunicipalMajorProjectManagement municipalMajorProjectManagement) {
        this.municipalMajorProjectManagement = municipalMajorProjectManagement;
    }

    public void setPilotProjectFill(PilotProjectFill pilotProjectFill) {
        this.pilotProjectFill = pilotProjectFill;
    }

    public void setPilotQuantitativeObjectivesPushList(List<PilotQuantitativeObjectivesPushVo> pilotQuantitativeObjectivesPushList) {
        this.pilotQuantitativeObjectivesPushList = pilotQuantitativeObjectivesPushList;
    }

    public void setPilotMeasuresPushList(List<PilotMeasuresPushVo> pilotMeasuresPushList) {
        this.pilotMeasuresPushList = pilotMeasuresPushList;
    }

    /**
     * Set separately from setPilotMeasuresPushList, so the two views of the measures can disagree
     * if only one is updated.
     */
    public void setPilotMeasuresPushQuarterList(List<Map<String, List<PilotMeasuresPushVo>>> pilotMeasuresPushQuarterList) {
        this.pilotMeasuresPushQuarterList = pilotMeasuresPushQuarterList;
    }

    public void setPilotExperiencePushList(List<PilotExperiencePush> pilotExperiencePushList) {
        this.pilotExperiencePushList = pilotExperiencePushList;
    }

    public void setPilotSpecificSchedulePushList(List<PilotSpecificSchedulePush> pilotSpecificSchedulePushList) {
        this.pilotSpecificSchedulePushList = pilotSpecificSchedulePushList;
    }

    public void setPilotBrandPushList(List<PilotBrandPush> pilotBrandPushList) {
        this.pilotBrandPushList = pilotBrandPushList;
    }

    /**
     * Compares all eight fields in declaration order and returns false at the first that differs;
     * a null field equals only a null field.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PilotProjectFillQueryVo)) return false;
        final PilotProjectFillQueryVo other = (PilotProjectFillQueryVo) o;
        // The reverse canEqual call stops a subclass that narrows canEqual from being equal to
        // this class in one direction but not the other.
        if (!other.canEqual(this)) return false;
        final Object this$municipalMajorProjectManagement = this.getMunicipalMajorProjectManagement();
        final Object other$municipalMajorProjectManagement = other.getMunicipalMajorProjectManagement();
        if (this$municipalMajorProjectManagement == null ? other$municipalMajorProjectManagement != null : !this$municipalMajorProjectManagement.equals(other$municipalMajorProjectManagement))
            return false;
        final Object this$pilotProjectFill = this.getPilotProjectFill();
        final Object other$pilotProjectFill = other.getPilotProjectFill();
        if (this$pilotProjectFill == null ? other$pilotProjectFill != null : !this$pilotProjectFill.equals(other$pilotProjectFill))
            return false;
        final Object this$pilotQuantitativeObjectivesPushList = this.getPilotQuantitativeObjectivesPushList();
        final Object other$pilotQuantitativeObjectivesPushList = other.getPilotQuantitativeObjectivesPushList();
        if (this$pilotQuantitativeObjectivesPushList == null ? other$pilotQuantitativeObjectivesPushList != null : !this$pilotQuantitativeObjectivesPushList.equals(other$pilotQuantitativeObjectivesPushList))
            return false;
        final Object this$pilotMeasuresPushList = this.getPilotMeasuresPushList();
        final Object other$pilotMeasuresPushList = other.getPilotMeasuresPushList();
        if (this$pilotMeasuresPushList == null ? other$pilotMeasuresPushList != null : !this$pilotMeasuresPushList.equals(other$pilotMeasuresPushList))
            return false;
        final Object this$pilotMeasuresPushQuarterList = this.getPilotMeasuresPushQuarterList();
        final Object other$pilotMeasuresPushQuarterList = other.getPilotMeasuresPushQuarterList();
        // Compares the outer lists element by element; each element is a Map, whose equals needs
        // the same key set and an equal measure list under every key.
        if (this$pilotMeasuresPushQuarterList == null ? other$pilotMeasuresPushQuarterList != null : !this$pilotMeasuresPushQuarterList.equals(other$pilotMeasuresPushQuarterList))
            return false;
        final Object this$pilotExperiencePushList = this.getPilotExperiencePushList();
        final Object other$pilotExperiencePushList = other.getPilotExperiencePushList();
        if (this$pilotExperiencePushList == null ? other$pilotExperiencePushList != null : !this$pilotExperiencePushList.equals(other$pilotExperiencePushList))
            return false;
        final Object this$pilotSpecificSchedulePushList = this.getPilotSpecificSchedulePushList();
        final Object other$pilotSpecificSchedulePushList = other.getPilotSpecificSchedulePushList();
        if (this$pilotSpecificSchedulePushList == null ? other$pilotSpecificSchedulePushList != null : !this$pilotSpecificSchedulePushList.equals(other$pilotSpecificSchedulePushList))
            return false;
        final Object this$pilotBrandPushList = this.getPilotBrandPushList();
        final Object other$pilotBrandPushList = other.getPilotBrandPushList();
        if (this$pilotBrandPushList == null ? other$pilotBrandPushList != null : !this$pilotBrandPushList.equals(other$pilotBrandPushList))
            return false;
        return true;
    }

    /**
     * A subclass that adds its own fields should override this so that plain instances are never
     * equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PilotProjectFillQueryVo;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $municipalMajorProjectManagement = this.getMunicipalMajorProjectManagement();
        // Uses the same fold and field order as equals, result = result * 59 + h with 43 for null.
        // If the first field is null the result becomes 1 * 59 + 43 = 102, and a second null field
        // gives 102 * 59 + 43 = 6061; int overflow wraps silently.
        result = result * PRIME + ($municipalMajorProjectManagement == null ? 43 : $municipalMajorProjectManagement.hashCode());
        final Object $pilotProjectFill = this.getPilotProjectFill();
        result = result * PRIME + ($pilotProjectFill == null ? 43 : $pilotProjectFill.hashCode());
        final Object $pilotQuantitativeObjectivesPushList = this.getPilotQuantitativeObjectivesPushList();
        result = result * PRIME + ($pilotQuantitativeObjectivesPushList == null ? 43 : $pilotQuantitativeObjectivesPushList.hashCode());
        final Object $pilotMeasuresPushList = this.getPilotMeasuresPushList();
        result = result * PRIME + ($pilotMeasuresPushList == null ? 43 : $pilotMeasuresPushList.hashCode());
        final Object $pilotMeasuresPushQuarterList = this.getPilotMeasuresPushQuarterList();
        // The nested lists and maps are hashed down to every measure entry, so large quarter data
        // makes hashing costly. Mutating that data while this object is a HashSet element or
        // HashMap key leaves it under a stale hash, and lookups for it then fail.
        result = result * PRIME + ($pilotMeasuresPushQuarterList == null ? 43 : $pilotMeasuresPushQuarterList.hashCode());
        final Object $pilotExperiencePushList = this.getPilotExperiencePushList();
        result = result * PRIME + ($pilotExperiencePushList == null ? 43 : $pilotExperiencePushList.hashCode());
        final Object $pilotSpecificSchedulePushList = this.getPilotSpecificSchedulePushList();
        result = result * PRIME + ($pilotSpecificSchedulePushList == null ? 43 : $pilotSpecificSchedulePushList.hashCode());
        final Object $pilotBrandPushList = this.getPilotBrandPushList();
        result = result * PRIME + ($pilotBrandPushList == null ? 43 : $pilotBrandPushList.hashCode());
        return result;
    }

    /**
     * Prints every field, including each nested quarter map in full, so the output can be large; a
     * null field prints as null.
     */
    public String toString() {
        return "PilotProjectFillQueryVo(municipalMajorProjectManagement=" + this.getMunicipalMajorProjectManagement() + ", pilotProjectFill=" + this.getPilotProjectFill() + ", pilotQuantitativeObjectivesPushList=" + this.getPilotQuantitativeObjectivesPushList() + ", pilotMeasuresPushList=" + this.getPilotMeasuresPushList() + ", pilotMeasuresPushQuarterList=" + this.getPilotMeasuresPushQuarterList() + ", pilotExperiencePushList=" + this.getPilotExperiencePushList() + ", pilotSpecificSchedulePushList=" + this.getPilotSpecificSchedulePushList() + ", pilotBrandPushList=" + this.getPilotBrandPushList() + ")";
    }
}
