package com.alrania.reform.majorProjects.vo;

import lombok.Data;

/**
 * IterationEntityVO实体对象
 *
 */
@Data
public class IterationEntityVO {

    /**
     * id
     */
    private String id;
    /**
     * 原措施
     */
    private String rawMeasures;
    /**
     * 新措施
     */
    private String newMeasures;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 专项措施
     */
    private String reformSpecificMeasures;
    /**
     * sn
     */
    private Integer sn;


}
