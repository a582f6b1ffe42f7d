/*
 * Keeps one shared instance that stores the application Context and opens the database through
 * XsjDatabaseHelper when init is called.
 */
package com.lorridor.common.database;

import android.content.Context;

public class DatabaseInitializer {
    private static DatabaseInitializer instance;
    private Context context;
    public void init(Context context){
        this.context = context;
        XsjDatabaseHelper.openDatabase();
    }
    /**
     * Creates the instance on the first call; getContext returns null until init has run.
     */
    public static DatabaseInitializer getInstance(){
        if(instance == null){
            instance = new DatabaseInitializer();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
