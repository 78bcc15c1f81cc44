/*
 * Robolectric tests of app start-up, opened through the package's launcher intent. One test
 * accepts the consent dialog, waits until the start screen has stored the server's config and
 * time, and checks that MainActivity opens and loads the home tab from the test server. A second
 * launch in the same test must skip the dialog and report the same uuid, which shows that both the
 * consent and the uuid are kept between starts. The other test declines consent and checks that
 * nothing starts and no start flag is stored.
 */
package zfjp.com.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import zfjp.com.config.AppDataConfig;
import zfjp.com.saas.main.activity.MainActivity;
import zfjp.com.util.PreferencesUtils;

/**
 * The start job: StartActivity opened through the manifest's launcher intent, as the host does.
 * Run alone, it is the README's start command and prints each screen it passes.
 */
public class StartJobTest extends AppTest {

    private static StartActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This fails if the manifest's launcher activity is anything other than StartActivity.
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(StartActivity.class, intent).setup().get();
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(activity));
    }

    @Test
    public void startAcceptsConsentAndReachesTheHomeTabFromTheServer() {
        // The test server is told to report version detail 1. Seeing 1 in the preferences
        // therefore shows that the value came from the server.
        server.setVersionDetail(1);
        StartActivity start = launch();
        print(start);
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        System.out.println("== consent: " + texts(consent.getWindow().getDecorView()));
        consent.getWindow().findViewById(R.id.commitText).performClick();
        waitUntil("app config and server time", () ->
                PreferencesUtils.getInt(start, AppDataConfig.VERSION_DETAIL) == 1
                        && start.getSharedPreferences("zfjp", Context.MODE_PRIVATE).contains(AppDataConfig.SERVICE_TIME));
        // The stored server time is expected to be within ±60 000 ms of zero.
        assertTrue(Math.abs(PreferencesUtils.getLong(start, AppDataConfig.SERVICE_TIME)) < 60000);
        // MainActivity is started only after the start screen's delay, so three seconds are idled
        // before next looks for it.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        MainActivity main = next(start, MainActivity.class);
        assertTrue(start.isFinishing());
        waitUntil("home tab from the server", () -> texts(main).contains("阳光驾校总校"));
        print(main);
        String uuid = server.lastUuid();
        // The uuid the app sent is 32 characters long. The second start must send the same one.
        assertEquals(32, uuid.length());

        // A second start skips the consent dialog and goes straight on.
        Dialog before = ShadowDialog.getLatestDialog();
        StartActivity again = launch();
        // The same dialog object is still the latest, so the second launch opened no new dialog.
        assertTrue(before == ShadowDialog.getLatestDialog());
        settle();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        MainActivity main2 = next(again, MainActivity.class);
        waitUntil("home tab again", () -> texts(main2).contains("阳光驾校总校"));
        assertEquals(uuid, server.lastUuid());
    }

    @Test
    public void exitingTheConsentDialogClosesTheApp() {
        StartActivity start = launch();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining consent finishes the start screen. After the usual three-second delay no
        // activity has been started and START_APP is still 0.
        consent.getWindow().findViewById(R.id.exitText).performClick();
        settle();
        assertTrue(start.isFinishing());
        assertTrue(!consent.isShowing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(org.robolectric.Shadows.shadowOf(start).getNextStartedActivity());
        assertEquals(0, PreferencesUtils.getInt(start, AppDataConfig.START_APP));
    }
}
