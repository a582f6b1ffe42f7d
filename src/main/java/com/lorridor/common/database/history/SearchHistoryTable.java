/*
 * Keeps search terms tagged with a type and a time in milliseconds, and returns the most recent
 * terms for one type. Each addSearch inserts a new row, even for repeated text. Reads return at
 * most eight terms, newest _id first. clearByType sends SQL to the helper that removes the rows of
 * one type.
 */
package com.lorridor.common.database.history;

import android.content.ContentValues;
import android.database.Cursor;

import com.lorridor.common.database.XsjDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryTable {

    /**
     * These values are stored in search_type; a row inserted without a type gets 1 from the column
     * default.
     */
    public static final int typeOne = 1;
    public static final int typeTwo = 2;
    public static final int typeFour = 4;

    public static final String tableName = "search_history_table";

    public static final String idColumn = "_id";
    public static final String searchTimeColumn  = "search_time";
    public static final String searchContentColumn = "search_content";
    public static final String searchTypeColumn = "search_type";

    public static final String dropTableSql = "drop table if exists "+tableName;
    public static final String createTableSql = "create table if not exists "+tableName+"("
            + idColumn +" INTEGER primary key AUTOINCREMENT, "//主键，自增长
            + searchContentColumn +" TEXT,"
            + searchTimeColumn + " INTEGER,"
            + searchTypeColumn + " INTEGER DEFAULT 1)";

    /**
     * Used as the LIMIT in getSearchContents.
     */
    private static final int maxHistoryCount = 8;//最大历史
    private static final int defaultType = typeOne;

    private static SearchHistoryTable instance;

    public static SearchHistoryTable getInstance(){
        if(instance==null){
            instance = new SearchHistoryTable();
        }
        return instance;
    }

    /**
     * Every call adds a row, so searching "a" twice lists "a" twice.
     */
    public void addSearch(String contents,int type){
        ContentValues values = new ContentValues();
        values.put(searchContentColumn,contents);
        values.put(searchTimeColumn,System.currentTimeMillis());
        values.put(searchTypeColumn,type);
        XsjDatabaseHelper.insertAsync(tableName,null,values);
    }

    public List<String> getSearchContents(int type){
        List<String> searchHistoryList = new ArrayList<String>();
        // The type is joined into the selection and the limit travels on the order-by string: type
        // 2 gives "search_type=2" and "_id desc LIMIT 0, 8", so at most the eight newest rows of
        // that type come back.
        Cursor cursor =XsjDatabaseHelper.query2(tableName,
                new String[]{searchContentColumn,searchTimeColumn},
                searchTypeColumn + "="+type,
                null, null, idColumn + " desc LIMIT 0, "+maxHistoryCount);
        if(null != cursor && cursor.getCount() > 0){
            cursor.moveToFirst();
            while(!cursor.isAfterLast()) {
                searchHistoryList.add(cursor.getString(cursor.getColumnIndex(searchContentColumn)));
                cursor.moveToNext();
            }
        }
        if(null != cursor){
            cursor.close();
        }
        return searchHistoryList;
    }

    /**
     * Builds one SQL string of three statements: delete this type's rows, select from
     * sqlite_sequence, then set seq to 0 where the name matches this table.
     */
    public void clearByType(int type){
        XsjDatabaseHelper.execSQLAsync("delete from '"+tableName+"' where "+searchTypeColumn + " = "+type+";"+
                "select * from sqlite_sequence;" +
                "update sqlite_sequence set seq=0 where name="+tableName, (Object[]) null);
    }
}
