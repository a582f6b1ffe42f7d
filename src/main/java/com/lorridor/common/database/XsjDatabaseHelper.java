/*
 * Owns the app's SQLite file LorriDor.db at schema version 13 through one static helper and one
 * static writable handle. openDatabase must run first: it builds the helper and opens the
 * database. Opening makes SQLiteOpenHelper call onCreate, onUpgrade or onDowngrade as the stored
 * version requires, and the result goes into the static fields that every other method reads. The
 * async writers hand their statement to SqlExecutor, return at once and only log failures. The
 * query and transaction wrappers run on the caller's thread. closeDatabase releases both fields so
 * a later openDatabase starts over.
 */
package com.lorridor.common.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.BaseApplication;

import java.util.Locale;

public class XsjDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Shared by every PatchProxy.proxy call here, including those inside the anonymous Runnables.
     * When a call is reported as supported, the method returns at once, or returns the proxy's
     * result, without running its own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    //数据库名称
    private static final String DB_NAME = "LorriDor.db";

    //数据库版本
    private static final int DB_VERSION = 13;

    /**
     * Set only by openDatabase and cleared by closeDatabase, so every method that reaches the
     * database through getDatabase sees null before the first successful open.
     */
    private static SQLiteDatabase writableDatabase;

    /**
     * Because of if exists, dropping a table that was never created is not an error, so
     * recreateTables also works on a partial schema.
     */
    public static final String DROP_TABLE_PREFIX = "drop table if exists ";

    /**
     * Because of if not exists, onCreate can run on a database that already holds some of its
     * tables.
     */
    public static final String CREATE_TABLE_PREFIX = "create table if not exists ";

    /**
     * Read once when the class is first loaded, so BaseApplication.appContext must already be set
     * by then; the constructor and the downgrade toast both use it.
     */
    private static Context context = BaseApplication.appContext;

    /**
     * Passes a null cursor factory, so the platform's default cursors are used; nothing is opened
     * until getWritableDatabase runs.
     */
    public XsjDatabaseHelper() {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Non-null only after a successful openDatabase, which uses it as its already-open flag.
     */
    private static XsjDatabaseHelper instance;

    /**
     * Creates the six tables with the current schema. Since each statement skips tables that
     * exist, onUpgrade can call this after its steps to add only the missing tables, leaving
     * existing tables and rows alone. A new column has to go here, into recreateTables and into a
     * step of onUpgrade, together with a higher DB_VERSION.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        if (PatchProxy.proxy(new Object[]{db}, this, quickRedirect, false, 8113, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
            return;
        }
        db.execSQL(CREATE_TABLE_PREFIX + "search_history_table" + "(" +
                "_id INTEGER primary key AUTOINCREMENT, " +
                "search_content TEXT," +
                "search_time INTEGER," +
                "search_type INTEGER DEFAULT 1)");

        db.execSQL(CREATE_TABLE_PREFIX + "common_kv_table" + "(" +
                "_id INTEGER primary key AUTOINCREMENT, " +
                "key TEXT," +
                "value TEXT)");

        db.execSQL(CREATE_TABLE_PREFIX + "user_info_table" + "(" +
                "_id INTEGER primary key AUTOINCREMENT, " +
                "user_name TEXT," +
                "user_id TEXT," +
                "user_cookie_key TEXT," +
                "user_avatar TEXT," +
                "user_describe TEXT," +
                "user_media_role INTEGER," +
                "user_cookie_value TEXT," +
                "user_phone TEXT," +
                "user_sign TEXT," +
                "user_qrlink TEXT," +
                "user_article_count TEXT," +
                "user_follower_count TEXT," +
                "user_like_count TEXT)");

        db.execSQL(CREATE_TABLE_PREFIX + "home_has_read_table" + "(" +
                "_id INTEGER primary key AUTOINCREMENT, " +
                "home_item_id TEXT)");

        db.execSQL(CREATE_TABLE_PREFIX + "history_item_table" + "(" +
                "_id INTEGER primary key AUTOINCREMENT, " +
                "item_id TEXT," +
                "item_create_time INTEGER)");

        db.execSQL(CREATE_TABLE_PREFIX + "sqb_init_table" + "(" +
                "_id INTEGER primary key AUTOINCREMENT, " +
                "sqb_appid INTEGER," +
                "sqb_logo TEXT," +
                "sqb_name TEXT," +
                "sqb_pid TEXT," +
                "sqb_qq TEXT," +
                "sqb_wechat TEXT," +
                "sqb_code TEXT)");
    }

    /**
     * Called by SQLiteOpenHelper when the stored version is below DB_VERSION. Example: a database
     * at version 9 matches oldVersion <= 12 and oldVersion < 10, so it gains search_type and the
     * six user_info_table columns, then onCreate adds any missing table. A database at version 10
     * gains search_type and has history_item_table dropped and rebuilt, losing its rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, quickRedirect, false, 8114, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            Log.e("version", oldVersion + "--" + newVersion);
            // Each step below runs only for the stored versions its own condition names; apart
            // from the oldVersion <= 12 and oldVersion < 10 blocks, each tests a single version.
            if (newVersion >= oldVersion) {
                // A database stored at version 12 or lower gets search_type here; existing and new
                // rows then default to 1.
                if (oldVersion <= 12) {
                    addColumn(db, "ALTER TABLE search_history_table" + " ADD COLUMN " + "search_type INTEGER DEFAULT 1");
                }

                if (oldVersion == 11) {
                    addColumn(db, "ALTER TABLE sqb_init_table" + " ADD COLUMN " + "sqb_code TEXT");
                }

                if (oldVersion == 8) {
                    // The default is the upgrade moment in milliseconds, so every history row that
                    // existed before the upgrade gets that one timestamp.
                    addColumn(db, "ALTER TABLE " + "history_item_table" + " ADD COLUMN " + "item_create_time INTEGER DEFAULT " + System.currentTimeMillis());
                }

                // Adds six user_info_table columns for any version below 10. A column that already
                // exists fails only its own ALTER TABLE; the other steps still run.
                if (oldVersion < 10) {
                    addColumn(db, "ALTER TABLE user_info_table" + " ADD COLUMN " + "user_describe TEXT ");
                    addColumn(db, "ALTER TABLE user_info_table" + " ADD COLUMN " + "user_media_role TEXT ");
                    addColumn(db, "ALTER TABLE user_info_table" + " ADD COLUMN " + "user_qrlink TEXT ");
                    addColumn(db, "ALTER TABLE user_info_table" + " ADD COLUMN " + "user_article_count TEXT ");
                    addColumn(db, "ALTER TABLE user_info_table" + " ADD COLUMN " + "user_follower_count TEXT ");
                    addColumn(db, "ALTER TABLE user_info_table" + " ADD COLUMN " + "user_like_count TEXT ");
                }
                if (oldVersion == 10) {
                    // Called directly rather than through addColumn, so a failure here goes to the
                    // catch below instead of being swallowed.
                    db.execSQL(DROP_TABLE_PREFIX + "history_item_table");
                    db.execSQL(CREATE_TABLE_PREFIX + "history_item_table" + "(" +
                            "_id INTEGER primary key AUTOINCREMENT, " +
                            "item_id TEXT," +
                            "item_create_time INTEGER)");
                }
                // A swallowed ALTER on a missing table leaves it to onCreate, as the catch did.
                onCreate(db);
            } else {
                onCreate(db);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure here skips all the remaining steps. onCreate then adds only the missing
            // tables, so existing tables keep whatever columns they had.
            onCreate(db);
        }
    }

    /**
     * Runs one ALTER TABLE and prints any exception instead of rethrowing it, so a duplicate
     * column or a missing table does not end the surrounding upgrade.
     */
    private static void addColumn(SQLiteDatabase db, String sql) {
        try {
            db.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the database at most once while instance is set; later calls do nothing until
     * closeDatabase clears the fields. If getWritableDatabase throws, the exception is dropped and
     * both fields stay null, so getDatabase keeps returning null and the next call tries again.
     */
    public static void openDatabase() {
        if (PatchProxy.proxy(new Object[0], null, quickRedirect, true, 8115, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            if (instance == null) {
                XsjDatabaseHelper helper = new XsjDatabaseHelper();
                writableDatabase = helper.getWritableDatabase();
                // Assigned only after the open has succeeded, so a failed open leaves instance
                // null and the next call retries.
                instance = helper;
                // Sets the locale that SQLite uses for LOCALIZED collation on this handle.
                writableDatabase.setLocale(Locale.CHINESE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Receives the row id from insertAsyncWithResult; SQLiteDatabase.insert returns -1 when it
     * fails without throwing.
     */
    public interface DatabaseInsertResult {
        void onInserted(long rowId);
    }


    /**
     * Closes the handle and then the helper, nulling each so openDatabase can build a fresh
     * helper. Async tasks that run afterwards get a null database and only log the resulting
     * exception.
     */
    public static void closeDatabase() {
        if (PatchProxy.proxy(new Object[0], null, quickRedirect, true, 8116, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (writableDatabase != null) {
            writableDatabase.close();
            writableDatabase = null;
        }
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }

    /**
     * Returns the open handle, or null before openDatabase succeeds and after closeDatabase; every
     * caller must allow for null.
     */
    public static SQLiteDatabase getDatabase() {
        return null == writableDatabase ? null : writableDatabase;
    }

    /**
     * Called when the stored version is above DB_VERSION. It shows a long toast, then drops and
     * recreates every table, so all stored rows are lost.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, quickRedirect, false, 8117, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Locale locale = Locale.getDefault();
        // Only the country is compared: a zh_TW default has country TW, not CN, so it gets the
        // English text.
        if (Locale.CHINA.getCountry().equals(locale.getCountry())) {
            Toast.makeText(context, "你进行了降级操作,为确保您的正常使用,请升级新版本.", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "You degraded operation, to ensure that you properly, please upgrade to the new version.", Toast.LENGTH_LONG).show();
        }
        recreateTables(db);
    }

    /**
     * Drops and recreates each of the six tables with the same definitions as onCreate, discarding
     * all rows. It does nothing when db is null, as happens when a query fails before openDatabase
     * has succeeded.
     */
    private static void recreateTables(SQLiteDatabase db) {
        if (PatchProxy.proxy(new Object[]{db}, null, quickRedirect, true, 8118, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
            return;
        }
        if (db != null) {
            db.execSQL(DROP_TABLE_PREFIX + "search_history_table");
            db.execSQL(CREATE_TABLE_PREFIX + "search_history_table" + "(" +
                    "_id INTEGER primary key AUTOINCREMENT, " +
                    "search_content TEXT," +
                    "search_time INTEGER," +
                    "search_type INTEGER DEFAULT 1)");

            db.execSQL(DROP_TABLE_PREFIX + "common_kv_table");
            db.execSQL(CREATE_TABLE_PREFIX + "common_kv_table" + "(" +
                    "_id INTEGER primary key AUTOINCREMENT, " +
                    "key TEXT," +
                    "value TEXT)");

            db.execSQL(DROP_TABLE_PREFIX + "user_info_table");
            db.execSQL(CREATE_TABLE_PREFIX + "user_info_table" + "(" +
                    "_id INTEGER primary key AUTOINCREMENT, " +
                    "user_name TEXT," +
                    "user_id TEXT," +
                    "user_cookie_key TEXT," +
                    "user_avatar TEXT," +
                    "user_describe TEXT," +
                    "user_media_role INTEGER," +
                    "user_cookie_value TEXT," +
                    "user_phone TEXT," +
                    "user_sign TEXT," +
                    "user_qrlink TEXT," +
                    "user_article_count TEXT," +
                    "user_follower_count TEXT," +
                    "user_like_count TEXT)");

            db.execSQL(DROP_TABLE_PREFIX + "home_has_read_table");
            db.execSQL(CREATE_TABLE_PREFIX + "home_has_read_table" + "(" +
                    "_id INTEGER primary key AUTOINCREMENT, " +
                    "home_item_id TEXT)");

            db.execSQL(DROP_TABLE_PREFIX + "history_item_table");
            db.execSQL(CREATE_TABLE_PREFIX + "history_item_table" + "(" +
                    "_id INTEGER primary key AUTOINCREMENT, " +
                    "item_id TEXT," +
                    "item_create_time INTEGER)");

            db.execSQL(DROP_TABLE_PREFIX + "sqb_init_table");
            db.execSQL(CREATE_TABLE_PREFIX + "sqb_init_table" + "(" +
                    "_id INTEGER primary key AUTOINCREMENT, " +
                    "sqb_appid INTEGER," +
                    "sqb_logo TEXT," +
                    "sqb_name TEXT," +
                    "sqb_pid TEXT," +
                    "sqb_qq TEXT," +
                    "sqb_wechat TEXT," +
                    "sqb_code TEXT)");
        }
    }

    /**
     * Queues the statement on SqlExecutor and returns without waiting. A null bindArgs selects the
     * unbound execSQL overload; otherwise each ? in sql takes the next element. Any exception,
     * including one from a null database, is logged at info level and never reaches the caller.
     */
    public static void execSQLAsync(final String sql, final Object[] bindArgs) {
        if (PatchProxy.proxy(new Object[]{sql, bindArgs}, null, quickRedirect, true, 8119, new Class[]{String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        SqlExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 8132, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                try {
                    if (bindArgs != null) {
                        getDatabase().execSQL(sql, bindArgs);
                    } else {
                        getDatabase().execSQL(sql);
                    }
                } catch (Exception e) {
                    Log.i("database", e.toString());
                }
            }
        });
    }

    /**
     * Queues SQLiteDatabase.update with the given where clause; the count of changed rows is
     * discarded and failures are only logged.
     */
    public static void updateAsync(final String table, final ContentValues values, final String whereClause, final String[] whereArgs) {
        if (PatchProxy.proxy(new Object[]{table, values, whereClause, whereArgs}, null, quickRedirect, true, 8120, new Class[]{String.class, ContentValues.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        SqlExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 8133, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                try {
                    getDatabase().update(table, values, whereClause, whereArgs);
                } catch (Exception e) {
                    Log.i("database", e.toString());

                }
            }
        });
    }

    /**
     * Queues an insert and passes its row id to listener from inside the queued task. A failed
     * insert that returns -1 still reaches the listener. If listener is null, the row is written
     * first, and the NullPointerException is then caught and logged.
     */
    public static void insertAsyncWithResult(final String table, final String nullColumnHack, final ContentValues values, final DatabaseInsertResult listener) {
        if (PatchProxy.proxy(new Object[]{table, nullColumnHack, values, listener}, null, quickRedirect, true, 8121, new Class[]{String.class, String.class, ContentValues.class, DatabaseInsertResult.class}, Void.TYPE).isSupported) {
            return;
        }
        SqlExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 8134, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                try {
                    long rowId = getDatabase().insert(table, nullColumnHack, values);
                    listener.onInserted(rowId);
                } catch (Exception e) {
                    Log.i("database", e.toString());
                }
            }
        });
    }

    /**
     * The same insert without a result; nullColumnHack names the column set to NULL when values is
     * empty, as SQLiteDatabase.insert needs for an otherwise empty row.
     */
    public static void insertAsync(final String table, final String nullColumnHack, final ContentValues values) {
        if (PatchProxy.proxy(new Object[]{table, nullColumnHack, values}, null, quickRedirect, true, 8122, new Class[]{String.class, String.class, ContentValues.class}, Void.TYPE).isSupported) {
            return;
        }
        SqlExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 8135, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                try {
                    getDatabase().insert(table, nullColumnHack, values);
                } catch (Exception e) {
                    Log.i("database", e.toString());
                }
            }
        });
    }

    public interface DatabaseDeleteResult {
        void onDeleted(int affectedRows);
    }

    /**
     * Queues the delete; a null whereClause removes every row of the table, and the count of
     * deleted rows is discarded.
     */
    public static void deleteAsync(final String table, final String whereClause, final String[] whereArgs) {
        if (PatchProxy.proxy(new Object[]{table, whereClause, whereArgs}, null, quickRedirect, true, 8123, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }

        SqlExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 8136, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                try {
                    getDatabase().delete(table, whereClause, whereArgs);
                } catch (Exception e) {
                    Log.i("database", e.toString());
                }
            }
        });
    }

    /**
     * Queries on the caller's thread with null selection arguments, so selection must carry its
     * values inline. On any exception it logs, drops and recreates all six tables, losing their
     * rows, and returns null. Callers must check for null and close any returned Cursor.
     */
    public static Cursor query2(String table, String[] columns, String selection, String groupBy, String having, String orderBy) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{table, columns, selection, groupBy, having, orderBy}, null, quickRedirect, true, 8124, new Class[]{String.class, String[].class, String.class, String.class, String.class, String.class}, Cursor.class);
        if (result.isSupported) {
            return (Cursor) result.result;
        }
        try {
            return getDatabase().query(table, columns, selection, null, groupBy, having, orderBy);
        } catch (Exception e) {
            Log.i("database", e.toString());
            try {
                recreateTables(writableDatabase);
            } catch (Exception ex) {
                Log.i("database", ex.toString());

            }
            return null;
        }
    }

    /**
     * Like query2 plus a LIMIT string such as "20"; here the first exception is not logged before
     * the tables are recreated.
     */
    public static Cursor queryWithLimit(String table, String[] columns, String selection, String groupBy, String having, String orderBy, String limit) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{table, columns, selection, groupBy, having, orderBy, limit}, null, quickRedirect, true, 8125, new Class[]{String.class, String[].class, String.class, String.class, String.class, String.class, String.class}, Cursor.class);
        if (result.isSupported) {
            return (Cursor) result.result;
        }
        try {
            return getDatabase().query(table, columns, selection, null, groupBy, having, orderBy, limit);
        } catch (Exception e) {
            try {
                recreateTables(writableDatabase);
            } catch (Exception ex) {
                Log.i("database", ex.toString());
            }
            return null;
        }
    }


    /**
     * The transaction wrappers act on the shared handle on the caller's thread and go in the order
     * beginTransaction2, then setTransactionSuccessful2 once the work succeeded, then
     * endTransaction2. Ending without the success call rolls the work back. Each wrapper logs and
     * swallows its own exception, so a failed begin does not stop the later calls.
     */
    public static void beginTransaction2() {
        if (PatchProxy.proxy(new Object[0], null, quickRedirect, true, 8126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            getDatabase().beginTransaction();
        } catch (Exception e) {
            Log.i("database", e.toString());
        }
    }

    /**
     * Commits if setTransactionSuccessful2 ran since beginTransaction2; otherwise rolls back.
     */
    public static void endTransaction2() {
        if (PatchProxy.proxy(new Object[0], null, quickRedirect, true, 8127, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            getDatabase().endTransaction();
        } catch (Exception e) {
            Log.i("database", e.toString());
        }
    }

    /**
     * 异步清表
     *
     * @param tableName
     */
    public static void clearTable(String tableName) {
        if (PatchProxy.proxy(new Object[]{tableName}, null, quickRedirect, true, 8128, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The statements are queued one by one on execSQLAsync, so this returns before any row is
        // removed.
        execSQLAsync("delete from '" + tableName + "'", null);
        // Resets the AUTOINCREMENT counter kept in sqlite_sequence. For example, after clearing
        // search_history_table, the next inserted row gets _id 1 again.
        execSQLAsync("update sqlite_sequence set seq=0 where name=?", new Object[]{tableName});
    }

    /**
     * Marks the current transaction for commit; it has to follow the last statement of that
     * transaction and come before endTransaction2.
     */
    public static void setTransactionSuccessful2() {
        if (PatchProxy.proxy(new Object[0], null, quickRedirect, true, 8129, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            getDatabase().setTransactionSuccessful();
        } catch (Exception e) {
            Log.i("database", e.toString());
        }
    }

    /**
     * Runs sql on the caller's thread with args bound to its ? markers in order. On failure it
     * logs and returns null, but unlike query2 it leaves the tables alone.
     */
    public static Cursor rawQuery2(String sql, String[] args) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sql, args}, null, quickRedirect, true, 8130, new Class[]{String.class, String[].class}, Cursor.class);
        if (result.isSupported) {
            return (Cursor) result.result;
        }
        try {
            return getDatabase().rawQuery(sql, args);
        } catch (Exception e) {
            Log.i("database", e.toString());
            return null;
        }
    }

    /**
     * Same as rawQuery2 with no bound arguments; a returned Cursor must be closed by the caller.
     */
    public static Cursor rawQueryNoArgs(String sql) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sql}, null, quickRedirect, true, 8131, new Class[]{String.class}, Cursor.class);
        if (result.isSupported) {
            return (Cursor) result.result;
        }
        try {
            return getDatabase().rawQuery(sql, null);
        } catch (Exception e) {
            Log.i("database", e.toString());
            return null;
        }
    }
}
