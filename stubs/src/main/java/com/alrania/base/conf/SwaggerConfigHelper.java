// 平台替身（stand-in）：代替平台的 Swagger 配置基类，按 @ApiGroup 分组生成接口文档。
package com.alrania.base.conf;

import com.alrania.base.annotation.ApiGroup;

import java.util.Arrays;

import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

@EnableSwagger2
public class SwaggerConfigHelper {

    /**
     * 生成一个分组的接口文档：只收录 @ApiGroup 含该分组的控制器
     */
    protected Docket buildProductApi(String title, String groupName) {
        return new Docket(DocumentationType.SWAGGER_2)
                .groupName(groupName)
                .apiInfo(new ApiInfoBuilder().title(title).build())
                .select()
                .apis(handler -> handler != null && handler.findControllerAnnotation(ApiGroup.class)
                        .transform(group -> Arrays.asList(group.group()).contains(groupName)).or(false))
                .build();
    }
}
