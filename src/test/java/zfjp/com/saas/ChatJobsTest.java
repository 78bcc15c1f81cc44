/*
 * Tests for adding coaches as IM friends and for the chats tab, each of which signs in with a
 * separate phone number and then opens MainActivity through openApp so the screen starts already
 * logged in. Coach rows are driven through addCoach, which clears ShadowToast before tapping so
 * that latestToast returns the toast from that tap alone. The IM signature is read from and
 * written to PreferencesUtils under USER_SIG, which is how the tests see whether the IM login
 * happened.
 */
package zfjp.com.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Base64;

import zfjp.com.config.AppDataConfig;
import zfjp.com.saas.department.activity.DepartmentActivity;
import zfjp.com.saas.login.activity.LoginActivity;
import zfjp.com.saas.main.activity.MainActivity;
import zfjp.com.saas.main.activity.SeekActivity;
import zfjp.com.saas.wxapi.WXEntryActivity;
import zfjp.com.util.PreferencesUtils;

/**
 * Chat jobs: the IM login when MainActivity opens, adding a coach as IM friend from the home tab
 * and the school screens, and the chats tab.
 */
public class ChatJobsTest extends AppTest {

    @Test
    public void openingTheAppLogsTheUserIntoImSoACoachCanBeAdded() {
        signIn("13800150001", "pw150001");
        MainActivity main = openApp().get();
        // The signature is empty until the login that MainActivity starts has finished, so the
        // test waits for it before decoding.
        waitUntil("signature", () -> !PreferencesUtils.getString(main, AppDataConfig.USER_SIG).equals(""));
        // The server's signature is issued for the IM identity the app logs in with: the unique id.
        String signed = new String(Base64.getUrlDecoder().decode(PreferencesUtils.getString(main, AppDataConfig.USER_SIG)));
        // The identifier is matched together with its JSON quotes, so a unique id of "12" does not
        // pass against a signature issued for "123".
        assertTrue(signed, signed.contains("\"TLS.identifier\":\"" + PreferencesUtils.getString(main, AppDataConfig.USER_UNIQUE_ID) + "\""));
        addCoach(main.findViewById(R.id.driverRecylerView), 0);
        assertEquals("发送成功", latestToast());
    }

    @Test
    public void coachesAreAddedFromTheSearchAndSchoolScreens() {
        signIn("13800150002", "pw150002");
        MainActivity main = openApp().get();

        main.findViewById(R.id.seekText).performClick();
        // next asserts that the search tap started SeekActivity and returns that screen.
        SeekActivity seek = next(main, SeekActivity.class);
        ((Spinner) seek.findViewById(R.id.typeSpinner)).setSelection(1);
        // settle lets the spinner selection be handled before the query is typed and the search is
        // run.
        settle();
        ((TextView) seek.findViewById(R.id.seekEdit)).setText("李秀英");
        seek.findViewById(R.id.seekText).performClick();
        // The search results list reuses the home screen's driverRecylerView id, so the same
        // addCoach helper works on it.
        addCoach(seek.findViewById(R.id.driverRecylerView), 0);
        assertEquals("发送成功", latestToast());

        ((CompoundButton) main.findViewById(R.id.xiaoquRadio)).setChecked(true);
        RecyclerView schools = main.findViewById(R.id.schoolRecylerView);
        // Once xiaoquRadio is checked the home screen shows its school list, and row 1 of that
        // list opens DepartmentActivity.
        row(schools, 1).performClick();
        DepartmentActivity school = next(main, DepartmentActivity.class);
        ((CompoundButton) school.findViewById(R.id.rdoBtn2)).setChecked(true);
        // In the school screen, checking rdoBtn2 shows coachRecylerView, and row 0 of that list is
        // added.
        addCoach(school.findViewById(R.id.coachRecylerView), 0);
        assertEquals("发送成功", latestToast());
    }

    @Test
    public void theChatsTabListsTheUsersConversationsNewestFirst() {
        signIn("13800150003", "pw150003");
        MainActivity main = openApp().get();
        main.findViewById(R.id.rdoBtn2).performClick();
        settle();
        // No friend has been added yet, so the chats tab shows only its empty-list text.
        assertTrue(texts(main).contains("暂无会话"));

        main.findViewById(R.id.rdoBtn1).performClick();
        RecyclerView coaches = main.findViewById(R.id.driverRecylerView);
        // Names are read before anything is added. With row 0 = A, row 1 = B and row 2 = C, C is
        // added first and then A, so the list must begin "A | C | " and must never show B.
        String first = name(coaches, 2), second = name(coaches, 0), notAdded = name(coaches, 1);
        addCoach(coaches, 2);
        addCoach(coaches, 0);
        main.findViewById(R.id.rdoBtn2).performClick();
        settle();
        String shown = texts(main);
        // texts joins the visible strings with " | ", so the newest conversation comes first and
        // the earlier one follows it.
        assertTrue(shown, shown.startsWith(second + " | " + first + " | "));
        assertTrue(shown, !shown.contains("暂无会话") && !shown.contains(notAdded));
    }

    @Test
    public void chatsAndAddingACoachNeedLoginAndAFriendIsAddedOnce() {
        // No signIn has happened, so this screen belongs to a guest.
        MainActivity guest = openApp().get();
        addCoach(guest.findViewById(R.id.driverRecylerView), 0);
        next(guest, LoginActivity.class);
        guest.findViewById(R.id.rdoBtn2).performClick();
        next(guest, LoginActivity.class);
        // The chats tap opens login and leaves the home radio button checked, so the tab does not
        // switch.
        assertTrue(((CompoundButton) guest.findViewById(R.id.rdoBtn1)).isChecked());
        settle();
        // A guest's add tap sends nothing, so no toast appears even after settle.
        assertNull(ShadowToast.getTextOfLatestToast());

        signIn("13800150004", "pw150004");
        MainActivity main = openApp().get();
        addCoach(main.findViewById(R.id.driverRecylerView), 1);
        assertEquals("发送成功", latestToast());
        // Row 1 is added a second time. Because addCoach resets the toasts first, the assertion
        // below reads only the answer to this second tap.
        addCoach(main.findViewById(R.id.driverRecylerView), 1);
        assertEquals("对方已是您的好友", latestToast());
    }

    @Test
    public void aSessionGoneSinceAnEarlierRunIsLoggedInAgainWithAFreshSignature() {
        signIn("13800150005", "pw150005");
        // The signature an earlier run of the app stored; this run's IM session is not logged in.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), AppDataConfig.USER_SIG, "earlier-run-signature");
        // The stale signature is written before openApp, so MainActivity starts with a value that
        // differs from empty.
        MainActivity main = openApp().get();
        // The wait ends only when the stored value changes, which shows a new signature was
        // fetched instead of the old one being reused.
        waitUntil("new signature", () -> !PreferencesUtils.getString(main, AppDataConfig.USER_SIG).equals("earlier-run-signature"));
        addCoach(main.findViewById(R.id.driverRecylerView), 3);
        assertEquals("发送成功", latestToast());
    }

    @Test
    public void aWeChatUserWithoutAMobileGetsNoImLoginSoAddingACoachFails() {
        // The login screen is built directly, with no prior signIn, so this account comes only
        // from the WeChat code below.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.wxImage).performClick();
        // WeChat's answer to the auth request, as WeChat delivers it to the app.
        SendAuth.Resp resp = new SendAuth.Resp();
        // ERR_OK together with a code is the successful auth answer. The code is what the server
        // receives to identify this account.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx150006";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        // The response bundle and the SDK extras are put on the intent so WXEntryActivity handles
        // it as a message coming from WeChat.
        Robolectric.buildActivity(WXEntryActivity.class, new Intent(login, WXEntryActivity.class).putExtras(bundle)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"))).setup();
        // USER_ID being non-empty is the sign that the WeChat login finished on the server.
        waitUntil("WeChat login", () -> !PreferencesUtils.getString(login, AppDataConfig.USER_ID).equals(""));

        // The server refuses the signature of an account without a bound mobile, so IM stays logged out.
        MainActivity main = openApp().get();
        assertEquals("", PreferencesUtils.getString(main, AppDataConfig.USER_SIG));
        addCoach(main.findViewById(R.id.driverRecylerView), 0);
        // With IM logged out, the add fails and its toast carries the IM error text in place of
        // the success message.
        assertEquals("Error code = 6014, desc = not logged in", latestToast());
    }

    /** Taps "add" on a coach row and lets the request and the IM answer arrive. */
    private static void addCoach(RecyclerView coaches, int position) {
        // Clearing first means latestToast's wait for a non-null toast can only be satisfied by a
        // toast from this tap.
        ShadowToast.reset();
        row(coaches, position).findViewById(R.id.addCoachText).performClick();
        settle();
    }

    private static String name(RecyclerView coaches, int position) {
        // Reads the coach name shown in a row, so tests can compare names without knowing the
        // server's data.
        return ((TextView) row(coaches, position).findViewById(R.id.coachNameText)).getText().toString();
    }

    private static String latestToast() {
        // A null toast means none has appeared since the last reset. Waiting covers answers that
        // arrive after settle has returned.
        waitUntil("toast", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
}
