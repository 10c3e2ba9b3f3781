/*
 * Treats attachments as DefaultFile rows linked to business data through BIZ_ID_, and links,
 * deletes and lists them by that key. splitDate turns a date into the year, quarter and month
 * values that the managers store beside their dates.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.file.model.DefaultFile;
import com.alrania.reform.fill.dao.DefaultFileDao;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 通用方法（附件关联、日期拆分） 服务实现类
 * </p>
 *
 */
@Service
public class UniversalWayManagerImpl extends BaseManagerImpl<DefaultFileDao, DefaultFile> implements UniversalWayManager {

    @Override
    public void attachmentUpdates(List<String> ids, String bizId) {
        // Returning early on a null or empty list avoids issuing an update with an empty IN
        // clause.
        if (ids == null || ids.isEmpty()) {
            return;
        }
        // This only adds links: files that are not listed keep their current BIZ_ID_.
        update(new UpdateWrapper<DefaultFile>().in("ID_", ids).set("BIZ_ID_", bizId));
    }

    @Override
    public void attachFiles(List<DefaultFile> files, String bizId) {
        if (files != null) {
            // A null list does nothing; otherwise the file ids go through the same update as
            // attachmentUpdates.
            attachmentUpdates(files.stream().map(DefaultFile::getId).collect(Collectors.toList()), bizId);
        }
    }

    @Override
    public void deleteFiles(String bizId) {
        remove(new QueryWrapper<DefaultFile>().eq("BIZ_ID_", bizId));
    }

    @Override
    public List<DefaultFile> queryFiles(String bizId) {
        // Files are returned oldest first by creation time.
        return list(new QueryWrapper<DefaultFile>().eq("BIZ_ID_", bizId).orderByAsc("CREATE_TIME_"));
    }

    @Override
    public Map<String, Integer> splitDate(Date date) {
        // The server's default time zone decides the calendar day, so an instant close to midnight
        // can fall on a different day on servers in different zones.
        LocalDate day = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        Map<String, Integer> map = new HashMap<>(4);
        map.put("year", day.getYear());
        // Integer division groups months into quarters: months 1 to 3 give 1, month 4 gives 6 / 3
        // = 2, and month 12 gives 14 / 3 = 4.
        map.put("quarter", (day.getMonthValue() + 2) / 3);
        map.put("month", day.getMonthValue());
        return map;
    }
}
