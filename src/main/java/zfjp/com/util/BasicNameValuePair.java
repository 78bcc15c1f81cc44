package zfjp.com.util;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import zfjp.com.config.AppDataConfig;

/**
 * Builds request bodies: the common fields, the signature and the JSON body.
 */
public class BasicNameValuePair {

    /**
     * Common fields of every request; callers put their own keys on top.
     */
    public static HashMap<String, Object> getFieldMap(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("platform", "android");
        map.put("uuid", PreferencesUtils.getString(context, AppDataConfig.UUID));
        return map;
    }

    /**
     * Common fields plus the device model and system version.
     */
    public static HashMap<String, Object> getMobileInfo(Context context) {
        HashMap<String, Object> map = getFieldMap(context);
        map.put("model", Build.MODEL);
        map.put("osVersion", Build.VERSION.RELEASE);
        return map;
    }

    /**
     * MD5 (lower-case hex) of "k1=v1&k2=v2&...&time=<time>" with the keys sorted. A String value
     * is taken as it is, any other value as its JSON text; null values are left out, as in the
     * body.
     */
    public static String getClientSign(HashMap<String, Object> map, long time) {
        Gson gson = new Gson();
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(map).entrySet()) {
            Object value = entry.getValue();
            if (value == null) continue;
            sb.append(entry.getKey()).append('=')
                    .append(value instanceof String ? (String) value : gson.toJson(value))
                    .append('&');
        }
        sb.append("time=").append(time);
        return MD5Utils.MD5Encode(sb.toString());
    }

    public static RequestBody getRequestBody(HashMap<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }
}
