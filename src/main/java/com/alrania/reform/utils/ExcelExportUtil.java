/*
 * Turns each row object into a property-keyed map by a JSON round trip, then passes the title,
 * headers and maps to the Excel helper, which builds the workbook and writes it to the response
 * for download.
 */
package com.alrania.reform.utils;

import com.alrania.base.util.JsonUtil;
import com.alrania.poi.util.ExcelUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/**
 * 列表导出：各行经 JSON 转为以属性名为键的 Map，按 headers 的顺序导出 Excel 并下载
 */
public final class ExcelExportUtil {

    private ExcelExportUtil() {
    }

    public static void export(HttpServletResponse response, String title, Map<String, String> headers, List<?> rows) throws Exception {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object row : rows) {
            // Only properties the JSON serializer writes become map keys, so each headers key must
            // match such a property name to fill its column.
            list.add(JsonUtil.toMap(JsonUtil.toJson(row)));
        }
        ExcelUtil.downloadExcel(ExcelUtil.exportExcel(title, 24, headers, list), title, response);
    }
}
