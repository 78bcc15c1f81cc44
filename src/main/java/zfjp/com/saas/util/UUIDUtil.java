/*
 * Creates, stores and reads back a random identifier. saveToSD generates a fresh ID, saves it in
 * shared preferences and, when external storage is mounted, writes it to zfjp.txt in the zfjp
 * folder. isUUIDexists and queryUUid check and read that same file.
 */
package zfjp.com.saas.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import zfjp.com.config.AppDataConfig;
import zfjp.com.util.LogUtil;
import zfjp.com.util.PreferencesUtils;

public class UUIDUtil {
    public static String getUUID() {
        // A UUID string has 36 characters including four hyphens; removing them leaves 32 hex
        // characters.
        String uuid = UUID.randomUUID().toString().replaceAll("-", "");
        LogUtil.logDubug("手机唯一识别----->" + uuid);
        return uuid;
    }

    public static boolean isUUIDexists()
    {
        boolean flag=false;
        String path = Environment.getExternalStorageDirectory() + "/zfjp/";
        File files=new File(path,"zfjp.txt");
        flag=files.exists();
        return flag;
    }

    /**
     * 读取存储的uuid
     */
    public   static  String queryUUid(){
        // Returns an empty string when the file is absent, and stays null when opening or reading
        // throws, so callers must handle both.
        String result = null;
        String path = Environment.getExternalStorageDirectory() + "/zfjp/zfjp.txt";
        File file = new File(path);
        if(!file.exists()){
            result="";
        }else{
            // The buffer is sized from the file length so the content is read in one call and
            // decoded as UTF-8.
            byte[] buf = new byte[(int) file.length()];
            try {
                FileInputStream fis = new FileInputStream(path);
                fis.read(buf);
                fis.close();
                String suuid= new String(buf, "UTF-8");
                result=suuid;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return  result;

    }

    /**
     * 存储uuid
     */
    public   static  String saveToSD(Context context){
        // Every call makes a new ID and overwrites the preference, and the file too when written,
        // replacing any earlier value.
        String uuid=getUUID();
        PreferencesUtils.putString(context, AppDataConfig.UUID,uuid);
        String sdStatus = Environment.getExternalStorageState();
        String path = Environment.getExternalStorageDirectory() + "/zfjp/";
        File filepath=new File(path);
        if(!filepath.exists()){
            filepath.mkdirs();
        }
        if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(path, "zfjp.txt");
            FileOutputStream fos = null;
            try {
                byte[] bytes = uuid.getBytes();
                fos = new FileOutputStream(file);
                fos.write(bytes, 0, bytes.length);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The ID is returned even when storage was not mounted or the write failed; only the
        // preference copy is then stored.
        return  uuid;
    }

}
