// 登录服务替身（stand-in）：代替用户中心的当前用户上下文。身份取自请求头 X-User-Id、X-User-Account、
// X-User-Name、X-Org-Id、X-Org-Code、X-Org-Name、X-Org-Grade、X-Dept-Id、X-Dept-Name、X-Admin；
// 缺少的请求头以及请求之外（定时任务）取配置 reform.user.* 的值。
package com.alrania.uc.api.impl.util;

import com.alrania.uc.api.model.IUser;

import javax.servlet.http.HttpServletRequest;

import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component
public class ContextUtil {

    private static Environment environment;

    public ContextUtil(Environment environment) {
        ContextUtil.environment = environment;
    }

    private static String get(String header, String setting) {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        if (attributes instanceof ServletRequestAttributes) {
            HttpServletRequest request = ((ServletRequestAttributes) attributes).getRequest();
            String value = request.getHeader(header);
            if (value != null) {
                return value;
            }
        }
        return environment == null ? null : environment.getProperty("reform.user." + setting);
    }

    public static IUser getCurrentUser() {
        boolean admin = Boolean.parseBoolean(get("X-Admin", "admin"));
        return () -> admin;
    }

    public static String getCurrentUserId() {
        return get("X-User-Id", "user-id");
    }

    public static String getCurrentUserAccount() {
        return get("X-User-Account", "user-account");
    }

    public static String getCurrentUserName() {
        return get("X-User-Name", "user-name");
    }

    public static String getCurrentOrgId() {
        return get("X-Org-Id", "org-id");
    }

    public static String getCurrentOrgCode() {
        return get("X-Org-Code", "org-code");
    }

    public static String getCurrentOrgName() {
        return get("X-Org-Name", "org-name");
    }

    public static String getCurrentOrgGrade() {
        return get("X-Org-Grade", "org-grade");
    }

    public static String getCurrentDeptId() {
        return get("X-Dept-Id", "dept-id");
    }

    public static String getCurrentDeptName() {
        return get("X-Dept-Name", "dept-name");
    }
}
