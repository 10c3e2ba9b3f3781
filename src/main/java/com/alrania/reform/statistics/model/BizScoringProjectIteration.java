/*
 * Maps one row of table BIZ_SCORING_PROJECT_ITERATION through MyBatis-Plus, holding a project's
 * measure iteration counts and rank for one rating period. Lombok @Data generates the accessors,
 * equals and hashCode. Two list fields are kept only in memory and are never persisted.
 */
package com.alrania.reform.statistics.model;

import com.alrania.base.entity.BaseModel;
import com.alrania.reform.fill.vo.IterationAddVO;
import com.alrania.reform.fill.vo.IterationUpdateVO;
import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;
import java.util.List;

/**
 * 项目具体举措迭代统计表对象 BIZ_SCORING_PROJECT_ITERATION
 */
@Data
@TableName("BIZ_SCORING_PROJECT_ITERATION")
@ApiModel(value = "BizScoringProjectIteration对象", description = "项目具体举措迭代统计表")
public class BizScoringProjectIteration extends BaseModel<BizScoringProjectIteration> {

    private static final long serialVersionUID = 1L;

    /**
     * If id is null on insert, MyBatis-Plus ASSIGN_ID generates a numeric id and stores it here as
     * a string.
     */
    @ApiModelProperty(value = "主键_id")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "评比日期")
    @TableField(value = "FILL_DATE_")
    private LocalDate fillDate;

    @ApiModelProperty(value = "评比年")
    @TableField(value = "FILL_YEAR_")
    private Integer fillYear;

    @ApiModelProperty(value = "评比季度")
    @TableField(value = "FILL_QUARTER_")
    private Integer fillQuarter;

    @ApiModelProperty(value = "评比月")
    @TableField(value = "FILL_MONTH_")
    private Integer fillMonth;

    @ApiModelProperty(value = "评比类型")
    @TableField(value = "FILL_TYPE_")
    private String fillType;

    @ApiModelProperty(value = "评比项目")
    @TableField(value = "PROJECT_ID_")
    private String projectId;

    @ApiModelProperty(value = "评比项目名称")
    @TableField(value = "PROJECT_NAME_")
    private String projectName;

    @ApiModelProperty(value = "项目迭代举措次数")
    @TableField(value = "UPDATE_NUM_")
    private Integer updateNum;

    @ApiModelProperty(value = "项目新增举措次数")
    @TableField(value = "ADD_NUM_")
    private Integer addNum;

    /**
     * Stored in its own column; this class does not compute it from updateNum and addNum.
     */
    @ApiModelProperty(value = "项目举措总的总迭代次数")
    @TableField(value = "ITERATION_NUM_")
    private Integer iterationNum;

    @ApiModelProperty(value = "项目迭代排名")
    @TableField(value = "ITERATION_SN_")
    private Integer iterationSn;

    /**
     * A field fill handler sets this on both insert and update. A null value is left out of update
     * SQL, and select=false drops it from default queries, so loaded entities read it as null.
     */
    @ApiModelProperty(value = "最后更新时间戳")
    @TableField(value = "last_time_", updateStrategy = FieldStrategy.NOT_NULL, fill = FieldFill.INSERT_UPDATE, select = false)
    private Long lastTime;

    /**
     * exist=false keeps this out of every generated insert, update and select, so it stays empty
     * unless code fills it.
     */
    @ApiModelProperty(value = "迭代集合")
    @TableField(exist = false)
    private List<IterationUpdateVO> updateVOS;

    @ApiModelProperty(value = "新增集合")
    @TableField(exist = false)
    private List<IterationAddVO> addVOS;
}
