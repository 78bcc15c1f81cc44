package zfjp.com.saas.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * Today's date in the given pattern.
     */
    public static String getAppDate(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
