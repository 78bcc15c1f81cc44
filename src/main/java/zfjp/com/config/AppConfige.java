package zfjp.com.config;

/**
 * Build-time settings. The two base URLs are not final: StartActivity and UrlDialog replace them
 * with a stored "http://host" plus ":81/" and ":82/".
 */
public class AppConfige {
    public static String BASE_SERVER_URL = "http://127.0.0.1:81/";
    public static String BASE_SERVICE_BISI_URL = "http://127.0.0.1:82/";
    /**
     * 阿里云OSS上传地址 (BaseActivity's uploads).
     */
    public static String OSS_ENDPOINT = "http://127.0.0.1:81";
    /**
     * 题库数据库文件名, bundled in assets and copied by DBUtils.
     */
    public static final String ZFJP_DB = "zfjp.db";
    /**
     * 调试开关: logging and the server URL dialog.
     */
    public static boolean OPEN = true;
}
