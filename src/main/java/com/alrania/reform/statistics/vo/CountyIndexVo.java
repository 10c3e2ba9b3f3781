/*
 * Carries one leaderboard row that pairs an index name with the county selected for it and a hold
 * count kept as text, for responses described by Swagger annotations. Its constructors fill the
 * first one, two or all three fields in order, and equals, hashCode and toString all read the
 * fields through the getters.
 */
package com.alrania.reform.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @ClassName : CountyIndexVo
 * 区县指标排行榜Vo
 */

@ApiModel(value="区县指标排行榜Vo")
public class CountyIndexVo {


    /**
     * 指标名
     */
    @ApiModelProperty("指标名")
    private String index;

    /**
     * 入选区县
     */
    @ApiModelProperty("入选区县")
    private String county;

    /**
     * 入榜形式
     */
    @ApiModelProperty(value = "入榜形式",notes = "即蝉联次数，为0表示新晋")
    private String holdNum;


    public CountyIndexVo(String index, String county, String holdNum) {
        this.index = index;
        this.county = county;
        this.holdNum = holdNum;
    }

    public CountyIndexVo() {
    }

    /**
     * Leaves county and holdNum null, and null is compared and hashed as a value. A row built this
     * way therefore equals only another row with the same index and both other fields null.
     */
    public CountyIndexVo(String index) {
        this.index = index;
    }

    public CountyIndexVo(String index, String county) {
        this.index = index;
        this.county = county;
    }

    public String getIndex() {
        return index;
    }

    public String getCounty() {
        return county;
    }

    public String getHoldNum() {
        return holdNum;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setHoldNum(String holdNum) {
        this.holdNum = holdNum;
    }

    /**
     * Two rows are equal only when all three fields match, with null matching only null. holdNum
     * is compared as text, so "0" and "00" are different.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CountyIndexVo)) return false;
        final CountyIndexVo other = (CountyIndexVo) o;
        if (!other.canEqual(this)) return false;
        final Object this$index = this.getIndex();
        final Object other$index = other.getIndex();
        if (this$index == null ? other$index != null : !this$index.equals(other$index)) return false;
        final Object this$county = this.getCounty();
        final Object other$county = other.getCounty();
        if (this$county == null ? other$county != null : !this$county.equals(other$county)) return false;
        final Object this$holdNum = this.getHoldNum();
        final Object other$holdNum = other.getHoldNum();
        if (this$holdNum == null ? other$holdNum != null : !this$holdNum.equals(other$holdNum)) return false;
        return true;
    }

    /**
     * Called on the other object so that a subclass overriding it to reject plain instances keeps
     * equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CountyIndexVo;
    }

    /**
     * Folds index, county and holdNum in that order, multiplying by 59 and using 43 for null. With
     * all three null: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $index = this.getIndex();
        result = result * PRIME + ($index == null ? 43 : $index.hashCode());
        final Object $county = this.getCounty();
        result = result * PRIME + ($county == null ? 43 : $county.hashCode());
        final Object $holdNum = this.getHoldNum();
        result = result * PRIME + ($holdNum == null ? 43 : $holdNum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CountyIndexVo(index=" + this.getIndex() + ", county=" + this.getCounty() + ", holdNum=" + this.getHoldNum() + ")";
    }
}
