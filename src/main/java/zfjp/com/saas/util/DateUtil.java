package zfjp.com.saas.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date text to and from epoch milliseconds, in the device time zone. An unparsable text gives 0.
 */
public class DateUtil {

    public static String getStringFromLong(long millis) {
        return getStringFromLong(millis, "yyyy-MM-dd");
    }

    public static String getStringFromLong(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss".
     */
    public static long getLongFromString(String date) {
        return getLongFromString(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static long getLongFromString(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Start of the day of a "yyyy-M-d" text; a time after the date is ignored.
     */
    public static long dateToStamp(String date) {
        return getLongFromString(date, "yyyy-MM-dd");
    }
}
