/*
 * Checks that no other live row in the entity's MyBatis-Plus table holds the same values in the
 * properties named by the annotation. initialize keeps those names, and isValid builds a COUNT
 * query with one equality per mapped column. That query leaves out the entity's own key when it is
 * set and skips logically deleted rows. The check passes only when the count is zero. read fetches
 * values reflectively for both the compared properties and the key.
 */
package com.alrania.reform.utils;

import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 校验对象中的字段不能重复：本表中（不含自身）已有相同字段值的记录即为重复
 */
public class FieldRepeatClass implements ConstraintValidator<FieldRepeat, Object> {

    @Resource
    private JdbcTemplate jdbcTemplate;

    private String[] fields;

    @Override
    public void initialize(FieldRepeat fieldRepeat) {
        this.fields = fieldRepeat.fields();
    }

    @Override
    public boolean isValid(Object entity, ConstraintValidatorContext context) {
        // A null object, a class MyBatis-Plus has no table info for, or an annotation with no
        // fields passes without any query.
        TableInfo tableInfo = entity == null ? null : TableInfoHelper.getTableInfo(entity.getClass());
        if (tableInfo == null || fields.length == 0) {
            return true;
        }
        StringBuilder sql = new StringBuilder("SELECT COUNT(1) FROM ").append(tableInfo.getTableName()).append(" WHERE 1 = 1");
        List<Object> args = new ArrayList<>();
        for (String name : fields) {
            for (TableFieldInfo info : tableInfo.getFieldList()) {
                // A configured name that matches no mapped property adds no condition, so if every
                // name is unknown the query counts all other rows and any existing row fails the
                // check.
                if (info.getProperty().equals(name)) {
                    sql.append(" AND ").append(info.getColumn()).append(" = ?");
                    // A null value is still bound, and in SQL column = NULL is never true, so an
                    // entity with a null checked property never finds a duplicate.
                    args.add(read(entity, name));
                }
            }
        }
        // Before the first save the key is null and nothing is excluded; on update, say with key
        // 5, the clause key <> 5 keeps the row from matching itself.
        Object id = read(entity, tableInfo.getKeyProperty());
        if (id != null) {
            sql.append(" AND ").append(tableInfo.getKeyColumn()).append(" <> ?");
            args.add(id);
        }
        if (tableInfo.isWithLogicDelete()) {
            sql.append(" AND ").append(tableInfo.getLogicDeleteFieldInfo().getColumn()).append(" = '0'");
        }
        Integer count = jdbcTemplate.queryForObject(sql.toString(), Integer.class, args.toArray());
        return count == null || count == 0;
    }

    private Object read(Object entity, String name) {
        // Walks from the runtime class up through its superclasses, so inherited private fields
        // are found; a name found nowhere yields null rather than an error.
        for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(entity);
            } catch (NoSuchFieldException e) {
                // 在父类中继续查找
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }
}
