/*
 * Tests for special groups and their member units over HTTP. groupJobs walks one lifecycle in
 * order, with each step reading IDs or state left by the one before. The steps are: create with
 * two units, an update that replaces the units, name-uniqueness checks, a batch save, the paged
 * list and a batch delete. groupOrgInheritedCrud exercises the generic endpoints of the member
 * table on its own.
 */
package com.alrania.reform.fill;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class SpecialGroupTest extends FillTestSupport {

    private static final String GROUP = "/fill/bizSpecialGroup/v1/";
    private static final String GROUP_ORG = "/fill/bizSpecialGroupOrg/v1/";

    private Map<String, Object> unit(int memberType, String unitId) {
        // unitName is derived from the member type, not from the unit ID, so two units of the same
        // type share a name.
        return Map.of("memberType", memberType, "unitId", unitId, "unitName", "单位" + memberType);
    }

    private String groupId(String name) {
        // queryForObject throws unless exactly one group has that name; the prefix keeps names
        // unique within the test.
        return jdbc.queryForObject("SELECT ID_ FROM BIZ_SPECIAL_GROUP WHERE GROUP_NAME_ = ?", String.class, name);
    }

    @Test
    void groupJobs() throws Exception {
        call(post(GROUP + "saveOrUpdateEntity"), orgA, Map.of("groupName", prefix, "groupField", 1,
                "bizSpecialGroupOrgList", List.of(unit(1, orgA), unit(2, orgB))))
                .andExpect(jsonPath("$.message").value("添加成功"));
        String id = groupId(prefix);
        // Both member rows take the group's field 1, giving 1, 1.
        assertThat(jdbc.queryForList("SELECT GROUP_FIELD_ FROM BIZ_SPECIAL_GROUP_ORG WHERE GROUP_ID_ = ?", Integer.class, id))
                .containsExactly(1, 1);

        // 修改时单位整体替换
        call(post(GROUP + "saveOrUpdateEntity"), orgA, Map.of("id", id, "groupName", prefix, "groupField", 2,
                "bizSpecialGroupOrgList", List.of(unit(1, orgB))))
                .andExpect(jsonPath("$.message").value("修改成功"));
        // findById returns the updated field and only orgB, so the old member rows were replaced
        // rather than added to.
        call(post(GROUP + "findById/" + id), orgA, null)
                .andExpect(jsonPath("$.groupField").value(2))
                .andExpect(jsonPath("$.bizSpecialGroupOrgList.length()").value(1))
                .andExpect(jsonPath("$.bizSpecialGroupOrgList[0].unitId").value(orgB));

        // 名称可用（没有其他小组用它）时为 true
        call(post(GROUP + "isRepeat").param("name", prefix), orgA, null).andExpect(content().string("false"));
        // Passing the group's own id leaves it out of the check, so its current name counts as
        // available.
        call(post(GROUP + "isRepeat").param("id", id).param("name", prefix), orgA, null).andExpect(content().string("true"));
        call(post(GROUP + "isRepeat").param("name", prefix + "-new"), orgA, null).andExpect(content().string("true"));

        // saveOrUpdateList takes a JSON array of groups in a single call.
        call(post(GROUP + "saveOrUpdateList"), orgA, List.of(Map.of("groupName", prefix + "-2", "groupField", 3,
                "bizSpecialGroupOrgList", List.of(unit(1, orgA)))))
                .andExpect(jsonPath("$.message").value("操作成功"));
        // 分页列表带出牵头单位
        call(post(GROUP + "queryPageList"), orgA, filter("GROUP_NAME_", prefix, "LIKE"))
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows[?(@.groupName == '" + prefix + "-2')].unitId").value(orgA));

        String second = groupId(prefix + "-2");
        // The IDs are joined with a comma in the path, so both groups are deleted in one request.
        call(post(GROUP + "deleteEntity/" + id + "," + second), orgA, null).andExpect(jsonPath("$.message").value("删除成功"));
        // Groups are soft-deleted, while their member rows are removed outright, as the count
        // below shows.
        assertThat(jdbc.queryForList("SELECT IS_DELE_ FROM BIZ_SPECIAL_GROUP WHERE ID_ IN (?, ?)", String.class, id, second))
                .containsOnly("1");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM BIZ_SPECIAL_GROUP_ORG WHERE GROUP_ID_ IN (?, ?)", Integer.class, id, second))
                .isZero();
    }

    @Test
    void groupOrgInheritedCrud() throws Exception {
        // groupId is only the prefix here; the member row is created without any matching group
        // row.
        call(post(GROUP_ORG), orgA, Map.of("groupId", prefix, "unitId", orgA, "memberType", 2))
                .andExpect(jsonPath("$.state").value(true));
        // UNIT_ID_ is orgA, so cleanup removes this row by unit ID even if the test stops early.
        String id = jdbc.queryForObject("SELECT ID_ FROM BIZ_SPECIAL_GROUP_ORG WHERE GROUP_ID_ = ?", String.class, prefix);
        call(put(GROUP_ORG), orgA, Map.of("id", id, "memberType", 1)).andExpect(jsonPath("$.state").value(true));
        call(post(GROUP_ORG + "query"), orgA, filter("groupId", prefix, "EQUAL"))
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].memberType").value(1));
        call(delete(GROUP_ORG + id), orgA, null).andExpect(jsonPath("$.state").value(true));
        // Unlike groups, member rows are deleted physically, so the count is zero.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM BIZ_SPECIAL_GROUP_ORG WHERE ID_ = ?", Integer.class, id)).isZero();
    }
}
