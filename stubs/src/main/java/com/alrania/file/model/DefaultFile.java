// 文件服务替身（stand-in）：代替平台的附件记录，BIZ_ID_ 关联业务数据。
package com.alrania.file.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.Data;

@Data
@TableName("SYS_FILE")
public class DefaultFile {

    @TableId("ID_")
    private String id;

    /**
     * 文件名
     */
    @TableField("FILE_NAME_")
    private String fileName;

    /**
     * 存储路径
     */
    @TableField("FILE_PATH_")
    private String filePath;

    /**
     * 关联的业务数据ID
     */
    @TableField("BIZ_ID_")
    private String bizId;

    @TableField("CREATE_TIME_")
    private LocalDateTime createTime;
}
