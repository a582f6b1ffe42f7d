/*
 * Records which home-page item ids have been read, in a one-column table ordered by an
 * autoincrement _id. markRead adds an id only when hasItem finds no row for it. getAllItems lists
 * ids oldest first and getItemsPage lists them newest first. Removal and clearing are passed to
 * XsjDatabaseHelper.
 */
package com.lorridor.common.database.history;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.lorridor.common.database.XsjDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeReadTable {

    public static final String tableName = "home_has_read_table";

    public static final String idColumn = "_id";
    public static final String itemIdColumn = "home_item_id";

    public static final String dropTableSql = "drop table if exists "+tableName;
    public static final String createTableSql = "create table if not exists "+tableName+"("
            + idColumn +" INTEGER primary key AUTOINCREMENT, "//主键，自增长
            + itemIdColumn +" TEXT)";

    private static HomeReadTable instance;

    public static HomeReadTable getInstance(){
        if(instance==null){
            instance = new HomeReadTable();
        }
        return instance;
    }

    /**
     * Deletes every row that holds this id.
     */
    public void removeItem(String itemId){
        XsjDatabaseHelper.deleteAsync(tableName,itemIdColumn+"=?",new String[]{itemId});
    }

    /**
     * Oldest first by _id; the list is empty when the table has no rows.
     */
    public List<String> getAllItems(){
        List<String> itemList = new ArrayList<String>();
        Cursor cursor =XsjDatabaseHelper.queryWithLimit(tableName,
                new String[]{itemIdColumn},
                null,
                null, null, idColumn + " asc",null);
        if(null != cursor && cursor.getCount() > 0){
            cursor.moveToFirst();
            while(!cursor.isAfterLast()) {
                itemList.add(cursor.getString(cursor.getColumnIndex(itemIdColumn)));
                cursor.moveToNext();
            }
        }
        if(null != cursor){
            cursor.close();
        }
        return itemList;
    }
    /**
     * Newest first by _id, because the table has no time column: limit 5 and offset 0 give the
     * five most recently inserted ids. Marking an already-read id again keeps its _id, so it does
     * not move up.
     */
    public List<String> getItemsPage(int limit,int offset){
        List<String> itemList = new ArrayList<String>();
        String sql ="select * from home_has_read_table order by _id desc "+ "limit "+ limit +" offset "+offset;
        Cursor cursor = XsjDatabaseHelper.rawQueryNoArgs(sql);
        if(null != cursor && cursor.getCount() > 0){
            while(cursor.moveToNext()) {
                itemList.add(cursor.getString(cursor.getColumnIndex(itemIdColumn)));
            }
        }
        if(null != cursor){
            cursor.close();
        }
        // Logs the SQL and the full list contents under the "database" tag.
        Log.d("database","sql:"+sql+"--->itemList.size="+itemList.toString());
        return itemList;
    }
    public void clear(){
        XsjDatabaseHelper.clearTable(tableName);
    }

    /**
     * Synchronized on the instance; returns true when any row matches. An exception while checking
     * the count gives false.
     */
    public synchronized boolean hasItem(String itemId){
        boolean hasItem = false;
        Cursor cursor =XsjDatabaseHelper.getDatabase().query(tableName,
                new String[]{itemIdColumn},
                itemIdColumn +" = ?",
                new String[]{itemId}, null, null, null);
        try{
            if(null != cursor && cursor.getCount() > 0){
                hasItem = true;
            }
        }catch (Exception e){
            return hasItem;
        }finally {
            if(null != cursor){
                cursor.close();
            }
        }
        return hasItem;
    }
    /**
     * The update writes the same id back, so an id already present keeps its row as it was; only
     * an id not yet present adds a row.
     */
    public void markRead(String itemId){
        ContentValues values = new ContentValues();
        values.put(itemIdColumn,itemId);
        if(hasItem(itemId)){
            XsjDatabaseHelper.updateAsync(tableName,values,itemIdColumn+" =?",new String[]{itemId});
        }else{
            XsjDatabaseHelper.insertAsync(tableName,null,values);
        }
    }
}
