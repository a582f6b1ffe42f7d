/*
 * Holds the most recently saved ActiveResp as a table row. save clears the table before inserting
 * the new values. getActiveResp rebuilds an ActiveResp from the first row returned, or returns
 * null when the table is empty. Each column maps to one ActiveResp getter and setter pair; app id
 * is stored as an integer and the other fields as text. resetTable deletes all rows and resets the
 * autoincrement counter with two separate SQL calls to the helper.
 */
package com.lorridor.common.database.history;

import android.content.ContentValues;
import android.database.Cursor;

import com.lorridor.common.bean.ActiveResp;
import com.lorridor.common.database.XsjDatabaseHelper;

public class SqbInitTable {
    public static final String tableName = "sqb_init_table";

    public static final String idColumn = "_id";
    public static final String appIdColumn = "sqb_appid";
    public static final String logoColumn  = "sqb_logo";
    public static final String nameColumn = "sqb_name";
    public static final String pidColumn = "sqb_pid";
    public static final String qqColumn = "sqb_qq";
    public static final String wechatColumn = "sqb_wechat";
    public static final String codeColumn = "sqb_code";

    public static final String dropTableSql = "drop table if exists "+tableName;
    public static final String createTableSql = "create table if not exists "+tableName+"("
            + idColumn +" INTEGER primary key AUTOINCREMENT, "//主键，自增长
            + appIdColumn +" INTEGER,"
            + logoColumn + " TEXT,"
            + nameColumn + " TEXT,"
            + pidColumn + " TEXT,"
            + qqColumn + " TEXT,"
            + wechatColumn + " TEXT,"
            + codeColumn + " TEXT)";

    private static SqbInitTable instance;

    public static SqbInitTable getInstance(){
        if(instance==null){
            instance = new SqbInitTable();
        }
        return instance;
    }

    /**
     * Every field is copied out of activeResp before the table is touched.
     */
    public void save(ActiveResp activeResp){
        ContentValues values = new ContentValues();
        values.put(appIdColumn,activeResp.getAppId());
        values.put(logoColumn,activeResp.getLogo());
        values.put(nameColumn,activeResp.getName());
        values.put(pidColumn,activeResp.getPid());
        values.put(qqColumn,activeResp.getQq());
        values.put(wechatColumn,activeResp.getWechat());
        values.put(codeColumn,activeResp.getCode());
        // Issued before the insert, so the new row takes the place of whatever was saved before.
        clearTable();
        XsjDatabaseHelper.insertAsync(tableName,null,values);
    }
    public void clearTable(){
        XsjDatabaseHelper.clearTable(tableName);
    }
    /**
     * Returns null, not an empty object, when there is no row; if several rows exist, only the
     * first one returned is read.
     */
    public ActiveResp getActiveResp(){
        ActiveResp activeResp = null;
        Cursor cursor =XsjDatabaseHelper.query2(tableName,
                new String[]{appIdColumn,logoColumn,nameColumn,pidColumn,qqColumn,wechatColumn,codeColumn},
                null,
                null, null, null);
        if(null != cursor && cursor.getCount() > 0){
            cursor.moveToFirst();
            activeResp = new ActiveResp();
            // The app id is read back as an int, matching its INTEGER column.
            activeResp.setAppId(cursor.getInt(cursor.getColumnIndex(appIdColumn)));
            activeResp.setLogo(cursor.getString(cursor.getColumnIndex(logoColumn)));
            activeResp.setName(cursor.getString(cursor.getColumnIndex(nameColumn)));
            activeResp.setPid(cursor.getString(cursor.getColumnIndex(pidColumn)));
            activeResp.setQq(cursor.getString(cursor.getColumnIndex(qqColumn)));
            activeResp.setWechat(cursor.getString(cursor.getColumnIndex(wechatColumn)));
            activeResp.setCode(cursor.getString(cursor.getColumnIndex(codeColumn)));
        }
        if(null != cursor){
            cursor.close();
        }
        return activeResp;
    }
    /**
     * 清空表记录并将主键重新自增长
     */
    public void resetTable() {
        // The first call removes every row. The second sets this table's sqlite_sequence counter
        // to 0, with the name bound as a parameter, so the next inserted _id starts again at 1.
        XsjDatabaseHelper.execSQLAsync("delete from '"+tableName+"'", (Object[]) null);
        XsjDatabaseHelper.execSQLAsync("update sqlite_sequence set seq=0 where name=?", new Object[]{tableName});
    }

}
