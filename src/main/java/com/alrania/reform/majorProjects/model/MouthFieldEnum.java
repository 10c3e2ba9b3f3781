/*
 * Maps the month numbers "1" to "12" to the names of per-month value fields. getDescByCode returns
 * the field name for a month number.
 */
package com.alrania.reform.majorProjects.model;

public enum MouthFieldEnum {
    M01("1", "janValue"),
    M02("2", "febValue"),
    M03("3", "marValue"),
    M04("4", "aprValue"),
    M05("5","mayValue"),
    M06("6","junValue"),
    M07("7","julValue"),
    M08("8","augValue"),
    M09("9","sepValue"),
    M10("10","octValue"),
    M11("11","novValue"),
    M12("12","decValue");

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }

    MouthFieldEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String desc() {
        return desc;
    }

    /**
     * Matches codes by exact string, so "01" or a null code finds no month and falls through to
     * the fixed error message; callers get that message back instead of null.
     */
    public static String getDescByCode(String code) {
        for (MouthFieldEnum value : MouthFieldEnum.values()) {
            if (value.getCode().equals(code)) {
                return value.getDesc();
            }
        }
        return "系统处理异常！";
    }

}
