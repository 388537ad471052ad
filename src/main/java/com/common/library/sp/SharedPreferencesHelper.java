/*
 * Wraps one private SharedPreferences file named after the app package, reading typed values with
 * defaults and storing objects as Gson JSON strings. Each put, remove and clear opens its own
 * editor and commits synchronously, so the value is written before the method returns; putAll
 * groups many keys into one commit.
 */
package com.common.library.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * describe：封装SharedPreferences的读写方法
 */

@Deprecated
public class SharedPreferencesHelper {
    private final SharedPreferences preferences;

    public SharedPreferencesHelper(Context mContext) {
        // Every instance opens the same file, so all helpers in the app share the same stored
        // values.
        preferences = mContext.getSharedPreferences(mContext.getPackageName() + "_share_file",
                Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void clearAll() {
        SharedPreferences.Editor mEditor = preferences.edit();
        mEditor.clear();
        // commit writes on the calling thread and returns whether it succeeded; that result is
        // dropped here and in the other single-key writes.
        mEditor.commit();
    }

    public void remove(String key) {
        SharedPreferences.Editor mEditor = preferences.edit();
        mEditor.remove(key);
        mEditor.commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public float getFloat(String key) {
        // A missing key reads as 0.
        return preferences.getFloat(key, 0);
    }

    /**
     * defValue is unboxed, so passing null throws a NullPointerException.
     */
    public Integer getInt(String key, Integer defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public <T> T getObject(String key, Class<T> type) {
        // A missing key reads as "", which Gson turns into null; parse failures are printed and
        // also give null.
        String value = getString(key, "");
        T object = null;
        try {
            object = new Gson().fromJson(value, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Type form for generic targets, e.g. a TypeToken for a List of a class.
     */
    public <T> T getObjectByType(String key, Type type) {
        String value = getString(key, "");
        T object = null;
        try {
            object = new Gson().fromJson(value, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public Set<String> getStringSet(String key) {
        // A missing key gives a new empty set.
        return preferences.getStringSet(key, new HashSet<>());
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor mEditor = preferences.edit();
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor mEditor = preferences.edit();
        mEditor.putFloat(key, value);
        mEditor.commit();
    }

    public void putInt(String key, Integer value) {
        SharedPreferences.Editor mEditor = preferences.edit();
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor mEditor = preferences.edit();
        mEditor.putLong(key, value);
        mEditor.commit();
    }

    public void putObject(String key, Object object) {
        // Stored as a JSON string and read back with getObject or getObjectByType.
        String value = new Gson().toJson(object);
        putString(key, value);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor mEditor = preferences.edit();
        mEditor.putString(key, value);
        mEditor.commit();
    }


    public void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor mEditor = preferences.edit();
        mEditor.putStringSet(key, value);
        mEditor.commit();
    }

    public Map<String, ?> getAll(){
        return preferences.getAll();
    }

    public boolean putAll(Map<String, Object> map){
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Only Boolean, Integer, Float, Long and String values are written; any other value,
            // including null and Double, is skipped, e.g. 1.5 as Double is dropped while 1.5f is
            // stored.
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            }
        }
        // One commit for the whole batch; its success is returned.
        return editor.commit();
    }
}
