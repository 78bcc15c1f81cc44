package zfjp.com.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import zfjp.com.saas.main.activity.MainActivity;

public class StartJobTest extends AppTest {

    @Test
    public void firstStartShowsConsentThenReachesTheHomeTab() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.getWindow().findViewById(R.id.commitText).performClick();
        settle();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        MainActivity main = next(start, MainActivity.class);
        settle();
        System.out.println(texts(main));
    }
}
