// 平台替身（stand-in）：代替平台的 MyBatis-Plus 配置：分页插件与公共字段自动填充。
package com.alrania.base.conf;

import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import java.time.LocalDateTime;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class BasePlatformConfig {

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MARIADB));
        return interceptor;
    }

    /**
     * 新增时填充创建单位、创建时间、最后修改时间；修改时填充最后修改时间
     */
    @Bean
    public MetaObjectHandler autoFillHandler() {
        return new MetaObjectHandler() {
            @Override
            public void insertFill(MetaObject metaObject) {
                fill(metaObject, "createOrgId", ContextUtil.getCurrentOrgId(), true);
                fill(metaObject, "createTime", LocalDateTime.now(), false);
                fill(metaObject, "lastTime", System.currentTimeMillis(), true);
            }

            @Override
            public void updateFill(MetaObject metaObject) {
                fill(metaObject, "lastTime", System.currentTimeMillis(), true);
            }

            private void fill(MetaObject metaObject, String name, Object value, boolean overwrite) {
                if (metaObject.hasSetter(name) && (overwrite || getFieldValByName(name, metaObject) == null)) {
                    setFieldValByName(name, value, metaObject);
                }
            }
        };
    }
}
