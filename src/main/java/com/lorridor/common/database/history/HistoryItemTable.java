/*
 * Stores a history of item ids with a creation time in seconds, and defines the SQL to create and
 * drop its table. Read methods query through XsjDatabaseHelper, copy item_id values into Java
 * collections and close the cursor before returning. Writes (add, remove, clear) are passed to the
 * helper. addItem checks hasItem first, so a repeated id gets its time refreshed instead of a
 * second row. loadPublishTime copies a stored time onto a CouponDatabaseItem.
 */
package com.lorridor.common.database.history;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.lorridor.common.bean.CouponDatabaseItem;
import com.lorridor.common.database.XsjDatabaseHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HistoryItemTable {

    public static final String tableName = "history_item_table";

    public static final String idColumn = "_id";
    public static final String itemIdColumn = "item_id";
    /**
     * Seconds since the epoch, written by addItem; getItemsPage sorts on it, newest first.
     */
    public static final String createTimeColumn = "item_create_time";

    public static final String dropTableSql = "drop table if exists "+tableName;
    /**
     * The AUTOINCREMENT _id gives the insertion order used by getAllItems and getItemIdSet;
     * item_id has no unique constraint, so one row per id depends on addItem's hasItem check.
     */
    public static final String createTableSql = "create table if not exists "+tableName+"("
            + idColumn +" INTEGER primary key AUTOINCREMENT, "//主键，自增长
            + itemIdColumn +" TEXT,"
            + createTimeColumn + " INTEGER)";

    private static HistoryItemTable instance;

    /**
     * Creates the shared instance lazily, on the first call.
     */
    public static HistoryItemTable getInstance(){
        if(instance==null){
            instance = new HistoryItemTable();
        }
        return instance;
    }

    public void removeItem(String itemId){
        XsjDatabaseHelper.deleteAsync(tableName,itemIdColumn+"=?",new String[]{itemId});
    }

    /**
     * Returns ids in ascending _id order, which is the order rows were inserted; the list is empty
     * when there are no rows or the cursor is null.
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
     * Runs the same query as getAllItems but collects into a HashSet, so duplicate ids collapse
     * and the ascending order is not kept.
     */
    public Set<String> getItemIdSet(){
        Set<String> itemList = new HashSet<String>();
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
     * Pages by creation time, newest first: limit 10 and offset 20 give the 21st to 30th most
     * recently added or refreshed ids.
     */
    public List<String> getItemsPage(int limit,int offset){
        List<String> itemList = new ArrayList<String>();
        String sql ="select * from history_item_table order by item_create_time desc " + "limit "+ limit +" offset "+offset;
        Cursor cursor = XsjDatabaseHelper.rawQueryNoArgs(sql);
        if(null != cursor && cursor.getCount() > 0){
            // moveToNext from the cursor's start position, before the first row, visits each row
            // exactly once.
            while(cursor.moveToNext()) {
                itemList.add(cursor.getString(cursor.getColumnIndex(itemIdColumn)));
            }
        }
        if(null != cursor){
            cursor.close();
        }
        return itemList;
    }
    public void clear(){
        XsjDatabaseHelper.clearTable(tableName);
    }

    /**
     * Synchronized on the instance, so concurrent calls on it run one at a time. Returns true when
     * at least one row matches. An exception while checking the count is logged and gives false.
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
            Log.d("database",e.toString());
            return hasItem;
        }finally{
            if(null != cursor){
                cursor.close();
            }
        }
        return hasItem;
    }
    public void addItem(String itemId){
        ContentValues values = new ContentValues();
        values.put(itemIdColumn,itemId);
        // Milliseconds are divided down to whole seconds, e.g. 5,000,999 ms is stored as 5000.
        values.put(createTimeColumn,System.currentTimeMillis()/1000);
        // For an existing id, the update refreshes its time, which moves it to the front of
        // getItemsPage.
        if(hasItem(itemId)){
            XsjDatabaseHelper.updateAsync(tableName,values,itemIdColumn+" =?",new String[]{itemId});
        }else{
            XsjDatabaseHelper.insertAsync(tableName,null,values);
        }
    }
    /**
     * Looks up the coupon's id and, when a row exists, sets the publish time to the stored seconds
     * of the first matching row; with no row, or on an exception while reading, the item is left
     * unchanged.
     */
    public void loadPublishTime(CouponDatabaseItem couponDbItem){
        Cursor cursor =XsjDatabaseHelper.getDatabase().query(tableName,
                new String[]{createTimeColumn},
                itemIdColumn +" = ?",
                new String[]{couponDbItem.getId()}, null, null, null);
        try{
            if(null != cursor && cursor.getCount() > 0){
                cursor.moveToFirst();
                couponDbItem.setPublishTime(cursor.getLong(cursor.getColumnIndex(createTimeColumn)));
            }
        }catch (Exception e){
            return;
        }finally{
            if(null != cursor){
                cursor.close();
            }
        }
    }
}
