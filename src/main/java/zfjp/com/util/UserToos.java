/*
 * Signs the user out locally by overwriting seven stored user fields with empty strings; the keys
 * stay present rather than being removed.
 */
package zfjp.com.util;

import android.content.Context;

import zfjp.com.config.AppDataConfig;

public class UserToos {
    public static void exitUser(Context mContext){
        // Unlike SystemUtil.outLogin, other preferences and open activities are left untouched.
        PreferencesUtils.putString(mContext, AppDataConfig.USER_NAME,"");
        PreferencesUtils.putString(mContext,AppDataConfig.USER_IOC,"");
        PreferencesUtils.putString(mContext,AppDataConfig.USER_ID,"");
        PreferencesUtils.putString(mContext,AppDataConfig.USER_WX_UNIONID,"");
        PreferencesUtils.putString(mContext,AppDataConfig.USER_UNIQUE_ID,"");
        PreferencesUtils.putString(mContext,AppDataConfig.USER_MOBILE,"");
        PreferencesUtils.putString(mContext,AppDataConfig.USER_DATA_LEVEL,"");
    }

}
