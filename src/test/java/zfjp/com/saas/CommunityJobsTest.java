/*
 * Tests for the Me-tab screens, which drive the real activities under Robolectric and check what
 * reaches the server through server.complaints(). me and meTab build MainActivity on the Me tab,
 * meView finds views inside its TabFragment5, and open taps a grid cell and returns the screen
 * that cell started. Screens that call startActivityForResult are answered by asked, pick and
 * pickPhoto: asked takes the pending request, pick runs the real school or coach list with that
 * intent, and pickPhoto builds a PictureSelector result, each feeding the result back to the
 * caller. The order of steps matters: signIn must come before meTab or the grid opens
 * LoginActivity, and asked must come after the tap that started the picker.
 */
package zfjp.com.saas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import zfjp.com.saas.about.activity.FeedbackActivity;
import zfjp.com.saas.about.activity.MySignActivity;
import zfjp.com.saas.apply.activity.ApplyActivity;
import zfjp.com.saas.common.activity.ImageActivity;
import zfjp.com.saas.complain.activity.CompensateActivity;
import zfjp.com.saas.complain.activity.ComplainActivity;
import zfjp.com.saas.complain.activity.ComplainLogActivity;
import zfjp.com.saas.evaluate.activity.EvaluateActivity;
import zfjp.com.saas.invite.activity.InviteActivity;
import zfjp.com.saas.login.activity.LoginActivity;
import zfjp.com.saas.main.activity.MainActivity;
import zfjp.com.saas.main.fragment.TabFragment5;
import zfjp.com.saas.school.activity.CoachListActivity;
import zfjp.com.saas.school.activity.SchoolListActivity;
import zfjp.com.saas.setting.activity.SettingActivity;
import zfjp.com.saas.signin.activity.SigninActivity;
import zfjp.com.saas.util.DateUtil;
import zfjp.com.saas.util.DateUtils;

/** Complaints, compensation, evaluations, feedback/signature, daily sign-in and invitations (Me tab). */
public class CommunityJobsTest extends AppTest {

    /**
     * The account used by most tests. The invite test also enters it as the referring phone, which
     * links the friend's enrolment to it.
     */
    private static final String ME = "13800138000";

    /** Signs in and shows the Me tab. */
    private static MainActivity me() {
        signIn(ME, "abc123");
        return meTab();
    }

    /** The main screen as StartActivity opens it, switched to the Me tab. */
    private static MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("data", "")).setup().get();
        // settle after the tab tap gives TabFragment5 its view, which meView needs before it can
        // look anything up.
        main.findViewById(R.id.rdoBtn5).performClick();
        settle();
        return main;
    }

    private static View meView(MainActivity main, int id) {
        // The fragment is found by type among those attached, and getView must already be
        // non-null. If no TabFragment5 is attached, the test fails with an AssertionError rather
        // than a null pointer.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabFragment5) return f.getView().findViewById(id);
        }
        throw new AssertionError("no Me tab");
    }

    /** Taps the Me grid cell at the given position and opens the screen it starts. */
    private static <T extends Activity> T open(MainActivity main, int cell, Class<T> type) {
        ((RecyclerView) meView(main, R.id.recyclerView)).getChildAt(cell).performClick();
        // getChildAt picks the cell by laid-out child index, which matches the grid position only
        // while every cell up to that one is on screen.
        T screen = next(main, type);
        settle();
        return screen;
    }

    /** The last screen started for a result (plain starts, such as the login's, are passed over). */
    private static ShadowActivity.IntentForResult asked(Activity from) {
        ShadowActivity.IntentForResult asked;
        // Entries with a negative request code are skipped, so a plain start recorded with -1
        // before a picker with code 5 is passed over, and 5 is returned. The loop also ends when
        // the queue runs out and yields null.
        do {
            asked = shadowOf(from).getNextStartedActivityForResult();
        } while (asked != null && asked.requestCode < 0);
        assertNotNull("nothing started for a result", asked);
        return asked;
    }

    /** Taps a row of the school or coach list the screen opened and hands its result back. */
    private static void pick(Activity from, Class<? extends Activity> pickerType, int row) {
        ShadowActivity.IntentForResult asked = asked(from);
        // The picker is built from the very intent the screen sent, so it sees the same extras a
        // real start would give it.
        Activity picker = Robolectric.buildActivity(pickerType, asked.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.recylerView);
        // Waiting for more than row children ensures the requested row index exists once the list
        // data has loaded.
        waitUntil("picker rows", () -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
        // receiveResult matches the result to the request by its intent and delivers the picker's
        // result code and data to the screen that asked.
        shadowOf(from).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Answers the gallery the screen opened with one cropped picture, as PictureSelector returns it. */
    private static void pickPhoto(Activity from, String name) throws IOException {
        ShadowActivity.IntentForResult gallery = asked(from);
        // Fails the test if the tap opened something other than the gallery request the screen
        // uses for photos.
        assertEquals(188, gallery.requestCode);
        File photo = new File(from.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // These three bytes are the photo's content. The first complaint test fetches the
            // uploaded URL and expects exactly {1, 2, 3} back.
            out.write(new byte[]{1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // The path and the cropped path both point at the same file, so whichever one the screen
        // reads names the written photo.
        media.setCutPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(from).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    /** A complaint form with school, coach and the data's complaint types loaded. */
    private static ComplainActivity complaintForm(ComplainActivity complain) {
        // The picks cannot start until the complaint types are shown. The school is picked before
        // the coach because the form refuses a coach before a school.
        waitUntil("complaint types", () -> ((RecyclerView) complain.findViewById(R.id.recylerView)).getChildCount() > 0);
        complain.findViewById(R.id.schoolNameText).performClick();
        pick(complain, SchoolListActivity.class, 0);
        complain.findViewById(R.id.coachNameText).performClick();
        pick(complain, CoachListActivity.class, 0);
        return complain;
    }

    private static void fileComplaint(String text) {
        ComplainActivity complain = complaintForm(Robolectric.buildActivity(ComplainActivity.class).setup().get());
        ((TextView) complain.findViewById(R.id.contextText)).setText(text);
        // Counting before the submit lets the wait below work when earlier complaints already
        // exist, as in the paging test.
        int before = server.complaints().size();
        complain.findViewById(R.id.commitText).performClick();
        waitUntil("complaint stored", () -> server.complaints().size() == before + 1);
        // settle lets the form finish whatever follows the save before the next complaint is
        // filed.
        settle();
    }

    /** Drags a finger down (dy > 0) or up over the view, as a user pulls a list. */
    private static void pull(View view, float dy) {
        // The drag starts 20 px inside the edge it moves away from. For a height of 800 and dy =
        // -300, it goes down at 780, moves to 705 and then 480, and lifts at 480.
        float x = view.getWidth() / 2f, y = dy > 0 ? 20 : view.getHeight() - 20;
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy / 4, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private static int rows(Activity screen, int listId) {
        // Uses the adapter's item count, so rows scrolled off screen are counted as well as those
        // laid out.
        return ((RecyclerView) screen.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void fileComplaintWithPhotoThenWithdrawItFromTheLog() throws IOException {
        MainActivity main = me();
        ComplainActivity complain = complaintForm(open(main, 4, ComplainActivity.class));
        ((RecyclerView) complain.findViewById(R.id.recylerView)).getChildAt(1).performClick();
        ((TextView) complain.findViewById(R.id.contextText)).setText("教练迟到半小时");
        complain.findViewById(R.id.imageView1).performClick();
        // The gallery request came from the imageView1 tap, and the cropped file is returned to
        // that first slot.
        pickPhoto(complain, "crop1.jpg");
        waitUntil("photo uploaded", () -> complain.findViewById(R.id.deteleImage).getVisibility() == View.VISIBLE);
        complain.findViewById(R.id.commitText).performClick();
        waitUntil("complaint stored", () -> server.complaints().size() == 1);
        JsonObject stored = server.complaints().get(0);
        // Type row 1 was tapped, and the stored complaint carries type id "2" for it.
        assertEquals("2", stored.get("complaintTypeId").getAsString());
        // The uploaded URL ends with bucket, folder, today's date and the file name, so the date
        // uses the same app date format the upload uses.
        assertTrue(stored.get("imgUrl").getAsString().endsWith("/example-bucket/head/" + DateUtils.getAppDate("yyyy-MM-dd") + "/crop1.jpg"));
        assertArrayEquals(new byte[]{1, 2, 3}, fetch(stored.get("imgUrl").getAsString()));
        settle();

        // Submitting opens the complaint log from the form, and next checks that this is what
        // started.
        ComplainLogActivity log = next(complain, ComplainLogActivity.class);
        waitUntil("log row", () -> texts(log).contains("投诉类型:迟到早退 | 补充信息:教练迟到半小时"));
        // Only one photo was attached, so the second photo slot in the log row stays hidden.
        assertEquals(View.GONE, log.findViewById(R.id.imageView2).getVisibility());
        log.findViewById(R.id.imageView1).performClick();
        ImageActivity photos = next(log, ImageActivity.class);
        // The photo viewer receives the stored URL as the first entry of its "data" array.
        assertEquals(stored.get("imgUrl").getAsString(), photos.getIntent().getStringArrayExtra("data")[0]);
        log.findViewById(R.id.exitText).performClick();
        waitUntil("withdrawn", () -> server.complaints().get(0).has("withdrawn"));
        // After the withdrawal the log reloads without the withdrawn complaint, which leaves zero
        // rows.
        waitUntil("log emptied", () -> rows(log, R.id.recylerView) == 0);
    }

    @Test
    public void complaintLogRefreshesAndLoadsMoreWhenPulled() {
        MainActivity main = me();
        // Eleven complaints make a first page of 10 plus one more that can only appear after
        // loading more.
        for (int i = 1; i <= 11; i++) fileComplaint("第" + i + "次投诉");
        ComplainLogActivity log = open(main, 5, ComplainLogActivity.class);
        waitUntil("first page", () -> rows(log, R.id.recylerView) == 10);
        // The first page holds the most recently filed complaint, the 11th.
        assertTrue(texts(log).contains("补充信息:第11次投诉"));
        RecyclerView list = log.findViewById(R.id.recylerView);
        list.scrollToPosition(9);
        settle();
        // An upward drag (dy < 0) at the list's end loads the next page, bringing the count to 11.
        pull(log.findViewById(R.id.springview), -300);
        waitUntil("second page", () -> rows(log, R.id.recylerView) == 11);

        fileComplaint("第12次投诉");
        list.scrollToPosition(0);
        settle();
        pull(log.findViewById(R.id.springview), 300);
        // A downward drag at the top reloads from the first page. With 12 complaints that is 10
        // rows, and the newest, the 12th, must be among them.
        waitUntil("refreshed", () -> rows(log, R.id.recylerView) == 10);
        assertTrue(texts(log).contains("补充信息:第12次投诉"));
    }

    @Test
    public void complaintFormRefusesIncompleteInputAndDropsFailedOrDeletedPhotos() throws Exception {
        me();
        ComplainActivity complain = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        waitUntil("complaint types", () -> ((RecyclerView) complain.findViewById(R.id.recylerView)).getChildCount() > 0);
        complain.findViewById(R.id.coachNameText).performClick();
        // The form checks the school before the coach, so tapping the coach field first only shows
        // the school prompt.
        assertEquals("请选择校区", ShadowToast.getTextOfLatestToast());
        complain.findViewById(R.id.commitText).performClick();
        assertEquals("请选择校区", ShadowToast.getTextOfLatestToast());
        complain.findViewById(R.id.schoolNameText).performClick();
        pick(complain, SchoolListActivity.class, 0);
        complain.findViewById(R.id.commitText).performClick();
        // Once a school is picked, submitting stops at the missing coach instead.
        assertEquals("请选教练", ShadowToast.getTextOfLatestToast());
        complain.findViewById(R.id.coachNameText).performClick();
        pick(complain, CoachListActivity.class, 0);
        complain.findViewById(R.id.commitText).performClick();
        // With school and coach set, submitting still needs a type or some text.
        assertEquals("请选投诉类型或填写投诉内容", ShadowToast.getTextOfLatestToast());
        TextView text = complain.findViewById(R.id.contextText);
        text.setText(new String(new char[120]).replace('\0', '差'));
        // 120 characters are set but only 100 are kept, so the field caps its input at 100.
        assertEquals(100, text.length());
        text.setText("");

        complain.findViewById(R.id.imageView2).performClick();
        // The upload target is made unreachable only while this photo is picked. The failed upload
        // shows a toast, and the delete icon for slot 2 stays hidden.
        ossReachable(false);
        pickPhoto(complain, "crop2.jpg");
        waitUntil("upload failed", () -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        ossReachable(true);
        assertEquals(View.GONE, complain.findViewById(R.id.deteleImage2).getVisibility());
        Thread.sleep(900); // PictureSelector ignores an open within 800 ms of the last one, as a double tap
        complain.findViewById(R.id.imageView3).performClick();
        pickPhoto(complain, "crop3.jpg");
        waitUntil("photo uploaded", () -> complain.findViewById(R.id.deteleImage3).getVisibility() == View.VISIBLE);
        complain.findViewById(R.id.deteleImage3).performClick();
        // Deleting the uploaded photo hides its icon again, so the submit below carries no photo.
        assertEquals(View.GONE, complain.findViewById(R.id.deteleImage3).getVisibility());
        ((RecyclerView) complain.findViewById(R.id.recylerView)).getChildAt(0).performClick();
        complain.findViewById(R.id.commitText).performClick();
        waitUntil("complaint stored", () -> server.complaints().size() == 1);
        // Neither the failed nor the deleted photo leaves a URL, so imgUrl is stored empty.
        assertEquals("", server.complaints().get(0).get("imgUrl").getAsString());
        // With no text entered, the content holds only the name of the tapped type, as JSON.
        assertEquals("{\"type\":\"服务态度差\"}", server.complaints().get(0).get("content").getAsString());
    }

    @Test
    public void meTabScreensAskForLoginFirst() {
        // meTab alone, without signIn, leaves the user as a guest.
        MainActivity main = meTab();
        ((RecyclerView) meView(main, R.id.recyclerView)).getChildAt(4).performClick();
        // Complaint cell 4 sends a guest to login instead of the complaint form.
        next(main, LoginActivity.class);
        meView(main, R.id.goldText).performClick();
        // The sign-in shortcut behaves the same way for a guest.
        next(main, LoginActivity.class);
    }

    @Test
    public void compensationAndEvaluationRecordsAndSettingsSignatureAndFeedbackOpen() {
        MainActivity main = me();
        CompensateActivity compensate = open(main, 6, CompensateActivity.class);
        // texts reads the back label first, so the title follows it after " | ".
        assertTrue(texts(compensate).startsWith("返回 | 获赔记录"));
        // Cells 6 and 7 each list three records from the server's data.
        assertEquals(3, rows(compensate, R.id.recylerView));
        EvaluateActivity evaluate = open(main, 7, EvaluateActivity.class);
        assertTrue(texts(evaluate).startsWith("返回 | 我的评价"));
        assertEquals(3, rows(evaluate, R.id.recylerView));

        SettingActivity setting = open(main, 10, SettingActivity.class);
        setting.findViewById(R.id.userModleRelative).performClick();
        MySignActivity sign = next(setting, MySignActivity.class);
        ((TextView) sign.findViewById(R.id.siginEdit)).setText("天天练车");
        // Typed text shows up next to the screen title in the signature screen.
        assertTrue(texts(sign).contains("个性签名 | 天天练车"));
        setting.findViewById(R.id.feedbackRelative).performClick();
        FeedbackActivity feedback = next(setting, FeedbackActivity.class);
        ((TextView) feedback.findViewById(R.id.siginEdit)).setText("希望增加夜间练车");
        assertTrue(texts(feedback).contains("意见反馈 | 希望增加夜间练车"));
        feedback.findViewById(R.id.leftImage).performClick();
        // leftImage closes the feedback screen.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void dailySignInMarksTodayInTheCalendarOncePerDay() {
        MainActivity main = me();
        meView(main, R.id.goldText).performClick();
        SigninActivity signin = next(main, SigninActivity.class);
        settle();
        // This account has not signed in yet, so the day count starts at "0".
        assertEquals("0", ((TextView) signin.findViewById(R.id.daysText)).getText().toString());
        signin.findViewById(R.id.siginBu).performClick();
        // The success dialog appears only after the server has answered, so the test waits for it.
        waitUntil("signed-in dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("签到成功"));
        dialog.getWindow().findViewById(R.id.exitBu).performClick();
        // The calendar cell for today is followed by its "10枚" reward. It only appears after the
        // dialog is closed with exitBu.
        waitUntil("calendar marked", () -> texts(signin).contains(" | " + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + " | 10枚 | "));
        assertFalse(dialog.isShowing());
        assertEquals("1", ((TextView) signin.findViewById(R.id.daysText)).getText().toString());
        assertEquals("10", ((TextView) signin.findViewById(R.id.valueSumText)).getText().toString());

        signin.findViewById(R.id.siginBu).performClick();
        // A second sign-in on the same day is refused with a toast.
        waitUntil("refused", () -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        signin.findViewById(R.id.downImage).performClick();
        settle();
        // downImage moves the calendar to another month, where no reward marker is shown.
        assertFalse(texts(signin).contains("10枚"));
        signin.findViewById(R.id.upImage).performClick();
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1. The shown date has no zero padding, so day 5
        // of month 3 ends in "-3-5".
        assertEquals(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH),
                ((TextView) signin.findViewById(R.id.dateText)).getText().toString());
    }

    @Test
    public void inviteShowsPostersSharesTheCodeLinkAndListsEnrolledInvitees() {
        String friend = "13900139000";
        signIn(ME, "abc123");
        // The friend is signed in last, so the enrolment below is sent as the friend.
        signIn(friend, "abc123");
        ApplyActivity apply = Robolectric.buildActivity(ApplyActivity.class).setup().get();
        RecyclerView shops = apply.findViewById(R.id.recyclerView);
        waitUntil("classes", () -> shops.getChildCount() > 0);
        shops.getChildAt(0).performClick();
        ((TextView) apply.findViewById(R.id.userNameEdit)).setText("李四");
        ((TextView) apply.findViewById(R.id.crdIdEdit)).setText("440301199001011234");
        ((TextView) apply.findViewById(R.id.cPhoneEdit)).setText(ME);
        apply.findViewById(R.id.schoolText).performClick();
        pick(apply, SchoolListActivity.class, 0);
        ((CompoundButton) apply.findViewById(R.id.userCheck)).setChecked(true);
        apply.findViewById(R.id.commitBu).performClick();
        // The form starts another screen only after it has saved, so a started activity marks the
        // save.
        waitUntil("enrolment form saved", () -> shadowOf(apply).peekNextStartedActivity() != null);

        MainActivity main = me();
        InviteActivity invite = open(main, 8, InviteActivity.class);
        waitUntil("posters and invitees", () -> ((ViewPager) invite.findViewById(R.id.banner)).getAdapter() != null
                && rows(invite, R.id.recylerView) == 1);
        // The banner adapter holds two posters from the server.
        assertEquals(2, ((ViewPager) invite.findViewById(R.id.banner)).getAdapter().getCount());
        // The one invitee row shows the friend's number and today's date, in the format DateUtil
        // uses.
        assertTrue(texts(invite).contains(friend + " | " + DateUtil.getStringFromLong(System.currentTimeMillis())));
        // WeChat is absent: the share reaches the SDK's sendReq, which finds no signed WeChat app to hand it to.
        ShadowLog.clear();
        invite.findViewById(R.id.shraeText).performClick();
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.equals("sendReq failed for wechat app signature check failed")));
        // The failed share leaves the invite screen open.
        assertFalse(invite.isFinishing());
    }
}
