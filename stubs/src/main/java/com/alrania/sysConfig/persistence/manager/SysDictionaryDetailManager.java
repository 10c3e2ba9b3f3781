// 平台替身（stand-in）：代替平台的数据字典 Manager；代码只注入、不调用，故为空接口。
package com.alrania.sysConfig.persistence.manager;

public interface SysDictionaryDetailManager {
}
