/*
 * Opens a SQLite database under a caller-given name, with an optional cursor factory and version;
 * the two-argument constructor falls back to VERSION. onCreate and onUpgrade are empty, so no
 * tables are created or migrated here.
 */
package zfjp.com.saas.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataDBHelper extends SQLiteOpenHelper {

    /**
     * Used only by the two-argument constructor; the other constructors take the version from the
     * caller.
     */
    private static final int VERSION = 2;

    public DataDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                        int version) {
        super(context, name, factory, version);
    }

    public DataDBHelper(Context context, String name, int version) {
        this(context, name, null, version);
    }

    public DataDBHelper(Context context, String name) {
        this(context, name, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int versionOld, int versionNew) {

    }
}
