// Stands in for LitePal (org.litepal.guolindev:core) LitePal: the static queries, on the app's one SQLite database.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.ModelTable;

import java.util.List;
import java.util.Locale;

public class LitePal {
    /**
     * The database name is fixed here, while LitePal itself reads the name, the schema version and
     * the list of model classes from assets/litepal.xml and builds the tables of that list when
     * the database is created.
     */
    private static final String DATABASE_NAME = "litepal.db";
    private static Context context;
    private static SQLiteDatabase database;

    public static synchronized void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        if (database != null) {
            database.close();
        }
        database = null;
        ModelTable.forget();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        if (database == null || !database.isOpen()) {
            database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            ModelTable.forget();
        }
        return database;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    /** conditions: a where clause with ? marks, then its values (none deletes every row). */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        ModelTable table = ModelTable.of(modelClass);
        return getDatabase().delete(table.name, ModelTable.whereClause(conditions), ModelTable.whereArgs(conditions));
    }

    /** Column names in values are matched case-insensitively, as LitePal does. */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        ModelTable table = ModelTable.of(modelClass);
        ContentValues lowerCased = new ContentValues();
        for (String key : values.keySet()) {
            ModelTable.put(lowerCased, key.toLowerCase(Locale.US), values.get(key));
        }
        return getDatabase().update(table.name, lowerCased, ModelTable.whereClause(conditions), ModelTable.whereArgs(conditions));
    }
}
