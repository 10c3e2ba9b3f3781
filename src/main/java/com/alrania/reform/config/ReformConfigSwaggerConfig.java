/*
 * Registers a Swagger Docket bean, built by the shared helper, that collects the controllers
 * tagged with the "group_biz" API group.
 */
package com.alrania.reform.config;

import com.alrania.base.conf.SwaggerConfigHelper;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.spring.web.plugins.Docket;

@Configuration
public class ReformConfigSwaggerConfig extends SwaggerConfigHelper {

    @Bean
    public Docket reformApi() {
        return buildProductApi("改革报表数字化平台", "group_biz");
    }
}
