// 平台替身（stand-in）：数据字典 Manager 的空实现，只为提供可注入的 Bean。
package com.alrania.sysConfig.persistence.manager;

import org.springframework.stereotype.Service;

@Service
public class SysDictionaryDetailManagerImpl implements SysDictionaryDetailManager {
}
