package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.file.model.DefaultFile;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 通用方法（附件关联、日期拆分） 服务类
 * </p>
 *
 */
public interface UniversalWayManager extends BaseManager<DefaultFile> {

    /**
     * 把已上传的附件关联到业务数据，附件id为空时不做处理
     *
     * @param ids   附件id
     * @param bizId 业务数据id
     */
    void attachmentUpdates(List<String> ids, String bizId);

    /**
     * 把随业务数据提交的附件记录关联到业务数据，附件集合为空时不做处理
     *
     * @param files 附件记录
     * @param bizId 业务数据id
     */
    void attachFiles(List<DefaultFile> files, String bizId);

    /**
     * 删除业务数据的附件
     *
     * @param bizId 业务数据id
     */
    void deleteFiles(String bizId);

    /**
     * 查询业务数据的附件
     *
     * @param bizId 业务数据id
     * @return 附件集合
     */
    List<DefaultFile> queryFiles(String bizId);

    /**
     * 拆分日期的年、季度、月
     *
     * @param date 日期
     * @return key 为 year、quarter、month
     */
    Map<String, Integer> splitDate(Date date);
}
