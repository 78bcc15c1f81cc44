/*
 * Logs out by wiping all stored preferences, then finishing every tracked activity.
 */
package zfjp.com.util;

import android.content.Context;

public class SystemUtil {
    public static void outLogin(Context context) {
        PreferencesUtils.destroyPrefs(context);
        ScreenManager.getAppManager().finishAllActivity();
    }
}
