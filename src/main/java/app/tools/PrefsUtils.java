/*
 * Reads and writes single values in the private wss_setting SharedPreferences file, choosing the
 * typed getter or setter from the runtime class of the value passed. Writes are saved with
 * Editor.apply when ApplyMethodHolder found that method by reflection, and with commit otherwise.
 */
package app.tools;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PrefsUtils {

    /**
     * The class of the default picks the getter, so it must match the stored type, since
     * SharedPreferences getters throw ClassCastException on a mismatch. A null default, or one of
     * another class, is returned as it is without reading.
     */
    public static Object getPref(Context context, String key, Object object) {
        // getPref and putPref must use the same file name.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "wss_setting", Context.MODE_PRIVATE);
        if (object instanceof String) {
            return sharedPreferences.getString(key, (String) object);
        } else if (object instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) object);
        } else if (object instanceof Long) {
            return sharedPreferences.getLong(key, (Long) object);
        } else if (object instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) object);
        } else if (object instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) object);
        }
        return object;
    }

    public static void putPref(Context context, String key, Object object) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "wss_setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null value is stored as an empty string, and any type not listed as its toString text.
        if (object != null) {
            if (object instanceof String) {
                editor.putString(key, (String) object);
            } else if (object instanceof Integer) {
                editor.putInt(key, (Integer) object);
            } else if (object instanceof Long) {
                editor.putLong(key, (Long) object);
            } else if (object instanceof Float) {
                editor.putFloat(key, (Float) object);
            } else if (object instanceof Boolean) {
                editor.putBoolean(key, (Boolean) object);
            } else {
                editor.putString(key, object.toString());
            }
        } else {
            editor.putString(key, "");
        }
        try {
            // If invoking apply throws, the ignored exception falls through to the synchronous
            // commit below.
            if (ApplyMethodHolder.applyMethod != null) {
                ApplyMethodHolder.applyMethod.invoke(editor);
                return;
            }
        } catch (IllegalArgumentException ignored) {
        } catch (IllegalAccessException ignored) {
        } catch (InvocationTargetException ignored) {
        }
        editor.commit();
    }


    /**
     * Looks up Editor.apply once, during class initialisation; applyMethod stays null when the
     * lookup fails, which sends every putPref to commit.
     */
    public static final class ApplyMethodHolder {
        public static final Method applyMethod;

        static {
            Method tmpApplyMethod = null;
            try {
                // 返回一个 Method 对象，该对象反映此 Class 对象所表示的类或接口的指定公共成员方法。
                tmpApplyMethod = SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            applyMethod = tmpApplyMethod;
        }
    }

}
