/*
 * Static shortcuts that store, read and remove objects through SpUtils.helper(). getObject needs
 * the target Type to rebuild the stored value.
 */
package com.common.library.sp;

import java.lang.reflect.Type;

/**
 * describe：以 JSON 形式保存和读取对象
 */
public class SpObjectUtils {

    public static void putObject(String key, Object object) {
        SpUtils.helper().putObject(key, object);
    }

    public static Object getObject(String key, Type type) {
        return SpUtils.helper().getObjectByType(key, type);
    }

    public static void remove(String key) {
        SpUtils.helper().remove(key);
    }
}
