/*
 * Bundles two lists for an iteration, one for updated original measures and one for newly added
 * ones, so one response can carry both. Unlike the other view objects here, it has no class-level
 * ApiModel annotation. Its fields have no access modifier, so classes in this package can read or
 * replace the lists without the accessors.
 */
package com.alrania.reform.statistics.vo;

import com.alrania.reform.fill.vo.IterationAddVO;
import com.alrania.reform.fill.vo.IterationUpdateVO;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @ClassName : IterationVo
 */

public class IterationVo {

    /**
     * 迭代原举措数据
     */
    @ApiModelProperty("迭代原举措数据")
    List<IterationUpdateVO> iterationUpdateVO;

    /**
     * 迭代新增数据
     */
    @ApiModelProperty("迭代新增数据")
    List<IterationAddVO> iterationAddVO;

    public List<IterationUpdateVO> getIterationUpdateVO() {
        return iterationUpdateVO;
    }

    public List<IterationAddVO> getIterationAddVO() {
        return iterationAddVO;
    }

    /**
     * Stores the given list reference as is, with no copy, so later changes to the caller's list
     * show up here.
     */
    public void setIterationUpdateVO(List<IterationUpdateVO> iterationUpdateVO) {
        this.iterationUpdateVO = iterationUpdateVO;
    }

    public void setIterationAddVO(List<IterationAddVO> iterationAddVO) {
        this.iterationAddVO = iterationAddVO;
    }

    /**
     * Lists are compared with List.equals, so order matters and element equality comes from
     * IterationUpdateVO and IterationAddVO. A null list is not equal to an empty one.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IterationVo)) return false;
        final IterationVo other = (IterationVo) o;
        if (!other.canEqual(this)) return false;
        final Object this$iterationUpdateVO = this.getIterationUpdateVO();
        final Object other$iterationUpdateVO = other.getIterationUpdateVO();
        if (this$iterationUpdateVO == null ? other$iterationUpdateVO != null : !this$iterationUpdateVO.equals(other$iterationUpdateVO))
            return false;
        final Object this$iterationAddVO = this.getIterationAddVO();
        final Object other$iterationAddVO = other.getIterationAddVO();
        if (this$iterationAddVO == null ? other$iterationAddVO != null : !this$iterationAddVO.equals(other$iterationAddVO))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof IterationVo;
    }

    /**
     * With both lists null: 1*59+43=102, then 102*59+43=6061. An empty list hashes to 1 under
     * List.hashCode, so two empty lists give (1*59+1)*59+1=3541 instead.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $iterationUpdateVO = this.getIterationUpdateVO();
        result = result * PRIME + ($iterationUpdateVO == null ? 43 : $iterationUpdateVO.hashCode());
        final Object $iterationAddVO = this.getIterationAddVO();
        result = result * PRIME + ($iterationAddVO == null ? 43 : $iterationAddVO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "IterationVo(iterationUpdateVO=" + this.getIterationUpdateVO() + ", iterationAddVO=" + this.getIterationAddVO() + ")";
    }
}
