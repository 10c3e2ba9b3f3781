/*
 * Holds one month of brand figures for a project line chart, with nationwide, city and media
 * counts for a fill year and month.
 */
package com.alrania.reform.statistics.vo;

import lombok.Data;

@Data
public class BrandLineChartVO {
    private String projectId;
    private String projectName;
    private Integer fillYear;
    private Integer fillMonth;
    private Integer nationwideNum;
    private Integer cityNum;
    private Integer mediaNum;
    private Integer brandAllSn;

    /**
     * Sets only the date and the three counts, so the project fields and brandAllSn stay null.
     */
    public BrandLineChartVO(Integer year, Integer month, Integer nationwideNum, Integer cityNum, Integer mediaNum) {
        this.fillYear = year;
        this.fillMonth = month;
        this.nationwideNum = nationwideNum;
        this.cityNum = cityNum;
        this.mediaNum = mediaNum;
    }

    public BrandLineChartVO() {}
}
