/*
 * Groups chart data, keyed by an integer, with a list of achievement entries, and each entry is
 * itself a CountyPilotReformVo, so one class serves as both the summary and its rows. The
 * two-argument constructor fills only type and total and leaves chart, the nested list and the
 * quarter gap null. equals, hashCode and toString descend into chart and into every nested entry,
 * so their cost grows with the size of that tree.
 */
package com.alrania.reform.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

/**
 * @ClassName : CountyPilotReformVo
 * 区县改革试点Vo
 */

@ApiModel(value="区县改革试点Vo")
public class CountyPilotReformVo {

    /**
     * 图表数据
     */
    @ApiModelProperty(value = "图表数据")
    private Map<Integer, List<CountyChartVo>> chart;

    /**
     * 成果数据
     */
    @ApiModelProperty(value = "成果数据")
    private List<CountyPilotReformVo> achievement;

    /**
     * 成效类型
     */
    @ApiModelProperty(value = "成效类型")
    private Integer achievementType;

    /**
     * 成果总数
     */
    @ApiModelProperty(value = "成果总数")
    private Integer totalAchievement;

    /**
     * 成果相较上季增长数
     */
    @ApiModelProperty(value = "成果相较上季增长数")
    private Integer gapQAchievement;

    public CountyPilotReformVo() {
    }

    /**
     * Fills only the type and the total; gapQAchievement stays null rather than zero, and equals
     * and hashCode treat that null as distinct from 0.
     */
    public CountyPilotReformVo(Integer achievementType, Integer totalAchievement) {
        this.achievementType = achievementType;
        this.totalAchievement = totalAchievement;
    }

    public Map<Integer, List<CountyChartVo>> getChart() {
        return chart;
    }

    public List<CountyPilotReformVo> getAchievement() {
        return achievement;
    }

    public Integer getAchievementType() {
        return achievementType;
    }

    public Integer getTotalAchievement() {
        return totalAchievement;
    }

    public Integer getGapQAchievement() {
        return gapQAchievement;
    }

    public void setChart(Map<Integer, List<CountyChartVo>> chart) {
        this.chart = chart;
    }

    public void setAchievement(List<CountyPilotReformVo> achievement) {
        this.achievement = achievement;
    }

    public void setAchievementType(Integer achievementType) {
        this.achievementType = achievementType;
    }

    public void setTotalAchievement(Integer totalAchievement) {
        this.totalAchievement = totalAchievement;
    }

    public void setGapQAchievement(Integer gapQAchievement) {
        this.gapQAchievement = gapQAchievement;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CountyPilotReformVo)) return false;
        final CountyPilotReformVo other = (CountyPilotReformVo) o;
        if (!other.canEqual(this)) return false;
        // chart is compared with Map.equals, so key order does not matter, but each list value
        // must match element by element through CountyChartVo's own equals.
        final Object this$chart = this.getChart();
        final Object other$chart = other.getChart();
        if (this$chart == null ? other$chart != null : !this$chart.equals(other$chart)) return false;
        // The nested list is compared with List.equals, which calls this equals on each element in
        // turn. Two summaries match only when their entries match pairwise in the same order. A
        // list that holds its own owner, directly or through another entry, makes this recurse
        // without end.
        final Object this$achievement = this.getAchievement();
        final Object other$achievement = other.getAchievement();
        if (this$achievement == null ? other$achievement != null : !this$achievement.equals(other$achievement))
            return false;
        final Object this$achievementType = this.getAchievementType();
        final Object other$achievementType = other.getAchievementType();
        if (this$achievementType == null ? other$achievementType != null : !this$achievementType.equals(other$achievementType))
            return false;
        final Object this$totalAchievement = this.getTotalAchievement();
        final Object other$totalAchievement = other.getTotalAchievement();
        if (this$totalAchievement == null ? other$totalAchievement != null : !this$totalAchievement.equals(other$totalAchievement))
            return false;
        final Object this$gapQAchievement = this.getGapQAchievement();
        final Object other$gapQAchievement = other.getGapQAchievement();
        if (this$gapQAchievement == null ? other$gapQAchievement != null : !this$gapQAchievement.equals(other$gapQAchievement))
            return false;
        return true;
    }

    /**
     * Checked on the other object so that a subclass can refuse equality and keep equals
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CountyPilotReformVo;
    }

    /**
     * Uses the same five fields as equals, multiplying by 59 and using 43 for null. chart and
     * achievement add their collection hash codes, which recurse into nested entries, and int
     * overflow wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $chart = this.getChart();
        result = result * PRIME + ($chart == null ? 43 : $chart.hashCode());
        final Object $achievement = this.getAchievement();
        result = result * PRIME + ($achievement == null ? 43 : $achievement.hashCode());
        final Object $achievementType = this.getAchievementType();
        result = result * PRIME + ($achievementType == null ? 43 : $achievementType.hashCode());
        final Object $totalAchievement = this.getTotalAchievement();
        result = result * PRIME + ($totalAchievement == null ? 43 : $totalAchievement.hashCode());
        final Object $gapQAchievement = this.getGapQAchievement();
        result = result * PRIME + ($gapQAchievement == null ? 43 : $gapQAchievement.hashCode());
        return result;
    }

    /**
     * Nested entries print through List.toString, so each entry's own toString appears inline
     * inside achievement=[...] and the text grows with the nesting depth.
     */
    @Override
    public String toString() {
        return "CountyPilotReformVo(chart=" + this.getChart() + ", achievement=" + this.getAchievement() + ", achievementType=" + this.getAchievementType() + ", totalAchievement=" + this.getTotalAchievement() + ", gapQAchievement=" + this.getGapQAchievement() + ")";
    }
}
