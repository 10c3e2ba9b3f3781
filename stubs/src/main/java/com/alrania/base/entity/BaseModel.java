// 平台替身（stand-in）：代替平台的实体基类（ActiveRecord），本身不映射任何列。
package com.alrania.base.entity;

import com.baomidou.mybatisplus.extension.activerecord.Model;

public abstract class BaseModel<T extends Model<?>> extends Model<T> {

    private static final long serialVersionUID = 1L;
}
