/*
 * Helpers for images picked by Uri: building a target JPEG path under the app's external files
 * directory, writing a compressed copy of the image there, and copying raw streams with a byte
 * count. getFilePathFromURI only builds a path from getFileName and creates no file; copyFile is
 * what writes it.
 */
package zfjp.com.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/*
 * 描述：Uri工具类
 */
public class UriUtil {

    /**
     * 根据图片的Uri获取文件的路径
     *
     * @param context 上下文对象
     * @param uri     相册中图片所在的Uri
     * @return 文件的路径
     */
    public static String getFilePathFromURI(Context context, Uri uri) {
        File filesDir = context.getExternalFilesDir(null);
        String fileName = getFileName(uri);
        if (fileName != null) {
            // E.g. a Uri path "/media/42" gives "<filesDir>/42.jpg"; ".jpg" is appended even when
            // the name already has an extension.
            File file = new File(filesDir + File.separator + fileName + ".jpg");
            return file.getAbsolutePath();
        } else {
            return null;
        }
    }

    /**
     * 从Uri中获取文件名称
     */
    public static String getFileName(Uri uri) {
        if (uri == null) return null;
        String fileName = null;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        // A path with no '/' yields null, and a path ending in '/' yields an empty name.
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;

    }

    /**
     * 拷贝文件
     *
     * @param uri     源文件所在的Uri，即原文件在相册文件夹中的路径
     * @param file    新文件
     */
    public static void copyFile(Context context, Uri uri, File file) {
        // The image is decoded, reduced by ImageUtil.compressImage and re-encoded as JPEG at
        // quality 90; any exception is printed and not rethrown, so the caller gets no signal of
        // success or failure.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bm = BitmapFactory.decodeStream(in);
            Bitmap bitmap = ImageUtil.compressImage(bm);
            try (OutputStream os = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies until end of input through 2048-byte buffers and returns the bytes copied, e.g. 5000
     * bytes read as 2048+2048+904; both passed-in streams are closed afterwards, also on error.
     */
    public static int copyStream(InputStream input, OutputStream output) throws Exception, IOException {
        final int BUFFER_SIZE = 2048;
        byte[] buffer = new byte[BUFFER_SIZE];

        BufferedInputStream in = null;
        int count = 0;

        in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int n = 0;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            out.flush();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
            }
            try {
                in.close();
            } catch (IOException e) {
            }

        }
        return count;
    }
}
