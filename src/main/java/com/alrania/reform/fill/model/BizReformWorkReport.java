/*
 * Maps one row of BIZ_REFORM_WORK_REPORT to a MyBatis-Plus entity with Lombok-generated accessors.
 * The report type code (1 for a district quarterly report, 2 for a reform committee monthly
 * report) is stored in the reportName field. Year, quarter, month and a LocalDate report date are
 * independent columns that this class does not cross-check. As in the survey entity, isDele is a
 * logical-delete flag defaulting to "0", and the attachment fields exist only in memory.
 */
package com.alrania.reform.fill.model;

import com.alrania.base.entity.AutoFillFullModel;
import com.alrania.file.model.DefaultFile;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;
import java.util.List;

/**
 * <p>
 * BizReformWorkReport 实体
 * </p>
 *
 */
@Data
@TableName("BIZ_REFORM_WORK_REPORT")
@ApiModel(value = "BizReformWorkReport对象", description = "工作报告管理")
public class BizReformWorkReport extends AutoFillFullModel<BizReformWorkReport> {

    /**
     * Kept fixed so serialized reports stay readable while the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键_ID
     */
    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_")
    private String id;

    /**
     * 报告类型（1：区县季报，2：改革委月报）
     */
    @ApiModelProperty(value = "报告类型（1：区县季报，2：改革委月报）")
    @TableField(value = "REPORT_NAME_")
    private String reportName;

    /**
     * 报告年
     */
    @ApiModelProperty(value = "报告年")
    @TableField(value = "REPORT_YEAR_")
    private Integer reportYear;

    /**
     * 报告季度
     */
    @ApiModelProperty(value = "报告季度")
    @TableField(value = "REPORT_QUARTER_")
    private Integer reportQuarter;

    /**
     * 报告月
     */
    @ApiModelProperty(value = "报告月")
    @TableField(value = "REPORT_MONTH_")
    private Integer reportMonth;

    /**
     * 报告日期
     */
    @ApiModelProperty(value = "报告日期")
    @TableField(value = "REPORT_DATE_")
    private LocalDate reportDate;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    @TableField(value = "REMARKS_")
    private String remarks;

    /**
     * 是否已删，1：已删除，0：未删除
     */
    @TableLogic
    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    @TableField(value = "IS_DELE_")
    private String isDele = "0";

    /**
     * Excluded from SQL by exist=false, so attachment ids set here are not saved with the report
     * and are null after a load.
     */
    @ApiModelProperty(value = "附件id")
    @TableField(exist = false)
    private List<String> ids;

    /**
     * Excluded from SQL as well; it holds attachment records only when code fills it after a
     * query.
     */
    @ApiModelProperty(value = "附件集合")
    @TableField(exist = false)
    private List<DefaultFile> fileList;

}
