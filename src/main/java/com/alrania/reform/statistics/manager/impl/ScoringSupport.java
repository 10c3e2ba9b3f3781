/*
 * Holds the helpers shared by the scoring managers and the big screen: date stamping, scoring
 * against the whole batch, tie-aware ranking, grading by rank, counting first-place streaks,
 * previous-quarter dates, percentages and replacing a day's rows. The helpers are static and
 * stateless, and callers chain them in order. fill comes first, then score, then rank, then hold,
 * because each step reads what the one before wrote. replace runs last.
 */
package com.alrania.reform.statistics.manager.impl;

import com.alrania.reform.utils.CumputeUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.IService;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.BeanWrapperImpl;

/**
 * 评分公共方法：评比日期、上中下总值得分、并列排名、排名档次、蝉联次数、按评比日期替换数据
 */
final class ScoringSupport {

    private ScoringSupport() {
    }

    /**
     * 评比日期、年、季度、月、类型（同综合评分）
     */
    static <T> T fill(T row, LocalDate countDate) {
        // Properties are set by name through BeanWrapper, so the helper works for any entity that
        // has these five fill properties.
        BeanWrapperImpl bean = new BeanWrapperImpl(row);
        bean.setPropertyValue("fillDate", countDate);
        bean.setPropertyValue("fillYear", countDate.getYear());
        bean.setPropertyValue("fillQuarter", BizScoringCountySynManagerImpl.getQuarter(countDate));
        bean.setPropertyValue("fillMonth", countDate.getMonthValue());
        bean.setPropertyValue("fillType", BizScoringCountySynManagerImpl.getFillType(countDate));
        return row;
    }

    /**
     * 上中下总值判定法得分，用法同综合评分的满意度得分
     */
    static <T> void score(List<T> rows, Function<T, BigDecimal> value, BigDecimal points, BiConsumer<T, BigDecimal> setter) {
        // All values are gathered before any row is scored, so each row is judged against the
        // whole batch.
        BigDecimal[] all = rows.stream().map(value).toArray(BigDecimal[]::new);
        // The score is rounded to 4 decimals, half up.
        rows.forEach(r -> setter.accept(r, new CumputeUtil(2).cumpute3(all, value.apply(r), points, false).setScale(4, BigDecimal.ROUND_HALF_UP)));
    }

    /**
     * 并列排名，值大者在前：90、85、85、80 排 1、2、2、4
     */
    static <T, V extends Comparable<V>> void rank(List<T> rows, Function<T, V> value, BiConsumer<T, Integer> setter) {
        // A sorted copy is ranked, so the caller's list keeps its order and only the setter
        // changes the rows.
        List<T> sorted = rows.stream().sorted(Comparator.comparing(value).reversed()).collect(Collectors.toList());
        int sn = 1;
        for (int i = 0; i < sorted.size(); i++) {
            // The rank jumps to position + 1 only when the value changes: 5, 5, 3 gives 1, 1, 3.
            if (i > 0 && value.apply(sorted.get(i)).compareTo(value.apply(sorted.get(i - 1))) != 0) {
                sn = i + 1;
            }
            setter.accept(sorted.get(i), sn);
        }
    }

    /**
     * 排名档次（A：1~9，B:10~17，C：18~25，D：26~33，E:34~41）
     */
    static String grade(Integer sn) {
        // Ranks past 33 all get E, including any above 41.
        return sn <= 9 ? "A" : sn <= 17 ? "B" : sn <= 25 ? "C" : sn <= 33 ? "D" : "E";
    }

    /**
     * 蝉联次数（同综合评分）：期末日（区县为季度末，项目为月末）的第一名，上期末也是第一名的取其蝉联次数加 1，
     * 否则为 0；其他日期沿用上期末第一名的蝉联次数。lastNo1 按上期末日期查询其第一名
     */
    static <T> void hold(List<T> rows, LocalDate date, boolean quarterly, Function<LocalDate, List<T>> lastNo1, Function<T, String> key,
                         Function<T, Integer> sn, Function<T, Integer> getHold, BiConsumer<T, Integer> setHold) {
        String type = BizScoringCountySynManagerImpl.getFillType(date);
        // Quarterly callers treat only type "Q" as a period end. Monthly callers treat every type
        // except "D" as one.
        boolean periodEnd = quarterly ? "Q".equals(type) : !"D".equals(type);
        Map<String, Integer> last = new HashMap<>();
        // The previous period ends on the last day of the previous quarter, or on the last day of
        // the previous month.
        lastNo1.apply(quarterly ? lastQuarterEnd(date) : date.withDayOfMonth(1).minusDays(1))
                .forEach(n -> last.put(key.apply(n), getHold.apply(n)));
        for (T r : rows) {
            Integer lastHold = last.get(key.apply(r));
            if (!periodEnd) {
                // Outside a period end, every row takes the previous leader's streak, and rows
                // that were not the previous leader get null.
                setHold.accept(r, lastHold);
            } else if (sn.apply(r) == 1) {
                // At a period end only rank-1 rows change. A previous leader with streak 2 gets 3,
                // and a new leader starts at 0.
                setHold.accept(r, lastHold == null ? 0 : lastHold + 1);
            }
        }
    }

    /**
     * 上一季度的最后一天
     */
    static LocalDate lastQuarterEnd(LocalDate date) {
        // A May date steps back one month to April, goes to its first day, then moves one day back
        // to the last day of March.
        return date.minusMonths((date.getMonthValue() - 1) % 3).withDayOfMonth(1).minusDays(1);
    }

    /**
     * 百分比（保留两位），分母为 0 时为 0
     */
    static BigDecimal rate(Integer num, Integer total) {
        // 3 of 8 gives 300 / 8 = 37.50. A total of 0 gives 0.
        return total == 0 ? BigDecimal.ZERO : new BigDecimal(num * 100).divide(new BigDecimal(total), 2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 先删除当天数据，保存新一批数据
     */
    static <T> List<T> replace(IService<T> service, LocalDate countDate, List<T> rows) {
        // No transaction is opened here, so the caller's transaction is what keeps the delete and
        // the save together.
        service.remove(new QueryWrapper<T>().eq("FILL_DATE_", countDate));
        service.saveBatch(rows);
        return rows;
    }
}
