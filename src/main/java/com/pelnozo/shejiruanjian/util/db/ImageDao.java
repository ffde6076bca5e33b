/*
 * Stores the paths of saved images in one SQLite table, created on first use by SQLiteOpenHelper.
 * insert appends a row and list reads every path back with the highest id first, so the latest
 * insert comes first.
 */
package com.pelnozo.shejiruanjian.util.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The table of saved designs.
 */
public class ImageDao extends SQLiteOpenHelper {

    ImageDao(Context context) {
        super(context, "logo.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE image (id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(ImageRecord record) {
        // The path is bound as a parameter rather than pasted into the SQL.
        getWritableDatabase().execSQL("INSERT INTO image (path) VALUES (?)", new Object[]{record.getPath()});
    }

    /**
     * Newest first.
     */
    public List<ImageRecord> list() {
        List<ImageRecord> records = new ArrayList<>();
        // try-with-resources closes the cursor. An empty table gives an empty list, and records
        // carry only the path, never the id.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT path FROM image ORDER BY id DESC", null)) {
            while (cursor.moveToNext()) {
                ImageRecord record = new ImageRecord();
                record.setPath(cursor.getString(0));
                records.add(record);
            }
        }
        return records;
    }
}
