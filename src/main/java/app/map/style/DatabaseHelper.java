/*
 * An SQLiteOpenHelper that hands table creation and upgrades to a DatabaseCallback. The platform
 * calls onCreate for a new database file and onUpgrade when the stored version is below the one
 * passed here.
 */
package app.map.style;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseCallback callback;

    public DatabaseHelper(Context context, String dbName, int version, DatabaseCallback cb) {
        // A null cursor factory makes queries use the default cursor type.
        super(context, dbName, null, version);
        this.callback = cb;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        this.callback.onCreate(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the old version reaches the callback; the target version is dropped.
        this.callback.onUpgrade(db, oldVersion);
    }
}
