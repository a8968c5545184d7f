/*
 * Mirrors one SQLite table in an insertion-ordered map keyed by permission key. Call load once, so
 * that get and getAll also see rows stored earlier. The add method writes a row to the table and
 * then to the map, and remove deletes from both. Queries read only the map, so data written to the
 * table by other means stays invisible until the next load.
 */
package app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.iflytek.common.lib.permission.data.Permission;
import com.iflytek.common.lib.permission.impl.PermissionUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The permissions of the watched apps installed here, by permission key, in memory and in the
 * permission table. The control calls it under its lock.
 */
public class PermissionCache extends SQLiteOpenHelper {

    private static final String DB_NAME = "permission.db";
    /**
     * Because onUpgrade does nothing, raising this version alone does not change the table.
     */
    private static final int DB_VERSION = 1;
    private static final String TABLE = "permission";

    private final Context mContext;
    /**
     * Iteration follows first insertion, so get and getAll list permissions in load or add order.
     * Replacing an existing key keeps that key's original position.
     */
    private final Map<String, Permission> mPermissions = new LinkedHashMap<String, Permission>();

    public PermissionCache(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Making permission_key the primary key is what lets add overwrite the earlier row for the
        // same key through CONFLICT_REPLACE.
        db.execSQL("CREATE TABLE " + TABLE + " (permission_key TEXT PRIMARY KEY, app_id TEXT, app_name TEXT,"
                + " app_priority INTEGER, package_name TEXT, package_version TEXT, config_json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Reads the stored rows into memory; a row that does not convert or has no app id is skipped.
     */
    public void load() {
        // getWritableDatabase creates the database and runs onCreate on first use. On a fresh
        // install, load therefore finds an empty table and adds nothing.
        Cursor cursor = getWritableDatabase().query(TABLE, new String[] {"app_id", "app_name", "app_priority",
                "package_name", "package_version", "permission_key", "config_json"}, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                PermissionSqlData row = new PermissionSqlData();
                row.setAppId(cursor.getString(0));
                row.setAppName(cursor.getString(1));
                row.setAppPriority(cursor.getInt(2));
                row.setPackageName(cursor.getString(3));
                row.setPackageVersion(cursor.getString(4));
                row.setPermissionKey(cursor.getString(5));
                row.setConfigJson(cursor.getString(6));
                Permission permission = PermissionUtil.convertSqlData(row);
                if (PermissionUtil.checkPermissionLegal(permission)) {
                    // The map key is the stored permission_key column as read, so each map key
                    // matches its table row.
                    mPermissions.put(row.getPermissionKey(), permission);
                }
            }
        } finally {
            // The finally block closes the cursor even if a conversion throws partway through the
            // rows.
            cursor.close();
        }
    }

    /**
     * Keeps a permission with an app id whose app is installed, in place of the one with its key.
     */
    public void add(Permission permission) {
        if (!PermissionUtil.checkPermissionLegal(permission)
                || !PermissionUtil.checkAppInstalled(mContext, permission.getPermissionApp())) {
            // A rejected permission leaves both the table and the map untouched.
            return;
        }
        PermissionSqlData row = PermissionUtil.transferPermissionSql(permission);
        ContentValues values = new ContentValues();
        values.put("permission_key", row.getPermissionKey());
        values.put("app_id", row.getAppId());
        values.put("app_name", row.getAppName());
        values.put("app_priority", row.getAppPriority());
        values.put("package_name", row.getPackageName());
        values.put("package_version", row.getPackageVersion());
        values.put("config_json", row.getConfigJson());
        // If a second add has the same key as an earlier one, the old row is replaced rather than
        // duplicated.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        mPermissions.put(row.getPermissionKey(), permission);
    }

    /**
     * @return the permissions whose sensitive permissions name the key (e.g. "record")
     */
    public List<Permission> get(String key) {
        // Scans every cached permission in order. Entries with no permission info or no info map
        // never match. An unknown key yields an empty list, not null.
        List<Permission> permissions = new ArrayList<Permission>();
        for (Permission permission : mPermissions.values()) {
            if (permission.getPermissionInfo() != null && permission.getPermissionInfo().getPermissionInfoMap() != null
                    && permission.getPermissionInfo().getPermissionInfoMap().containsKey(key)) {
                permissions.add(permission);
            }
        }
        return permissions;
    }

    public List<Permission> getAll() {
        // Returns a copy, so a caller can change the list without changing the cache.
        return new ArrayList<Permission>(mPermissions.values());
    }

    /**
     * Drops every permission of the package, whatever its version.
     */
    public void remove(String packageName) {
        // The table is matched on its package_name column, and the map is matched on each
        // permission app's package name.
        getWritableDatabase().delete(TABLE, "package_name = ?", new String[] {packageName});
        // An explicit iterator is used because removing from values() inside a for-each loop would
        // throw ConcurrentModificationException.
        for (Iterator<Permission> it = mPermissions.values().iterator(); it.hasNext();) {
            if (packageName.equals(it.next().getPermissionApp().getPackageName())) {
                it.remove();
            }
        }
    }
}
