// 登录服务替身（stand-in）：代替用户中心的组织（单位）。
package com.alrania.uc.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

@Data
@TableName("UC_ORG")
public class Org {

    @TableId("ID_")
    private String id;

    /**
     * 单位编码
     */
    @TableField("CODE_")
    private String code;

    /**
     * 单位名称
     */
    @TableField("NAME_")
    private String name;

    /**
     * 单位级别（数字字符串）
     */
    @TableField("GRADE_")
    private String grade;
}
