/*
 * Stores string values by string key in one table. get reads from the database directly, while put
 * and remove pass their writes to XsjDatabaseHelper. put chooses between update and insert by
 * first reading the current value with get.
 */
package com.lorridor.common.database.history;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.lorridor.common.database.XsjDatabaseHelper;

public class KeyValueTable {

    public static final String tableName = "common_kv_table";

    public static final String idColumn = "_id";
    public static final String keyColumn  = "key";
    public static final String valueColumn = "value";
    public static final String dropTableSql = "drop table if exists "+tableName;
    public static final String createTableSql = "create table if not exists "+tableName+"("
            + idColumn +" INTEGER primary key AUTOINCREMENT, "//主键，自增长
            + keyColumn +" TEXT,"
            + valueColumn + " TEXT)";

    private static KeyValueTable instance;

    public static KeyValueTable getInstance(){
        if(instance==null){
            instance = new KeyValueTable();
        }
        return instance;
    }
    public void put(String key,String value){
        String old = get(key);
        ContentValues values = new ContentValues();
        values.put(keyColumn,key);
        values.put(valueColumn,value);
        // A key whose stored value is empty or null counts as absent here, so the value is
        // inserted as a new row instead of updating the old one.
        if(!TextUtils.isEmpty(old)){
            XsjDatabaseHelper.updateAsync(tableName,values,keyColumn+"=?",new String[]{key});
        }else{
            XsjDatabaseHelper.insertAsync(tableName,null,values);
        }

    }
    /**
     * Returns "" when the key has no row or the cursor is null, so a missing key and an empty
     * value look the same to callers. When several rows share a key, the first row returned wins.
     */
    public String get(String key){
        String result = "";
        Cursor cursor =XsjDatabaseHelper.getDatabase().query(tableName,
                new String[]{KeyValueTable.keyColumn,KeyValueTable.valueColumn},
                KeyValueTable.keyColumn +" =?",
                new String[]{key}, null, null, null);
        if(null != cursor && cursor.getCount() > 0){
            cursor.moveToFirst();
            result = cursor.getString(cursor.getColumnIndex(KeyValueTable.valueColumn));
        }
        if(null != cursor){
            cursor.close();
        }
        return result;
    }
    /**
     * Deletes every row with this key.
     */
    public void remove(String key){
        XsjDatabaseHelper.deleteAsync(tableName,keyColumn+"=?",new String[]{key});
    }
}
