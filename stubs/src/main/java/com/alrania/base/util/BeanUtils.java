// 平台替身（stand-in）：代替平台的对象判空工具。
package com.alrania.base.util;

import java.util.Collection;
import java.util.Map;

public final class BeanUtils {

    private BeanUtils() {
    }

    public static boolean isNotEmpty(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof Collection) {
            return !((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return !((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof String) {
            return !((String) obj).isEmpty();
        }
        return true;
    }
}
