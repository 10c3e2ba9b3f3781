package com.alrania.reform;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 改革报表数字化平台启动类
 */
@SpringBootApplication(scanBasePackages = "com.alrania")
@MapperScan({"com.alrania.reform.**.dao", "com.alrania.uc.dao"})
public class ReformApplication {

    public static void main(String[] args) {
        SpringApplication.run(ReformApplication.class, args);
    }
}
