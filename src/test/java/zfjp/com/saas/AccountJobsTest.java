/*
 * Drives the app's account screens under Robolectric against the server field inherited from
 * AppTest. Each test opens screens, types and clicks, then waits until stored preferences, toasts
 * or server records change. The helpers at the top wrap the repeated steps: reaching the Me tab's
 * grid, returning to the singleTask home screen and handing WeChat's auth reply to
 * WXEntryActivity. One test changes static AppConfige fields and puts them back in finally,
 * because those fields are shared by every test in the process.
 */
package zfjp.com.saas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import zfjp.com.config.AppConfige;
import zfjp.com.config.AppDataConfig;
import zfjp.com.saas.about.activity.AboutAppActivity;
import zfjp.com.saas.login.activity.LoginActivity;
import zfjp.com.saas.main.activity.MainActivity;
import zfjp.com.saas.main.fragment.TabFragment5;
import zfjp.com.saas.register.activity.BindingActivity;
import zfjp.com.saas.register.activity.RegisterActivity;
import zfjp.com.saas.register.activity.UpPhoneActivity;
import zfjp.com.saas.register.activity.UpdatePasswordActivity;
import zfjp.com.saas.setting.activity.SettingActivity;
import zfjp.com.saas.setting.activity.UpdateUserNameActivity;
import zfjp.com.saas.wxapi.WXEntryActivity;
import zfjp.com.util.PreferencesUtils;

/** Account jobs: log in, register, bind, reset password, WeChat login, session, profile and settings, server URL. */
public class AccountJobsTest extends AppTest {

    /**
     * The same application instance whose preferences the app itself reads and writes.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Absent keys read as "", so "not logged in" shows up as an empty string, not null.
     */
    private static String pref(String key) {
        return PreferencesUtils.getString(RuntimeEnvironment.getApplication(), key);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Every click is followed by settle(), as the tests do after other actions, so the checks
     * after it see the click's effects.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /**
     * Only the latest toast can be read, so each check comes right after the action that should
     * raise it.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Brings the running home screen back for an intent that starts it, as Android does for its singleTask mode. */
    private MainActivity backHome(Activity from, ActivityController<MainActivity> main) throws Exception {
        // The screen being left has to have started MainActivity, and the manifest has to declare
        // it singleTask, before the running instance is reused.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode);
        // This is the order Android uses to reuse a singleTask activity that is already running:
        // pause, stop, deliver the new intent, restart, start, resume.
        main.pause().stop().newIntent(intent).restart().start().resume();
        settle();
        return main.get();
    }

    /**
     * Selecting the fifth tab button creates or shows TabFragment5; an AssertionError is thrown
     * when no such fragment is attached.
     */
    private static TabFragment5 meTab(MainActivity main) {
        main.findViewById(R.id.rdoBtn5).performClick();
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabFragment5) return (TabFragment5) f;
        }
        throw new AssertionError("no Me tab");
    }

    /** Taps a cell of the Me tab's grid (10 = 系统设置). */
    private static void meCell(MainActivity main, int pos) {
        RecyclerView grid = meTab(main).getView().findViewById(R.id.recyclerView);
        // Robolectric lays nothing out by itself. An exact 1080 px width and an unspecified height
        // give every row a view holder, so position 10 is found and is not null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.findViewHolderForAdapterPosition(pos).itemView.performClick();
        settle();
    }

    /** WeChat's answer to the auth request, as WeChat delivers it to the app's WXEntryActivity. */
    private WXEntryActivity wxReply(int errCode, String code) {
        // The state "login" matches the value the app's auth request uses.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "login";
        return weChatReplies(WXEntryActivity.class, resp);
    }

    /** Logs in with WeChat from the Me tab in WeChat mode: the dialog, its agreement box, then WeChat's answer. */
    private WXEntryActivity wxLogin(MainActivity main, String code) {
        // Cell 10 opens the login dialog while logged out, so it is the entry point here too.
        meCell(main, 10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.getWindow().findViewById(R.id.wxLogin).performClick();
        // The first tap is refused until the agreement box is ticked, and the dialog stays open.
        assertEquals("请勾选用户协议", toast());
        assertTrue(dialog.isShowing());
        ((CompoundButton) dialog.getWindow().findViewById(R.id.userCheck)).setChecked(true);
        dialog.getWindow().findViewById(R.id.wxLogin).performClick();
        assertFalse(dialog.isShowing());
        WXEntryActivity entry = wxReply(BaseResp.ErrCode.ERR_OK, code);
        // USER_ID only becomes non-empty once the app has finished its own login with the code.
        waitUntil("WeChat login", () -> !pref(AppDataConfig.USER_ID).isEmpty());
        settle();
        return entry;
    }

    // ------------------------------------------------------------------ one test per job

    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        signIn("13800000001", "secret1");
        // Wipes what signIn stored locally, so the app starts logged out while the account still
        // exists on the server (it is read back below).
        PreferencesUtils.destroyPrefs(app);
        ActivityController<MainActivity> main = openApp();
        meCell(main.get(), 10);
        LoginActivity login = next(main.get(), LoginActivity.class);
        type(login, R.id.userNameEdit, "13800000001");
        type(login, R.id.userPasswordEdit, "secret1");
        ((CompoundButton) login.findViewById(R.id.userCheck)).setChecked(true);
        click(login, R.id.loginBu);
        waitUntil("logged in", () -> !pref(AppDataConfig.USER_ID).isEmpty());
        // Two different server ids are kept: accountId goes to USER_ID and id goes to
        // USER_DATA_ID.
        assertEquals(server.user("13800000001").get("accountId").getAsString(), pref(AppDataConfig.USER_ID));
        assertEquals(server.user("13800000001").get("id").getAsString(), pref(AppDataConfig.USER_DATA_ID));
        assertEquals("13800000001", pref(AppDataConfig.USER_MOBILE));
        assertFalse(pref(AppDataConfig.USER_TOKEN).isEmpty());
        // The login screen finishes itself before the home screen is brought back.
        assertTrue(login.isFinishing());
        MainActivity home = backHome(login, main);
        // The expected nickname is 用户 plus the last four digits of the mobile, 0001 here.
        assertTrue(texts(meTab(home).getView()), texts(meTab(home).getView()).contains("用户0001"));
    }

    @Test
    public void logInWithWeChatThenBindMobile() throws Exception {
        // Both tests that go through wxLogin call this first.
        server.setVersionDetail(1);
        ActivityController<MainActivity> main = openApp();
        WXEntryActivity entry = wxLogin(main.get(), "wxcode1");
        assertTrue(entry.isFinishing());
        // Right after a WeChat login no IM id is stored yet; it appears only after binding a
        // mobile.
        assertEquals("", pref(AppDataConfig.USER_UNIQUE_ID));
        // The expected unionid is "union_" followed by the code sent in the reply, "wxcode1" here.
        assertEquals("union_wxcode1", pref(AppDataConfig.USER_WX_UNIONID));
        meCell(main.get(), 10);
        BindingActivity bind = next(main.get(), BindingActivity.class);
        // The button text tells the binding screen apart from the register screen, which shares
        // its view ids.
        assertEquals("绑定", ((TextView) bind.findViewById(R.id.registerBu)).getText().toString());
        type(bind, R.id.userNameEdit, "13900000002");
        click(bind, R.id.codeText);
        waitUntil("sms", () -> server.lastSmsCode("13900000002") != null);
        type(bind, R.id.codeEdit, server.lastSmsCode("13900000002"));
        click(bind, R.id.registerBu);
        waitUntil("bound", () -> !pref(AppDataConfig.USER_UNIQUE_ID).isEmpty());
        assertTrue(bind.isFinishing());
        // Binding attaches the WeChat unionid to the new mobile account on the server.
        assertEquals("union_wxcode1", server.user("13900000002").get("unionid").getAsString());
        assertEquals(server.user("13900000002").get("id").getAsString(), pref(AppDataConfig.USER_DATA_ID));
        meCell(main.get(), 10);
        // Once bound, the same cell opens the settings screen and no longer the binding screen.
        next(main.get(), SettingActivity.class);

        PreferencesUtils.destroyPrefs(app);
        // wxReply runs once, when the argument is evaluated; the method reference then polls that
        // one activity's isFinishing. With local data wiped, the same code has to log in as the
        // bound mobile account.
        waitUntil("bound login", wxReply(BaseResp.ErrCode.ERR_OK, "wxcode1")::isFinishing);
        assertEquals("13900000002", pref(AppDataConfig.USER_MOBILE));
        assertEquals(server.user("13900000002").get("id").getAsString(), pref(AppDataConfig.USER_DATA_ID));
        assertFalse(pref(AppDataConfig.USER_UNIQUE_ID).isEmpty());
    }

    @Test
    public void registerWithSmsCode() throws Exception {
        ActivityController<MainActivity> main = openApp();
        meCell(main.get(), 10);
        LoginActivity login = next(main.get(), LoginActivity.class);
        click(login, R.id.registerText);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.userNameEdit, "13700000003");
        click(register, R.id.codeText);
        waitUntil("sms", () -> server.lastSmsCode("13700000003") != null);
        settle();
        TextView codeButton = register.findViewById(R.id.codeText);
        // The first tick comes at once with the full 60 seconds left.
        assertEquals("60秒后重新获取", codeButton.getText().toString());
        assertFalse(codeButton.isClickable());
        // Advancing the main looper by 60 seconds runs the timer through to onFinish.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", codeButton.getText().toString());
        assertTrue(codeButton.isClickable());
        type(register, R.id.codeEdit, server.lastSmsCode("13700000003"));
        type(register, R.id.userPasswordEdit, "secret3");
        click(register, R.id.registerBu);
        waitUntil("registered", () -> server.user("13700000003") != null);
        settle();
        // Registering does not log in: USER_ID stays empty, and the screen returns to home.
        assertEquals("", pref(AppDataConfig.USER_ID));
        backHome(register, main);
    }

    @Test
    public void resetPasswordScreenOnlyCountsDown() {
        ActivityController<MainActivity> main = openApp();
        meCell(main.get(), 10);
        LoginActivity login = next(main.get(), LoginActivity.class);
        // On the login screen this id leads to the password reset screen, not to an SMS request.
        click(login, R.id.codeText);
        UpdatePasswordActivity reset = next(login, UpdatePasswordActivity.class);
        type(reset, R.id.userNameEdit, "13700000004");
        click(reset, R.id.codeText);
        assertEquals("60秒后重新获取", ((TextView) reset.findViewById(R.id.codeText)).getText().toString());
        // The reset screen counts down but sends no SMS: the server records no code for the
        // number.
        assertNull(server.lastSmsCode("13700000004"));
        click(reset, R.id.loginText);
        next(reset, RegisterActivity.class);
    }

    @Test
    public void profileIsRefreshedOnResume() {
        signIn("13800000005", "secret5");
        server.addExam("13800000005", 2, 50, 0);
        assertEquals(0, PreferencesUtils.getInt(app, AppDataConfig.USER_REPORT_TYPE));
        // Blanking the stored name means the later check only passes if the profile was fetched
        // again.
        PreferencesUtils.putString(app, AppDataConfig.USER_NAME, "");
        openApp();
        // The report type goes from 0 to 1 only through the profile refresh on resume.
        waitUntil("profile", () -> PreferencesUtils.getInt(app, AppDataConfig.USER_REPORT_TYPE) == 1);
        assertEquals("用户0005", pref(AppDataConfig.USER_NAME));
        // The IM session has to belong to the stored IM id, and the matching signature has to be
        // stored.
        waitUntil("IM login", () -> pref(AppDataConfig.USER_UNIQUE_ID).equals(V2TIMManager.getInstance().getLoginUser()));
        assertFalse(pref(AppDataConfig.USER_SIG).isEmpty());
    }

    @Test
    public void changeAvatarInSettings() throws IOException {
        signIn("13800000006", "secret6");
        ActivityController<MainActivity> main = openApp();
        meCell(main.get(), 10);
        SettingActivity setting = next(main.get(), SettingActivity.class);
        click(setting, R.id.headericon);
        ShadowActivity.IntentForResult picker = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);
        // Only the crop file exists on disk, and the original path does not, so the bytes checked
        // below prove that the cropped image was uploaded.
        File crop = new File(setting.getCacheDir(), "a_crop.jpg");
        Files.write(crop.toPath(), new byte[]{7, 8, 9});
        LocalMedia photo = new LocalMedia();
        photo.setPath("/sdcard/DCIM/a.jpg");
        photo.setCutPath(crop.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(photo);
        shadowOf(setting).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        waitUntil("avatar", () -> !pref(AppDataConfig.USER_IOC).isEmpty());
        // Expects the endpoint, the bucket path, head, a yyyy-MM-dd folder and then the crop
        // file's name.
        assertTrue(pref(AppDataConfig.USER_IOC), pref(AppDataConfig.USER_IOC)
                .matches(AppConfige.OSS_ENDPOINT + "/example-bucket/example-bucket/head/\\d{4}-\\d{2}-\\d{2}/a_crop.jpg"));
        // The stored URL has to serve exactly the three bytes written to the crop file.
        assertArrayEquals(new byte[]{7, 8, 9}, fetch(pref(AppDataConfig.USER_IOC)));
        assertEquals(pref(AppDataConfig.USER_IOC), server.user("13800000006").get("avatar").getAsString());
    }

    @Test
    public void editNicknameSexAndPhoneThenLogOut() {
        signIn("13800000007", "secret7");
        ActivityController<MainActivity> main = openApp();
        meCell(main.get(), 10);
        // Kept as a controller so the screen's lifecycle can be replayed further down.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        SettingActivity setting = settings.get();
        // The expected text lists the visible labels in screen order, joined by " | ".
        assertTrue(texts(setting), texts(setting).contains("用户0007 | 性别 | 保密 | 手机号 | 13800000007"));

        click(setting, R.id.niekRelative);
        UpdateUserNameActivity rename = next(setting, UpdateUserNameActivity.class);
        // Saving an empty nickname is refused with a toast, and the screen stays open.
        click(rename, R.id.rightText);
        assertEquals("请填写昵称", toast());
        type(rename, R.id.nameEdit, "小明");
        click(rename, R.id.rightText);
        waitUntil("renamed", rename::isFinishing);
        assertEquals("小明", server.user("13800000007").get("nickname").getAsString());

        click(setting, R.id.sexRelative);
        ListView choices = ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.dataList);
        // Item 1 of the choice list is stored on the server as sex 2, shown as 女 below.
        shadowOf(choices).performItemClick(1);
        waitUntil("sex", () -> server.user("13800000007").get("sex").getAsInt() == 2);
        settle();

        click(setting, R.id.modleRelative);
        UpPhoneActivity phone = next(setting, UpPhoneActivity.class);
        type(phone, R.id.userNameEdit, "13800000077");
        click(phone, R.id.codeText);
        waitUntil("sms", () -> server.lastSmsCode("13800000077") != null);
        type(phone, R.id.codeEdit, server.lastSmsCode("13800000077"));
        click(phone, R.id.commitBu);
        waitUntil("phone", phone::isFinishing);
        assertTrue(server.user("13800000077") != null);

        // Going through stop and resume makes the screen read the edited values again.
        settings.pause().stop().restart().start().resume();
        assertTrue(texts(setting), texts(setting).contains("小明 | 性别 | 女 | 手机号 | 13800000077"));

        click(setting, R.id.aboutRelative);
        AboutAppActivity about = next(setting, AboutAppActivity.class);
        assertTrue(texts(about), texts(about).contains("示例学车 V1.0"));

        // Logging out shows a toast, closes settings and clears the stored USER_ID.
        click(setting, R.id.exitBu);
        assertEquals("退出登录", toast());
        assertTrue(setting.isFinishing());
        assertEquals("", pref(AppDataConfig.USER_ID));
    }

    @Test
    public void serverUrlDialogFromMeTabAvatar() {
        // Both base URLs are static and shared by every test, so they are saved here and put back
        // in finally.
        String app81 = AppConfige.BASE_SERVER_URL, bis82 = AppConfige.BASE_SERVICE_BISI_URL;
        try {
            ActivityController<MainActivity> main = openApp();
            TabFragment5 me = meTab(main.get());
            me.getView().findViewById(R.id.herderImage).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            EditText url = dialog.getWindow().findViewById(R.id.urlEdit);
            // A host without a scheme is refused, and the dialog stays open.
            url.setText("127.0.0.1");
            dialog.getWindow().findViewById(R.id.upUrlBu).performClick();
            assertEquals("请填写完整的url", toast());
            assertTrue(dialog.isShowing());
            url.setText("http://localhost");
            dialog.getWindow().findViewById(R.id.upUrlBu).performClick();
            assertFalse(dialog.isShowing());
            assertEquals("http://localhost", pref(AppDataConfig.URL));
            // The entered host gets port 81 for one base and 82 for the other, each with a
            // trailing slash.
            assertEquals("http://localhost:81/", AppConfige.BASE_SERVER_URL);
            assertEquals("http://localhost:82/", AppConfige.BASE_SERVICE_BISI_URL);
            Robolectric.buildActivity(StartActivity.class).setup();    // app/* of the next start go there too
            // Proves the change is used by a fresh start: the first app/ request is logged under
            // tag "zfjp>" with the new host.
            waitUntil("app config sent to the new address", () -> ShadowLog.getLogsForTag("zfjp>").stream()
                    .anyMatch(log -> log.msg.startsWith("请求URL：http://localhost:81/app/")));

            AppConfige.OPEN = false;
            me.getView().findViewById(R.id.herderImage).performClick();
            // With OPEN false the avatar tap opens no dialog, so the latest dialog is still the
            // earlier one.
            assertTrue(ShadowDialog.getLatestDialog() == dialog);
        } finally {
            AppConfige.OPEN = true;
            AppConfige.BASE_SERVER_URL = app81;
            AppConfige.BASE_SERVICE_BISI_URL = bis82;
        }
    }

    // ------------------------------------------------------------------ branches and error paths

    @Test
    public void loginChecksFieldsInOrderThenShowsServerRefusal() {
        // Checks come in a fixed order: phone format, agreement, password, then the server's
        // answer.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.userNameEdit, "12345");
        click(login, R.id.loginBu);
        assertEquals("当前手机号码格式不对请重新输入", toast());
        type(login, R.id.userNameEdit, "13800000008");
        click(login, R.id.loginBu);
        assertEquals("请同意用户协议", toast());
        ((CompoundButton) login.findViewById(R.id.userCheck)).setChecked(true);
        click(login, R.id.loginBu);
        assertEquals("请输入密码", toast());
        type(login, R.id.userPasswordEdit, "wrong");
        click(login, R.id.loginBu);
        waitUntil("refusal", () -> "账号或密码错误".equals(toast()));
        // After a refusal the screen stays open for another try.
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerRefusesBadInputWrongCodeAndKnownMobile() {
        // This account makes 13800000009 a known mobile for the last step.
        signIn("13800000009", "secret9");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Seven digits fail the format check both for requesting a code and for registering.
        type(register, R.id.userNameEdit, "1380000");
        click(register, R.id.codeText);
        assertEquals("当前手机号码格式不对请重新输入", toast());
        click(register, R.id.registerBu);
        assertEquals("当前手机号码格式不对请重新输入", toast());
        type(register, R.id.userNameEdit, "13800000010");
        click(register, R.id.registerBu);
        assertEquals("请输入验证码", toast());
        type(register, R.id.codeEdit, "000000");
        click(register, R.id.registerBu);
        assertEquals("请输入密码", toast());
        type(register, R.id.userPasswordEdit, "secret10");
        click(register, R.id.codeText);
        waitUntil("sms", () -> server.lastSmsCode("13800000010") != null);
        // Types whichever of the two codes differs from the real one, so the wrong-code path is
        // certain.
        type(register, R.id.codeEdit, server.lastSmsCode("13800000010").equals("000000") ? "111111" : "000000");
        click(register, R.id.registerBu);
        waitUntil("wrong code", () -> "验证码错误".equals(toast()));
        type(register, R.id.userNameEdit, "13800000009");
        click(register, R.id.registerBu);
        waitUntil("known mobile", () -> "该手机号已注册，请直接登录".equals(toast()));
        // None of the refused attempts created an account for the new mobile.
        assertNull(server.user("13800000010"));
    }

    @Test
    public void weChatCancelOrDenialStoresNothing() {
        // Both replies close WXEntryActivity without storing a user id or token.
        assertTrue(wxReply(BaseResp.ErrCode.ERR_USER_CANCEL, null).isFinishing());
        assertTrue(wxReply(BaseResp.ErrCode.ERR_AUTH_DENIED, null).isFinishing());
        settle();
        assertEquals("", pref(AppDataConfig.USER_ID));
        assertEquals("", pref(AppDataConfig.USER_TOKEN));
    }

    @Test
    public void expiredTokenIsRenewedForWeChatUserElseForcedLogout() throws Exception {
        server.setVersionDetail(1);
        ActivityController<MainActivity> main = openApp();
        wxLogin(main.get(), "wxcode12");
        // Stores a token the server will not accept, so the next resume has to deal with it.
        PreferencesUtils.putString(app, AppDataConfig.USER_TOKEN, "expired");
        main.pause().resume();
        // For a WeChat user the token is replaced by a fresh one, and the unionid is kept.
        waitUntil("renewed", () -> !pref(AppDataConfig.USER_TOKEN).equals("expired"));
        assertFalse(pref(AppDataConfig.USER_TOKEN).isEmpty());
        assertEquals("union_wxcode12", pref(AppDataConfig.USER_WX_UNIONID));

        server.reset();
        Dialog before = ShadowDialog.getLatestDialog();
        // With the server reset, the resume ends in a forced logout: stored ids are cleared and a
        // new dialog is shown.
        main.pause().resume();
        waitUntil("logged out", () -> pref(AppDataConfig.USER_ID).isEmpty());
        settle();
        assertEquals("", pref(AppDataConfig.USER_WX_UNIONID));
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void profileEditsRefuseEmptyOrTakenValues() {
        signIn("13800000013", "secret13");
        // The second signIn is the active account, so the stored mobile is 13800000014.
        signIn("13800000014", "secret14");
        UpPhoneActivity phone = Robolectric.buildActivity(UpPhoneActivity.class).setup().get();
        type(phone, R.id.userNameEdit, "138");
        click(phone, R.id.commitBu);
        assertEquals("当前手机号码格式不对请重新输入", toast());
        type(phone, R.id.userNameEdit, "13800000013");
        click(phone, R.id.commitBu);
        assertEquals("请输入验证码", toast());
        type(phone, R.id.codeEdit, "123456");
        click(phone, R.id.commitBu);
        // The server refuses a mobile that belongs to another account, and the screen stays open.
        waitUntil("taken", () -> "该手机号已被其他账号使用".equals(toast()));
        assertFalse(phone.isFinishing());
        // The stored mobile is unchanged after the refusal.
        assertEquals("13800000014", pref(AppDataConfig.USER_MOBILE));
    }
}
