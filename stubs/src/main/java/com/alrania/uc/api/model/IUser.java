// 登录服务替身（stand-in）：代替用户中心的当前用户接口。
package com.alrania.uc.api.model;

public interface IUser {

    /**
     * 是否管理员（管理员可查看所有单位的数据）
     */
    boolean isAdmin();
}
