package app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The assist bundle's database: the logs waiting for upload, by type; it is also the store the
 * contact manager keeps its data in. Each call opens the database and closes it again.
 */
public class AssistStorage extends SQLiteOpenHelper {

    private static final String DB_NAME = "assist.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE_LOG = "log";

    public AssistStorage(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_LOG
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, content TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public AssistStorage getStore() {
        return this;
    }

    public synchronized void addLog(int type, String content) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("content", content);
        values.put("time", System.currentTimeMillis());
        try {
            getWritableDatabase().insert(TABLE_LOG, null, values);
        } finally {
            close();
        }
    }

    /**
     * @return the contents of the stored logs of the type, oldest first
     */
    public synchronized List<String> getLogs(int type) {
        List<String> logs = new ArrayList<String>();
        Cursor cursor = getWritableDatabase().query(TABLE_LOG, new String[] {"content"}, "type = ?",
                new String[] {String.valueOf(type)}, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                logs.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            close();
        }
        return logs;
    }

    public void release() {
        close();
    }
}
