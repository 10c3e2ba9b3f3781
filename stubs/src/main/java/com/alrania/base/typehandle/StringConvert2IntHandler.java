// 平台替身（stand-in）：代替平台的类型转换：Java 字符串与整数列互转。
package com.alrania.base.typehandle;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

public class StringConvert2IntHandler extends BaseTypeHandler<String> {

    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, String parameter, JdbcType jdbcType) throws SQLException {
        ps.setInt(i, Integer.parseInt(parameter.trim()));
    }

    @Override
    public String getNullableResult(ResultSet rs, String columnName) throws SQLException {
        return toText(rs.getObject(columnName));
    }

    @Override
    public String getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
        return toText(rs.getObject(columnIndex));
    }

    @Override
    public String getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
        return toText(cs.getObject(columnIndex));
    }

    private String toText(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
