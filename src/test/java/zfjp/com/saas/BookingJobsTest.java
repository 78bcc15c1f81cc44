/*
 * Drives the app's lesson-booking, my-appointments and coupon screens against the in-process
 * backend that AppTest starts, checking both what the screens show and the records the server
 * keeps. Each test signs a student in, then sets up enrolment, exam records or lessons by posting
 * straight to the server with the stored login token, and walks the screens from there.
 * Robolectric records a started activity without running it, so each picker or next screen is
 * built from the recorded intent, and a picker's result is handed back with receiveResult. WeChat
 * pay happens in two steps: the server marks the order paid, then a PayResp reaches
 * WXPayEntryActivity.
 */
package zfjp.com.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.integration.android.IntentIntegrator;
import com.liaoinstan.springview.widget.SpringView;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import zfjp.com.config.AppDataConfig;
import zfjp.com.saas.apply.activity.ApplyAccomplishActivity;
import zfjp.com.saas.common.activity.CurriculumListActivity;
import zfjp.com.saas.coupon.activity.CouponActivity;
import zfjp.com.saas.coupon.activity.CouponListActivity;
import zfjp.com.saas.main.activity.MainActivity;
import zfjp.com.saas.pay.activity.CurriculumPayActivity;
import zfjp.com.saas.pay.activity.MainPayActivity;
import zfjp.com.saas.promissory.activity.CurriculumNotActivity;
import zfjp.com.saas.promissory.activity.CurriculumTimeActivity;
import zfjp.com.saas.promissory.activity.PromissoryActivity;
import zfjp.com.saas.promissory.activity.PromissoryNotActivity;
import zfjp.com.saas.promissory.activity.PromissoryPayActivity;
import zfjp.com.saas.promissory.activity.PromissoryVeryActivity;
import zfjp.com.saas.reserve.activity.ReserveActivity;
import zfjp.com.saas.school.activity.CoachListActivity;
import zfjp.com.saas.school.activity.SchoolListActivity;
import zfjp.com.saas.wxapi.WXPayEntryActivity;
import zfjp.com.util.PreferencesUtils;

/** J15 book a practice lesson, J16 my appointments, J18 my coupons and the checkout coupon picker. */
public class BookingJobsTest extends AppTest {
    /**
     * Every test uses this one mobile, and enrol() sends it in the sign-up body, so the enrolment
     * lands on the student that signIn stored.
     */
    private static final String MOBILE = "13912340012";
    /** Rows of the slot list (the stand-in's data): 0 is 08:00-09:00, 5 the overtime slot 19:00-20:00. */
    private static final int FIRST_SLOT = 0, OVERTIME_SLOT = 5;

    // ------------------------------------------------------------------ J15

    @Test
    public void bookLessonWithReportAndPayTheOvertimeFee() {
        signIn(MOBILE, "pass1234");
        enrol();
        // With both an enrolment and an exam record, the home row opens PromissoryActivity; the
        // other tests reach PromissoryNotActivity (enrolled, no exam) and PromissoryVeryActivity
        // (exam, not enrolled).
        server.addExam(MOBILE, 2, 60, 0);
        MainActivity main = home();
        settle();
        clickRow(main.findViewById(R.id.recyclerView), 0);          // 预约练车
        PromissoryActivity booking = next(main, PromissoryActivity.class);
        // The course comes from the server, so the form is only usable once its name appears.
        waitUntil("course", () -> texts(booking).contains("倒车入库"));

        pick(booking, R.id.schoolNameText, SchoolListActivity.class, 0);
        booking.findViewById(R.id.radio2).performClick();           // 自主选择教练
        pick(booking, R.id.coachNameText, CoachListActivity.class, 0);
        // Day index 3 is three days from today in the date grid.
        pickTime(booking, 3, OVERTIME_SLOT);
        assertTrue(texts(booking), texts(booking).contains("阳光驾校总校") && texts(booking).contains("王建国") && texts(booking).contains("19:00-20:00"));
        booking.findViewById(R.id.commitBu).performClick();
        // The commit button first asks the server for a quote and starts the pay screen only when
        // that answers, hence the wait.
        waitUntil("quote", () -> shadowOf(booking).peekNextStartedActivity() != null);
        PromissoryPayActivity pay = next(booking, PromissoryPayActivity.class);
        assertTrue(texts(pay), texts(pay).contains("19:00-20:00") && texts(pay).contains("倒车入库")
                && texts(pay).contains("王建国") && texts(pay).contains("¥ 180.0"));

        // Paying creates an unpaid order first; without a WeChat client the app only shows the
        // install-WeChat toast and opens nothing.
        pay.findViewById(R.id.payText).performClick();
        waitUntil("order", () -> unpaid() != null);
        settle();
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pay).getNextStartedActivity());
        // Status 0 means the lesson is not yet paid for.
        assertEquals(0, server.appointments().get(0).get("status").getAsInt());

        // Once WeChat's reply comes in, the success screen opens and the lesson's status moves to
        // 1.
        payByWeChat(unpaid());
        next(pay, ApplyAccomplishActivity.class);
        assertEquals(1, server.appointments().get(0).get("status").getAsInt());
    }

    @Test
    public void returningStudentKeepsSchoolAndCoachAndMayLeaveTheCoachToTheSchool() {
        signIn(MOBILE, "pass1234");
        enrol();
        server.addExam(MOBILE, 2, 60, 0);
        // A lesson already booked makes this student a returning one, so the form starts from that
        // lesson's school and coach.
        book(LocalDate.now().plusDays(2), 1);
        Activity main = home();
        settle();
        clickRow(main.findViewById(R.id.recyclerView), 0);
        PromissoryActivity booking = next(main, PromissoryActivity.class);
        waitUntil("kept coach", () -> texts(booking).contains("阳光驾校总校") && texts(booking).contains("城东区学府路88号"));
        assertEquals("王建国", ((TextView) booking.findViewById(R.id.coachNameText)).getText().toString());
        booking.findViewById(R.id.schoolNameText).performClick();      // locked while a lesson is ahead
        booking.findViewById(R.id.coachNameText).performClick();
        // Neither click started a picker, which is how the test proves both fields are locked.
        assertNull(shadowOf(booking).getNextStartedActivity());

        pickTime(booking, 3, FIRST_SLOT + 1);                          // 智能分配教练 stays checked
        booking.findViewById(R.id.commitBu).performClick();
        waitUntil("quote", () -> shadowOf(booking).peekNextStartedActivity() != null);
        PromissoryPayActivity pay = next(booking, PromissoryPayActivity.class);
        assertTrue(texts(pay), texts(pay).contains("智能分配教练") && texts(pay).contains("09:00-10:00"));
        // With the coach left to the school, the pay screen hides the coach row.
        assertEquals(View.GONE, pay.findViewById(R.id.coachRelative).getVisibility());
        pay.findViewById(R.id.payText).performClick();
        // This path needs no WeChat step: the pay click alone books a second lesson.
        waitUntil("booked", () -> server.appointments().size() == 2);
        next(pay, ApplyAccomplishActivity.class);
        // Index 1 is the new lesson, and 09:00 is the start of slot FIRST_SLOT + 1.
        assertEquals("09:00", server.appointments().get(1).get("beginTime").getAsString());
    }

    @Test
    public void bookLessonWithoutReportPickingTheCourse() {
        signIn(MOBILE, "pass1234");
        enrol();
        Activity main = home();
        settle();
        clickRow(main.findViewById(R.id.recyclerView), 0);
        PromissoryNotActivity booking = next(main, PromissoryNotActivity.class);
        settle();
        // Each press that comes too early is checked by its toast, in the order the form asks for
        // school, coach and course.
        booking.findViewById(R.id.commitBu).performClick();
        assertEquals("请选择校区", ShadowToast.getTextOfLatestToast());
        pick(booking, R.id.schoolNameText, SchoolListActivity.class, 1);
        booking.findViewById(R.id.timeText).performClick();
        assertEquals("请选意向教练", ShadowToast.getTextOfLatestToast());
        pick(booking, R.id.coachNameText, CoachListActivity.class, 0);
        String coach = ((TextView) booking.findViewById(R.id.coachNameText)).getText().toString();
        assertEquals("张伟", coach);
        pickTime(booking, 3, FIRST_SLOT);
        booking.findViewById(R.id.commitBu).performClick();
        assertEquals("选择预课程", ShadowToast.getTextOfLatestToast());
        // Row 1 of the course picker is the course asserted below and stored on the appointment.
        pick(booking, R.id.curriculumText, CurriculumNotActivity.class, 1);
        assertTrue(texts(booking).contains("侧方停车"));

        booking.findViewById(R.id.commitBu).performClick();
        waitUntil("quote", () -> shadowOf(booking).peekNextStartedActivity() != null);
        PromissoryPayActivity pay = next(booking, PromissoryPayActivity.class);
        // The activity section is hidden on this screen.
        assertEquals(View.GONE, pay.findViewById(R.id.activityLinear).getVisibility());
        pay.findViewById(R.id.payText).performClick();
        waitUntil("booked", () -> shadowOf(pay).peekNextStartedActivity() != null);
        // Without a report the lesson is booked as paid (status 1) and no unpaid order is left.
        next(pay, ApplyAccomplishActivity.class);
        JsonObject a = server.appointments().get(0);
        assertEquals(1, a.get("status").getAsInt());
        assertEquals("侧方停车", a.get("courseLessonName").getAsString());
        assertEquals("08:00", a.get("beginTime").getAsString());
        assertNull(unpaid());

        // The next visit finds the booked coach again; the booked slot can no longer be picked.
        clickRow(main.findViewById(R.id.recyclerView), 0);
        // Going back through the home row must show the coach and school of the lesson just
        // booked.
        PromissoryNotActivity again = next(main, PromissoryNotActivity.class);
        waitUntil("coach", () -> texts(again).contains(coach) && texts(again).contains("阳光驾校南山分校"));
        again.findViewById(R.id.timeText).performClick();
        CurriculumTimeActivity times = next(again, CurriculumTimeActivity.class);
        ((GridView) times.findViewById(R.id.dateGrid)).performItemClick(null, 3, 3);
        RecyclerView slots = times.findViewById(R.id.recylerView);
        waitUntil("slots", () -> slots.getAdapter() != null && slots.getAdapter().getItemCount() == 6);
        // Row 0 is the 08:00 slot booked above; tapping it selects nothing, so confirming asks for
        // a date as if no slot were picked.
        clickRow(slots, FIRST_SLOT);
        times.findViewById(R.id.rightText).performClick();
        assertEquals("请选择预约日期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookingScreenFollowsTheStudentsStateAndServerRefusals() {
        signIn(MOBILE, "pass1234");
        server.addExam(MOBILE, 3, 70, 0);
        Activity main = home();
        settle();
        clickRow(main.findViewById(R.id.recyclerView), 0);
        PromissoryVeryActivity booking = next(main, PromissoryVeryActivity.class);
        // Coach before school is refused with the campus toast.
        booking.findViewById(R.id.coachNameText).performClick();
        assertEquals("请选择校区", ShadowToast.getTextOfLatestToast());
        pick(booking, R.id.schoolNameText, SchoolListActivity.class, 0);
        pick(booking, R.id.coachNameText, CoachListActivity.class, 1);
        pick(booking, R.id.curriculumText, CurriculumListActivity.class, 0);
        pickTime(booking, 3, FIRST_SLOT);

        // Not enrolled: the server refuses the booking and the form stays.
        booking.findViewById(R.id.commitBu).performClick();
        // The refusal comes back from the server asynchronously, so the test waits for its toast
        // instead of reading it at once.
        waitUntil("refusal", () -> "请先报名".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(booking).getNextStartedActivity());
        assertTrue(server.appointments().isEmpty());

        // The slot picker's rules: a slot must be picked, overtime and normal slots are not mixed,
        // one slot on weekdays and two at weekends.
        booking.findViewById(R.id.timeText).performClick();
        CurriculumTimeActivity picker = next(booking, CurriculumTimeActivity.class);
        ((GridView) picker.findViewById(R.id.dateGrid)).performItemClick(null, 3, 3);
        settle();
        RecyclerView slots = picker.findViewById(R.id.recylerView);
        waitUntil("slots", () -> slots.getAdapter() != null && slots.getAdapter().getItemCount() == 6);
        // Confirming with no slot picked gives the same toast as an unpicked date.
        picker.findViewById(R.id.rightText).performClick();
        assertEquals("请选择预约日期", ShadowToast.getTextOfLatestToast());
        clickRow(slots, FIRST_SLOT);
        clickRow(slots, OVERTIME_SLOT);
        picker.findViewById(R.id.rightText).performClick();
        assertEquals("不能同时选择加班课时和普通课时", ShadowToast.getTextOfLatestToast());
        // Tapping the overtime slot again deselects it, leaving FIRST_SLOT, which with the next
        // two makes three normal slots.
        clickRow(slots, OVERTIME_SLOT);
        clickRow(slots, FIRST_SLOT + 1);
        clickRow(slots, FIRST_SLOT + 2);
        picker.findViewById(R.id.rightText).performClick();
        // Day-of-week values 6 and 7 are Saturday and Sunday; three slots exceed both the weekday
        // limit of one and the weekend limit of two, so only the toast's wording depends on the
        // day.
        boolean weekend = LocalDate.now().plusDays(3).getDayOfWeek().getValue() >= 6;
        assertEquals(weekend ? "当前日期只能预约两个时间段" : "当前日期只能预约一个时间段", ShadowToast.getTextOfLatestToast());
        // A refused confirm keeps the picker open.
        assertFalse(picker.isFinishing());
    }

    // ------------------------------------------------------------------ J16

    @Test
    public void myAppointmentsPageRefreshCancelAndScan() {
        signIn(MOBILE, "pass1234");
        enrol();
        LocalDate day2 = LocalDate.now().plusDays(2), day3 = LocalDate.now().plusDays(3);
        // Five slots on each of two days make ten lessons, one full first page of the list.
        for (int slot = 1; slot <= 5; slot++) {
            book(day2, slot);
            book(day3, slot);
        }
        MainActivity main = home();
        settle();
        ReserveActivity reserve = openMine(main, 0, ReserveActivity.class);
        RecyclerView list = reserve.findViewById(R.id.recylerView);
        waitUntil("list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // The list shows the booked coach and the not-started state.
        assertTrue(texts(reserve), texts(reserve).contains("王建国") && texts(reserve).contains("未开课"));

        book(LocalDate.now().plusDays(1), 1);              // an 11th lesson: page 2
        // The up-pull loads more only at the end of the list, so the list is scrolled to its last
        // row first.
        list.scrollToPosition(9);
        settle();
        pull(reserve.findViewById(R.id.springview), -1);
        waitUntil("page 2", () -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(0);
        settle();
        // A down-pull at the top reloads from the first page, so the count falls back from 11 to
        // 10.
        pull(reserve.findViewById(R.id.springview), 1);
        waitUntil("page 1 again", () -> list.getAdapter().getItemCount() == 10);

        // Two-step cancel of a lesson more than 24 hours ahead (row 0 is tomorrow's): no fee.
        clickIn(list, 1, R.id.exitText);
        // The dialog shows once the row's cancel request has been answered, so its appearance is
        // awaited.
        waitUntil("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您确定要取消当前预约"));
        dialog.getWindow().findViewById(R.id.commitText).performClick();
        // Status 4 is a cancelled lesson; exactly one must have it.
        waitUntil("cancelled", () -> server.appointments().stream().filter(a -> a.get("status").getAsInt() == 4).count() == 1);
        waitUntil("shown", () -> texts(row(list, 1)).contains("已取消"));
        // A cancel this far ahead creates no fee order.
        assertNull(unpaid());

        // Scan: the scanner's reply is shown; a cancelled scan says so.
        clickIn(list, 2, R.id.smText);
        // The row's scan button starts the ZXing scanner for a result with IntentIntegrator's
        // request code.
        ShadowActivity.IntentForResult scanning = shadowOf(reserve).getNextStartedActivityForResult();
        assertEquals(IntentIntegrator.REQUEST_CODE, scanning.requestCode);
        Intent scan = scanning.intent;
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        shadowOf(reserve).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "LESSON-CHECKIN-1001").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        // The scanned text is shown as a toast.
        assertEquals("LESSON-CHECKIN-1001", ShadowToast.getTextOfLatestToast());
        // A cancelled scan hands back no data, which the screen reports as an empty result.
        shadowOf(reserve).receiveResult(scan, Activity.RESULT_CANCELED, null);
        assertEquals("扫描结果为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancellingWithinADayAsksForTheFee() {
        signIn(MOBILE, "pass1234");
        enrol();
        // The first lesson slot still ahead: always less than 24 hours away.
        LocalDate day = LocalDate.now();
        int slot = 1;
        // Start times of slots 1 to 5, indexed by slot - 1.
        String[] begins = {"08:00", "09:00", "10:00", "14:00", "15:00"};
        // Steps through the slots until one starts after now, rolling to slot 1 of the next day
        // after the last; at 11:30 this picks slot 4 (14:00 today), at 16:00 slot 1 (08:00
        // tomorrow, 16 hours ahead).
        while (!day.atTime(LocalTime.parse(begins[slot - 1])).isAfter(java.time.LocalDateTime.now())) {
            if (++slot > 5) {
                day = day.plusDays(1);
                slot = 1;
            }
        }
        book(day, slot);
        // Opened directly rather than from the Me tab, since nothing here depends on the home
        // screen.
        ReserveActivity reserve = Robolectric.buildActivity(ReserveActivity.class).setup().get();
        RecyclerView list = reserve.findViewById(R.id.recylerView);
        waitUntil("list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        clickIn(list, 0, R.id.exitText);
        waitUntil("dialog", () -> ShadowDialog.getLatestDialog() != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Within a day the dialog quotes a 20.0 service fee.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("服务费20.0元"));
        dialog.getWindow().findViewById(R.id.exitText).performClick();    // keep it
        settle();
        // Keeping the lesson leaves it booked at status 1.
        assertEquals(1, server.appointments().get(0).get("status").getAsInt());

        clickIn(list, 0, R.id.exitText);
        // The kept dialog stays the latest until the new one appears, so the wait compares
        // identity.
        waitUntil("dialog again", () -> ShadowDialog.getLatestDialog() != dialog);
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.commitText).performClick();
        waitUntil("fee order", () -> unpaid() != null);
        settle();
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Agreeing to the fee only creates its order; the lesson stays booked until that order is
        // paid.
        assertEquals(1, server.appointments().get(0).get("status").getAsInt());

        payByWeChat(unpaid());
        // After payment the row shows both the cancelled state and the fee paid.
        waitUntil("shown cancelled", () -> texts(row(list, 0)).contains("已取消") && texts(row(list, 0)).contains("20.0"));
        assertEquals(4, server.appointments().get(0).get("status").getAsInt());

        // A later lesson cancelled without a fee takes the row that showed the fee: it shows none.
        book(LocalDate.now().plusDays(3), 1);
        // A down-pull reloads the list so the new lesson appears.
        pull(reserve.findViewById(R.id.springview), 1);
        waitUntil("booked", () -> list.getAdapter().getItemCount() == 2);
        // Remembered so the wait below can tell the new dialog from the one already shown.
        android.app.Dialog last = ShadowDialog.getLatestDialog();
        clickIn(list, 0, R.id.exitText);
        waitUntil("dialog for the later lesson", () -> ShadowDialog.getLatestDialog() != last);
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.commitText).performClick();
        waitUntil("cancelled without a fee", () -> texts(row(list, 0)).contains("已取消"));
        // The row's view is reused, so the fee text from the earlier lesson must not carry over.
        assertFalse(texts(row(list, 0)), texts(row(list, 0)).contains("服务费"));

    }

    // ------------------------------------------------------------------ J18

    @Test
    public void myCouponsAndThePickerAtCheckout() {
        signIn(MOBILE, "pass1234");
        MainActivity main = home();
        settle();
        // Grid cell 2 of the Me tab opens the coupon list.
        CouponActivity coupons = openMine(main, 2, CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.recylerView);
        waitUntil("coupons", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        String shown = texts(coupons);
        assertTrue(shown, shown.contains("新人报名券") && shown.contains("¥200.0") && shown.contains("课时抵扣券")
                && shown.contains("获取来源:赠送") && shown.contains("有效期至："));
        // Tapping a coupon opens the fee screen where it can be used.
        clickRow(list, 1);
        MainPayActivity fees = next(coupons, MainPayActivity.class);
        settle();
        // The lesson-hours entry leads to the lesson checkout.
        fees.findViewById(R.id.keshiLinear).performClick();
        CurriculumPayActivity checkout = next(fees, CurriculumPayActivity.class);
        checkout.findViewById(R.id.saveImage).performClick();     // 2 lessons, ¥ 240.0

        pick(checkout, R.id.couponRelative, CouponListActivity.class, 0);   // the one lesson-hour coupon
        // 240.0 for two lessons less the 50.0 coupon gives 190.0.
        assertTrue(texts(checkout), texts(checkout).contains("- ¥ 50.0") && texts(checkout).contains("¥ 190.0"));

        checkout.findViewById(R.id.payText).performClick();
        waitUntil("order", () -> unpaid() != null);
        JsonObject order = unpaid();
        // The order carries the discounted amount and waits for payment (status 0).
        assertEquals(190.0, order.get("amount").getAsDouble(), 0.001);
        assertEquals(0, order.get("orderStatus").getAsInt());

        // The picker offers only coupons for the items being bought: an enrolment checkout's class.
        CouponListActivity enrolPicker = Robolectric.buildActivity(CouponListActivity.class,
                new Intent().putExtra("data", "12")).setup().get();
        RecyclerView offered = enrolPicker.findViewById(R.id.recylerView);
        waitUntil("enrol coupons", () -> texts(enrolPicker).contains("新人报名券"));
        // Of the student's two coupons only the enrolment coupon is offered for this class.
        assertEquals(1, offered.getAdapter().getItemCount());
    }

    // ------------------------------------------------------------------ helpers

    /** The home screen as StartActivity opens it (its extra carries the install data, none here). */
    private static MainActivity home() {
        // An empty extra stands for no install data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("data", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Pops every start recorded so far, so next(main, ...) later sees only what a test's own
        // click starts.
        while (shadowOf(main).getNextStartedActivity() != null) { /* earlier starts, e.g. login's own */ }
        return main;
    }

    /** The student's order still awaiting WeChat pay, or null. */
    private static JsonObject unpaid() {
        // The first order whose orderStatus is 0, in the server's order.
        return server.orders().stream().filter(o -> o.get("orderStatus").getAsInt() == 0).findFirst().orElse(null);
    }

    /** Enrols the signed-in student in class 11 at school 1, as the enrol job's paid order would leave it. */
    private static void enrol() {
        // The sign-up names the student by the id signIn stored, so the enrolment belongs to the
        // signed-in user.
        JsonObject reply = post("bis/signUp", body("clientUserId", pref(AppDataConfig.USER_DATA_ID), "mobile", MOBILE,
                "name", "张三", "idCard", "440301199001011234", "shopId", "11", "fromSrc", "app", "organizationId", "1",
                "signUrl", "https://example-bucket.oss-cn-shenzhen.aliyuncs.com/sign/a.jpg", "payType", "wx"));
        // Paying the order id from the reply's data finishes the enrolment without going through
        // WeChat.
        server.markPaid(reply.getAsJsonObject("data").get("orderId").getAsString());
    }

    /** Books one lesson with coach 101 through the stand-in's API, as the booking screens send it. */
    private static void book(LocalDate day, int slot) {
        // The date is local midnight of the day in epoch seconds, and timeIds holds the slot
        // number as text.
        JsonObject b = body("userInfoId", pref(AppDataConfig.USER_DATA_ID), "courseId", 1, "timeIds", String.valueOf(slot),
                "date", day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond(), "selectMode", 2, "coachId", 101);
        b.add("shopList", new JsonArray());
        // A reply code other than "200" means the server refused the booking, and the test stops
        // here.
        assertEquals("200", post("bis/submitAppointment", b).get("code").getAsString());
    }

    /**
     * Arguments alternate key and value; Gson turns each value into a JSON tree, so numbers stay
     * numbers and strings stay strings, and an odd count fails at pairs[i + 1].
     */
    private static JsonObject body(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], new com.google.gson.Gson().toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    private static String pref(String key) {
        return PreferencesUtils.getString(RuntimeEnvironment.getApplication(), key);
    }

    private static JsonObject post(String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.bisUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // The token signIn stored is sent as the Authorization header, as the app's own
            // requests carry it.
            c.setRequestProperty("Authorization", pref(AppDataConfig.USER_TOKEN));
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // An error status makes getInputStream throw an IOException, which becomes the
            // AssertionError below.
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The order is paid (WeChat's notice to the server) and WeChat hands its pay reply to WXPayEntryActivity. */
    private static void payByWeChat(JsonObject order) {
        // The server's paid notice comes first, then WeChat's reply to the app, in the order
        // WeChat sends them.
        server.markPaid(order.get("orderId").getAsString());
        PayResp resp = new PayResp();
        resp.errCode = 0;
        // The reply carries the order's prepay id so it matches that order.
        resp.prepayId = order.get("prepayid").getAsString();
        resp.extData = "app fee pay";
        weChatReplies(WXPayEntryActivity.class, resp);
    }

    /** Taps the view `button` of `from`, lets the picker it starts list its rows, taps row `row`, and hands the picker's result back. */
    private static <T extends Activity> void pick(Activity from, int button, Class<T> type, int row) {
        from.findViewById(button).performClick();
        // A start for result is recorded in both the result queue and the plain started queue.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        // Pops the same start from the plain queue, so later peekNextStartedActivity waits only
        // see what the form starts next.
        shadowOf(from).getNextStartedActivity();
        assertTrue("no picker from " + from.getClass().getSimpleName(), request != null);
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        T picker = Robolectric.buildActivity(type, request.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.recylerView);
        // Rows come from a request, so the picker is polled until row `row` exists.
        waitUntil(type.getSimpleName() + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > row);
        clickRow(list, row);
        // A picker finishes itself on a row tap; its result code and intent are then handed to the
        // caller.
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Opens the time picker, picks the day `day` (0 = today) and slot `slot`, confirms and hands the result back. */
    private static void pickTime(Activity from, int day, int slot) {
        from.findViewById(R.id.timeText).performClick();
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        CurriculumTimeActivity times = Robolectric.buildActivity(CurriculumTimeActivity.class, request.intent).setup().get();
        // Lets the picker load its dates before a day is tapped.
        settle();
        ((GridView) times.findViewById(R.id.dateGrid)).performItemClick(null, day, day);
        RecyclerView slots = times.findViewById(R.id.recylerView);
        settle();
        // The slot list always has six rows here; waiting for all six means the tapped day's slots
        // have loaded.
        waitUntil("slots", () -> slots.getAdapter() != null && slots.getAdapter().getItemCount() == 6);
        clickRow(slots, slot);
        times.findViewById(R.id.rightText).performClick();
        // The time picker's result goes back the same way as pick's.
        shadowOf(from).receiveResult(request.intent, shadowOf(times).getResultCode(), shadowOf(times).getResultIntent());
    }

    /** Opens the Me tab's grid cell `cell` and the screen it starts. */
    private static <T extends Activity> T openMine(MainActivity main, int cell, Class<T> type) {
        // The fifth tab is the Me tab, whose fragment must be attached before its grid can be
        // found.
        main.findViewById(R.id.rdoBtn5).performClick();
        settle();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only the Me tab's fragment holds the grid to tap; other fragments are skipped.
            if (f instanceof zfjp.com.saas.main.fragment.TabFragment5) clickRow(f.getView().findViewById(R.id.recyclerView), cell);
        }
        return next(main, type);
    }

    private static void clickRow(RecyclerView list, int position) {
        // settle() lets any request the tap starts answer before the caller checks the result.
        row(list, position).performClick();
        settle();
    }

    private static void clickIn(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        settle();
    }

    /** Drags the content of the SpringView down (1) or up (-1) well past its indicator, as a finger does. */
    private static void pull(SpringView spring, int direction) {
        // The finger starts 300 dp down and moves 200 dp in `direction`; at density 1 a down-pull
        // runs 300, 330, 400, 500.
        float dp = spring.getResources().getDisplayMetrics().density, y0 = 300 * dp, y1 = y0 + direction * 200 * dp;
        // All events share one down time, as a single gesture's events do.
        long t = SystemClock.uptimeMillis();
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y0, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, y0 + direction * 30 * dp, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 100, (y0 + y1) / 2, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_MOVE, 100, y1, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 100, y1, 0));
        // Lets the refresh or next-page request the pull starts answer.
        settle();
    }
}
