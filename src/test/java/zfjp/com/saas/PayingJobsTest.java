/*
 * Drives the enrol, fee-payment, my-orders and change-car-type screens under Robolectric, checking
 * both on-screen text and the orders and user records kept by `server`. Each payment goes through
 * payUnpaid, where the pay tap makes `server` store an unpaid order and a toast asks to install
 * WeChat. It then goes through paid, which marks that order paid and delivers a PayResp to
 * WXPayEntryActivity, expecting ApplyAccomplishActivity with a flow number. Picker screens hand
 * results back through returnResult. forgetStarted is called before any tap whose started screen
 * is then read, so next and open see that start rather than an older one.
 */
package zfjp.com.saas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import zfjp.com.config.AppConfige;
import zfjp.com.config.AppDataConfig;
import zfjp.com.saas.apply.activity.ApplyAccomplishActivity;
import zfjp.com.saas.apply.activity.ApplyActivity;
import zfjp.com.saas.apply.activity.ApplyCommitActivity;
import zfjp.com.saas.apply.activity.ApplyUpdateActivity;
import zfjp.com.saas.apply.activity.LinePahtActivity;
import zfjp.com.saas.apply.base.ApplyOrder;
import zfjp.com.saas.coupon.activity.CouponListActivity;
import zfjp.com.saas.main.activity.MainActivity;
import zfjp.com.saas.pay.activity.AboutActivity;
import zfjp.com.saas.pay.activity.AnewActivity;
import zfjp.com.saas.pay.activity.CurriculumPayActivity;
import zfjp.com.saas.pay.activity.ExamActivity;
import zfjp.com.saas.pay.activity.ExamRoomPayActivity;
import zfjp.com.saas.pay.activity.MainPayActivity;
import zfjp.com.saas.pay.activity.OvertimePayActivity;
import zfjp.com.saas.reserve.activity.ReserveFromActivity;
import zfjp.com.saas.school.activity.SchoolListActivity;
import zfjp.com.saas.wxapi.WXPayEntryActivity;
import zfjp.com.util.PreferencesUtils;

/**
 * Enrol, pay school fees, my orders and change car type (J13, J14, J17, J22). WeChat pay answers unpaid (the
 * WeChat app is absent); a paid reply is delivered here as WeChat sends it, with the order marked paid.
 */
public class PayingJobsTest extends AppTest {
    /**
     * An 18-digit ID number; the enrol-form test types only its first 14 digits to reach the
     * invalid-ID message.
     */
    private static final String ID_CARD = "440301199001011234";

    /** The signatures the signature screen has saved for upload. */
    private static File[] savedSignatures() {
        // listFiles gives null when the folder does not exist, so the empty array lets callers
        // check length and index safely.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "zfjp/line").listFiles();
        return saved == null ? new File[0] : saved;
    }

    // ------------------------------------------------------------------ the jobs

    @Test
    public void enrolPicksSchoolClassAndCouponSignsAndPays() throws IOException {
        signIn("13700000001", "abc12345");
        // The phone field arrives prefilled with the signed-in mobile number.
        ApplyActivity apply = applyForm(home());
        assertEquals("13700000001", text(apply, R.id.phoneEdit));
        type(apply, R.id.userNameEdit, "张三");
        type(apply, R.id.crdIdEdit, ID_CARD);
        pickSchool(apply, 0);
        assertEquals("阳光驾校总校", text(apply, R.id.schoolText));
        // Class row 1 is priced at 5800.0, the amount later reduced by the coupon.
        row(apply.findViewById(R.id.recyclerView), 1).performClick();
        assertEquals("¥ 5800.0", text(apply, R.id.moneyText));
        ((CompoundButton) apply.findViewById(R.id.userCheck)).setChecked(true);
        // Without this, the start recorded at sign-in would satisfy the wait below at once.
        forgetStarted();
        apply.findViewById(R.id.commitBu).performClick();
        // The commit tap starts the next screen only after an asynchronous step, so this waits
        // until a start is recorded.
        waitUntil("saveSignPre", () -> shadowOf(apply).peekNextStartedActivity() != null);
        ApplyCommitActivity commit = next(apply, ApplyCommitActivity.class);
        // The message shows the full joined screen text when the row of enrolment fields does not
        // match.
        assertTrue(texts(commit), texts(commit).contains("张三 | 身份证号 | " + ID_CARD + " | 报考校区 | 阳光驾校总校 | 班型 | C1星耀班 | 车型 | C1 | 推荐人 | 未填写"));

        commit.findViewById(R.id.couponRelative).performClick();
        CouponListActivity coupons = next(commit, CouponListActivity.class);
        settle();
        assertTrue(texts(coupons).contains("新人报名券"));
        // Taking the first coupon gives the 200.0 discount shown below.
        row(coupons.findViewById(R.id.recylerView), 0).performClick();
        returnResult(commit, coupons);
        assertEquals("- ¥ 200.0", text(commit, R.id.buffeMoneyText));

        LinePahtActivity line = openSignature(commit);
        draw(line);
        line.findViewById(R.id.rightText).performClick();
        // The pad finishes only after its upload completes, so finishing marks the end of the
        // upload.
        waitUntil("signature uploaded", line::isFinishing);
        String signUrl = shadowOf(line).getResultIntent().getStringExtra("data");
        // The URL must be the OSS endpoint followed by the bucket path, a yyyy-MM-dd date folder
        // and a numeric PNG file name.
        assertTrue(signUrl, signUrl.matches(AppConfige.OSS_ENDPOINT + "/example-bucket/example-bucket/sign/\\d{4}-\\d{2}-\\d{2}/\\d+\\.png"));
        // The bytes served at the returned URL must equal the file the pad saved locally, so the
        // upload sent that file.
        assertArrayEquals(Files.readAllBytes(savedSignatures()[0].toPath()), fetch(signUrl));
        returnResult(commit, line);
        assertEquals("已签名", text(commit, R.id.typeText));

        forgetStarted();
        // Cleared first so that the null check below sees only starts caused by the pay tap.
        JsonObject order = payUnpaid(commit);
        assertNull(shadowOf(commit).getNextStartedActivity());
        // 5800.0 for the class minus the 200.0 coupon gives 5600.0, and the unpaid order records 0
        // as its status.
        assertEquals(5600.0, order.get("amount").getAsDouble(), 0);
        assertEquals(0, order.get("orderStatus").getAsInt());

        // Flow 1 is the number the enrol payment passes to the success screen.
        ApplyAccomplishActivity done = paid(commit, 1);
        done.findViewById(R.id.accomplishText).performClick();
        // 完成 closes the whole enrol chain: the success screen, the payment screen and the form.
        assertTrue(done.isFinishing() && commit.isFinishing() && apply.isFinishing());
        JsonObject signup = server.user("13700000001").getAsJsonObject("userSignup");
        // After payment the user's enrolment record shows status 1, the chosen class and the
        // uploaded signature URL.
        assertEquals(1, signup.get("bisStatus").getAsInt());
        assertEquals("C1星耀班", signup.get("shopName").getAsString());
        assertEquals(signUrl, signup.get("signUrl").getAsString());
    }

    @Test
    public void schoolFeesAreOrderedAndPaidOnEachFeeScreen() {
        signIn("13700000002", "abc12345");
        // The user is enrolled before the home screen opens, so its profile fetch stores the
        // enrolment.
        enrolled();
        MainActivity main = enrolledHome();
        // Row 1 of the first tab's list opens the fee hub.
        row(main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView), 1).performClick();
        MainPayActivity pay = next(main, MainPayActivity.class);
        settle();

        pay.findViewById(R.id.keshiLinear).performClick();
        // open is used instead of next so that payAndLeave can destroy each fee screen through its
        // controller.
        ActivityController<CurriculumPayActivity> hours = open(pay, CurriculumPayActivity.class);
        // Two taps on the plus image take the count from 1 to 3, matching the "×3" item name
        // asserted below.
        hours.get().findViewById(R.id.saveImage).performClick();
        hours.get().findViewById(R.id.saveImage).performClick();
        hours.get().findViewById(R.id.couponRelative).performClick();
        CouponListActivity coupons = next(hours.get(), CouponListActivity.class);
        settle();
        row(coupons.findViewById(R.id.recylerView), 0).performClick();
        returnResult(hours.get(), coupons);
        // The 310.0 total is shown after the coupon is applied, and the order carries the same
        // amount.
        assertEquals("¥ 310.0", text(hours.get(), R.id.payMonyeText));
        payAndLeave(hours, 4, "普通课时 ×3", 310.0);

        pay.findViewById(R.id.jiabanLinear).performClick();
        ActivityController<OvertimePayActivity> overtime = open(pay, OvertimePayActivity.class);
        payAndLeave(overtime, 8, "加班课时", 180.0);
        // Checked after payAndLeave, which taps 完成 and then destroys the controller.
        assertTrue("完成 closes the overtime screen", overtime.get().isFinishing());

        pay.findViewById(R.id.kaochangLinear).performClick();
        ActivityController<ExamRoomPayActivity> room = open(pay, ExamRoomPayActivity.class);
        // pickDate sets 15 January 2027 (month 0 in the picker), which the field shows as
        // "2027-1-15" without zero padding.
        pickDate(room.get());
        assertEquals("2027-1-15", text(room.get(), R.id.dateText));
        ((CompoundButton) room.get().findViewById(R.id.check2)).setChecked(true);
        // With check2 ticked, one tap raises the count to 2, giving "考场练车 ×2".
        room.get().findViewById(R.id.saveImage).performClick();
        payAndLeave(room, 4, "考场练车 ×2", 300.0);

        pay.findViewById(R.id.chongbaoLinear).performClick();
        ActivityController<AnewActivity> anew = open(pay, AnewActivity.class);
        anew.get().findViewById(R.id.rdoBtn2).performClick();
        // School 2 becomes the enrolment's organization once the re-enrolment is paid, as the
        // assertion below checks.
        pickSchool(anew.get(), 2);
        type(anew.get(), R.id.userNameText, "张三");
        ((CompoundButton) anew.get().findViewById(R.id.userCheck)).setChecked(true);
        payAndLeave(anew, 5, "过期重报（星耀班）", 1200.0);
        assertEquals("通达驾驶培训中心", server.user("13700000002").getAsJsonObject("userSignup").get("organizationName").getAsString());

        pay.findViewById(R.id.baomingLinear).performClick();
        ActivityController<ExamActivity> exam = open(pay, ExamActivity.class);
        row(exam.get().findViewById(R.id.recyclerView), 0).performClick();
        // Selecting rows 0 and 2 totals 230.0, and the first item in the order is the subject-one
        // exam fee.
        row(exam.get().findViewById(R.id.recyclerView), 2).performClick();
        assertEquals("¥ 230.0", text(exam.get(), R.id.payMonyeText));
        payAndLeave(exam, 3, "科目一考试费", 230.0);

        pay.findViewById(R.id.aboutLinear).performClick();
        ActivityController<AboutActivity> about = open(pay, AboutActivity.class);
        row(about.get().findViewById(R.id.recyclerView), 1).performClick();
        // Row 1 of the other-fees list is the medical check at 60.0.
        payAndLeave(about, 2, "体检费", 60.0);
    }

    @Test
    public void myOrdersListShowDetailsPayAgainAndDelete() {
        signIn("13700000003", "abc12345");
        // Two unpaid enrolment orders give the list two rows.
        enrolOrder();
        enrolOrder();
        MainActivity main = home();
        // Cell 1 of the Me grid opens the order list.
        ReserveFromActivity orders = meCell(main, 1, ReserveFromActivity.class);
        RecyclerView list = orders.findViewById(R.id.recylerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Each row starts with the item, its status and the order time.
        assertTrue(texts(row(list, 0)).startsWith("报名-C1普通班 | 待付款 | 下单时间："));

        row(list, 0).findViewById(R.id.openLinear).performClick();
        // Expanding the first row loads the school, car type and class price (3800.0 from
        // commitScreen).
        waitUntil("details", () -> texts(row(list, 0)).contains("报名校区： | 阳光驾校总校 | 车型： | C1(手动挡) | C1普通班: | 3800.0"));

        // Deleting the second row removes the order on `server` and reloads the list.
        row(list, 1).findViewById(R.id.exitText).performClick();
        waitUntil("list reloaded", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, server.orders().size());

        ShadowToast.reset();
        // Paying again from the list also reaches WeChat, which is absent, so only the toast
        // appears.
        row(list, 0).findViewById(R.id.smText).performClick();
        toastSays("请安装微信客户端");
        // After the deletion, the one order left is the one whose row is shown.
        JsonObject order = server.orders().get(0);
        server.markPaid(order.get("orderId").getAsString());
        weChatPays(0, order);
        waitUntil("list reloaded", () -> texts(row(list, 0)).startsWith("报名-C1普通班 | 已完成"));
        // A completed order hides its pay buttons.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.payLinear).getVisibility());

        orders.findViewById(R.id.radio2).performClick();
        // radio2 shows unpaid orders, now none, and radio3 shows paid ones, now the single order.
        waitUntil("unpaid tab", () -> list.getAdapter().getItemCount() == 0);
        orders.findViewById(R.id.radio3).performClick();
        waitUntil("paid tab", () -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void changeCarTypeShowsTheEnrolmentAndPaysTheDifference() {
        signIn("13700000004", "abc12345");
        enrolled();
        // Cell 9 of the Me grid opens the change-car-type screen for an enrolled user.
        ApplyUpdateActivity change = meCell(enrolledHome(), 9, ApplyUpdateActivity.class);
        assertTrue(texts(change).contains("姓名 | 张三 | 身份证号 | " + ID_CARD + " | 报考校区 | 阳光驾校总校 | 学员等级 | 普通学员 | 当前车型 | C1"));
        // The preselected option costs 2000.0; picking row 1 brings the difference down to 200.0.
        assertEquals("¥ 2000.0", text(change, R.id.payMonyeText));
        row(change.findViewById(R.id.recyclerView), 1).performClick();
        assertEquals("¥ 200.0", text(change, R.id.payMonyeText));
        payUnpaid(change);
        // Flow 7 marks the change-car-type payment, after which the enrolment moves to the C2
        // class with car type 2.
        paid(change, 7);
        JsonObject signup = server.user("13700000004").getAsJsonObject("userSignup");
        assertEquals("C2普通班", signup.get("shopName").getAsString());
        assertEquals(2, signup.get("carType").getAsInt());
    }

    // ------------------------------------------------------------------ branches and error paths

    @Test
    public void enrolFormChecksEachFieldAndTheServerRefusesAnEnrolledUser() {
        signIn("13700000005", "abc12345");
        // The user is already enrolled, so once the form passes every local check the server
        // refuses it.
        enrolled();
        ApplyActivity apply = applyForm(home());
        // Clearing the prefilled phone lets the phone check be reached later in the sequence.
        type(apply, R.id.phoneEdit, "");
        // Each step fixes exactly one field, so the next message shows the order the checks run
        // in: name, ID, ID validity, school, phone, referrer, enrol type, terms, then the server.
        commitSays(apply, "请填写真实姓名");
        type(apply, R.id.userNameEdit, "张三");
        commitSays(apply, "请填写身份证号码");
        // Fourteen digits are rejected as an invalid ID.
        type(apply, R.id.crdIdEdit, "44030119900101");
        commitSays(apply, "请填写有效身份证号码");
        type(apply, R.id.crdIdEdit, ID_CARD);
        commitSays(apply, "请选择校区");
        pickSchool(apply, 1);
        commitSays(apply, "请输入有效的手机号码");
        type(apply, R.id.phoneEdit, "13700000005");
        // A five-digit referrer number is refused; an empty referrer is allowed.
        type(apply, R.id.cPhoneEdit, "12345");
        commitSays(apply, "推荐人号码无效");
        type(apply, R.id.cPhoneEdit, "");
        commitSays(apply, "请选择报名类型");
        apply.findViewById(R.id.rdoBtn2).performClick();
        row(apply.findViewById(R.id.recyclerView), 0).performClick();
        commitSays(apply, "请勾选并阅读 《报名学车条款》");
        ((CompoundButton) apply.findViewById(R.id.userCheck)).setChecked(true);
        commitSays(apply, "您已报名，无需重复报名");
        // The server's refusal starts no screen.
        assertNull(shadowOf(apply).getNextStartedActivity());
    }

    @Test
    public void enrolPaymentNeedsADrawnUploadedSignatureAndStaysWhenWeChatFails() throws IOException {
        signIn("13700000006", "abc12345");
        // Built directly with an unsigned order, so paying first asks for a signature.
        ApplyCommitActivity commit = commitScreen().get();
        commit.findViewById(R.id.payText).performClick();
        assertEquals("请签名", ShadowToast.getTextOfLatestToast());

        LinePahtActivity line = openSignature(commit);
        draw(line);
        // Clearing after drawing leaves a blank pad, which must be neither saved nor uploaded and
        // must keep the screen open.
        line.findViewById(R.id.clearViewBu).performClick();
        line.findViewById(R.id.rightText).performClick();
        settle();
        assertEquals("a blank pad is not saved nor uploaded", 0, savedSignatures().length);
        assertFalse(line.isFinishing());
        draw(line);
        // With OSS unreachable the upload fails with a toast and the pad stays open.
        ossReachable(false);
        line.findViewById(R.id.rightText).performClick();
        waitUntil("upload failed", () -> ShadowToast.showedToast("上传失败"));
        assertFalse(line.isFinishing());

        // Answers the still-recorded signature start with a fixed URL instead of uploading.
        signed(commit);
        commit.findViewById(R.id.payText).performClick();
        waitUntil("enrol order", () -> !server.orders().isEmpty());
        settle();
        // Cleared so that the null check below sees only starts caused by the failed WeChat reply.
        forgetStarted();
        // An errCode of -2 is a failed reply: no success screen opens and the order stays at
        // status 0.
        weChatPays(-2, server.orders().get(0));
        assertNull(shadowOf(commit).getNextStartedActivity());
        assertEquals(0, server.orders().get(0).get("orderStatus").getAsInt());
    }

    @Test
    public void feeScreensNeedEnrolmentAndTheirChoices() {
        signIn("13700000007", "abc12345");
        MainActivity main = home();
        // A freshly signed-in user has enrolment status 0 stored.
        assertEquals(0, PreferencesUtils.getInt(main, AppDataConfig.USER_DATA_BIS_STATUS));
        main.findViewById(R.id.rdoBtn5).performClick();
        settle();
        // The change-car-type cell is refused before enrolment.
        row(meGrid(main), 9).performClick();
        assertEquals("请先报名", ShadowToast.getTextOfLatestToast());
        row(main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView), 1).performClick();
        MainPayActivity pay = next(main, MainPayActivity.class);
        settle();
        forgetStarted();
        // Every fee cell except class hours and overtime refuses an unenrolled user and starts
        // nothing.
        for (int cell : new int[]{R.id.kaochangLinear, R.id.chongbaoLinear, R.id.baomingLinear, R.id.aboutLinear}) {
            ShadowToast.reset();
            pay.findViewById(cell).performClick();
            assertEquals("请去报名", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(pay).getNextStartedActivity());
        // a fee list without the screen's own item closes the screen, before any button can be pressed
        Activity overtimeWithoutItem = Robolectric.buildActivity(OvertimePayActivity.class, new Intent(pay, OvertimePayActivity.class)
                .putExtra("data", "[{\"id\":201,\"subCategory\":1,\"salePrice\":120.0}]")).setup().get();
        // Each fee screen closes itself with a toast when the "data" list lacks its own item.
        toastSays("暂无可购买的课时");
        assertTrue(overtimeWithoutItem.isFinishing());
        ShadowToast.reset();
        Activity hoursWithoutItem = Robolectric.buildActivity(CurriculumPayActivity.class, new Intent(pay, CurriculumPayActivity.class)
                .putExtra("data", "[{\"id\":202,\"subCategory\":2,\"salePrice\":180.0}]")).setup().get();
        toastSays("暂无可购买的课时");
        assertTrue(hoursWithoutItem.isFinishing());

        enrolled();
        // Reloads home so the profile fetch stores status 1 before the fee hub is tapped again.
        enrolledHome();
        pay.findViewById(R.id.kaochangLinear).performClick();
        ExamRoomPayActivity room = next(pay, ExamRoomPayActivity.class);
        room.findViewById(R.id.payText).performClick();
        // Date, coach phone and a chosen fee item are checked in that order.
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        pickDate(room);
        type(room, R.id.phoneEdit, "0755123");
        room.findViewById(R.id.payText).performClick();
        assertEquals("带训教练号码不合格", ShadowToast.getTextOfLatestToast());
        type(room, R.id.phoneEdit, "13800001001");
        room.findViewById(R.id.saveImage).performClick();
        // Plus does nothing while no practice item is ticked, so the count stays 1.
        assertEquals("count moves only for a checked practice item", "1", text(room, R.id.countText));
        room.findViewById(R.id.payText).performClick();
        assertEquals("请选择缴费项", ShadowToast.getTextOfLatestToast());

        pay.findViewById(R.id.baomingLinear).performClick();
        ExamActivity exam = next(pay, ExamActivity.class);
        forgetStarted();
        ShadowToast.reset();
        // Both the coupon row and the pay button ask for a fee item first.
        exam.findViewById(R.id.couponRelative).performClick();
        assertEquals("请选择缴费项", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        exam.findViewById(R.id.payText).performClick();
        assertEquals("请选择缴费项", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(exam).getNextStartedActivity());
        // Only the order placed by enrolled() exists, because no fee screen placed one.
        assertEquals(1, server.orders().size());
    }

    // ------------------------------------------------------------------ helpers

    /** The home screen as StartActivity opens it (no install data); it fetches the profile on resume. */
    private static MainActivity home() {
        // Clears earlier starts so next() on this home screen does not read the start recorded at
        // sign-in.
        forgetStarted();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("data", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Lets the profile fetch started on resume complete.
        settle();
        return main;
    }

    /** The enrol form from the home screen's 报名 tab, with its class list and saved entries loaded. */
    private static ApplyActivity applyForm(MainActivity main) {
        main.findViewById(R.id.rdoBtn4).performClick();
        ApplyActivity apply = next(main, ApplyActivity.class);
        RecyclerView classes = apply.findViewById(R.id.recyclerView);
        // The class list loads asynchronously, so this waits for at least one row before the form
        // is used.
        waitUntil("classes", () -> classes.getAdapter() != null && classes.getAdapter().getItemCount() > 0);
        settle();
        return apply;
    }

    /** The home screen once its profile fetch has stored the enrolment. */
    private static MainActivity enrolledHome() {
        MainActivity main = home();
        waitUntil("enrolment stored", () -> PreferencesUtils.getInt(main, AppDataConfig.USER_DATA_BIS_STATUS) == 1);
        return main;
    }

    private static RecyclerView meGrid(MainActivity main) {
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        // The Me tab is the last fragment the home screen holds.
        return tabs.get(tabs.size() - 1).getView().findViewById(R.id.recyclerView);
    }

    /** Opens the Me tab and taps a cell of its grid. */
    private static <T extends Activity> T meCell(MainActivity main, int cell, Class<T> type) {
        main.findViewById(R.id.rdoBtn5).performClick();
        settle();
        row(meGrid(main), cell).performClick();
        T screen = next(main, type);
        settle();
        return screen;
    }

    private static void pickSchool(Activity form, int position) {
        form.findViewById(R.id.schoolText).performClick();
        SchoolListActivity schools = next(form, SchoolListActivity.class);
        settle();
        row(schools.findViewById(R.id.recylerView), position).performClick();
        // Hands the chosen school back, which fills schoolText on the form.
        returnResult(form, schools);
    }

    private static void pickDate(ExamRoomPayActivity room) {
        room.findViewById(R.id.dateText).performClick();
        // Tapping the date field opens a DatePickerDialog, the latest dialog shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2027, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static LinePahtActivity openSignature(ApplyCommitActivity commit) {
        commit.findViewById(R.id.sigRelative).performClick();
        LinePahtActivity line = next(commit, LinePahtActivity.class);
        settle();
        return line;
    }

    /** A stroke across the signature pad. */
    private static void draw(LinePahtActivity line) {
        View pad = line.findViewById(R.id.pathView);
        long t = SystemClock.uptimeMillis();
        // One stroke: down at (40, 40), move to (120, 90) after 50 ms, up at the same point after
        // 100 ms, all sharing the down time t.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 90, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120, 90, 0));
    }

    private static void commitSays(ApplyActivity apply, String message) {
        // Reset so that an earlier toast with the same text cannot satisfy the wait.
        ShadowToast.reset();
        apply.findViewById(R.id.commitBu).performClick();
        toastSays(message);
    }

    /** The enrol payment screen as ApplyActivity opens it after saveSignPre, for C1普通班 at the first school. */
    private static ActivityController<ApplyCommitActivity> commitScreen() {
        ApplyOrder o = new ApplyOrder();
        o.realName = "张三";
        o.idCred = ID_CARD;
        // Uses the signed-in user's stored mobile, so the order belongs to that user.
        o.mobile = PreferencesUtils.getString(RuntimeEnvironment.getApplication(), AppDataConfig.USER_MOBILE);
        o.shopId = "11";
        o.shopName = "C1普通班";
        // 3800 is the class price later shown in the order details.
        o.salePrice = 3800;
        o.organizationId = "1";
        o.schoolName = "阳光驾校总校";
        o.recommend = "";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyCommitActivity.class).putExtra("data", o);
        return Robolectric.buildActivity(ApplyCommitActivity.class, intent).setup();
    }

    /** The signature screen's result, as it returns once the upload is done. */
    private static void signed(ApplyCommitActivity commit) {
        // Answers the latest start-for-result, which must be the signature screen opened by the
        // sigRelative tap.
        shadowOf(commit).receiveResult(shadowOf(commit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", "https://example-bucket.oss-cn-shenzhen.aliyuncs.com/sign/a.png"));
    }

    /** An unpaid enrolment order, placed on the enrol payment screen with a signature given. */
    private static void enrolOrder() {
        // The order count before paying lets the wait detect the one new order.
        int before = server.orders().size();
        ActivityController<ApplyCommitActivity> c = commitScreen();
        // Records the signature start that signed() answers.
        c.get().findViewById(R.id.sigRelative).performClick();
        signed(c.get());
        c.get().findViewById(R.id.payText).performClick();
        waitUntil("enrol order", () -> server.orders().size() > before);
        settle();
        // The screen is destroyed and its starts forgotten so that later screens and next() calls
        // are not affected by it.
        c.pause().stop().destroy();
        forgetStarted();
    }

    /** The signed-in user enrolled in C1普通班 and paid. */
    private static void enrolled() {
        enrolOrder();
        List<JsonObject> orders = server.orders();
        // The order just placed is last in the list, so it is the one marked paid.
        server.markPaid(orders.get(orders.size() - 1).get("orderId").getAsString());
    }

    /** Pays on a fee screen: unpaid first (the app stays), then paid; checks the order and leaves the screen. */
    private static void payAndLeave(ActivityController<? extends Activity> screen, int flow, String item, double amount) {
        // The unpaid order gives the first item's name and the amount to check before paying.
        JsonObject order = payUnpaid(screen.get());
        assertEquals(item, order.getAsJsonArray("itemList").get(0).getAsJsonObject().get("shopDetailName").getAsString());
        assertEquals(amount, order.get("amount").getAsDouble(), 0);
        // Taps 完成 on the success screen, then destroys the fee screen through its controller.
        paid(screen.get(), flow).findViewById(R.id.accomplishText).performClick();
        screen.pause().stop().destroy();
    }

    /** Taps 立即支付: the server stores an unpaid order, and WeChat pay, absent, leaves the app where it is. */
    private static JsonObject payUnpaid(Activity screen) {
        int before = server.orders().size();
        ShadowToast.reset();
        screen.findViewById(R.id.payText).performClick();
        toastSays("请安装微信客户端");
        // Exactly one new order must be stored per pay tap; it sits at the index equal to the
        // previous count.
        assertEquals(before + 1, server.orders().size());
        return server.orders().get(before);
    }

    /** The last order paid: WeChat's success reply reaches the screen, which opens the success screen for its flow. */
    private static ApplyAccomplishActivity paid(Activity screen, int flow) {
        List<JsonObject> orders = server.orders();
        // The newest order is the one just placed by payUnpaid or the pay tap.
        JsonObject order = orders.get(orders.size() - 1);
        server.markPaid(order.get("orderId").getAsString());
        weChatPays(0, order);
        ApplyAccomplishActivity done = next(screen, ApplyAccomplishActivity.class);
        // The success screen receives the flow number as its int "data" extra, defaulting to 0
        // when absent.
        assertEquals(flow, done.getIntent().getIntExtra("data", 0));
        // The success screen shows only these texts, the last one empty.
        assertEquals("支付成功 | 完成 | ", texts(done));
        return done;
    }

    /**
     * WeChat's reply to a pay request, sent to WXPayEntryActivity as WeChat sends it: a PayResp in the extras,
     * with the token, sender package and checksum the SDK checks.
     */
    private static void weChatPays(int errCode, JsonObject order) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The prepay id comes from the stored order so the reply matches that order.
        resp.prepayId = order.get("prepayid").getAsString();
        resp.extData = "app fee pay";
        WXPayEntryActivity entry = weChatReplies(WXPayEntryActivity.class, resp);
        assertTrue("the SDK took the reply", entry.isFinishing());
    }

    /** Drops the record of screens started so far (the login's home screen among them). */
    private static void forgetStarted() {
        // Clears the record application-wide, not for one activity.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the screen started from `from` is not the expected class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Builds the new screen from the recorded intent so its extras carry over.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        settle();
        return screen;
    }

    private static void toastSays(String message) {
        // Waits because many toasts appear only after an asynchronous reply.
        waitUntil("toast " + message, () -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    private static void returnResult(Activity caller, Activity picker) {
        // The picker must have finished before its result can be handed back.
        assertTrue(picker.isFinishing());
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        // Passes the picker's result code and intent to the caller as a matching activity result.
        shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }
}
