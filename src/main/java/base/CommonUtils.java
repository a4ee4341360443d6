/*
 * Reflection helper that writes a value into a named field declared on a given class, with access
 * checks turned off, for the object passed (null for a static field).
 */
package base;

import java.lang.reflect.Field;

public final class CommonUtils {
    /** Sets the field name, declared on cls, of obj; a missing or locked field is skipped. */
    public static void setField(Object obj, Class<?> cls, String name, Object value) {
        try {
            // getDeclaredField searches only cls itself, so an inherited field must be named with
            // its declaring superclass as cls.
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            field.set(obj, value);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
