/*
 * Plain data holder; Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.alrania.reform.fill.vo;

import lombok.Data;

import java.time.LocalDate;

/**
 * @ClassName MeasureListVO
 **/
@Data
public class MeasureListVO {
        private String projectName;

        private String objectName;

        /**
         * LocalDate keeps only the calendar date, with no time of day.
         */
        private LocalDate finishTime;
}
