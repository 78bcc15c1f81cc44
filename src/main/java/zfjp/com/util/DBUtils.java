package zfjp.com.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import zfjp.com.config.AppConfige;

/**
 * Installs the question bank bundled in assets as AppConfige.ZFJP_DB into the app's database
 * directory, where DataDBHelper opens it.
 */
public class DBUtils {
    /**
     * The standard database directory of this package; checkDataBase has no Context to ask.
     */
    private static final String DB_PATH = "/data/data/zfjp.com.saas/databases/";

    public boolean checkDataBase() {
        return new File(DB_PATH + AppConfige.ZFJP_DB).exists();
    }

    /**
     * A bank already installed (with the answers recorded in it) stays; the fixed path above is not
     * where every host keeps databases, so checkDataBase alone cannot tell.
     */
    public void copyDataBase(Context context) throws IOException {
        File dbFile = context.getDatabasePath(AppConfige.ZFJP_DB);
        if (dbFile.exists()) return;
        dbFile.getParentFile().mkdirs();
        InputStream in = context.getAssets().open(AppConfige.ZFJP_DB);
        File tmpFile = new File(dbFile.getPath() + ".tmp");
        OutputStream out = new FileOutputStream(tmpFile);
        try {
            byte[] buffer = new byte[4096];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            out.flush();
        } finally {
            out.close();
            in.close();
        }
        if (!tmpFile.renameTo(dbFile)) {
            tmpFile.delete();
            throw new IOException("Could not install " + dbFile);
        }
    }
}
