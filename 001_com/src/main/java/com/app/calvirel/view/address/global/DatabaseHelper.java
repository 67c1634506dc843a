/*
 * Creates a single friends table keyed by user id on first open and writes friend lists into it in
 * one transaction, so a batch is stored whole or not at all.
 */
package com.app.huataolife.view.address.global;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.huataolife.pojo.ht.FriendsBean;

import java.sql.SQLException;
import java.util.List;

/**
 * The app's local database: a copy of the friend list (id, name, portrait, remark).
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String NAME = "app_global.db";

    public DatabaseHelper(Context context) {
        // Schema version 1; onCreate runs only when the database file does not exist yet.
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // userId as the primary key is what lets CONFLICT_REPLACE overwrite an existing friend
        // instead of adding a second row.
        db.execSQL("CREATE TABLE friends (userId TEXT PRIMARY KEY, nickname TEXT, headImage TEXT, remarks TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Replaces each friend's row by its contact id. */
    public void insertFriends(List<FriendsBean> friends) throws SQLException {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (FriendsBean friend : friends) {
                ContentValues values = new ContentValues();
                values.put("userId", friend.getContactsHtUserId());
                values.put("nickname", friend.getNickname());
                values.put("headImage", friend.getHeadImage());
                values.put("remarks", friend.getRemarks());
                // insertWithOnConflict returns -1 when the row could not be written; throwing here
                // skips setTransactionSuccessful, so endTransaction rolls back every row of the
                // batch.
                if (db.insertWithOnConflict("friends", null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                    throw new SQLException("friend " + friend.getContactsHtUserId() + " not stored");
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
