/*
 * Carries pilot-project filter values plus paging values as public fields. Lombok's @Data
 * generates accessors, equals, hashCode and toString for them.
 */
package com.alrania.reform.fill.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class MentDTO {
    @ApiModelProperty("组织id")
    public String unitId;
    @ApiModelProperty("文号")
    public String docNo;
    @ApiModelProperty("区县名称")
    public String unitName;
    @ApiModelProperty("市级主管部门")
    public String mainUnitName;
    @ApiModelProperty("试点项目名称")
    public String pilotProjectName;
    @ApiModelProperty("试点层级（使用字典，1：国家级，2：市级）")
    public Integer pilotLevel;
    @ApiModelProperty("主管部委（使用级联字典，与试点层级级联，1：外交部，2：国防部，3：发展改革委，请自行百度搜索全的）")
    public Integer pilotSupervisor;
    @ApiModelProperty("试点目标")
    public String pilotTarget;
    @ApiModelProperty("推进状态（子表更新后自动更新）")
    public Integer propulsiveStatus;
    @ApiModelProperty("状态")
    public Integer status;
    @ApiModelProperty("所属领域")
    public Integer pilotField;
    @ApiModelProperty("所属跑道")
    public Integer pilotRunway;
    /**
     * Holds several status codes, alongside the single-valued status field.
     */
    @ApiModelProperty("状态集合")
    public List<Integer> list;
    @ApiModelProperty("分页大小")
    public Integer size;
    /**
     * Together with size, gives the page requested; both may be null since they are boxed
     * Integers.
     */
    @ApiModelProperty("分页页数")
    public Integer page;
}
