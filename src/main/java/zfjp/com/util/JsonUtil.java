package zfjp.com.util;

import org.json.JSONException;
import org.json.JSONObject;

import zfjp.com.mvp.base.Header;

/**
 * Reads single fields of a JSON object text. A missing key, a JSON null or text that is not an
 * object reads as "", 0 or false. An object or array field reads as its JSON text.
 */
public class JsonUtil {

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }

    public static String getStringData(String json, String key) {
        JSONObject object = parse(json);
        return object.isNull(key) ? "" : object.optString(key, "");
    }

    public static int getIntData(String json, String key) {
        return parse(json).optInt(key, 0);
    }

    public static double getDoubleData(String json, String key) {
        return parse(json).optDouble(key, 0);
    }

    public static long getLongData(String json, String key) {
        return parse(json).optLong(key, 0);
    }

    public static boolean getBooleanData(String json, String key) {
        return parse(json).optBoolean(key, false);
    }

    /**
     * Splits the reply envelope {"code":"200","message":...,"data":...}; data stays raw text.
     */
    public static Header getReturnCode(String json) {
        Header header = new Header();
        header.code = getStringData(json, "code");
        header.message = getStringData(json, "message");
        header.data = getStringData(json, "data");
        header.statics = getStringData(json, "statics");
        return header;
    }
}
