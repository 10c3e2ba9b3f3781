/*
 * Reads per-year target values for a quantitative objective from the details row keyed by year and
 * objective id. getYearValue and getMonthValue both start from
 * getDetailsByYearAndObjectivesMeasuresId and return null when no row exists. The month value is
 * read by property name through a Spring BeanWrapper, so the enum's month-to-field mapping must
 * match the model's property names.
 */
package com.alrania.reform.majorProjects.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.majorProjects.dao.PilotObjectivesDetailsDao;
import com.alrania.reform.majorProjects.manager.PilotObjectivesDetailsManager;
import com.alrania.reform.majorProjects.model.MouthFieldEnum;
import com.alrania.reform.majorProjects.model.PilotObjectivesDetails;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.math.BigDecimal;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * <p>
 * PORD项目-定量目标推进细则 服务实现类
 * </p>
 *
 */
@Service
public class PilotObjectivesDetailsManagerImpl extends BaseManagerImpl<PilotObjectivesDetailsDao, PilotObjectivesDetails> implements PilotObjectivesDetailsManager {

    @Override
    public PilotObjectivesDetails getDetailsByYearAndObjectivesMeasuresId(Integer year, String objectivesMeasuresId) {
        // With false, MyBatis-Plus returns one of several matching rows instead of throwing.
        return getOne(new QueryWrapper<PilotObjectivesDetails>().eq("YEAR_", year).eq("OBJECTIVES_ID_", objectivesMeasuresId), false);
    }

    @Override
    public BigDecimal getYearValue(Integer year, String objectivesMeasuresId) {
        PilotObjectivesDetails details = getDetailsByYearAndObjectivesMeasuresId(year, objectivesMeasuresId);
        // Returns null both when no row exists and when the year value is unset.
        return details == null ? null : details.getYearValue();
    }

    @Override
    public BigDecimal getMonthValue(Integer year, Integer month, String objectivesMeasuresId) {
        PilotObjectivesDetails details = getDetailsByYearAndObjectivesMeasuresId(year, objectivesMeasuresId);
        if (details == null) {
            return null;
        }
        // 月份对应的计划值属性名（janValue ... decValue），未知月份时为异常提示文字
        String field = MouthFieldEnum.getDescByCode(String.valueOf(month));
        BeanWrapper wrapper = new BeanWrapperImpl(details);
        // For an unmapped month, the field holds error text rather than a property name, so the
        // Assert fails and that text becomes the message.
        Assert.isTrue(wrapper.isReadableProperty(field), field);
        // The cast requires every month property to be a BigDecimal; an unset month returns null.
        return (BigDecimal) wrapper.getPropertyValue(field);
    }
}
