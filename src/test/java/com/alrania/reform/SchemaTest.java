/*
 * Boots the full application context and checks the mapper beans. Named mappers must be present,
 * exactly sixty must be registered, and each must run a one-row select, so a mapped column absent
 * from its table fails the test with a SQL error.
 */
package com.alrania.reform;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

@SpringBootTest
class SchemaTest {

    @Resource
    private ApplicationContext context;

    /**
     * 每个 Dao 都已注册，且其实体映射的每一列在库表中都存在
     */
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void everyDaoReadsItsTable() {
        Map<String, BaseMapper> mappers = context.getBeansOfType(BaseMapper.class);
        assertThat(mappers.keySet()).contains("orgDao", "defaultFileDao", "achieveStatusLogDao", "pilotProjectFillDao",
                "bizScoringCountySynDao", "bizSpecialGroupDao");
        // The expected count has to change whenever a mapper is added or removed.
        assertThat(mappers).hasSize(60);
        mappers.values().forEach(mapper -> mapper.selectList(new QueryWrapper<>().last("LIMIT 1")));
    }
}
