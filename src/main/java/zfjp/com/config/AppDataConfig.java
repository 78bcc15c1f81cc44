/*
 * Only constants live here: the stored key strings and one encoded public key, with no storage
 * access. Every key value is distinct and equals its constant name in lower case, except
 * OpenInstall, whose value is open_install. Because the strings themselves are the stored keys,
 * changing a string rather than a constant name leaves values saved under the old string
 * unreachable.
 */
package zfjp.com.config;

/**
 * SharedPreferences keys used with PreferencesUtils, plus the RSA public key for passwords.
 */
public class AppDataConfig {
    /**
     * RSA public key (X.509, Base64) that encrypts the MD5 of the password at login and register.
     */
    public static final String APP_KEYS = "MIGfMA0GCSyTNXl6HDRCQVTAU2QSEGGDiOPIzMMIhRAqkykP8oJGwr7fFx6TYW9ed9Gam7FVOJ8BRKwoytNPBMX64fv5GB7bWUQf/mJQsULAP0kBYC1XPwYTLS8MaxWf1K8howIKvdu0PpmNooaoMh9PVvmod6JJgFhNAqBC4KFBcd03b2WpiJkLOmG7mUHQpAv/GU0OomCOn0x6KLKFYHVP";

    /**
     * The three blocks separate keys by value prefix: none here, user_ next, and user_data_ last.
     */
    public static final String VERSION_DETAIL = "version_detail";
    public static final String START_APP = "start_app";
    public static final String URL = "url";
    public static final String OpenInstall = "open_install";
    public static final String UUID = "uuid";
    public static final String SERVICE_TIME = "service_time";
    public static final String MAIN_SEEK_LOG = "main_seek_log";

    public static final String USER_ID = "user_id";
    public static final String USER_UNIQUE_ID = "user_unique_id";
    public static final String USER_TOKEN = "user_token";
    public static final String USER_NAME = "user_name";
    public static final String USER_IOC = "user_ioc";
    public static final String USER_MOBILE = "user_mobile";
    public static final String USER_WX_UNIONID = "user_wx_unionid";
    public static final String USER_SIG = "user_sig";
    public static final String USER_SIGNUP = "user_signup";
    public static final String USER_REPORT_TYPE = "user_report_type";

    public static final String USER_DATA_ID = "user_data_id";
    public static final String USER_DATA_NAME = "user_data_name";
    public static final String USER_DATA_IDCARD = "user_data_idcard";
    public static final String USER_DATA_LEVEL = "user_data_level";
    public static final String USER_DATA_BIS_STATUS = "user_data_bis_status";
    public static final String USER_DATA_BIS_SEX = "user_data_bis_sex";
}
