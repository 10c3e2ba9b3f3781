// 平台替身（stand-in）：代替平台的 Excel 导入工具（POI HSSF，.xls），按字段上 @Excel 的列字母取值。行号从 0 开始。
package com.alrania.poi.util;

import com.alrania.base.annotation.Excel;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

public class ExcelUtils<T> {

    private final Class<T> clazz;

    public ExcelUtils(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * 读取 sheetName（为空取第一个）工作表从 startRow 行起的数据，空行跳过
     */
    public List<T> importExcel(String sheetName, InputStream in, int startRow) throws Exception {
        List<T> list = new ArrayList<>();
        DataFormatter formatter = new DataFormatter();
        try (HSSFWorkbook book = new HSSFWorkbook(in)) {
            Sheet sheet = sheetName == null ? book.getSheetAt(0) : book.getSheet(sheetName);
            for (int i = startRow; i <= sheet.getLastRowNum(); i++) {
                Row row = sheet.getRow(i);
                if (row == null) {
                    continue;
                }
                T entity = clazz.getDeclaredConstructor().newInstance();
                boolean empty = true;
                for (Field field : clazz.getDeclaredFields()) {
                    Excel excel = field.getAnnotation(Excel.class);
                    if (excel == null) {
                        continue;
                    }
                    Cell cell = row.getCell(columnIndex(excel.column()));
                    String text = cell == null ? "" : formatter.formatCellValue(cell).trim();
                    if (text.isEmpty()) {
                        continue;
                    }
                    empty = false;
                    field.setAccessible(true);
                    field.set(entity, convert(text, field.getType()));
                }
                if (!empty) {
                    list.add(entity);
                }
            }
        }
        return list;
    }

    private static int columnIndex(String letters) {
        int index = 0;
        for (char c : letters.toUpperCase().toCharArray()) {
            index = index * 26 + (c - 'A' + 1);
        }
        return index - 1;
    }

    private static Object convert(String text, Class<?> type) {
        if (type == BigDecimal.class) {
            return new BigDecimal(text);
        }
        if (type == Double.class || type == double.class) {
            return Double.valueOf(text);
        }
        if (type == Integer.class || type == int.class) {
            return Integer.valueOf(text);
        }
        return text;
    }
}
