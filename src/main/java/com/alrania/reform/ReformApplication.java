/*
 * Starts the Spring Boot application, scanning components under com.alrania and MyBatis mappers in
 * the reform dao packages and the uc dao package. The static block sets the JVM default time zone
 * before startup.
 */
package com.alrania.reform;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

import java.util.TimeZone;

/**
 * 改革报表数字化平台启动类
 */
@SpringBootApplication(scanBasePackages = "com.alrania")
@MapperScan({"com.alrania.reform.**.dao", "com.alrania.uc.dao"})
public class ReformApplication {

    static {
        // 日期按东八区（GMT+8）拆分、存取，与模型的 @JsonFormat 一致，不随机器时区变化；在 Spring 建立数据源之前设好
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
    }

    public static void main(String[] args) {
        // Runs only after the static block, so every date handled during startup already uses the
        // GMT+8 default.
        SpringApplication.run(ReformApplication.class, args);
    }
}
