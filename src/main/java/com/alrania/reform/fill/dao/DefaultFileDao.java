package com.alrania.reform.fill.dao;

import com.alrania.file.model.DefaultFile;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 附件记录 Mapper 接口
 * </p>
 *
 */
public interface DefaultFileDao extends BaseMapper<DefaultFile> {

}
