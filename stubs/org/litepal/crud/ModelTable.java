// Stands in for LitePal (org.litepal.guolindev:core) internals: the table of a model class, made from its fields (not a LitePal API).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Table name = the class's simple name, columns = its fields of plain types (lower-cased), and
 * "id" = the row id, mirrored into a field named id when the class has one. The table is created,
 * or given the columns it lacks, on first use.
 */
public final class ModelTable {
    private static final Map<Class<?>, ModelTable> TABLES = new HashMap<>();

    public final String name;
    private final Field idField;
    private final Map<String, Field> columns = new HashMap<>();

    private ModelTable(Class<?> modelClass) {
        name = modelClass.getSimpleName().toLowerCase(Locale.US);
        Field id = null;
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                String type = sqlType(field.getType());
                // LitePal's @Column annotation is not honoured here, so ignore, unique, nullable
                // and defaultValue have no effect. Fields of model or list types, which LitePal
                // maps as associations, are simply skipped.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || type == null) {
                    continue;
                }
                field.setAccessible(true);
                String column = field.getName().toLowerCase(Locale.US);
                if (column.equals("id") || column.equals("_id")) {
                    id = field;
                } else if (!columns.containsKey(column)) {
                    columns.put(column, field);
                }
            }
        }
        idField = id;
    }

    public static ModelTable of(Class<?> modelClass) {
        synchronized (LitePal.class) {
            ModelTable table = TABLES.get(modelClass);
            if (table == null) {
                table = new ModelTable(modelClass);
                table.create(LitePal.getDatabase());
                TABLES.put(modelClass, table);
            }
            return table;
        }
    }

    /** Called under LitePal's lock when the database is (re)opened, so each table is checked again. */
    public static void forget() {
        TABLES.clear();
    }

    private void create(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(name)
                .append("\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<String, Field> column : columns.entrySet()) {
            sql.append(", \"").append(column.getKey()).append("\" ").append(sqlType(column.getValue().getType()));
        }
        db.execSQL(sql.append(")").toString());
        Set<String> existing = new HashSet<>();
        try (Cursor info = db.rawQuery("PRAGMA table_info(\"" + name + "\")", null)) {
            while (info.moveToNext()) {
                existing.add(info.getString(info.getColumnIndexOrThrow("name")).toLowerCase(Locale.US));
            }
        }
        // Columns are only ever added here, never dropped or retyped, and this check runs on each
        // class's first use after every open. LitePal changes tables only when the schema version
        // in litepal.xml goes up.
        for (Map.Entry<String, Field> column : columns.entrySet()) {
            if (!existing.contains(column.getKey())) {
                db.execSQL("ALTER TABLE \"" + name + "\" ADD COLUMN \"" + column.getKey() + "\" "
                        + sqlType(column.getValue().getType()));
            }
        }
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return type == byte[].class ? "BLOB" : null;
    }

    /** Puts a field or ContentValues value the way it is stored: booleans as 0/1, dates as millis. */
    public static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte || value instanceof Long) {
            values.put(column, ((Number) value).longValue());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else {
            values.put(column, value.toString());
        }
    }

    public static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    public static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    void save(LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> column : columns.entrySet()) {
                put(values, column.getKey(), column.getValue().get(model));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase db = LitePal.getDatabase();
        if (model.isSaved()) {
            db.update(name, values, "id = ?", new String[]{String.valueOf(model.baseObjId)});
            return;
        }
        long rowId = db.insertOrThrow(name, null, values);
        model.baseObjId = rowId;
        setId(model, rowId);
    }

    public <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy, String limit) {
        List<T> rows = new ArrayList<>();
        Constructor<T> constructor;
        try {
            constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(modelClass.getName() + " needs a no-argument constructor", e);
        }
        try (Cursor cursor = LitePal.getDatabase().query(name, null, whereClause(conditions), whereArgs(conditions),
                null, null, orderBy, limit)) {
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                long rowId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    Field field = columns.get(cursor.getColumnName(i).toLowerCase(Locale.US));
                    if (field != null && !(cursor.isNull(i) && field.getType().isPrimitive())) {
                        field.set(model, read(cursor, i, field.getType()));
                    }
                }
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).baseObjId = rowId;
                }
                setId(model, rowId);
                rows.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        }
        return rows;
    }

    private void setId(Object model, long rowId) {
        if (idField == null) {
            return;
        }
        try {
            Class<?> type = idField.getType();
            idField.set(model, type == int.class || type == Integer.class ? (Object) (int) rowId : (Object) rowId);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(Cursor cursor, int i, Class<?> type) {
        if (cursor.isNull(i)) {
            return null;
        }
        if (type == String.class) {
            return cursor.getString(i);
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(i);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(i);
        }
        if (type == short.class || type == Short.class) {
            return cursor.getShort(i);
        }
        if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(i);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(i) != 0;
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(i);
        }
        if (type == double.class || type == Double.class) {
            return cursor.getDouble(i);
        }
        if (type == Date.class) {
            return new Date(cursor.getLong(i));
        }
        return cursor.getBlob(i);
    }
}
