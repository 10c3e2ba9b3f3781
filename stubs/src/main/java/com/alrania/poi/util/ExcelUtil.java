// 平台替身（stand-in）：代替平台的 Excel 导出工具（POI HSSF，.xls）。行号从 0 开始。
package com.alrania.poi.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.springframework.core.io.ClassPathResource;

public final class ExcelUtil {

    private ExcelUtil() {
    }

    /**
     * 第 0 行标题，第 1 行表头，第 2 行起为数据；columnWidth 为列宽（字符数）
     */
    public static HSSFWorkbook exportExcel(String title, int columnWidth, Map<String, String> headers, List<Map<String, Object>> rows) {
        HSSFWorkbook book = new HSSFWorkbook();
        HSSFSheet sheet = book.createSheet(title);
        sheet.createRow(0).createCell(0).setCellValue(title);
        if (headers.size() > 1) {
            sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, headers.size() - 1));
        }
        HSSFRow headerRow = sheet.createRow(1);
        int col = 0;
        for (String header : headers.values()) {
            sheet.setColumnWidth(col, columnWidth * 256);
            headerRow.createCell(col++).setCellValue(header);
        }
        writeRows(sheet, headers, rows, 2);
        return book;
    }

    /**
     * 以类路径下的模板为底，从 startRow 行起写入数据
     */
    public static HSSFWorkbook exportTemplateExcel(String title, Map<String, String> headers, List<Map<String, Object>> rows,
                                                   int startRow, String templatePath) throws IOException {
        try (InputStream in = new ClassPathResource(templatePath).getInputStream()) {
            HSSFWorkbook book = new HSSFWorkbook(in);
            book.setSheetName(0, title);
            writeRows(book.getSheetAt(0), headers, rows, startRow);
            return book;
        }
    }

    public static void downloadExcel(HSSFWorkbook book, String fileName, HttpServletResponse response) throws IOException {
        response.setContentType("application/vnd.ms-excel");
        response.setHeader("Content-Disposition", "attachment;filename="
                + URLEncoder.encode(fileName + ".xls", StandardCharsets.UTF_8.name()));
        try (OutputStream out = response.getOutputStream()) {
            book.write(out);
        }
        book.close();
    }

    private static void writeRows(HSSFSheet sheet, Map<String, String> headers, List<Map<String, Object>> rows, int startRow) {
        int rowIndex = startRow;
        for (Map<String, Object> data : rows) {
            HSSFRow row = sheet.getRow(rowIndex) == null ? sheet.createRow(rowIndex) : sheet.getRow(rowIndex);
            rowIndex++;
            int col = 0;
            for (String key : headers.keySet()) {
                Object value = data.get(key);
                row.createCell(col++).setCellValue(value == null ? "" : String.valueOf(value));
            }
        }
    }
}
