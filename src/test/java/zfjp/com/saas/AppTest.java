package zfjp.com.saas;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;
import zfjp.com.config.AppConfige;
import zfjp.com.config.AppDataConfig;
import zfjp.com.saas.login.activity.LoginActivity;
import zfjp.com.saas.main.activity.MainActivity;
import zfjp.com.saas.register.activity.RegisterActivity;
import zfjp.com.util.PreferencesUtils;

/**
 * Base of the app's tests: the backend stand-in runs in-process, and helpers drive the app's
 * screens while the replies of its background requests arrive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
        AppConfige.BASE_SERVER_URL = server.appUrl();
        AppConfige.BASE_SERVICE_BISI_URL = server.bisUrl();
    }

    @Before
    public void resetServer() throws IOException {
        server.reset();
        ossReachable(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);    // as a device has it
    }

    /**
     * Registers the mobile with an SMS code and logs it in, through the app's own register and
     * login screens, as a user would; the token and user fields end up stored.
     */
    protected static void signIn(String mobile, String password) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) register.findViewById(R.id.userNameEdit)).setText(mobile);
        register.findViewById(R.id.codeText).performClick();
        waitUntil("sms code", () -> server.lastSmsCode(mobile) != null);
        ((TextView) register.findViewById(R.id.codeEdit)).setText(server.lastSmsCode(mobile));
        ((TextView) register.findViewById(R.id.userPasswordEdit)).setText(password);
        register.findViewById(R.id.registerBu).performClick();
        waitUntil("registered", () -> server.user(mobile) != null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.userNameEdit)).setText(mobile);
        ((TextView) login.findViewById(R.id.userPasswordEdit)).setText(password);
        ((android.widget.CompoundButton) login.findViewById(R.id.userCheck)).setChecked(true);
        login.findViewById(R.id.loginBu).performClick();
        waitUntil("logged in", () -> !PreferencesUtils.getString(login, AppDataConfig.USER_TOKEN).equals(""));
        settle();
    }

    /** Runs the main looper until the condition holds, giving background requests time to answer. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending requests answer and the main looper run them out. */
    protected static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the app as its host does: StartActivity, its consent dialog accepted when it asks,
     * the 3-second delay, then the MainActivity it opens.
     */
    protected static ActivityController<MainActivity> openApp() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            consent.getWindow().findViewById(R.id.commitText).performClick();
        }
        settle();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitUntil("the main screen", () -> shadowOf(start).peekNextStartedActivity() != null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(start).getNextStartedActivity()).setup();
        settle();
        return main;
    }

    /** Waits for the activity that the given one starts next, and opens it as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        waitUntil("an activity started from " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Row `position` of the list, laid out once the list holds that many rows. */
    protected static View row(RecyclerView list, int position) {
        waitUntil("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    /**
     * Hands WeChat's reply to the app's entry activity as WeChat sends it: the response in the
     * extras, with the token, sender package and checksum that the SDK checks.
     */
    protected static <T extends Activity> T weChatReplies(Class<T> entry, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID", sender = "com.tencent.mm";
        int version = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, version)
                .putExtra(ConstantsAPI.APP_PACKAGE, sender)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, version, sender));
        T activity = Robolectric.buildActivity(entry, intent).setup().get();
        settle();
        return activity;
    }

    /** Points the app's uploads at the stand-in, or at a port where nothing listens, as when the network is down. */
    protected static void ossReachable(boolean reachable) throws IOException {
        try (ServerSocket closed = new ServerSocket(0)) {
            AppConfige.OSS_ENDPOINT = reachable ? server.appUrl().replaceFirst("/$", "") : "http://127.0.0.1:" + closed.getLocalPort();
        }
    }

    /** What a GET of the URL answers, as the screens that show it would load it; null on a 404. */
    protected static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /** All texts the view tree shows, joined by " | ". */
    protected static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
