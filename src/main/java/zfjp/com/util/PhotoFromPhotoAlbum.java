package zfjp.com.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Turns the Uri the album returns into a file path.
 */
public class PhotoFromPhotoAlbum {

    /**
     * A file Uri gives its path, a content Uri the path MediaStore holds for it. When MediaStore
     * gives none, the picture is copied into the app's files (as UriUtil does for the camera).
     */
    public static String PhotoFromPhotoAlbum(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        try {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
        } catch (Exception e) {
            LogUtil.logDubug(e.toString());
        }
        if (path == null || !new File(path).exists()) {
            path = UriUtil.getFilePathFromURI(context, uri);
            if (path != null) {
                UriUtil.copyFile(context, uri, new File(path));
            }
        }
        return path;
    }
}
