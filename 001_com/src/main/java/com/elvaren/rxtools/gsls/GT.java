package com.elvaren.rxtools.gsls;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The kit's toolbox: toasts, and {@link Hibernate}, a small object store on SQLite.
 */
public final class GT {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    private GT() {
    }

    /** A short toast (texts that are empty show nothing). */
    public static void toast(Context context, Object text) {
        toast_time(context, text, 2000);
    }

    /** A toast with the context that the kit was set up with. */
    public static void toast(Object text) {
        toast_time(appContext, text, 2000);
    }

    /** A toast shown for about the given time in ms (short below 3 s, long above). */
    public static void toast_time(Context context, Object text, int millis) {
        if (context == null || text == null || String.valueOf(text).isEmpty()) return;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (appContext == null) appContext = app;
        Runnable show = () -> Toast.makeText(app, String.valueOf(text), millis > 3000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }

    /**
     * Stores objects of the table classes (those of the package given to
     * {@link #init_3_SqlTable}) in an SQLite database: one table per class, named after it, one
     * column per field (numbers, booleans and texts). A table is made the first time its class
     * is used.
     */
    public static class Hibernate {

        private final Context context;
        private String sqlName = "gt_db";
        private int sqlVersion = 1;
        private String tablePackage = "";
        private SQLiteOpenHelper helper;
        private final Set<String> made = new HashSet<>();

        public Hibernate(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (appContext == null) appContext = this.context;
        }

        public Hibernate init_1_SqlName(String name) {
            sqlName = name;
            return this;
        }

        public Hibernate init_2_SqlVersion(int version) {
            sqlVersion = version;
            return this;
        }

        /** The package that holds the table classes. */
        public Hibernate init_3_SqlTable(String packageName) {
            tablePackage = packageName;
            return this;
        }

        /** Opens the database; a new version drops the old tables, which are made again on use. */
        public Hibernate init_4_Sql() {
            helper = new SQLiteOpenHelper(context, sqlName, null, sqlVersion) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    try (android.database.Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'", null)) {
                        List<String> tables = new ArrayList<>();
                        while (c.moveToNext()) tables.add(c.getString(0));
                        for (String t : tables) db.execSQL("DROP TABLE IF EXISTS \"" + t + "\"");
                    }
                }
            };
            return this;
        }

        /** Inserts the object as a row of its class's table; false when it can't be stored. */
        public boolean save(Object bean) {
            if (bean == null) return false;
            SQLiteDatabase db = table(bean.getClass());
            ContentValues values = new ContentValues();
            try {
                for (Field f : columns(bean.getClass())) {
                    Object v = f.get(bean);
                    if (v == null) values.putNull(f.getName());
                    else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
                    else if (v instanceof Integer || v instanceof Short || v instanceof Byte) values.put(f.getName(), ((Number) v).intValue());
                    else if (v instanceof Long) values.put(f.getName(), (Long) v);
                    else if (v instanceof Float || v instanceof Double) values.put(f.getName(), ((Number) v).doubleValue());
                    else values.put(f.getName(), String.valueOf(v));
                }
            } catch (IllegalAccessException e) {
                return false;
            }
            return db.insert(tableName(bean.getClass()), null, values) != -1;
        }

        /** Deletes every row of the class's table. */
        public int deleteAll(Class<?> type) {
            return table(type).delete(tableName(type), null, null);
        }

        private SQLiteDatabase table(Class<?> type) {
            if (helper == null) init_4_Sql();
            if (!tablePackage.isEmpty() && !type.getName().startsWith(tablePackage + ".")) {
                throw new IllegalArgumentException(type.getName() + " is not a table class of " + tablePackage);
            }
            SQLiteDatabase db = helper.getWritableDatabase();
            String name = tableName(type);
            if (made.add(name)) {
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(name).append("\" (_gt_id INTEGER PRIMARY KEY AUTOINCREMENT");
                for (Field f : columns(type)) {
                    Class<?> t = f.getType();
                    String kind = t == float.class || t == double.class || t == Float.class || t == Double.class ? "REAL"
                            : t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class ? "INTEGER" : "TEXT";
                    sql.append(", \"").append(f.getName()).append("\" ").append(kind);
                }
                db.execSQL(sql.append(")").toString());
            }
            return db;
        }

        private static String tableName(Class<?> type) {
            return type.getSimpleName();
        }

        private static List<Field> columns(Class<?> type) {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
            return fields;
        }
    }
}
