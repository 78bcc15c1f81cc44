/*
 * Drives the app's browsing screens end to end under Robolectric. Each test optionally signs in,
 * calls startApp, finds the visible tab fragment's view, then clicks views and checks shown texts,
 * started intents, activity results and toasts against data the test server returns. The static
 * mainScreen controller is the only shared state: every startApp call replaces it, and the
 * logged-out Me tab test uses it to cycle the home screen through its lifecycle. signIn must come
 * before startApp whenever a signed-in home screen is needed. Clicks are followed by settle or
 * waitUntil so that posted work and network replies land before anything is asserted.
 */
package zfjp.com.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import zfjp.com.config.AppDataConfig;
import zfjp.com.saas.apply.activity.ApplyActivity;
import zfjp.com.saas.bulletin.activity.BulletinActivity;
import zfjp.com.saas.common.activity.CurriculumListActivity;
import zfjp.com.saas.common.activity.ImageActivity;
import zfjp.com.saas.common.activity.MyWebActiviy;
import zfjp.com.saas.common.activity.VideoWebActiviy;
import zfjp.com.saas.department.activity.DepartmentActivity;
import zfjp.com.saas.invite.activity.ServiceActivity;
import zfjp.com.saas.login.activity.LoginActivity;
import zfjp.com.saas.main.activity.CurriculumActivity;
import zfjp.com.saas.main.activity.MainActivity;
import zfjp.com.saas.main.activity.ScheduleActivity;
import zfjp.com.saas.main.activity.SeekActivity;
import zfjp.com.saas.main.base.Coach;
import zfjp.com.saas.main.base.School;
import zfjp.com.saas.main.fragment.TabFragment1;
import zfjp.com.saas.main.fragment.TabFragment3;
import zfjp.com.saas.main.fragment.TabFragment5;
import zfjp.com.saas.message.activity.ApplyNeitactionActivity;
import zfjp.com.saas.message.activity.MessageActivity;
import zfjp.com.saas.message.activity.NeitactionActivity;
import zfjp.com.saas.pay.activity.CurriculumPayActivity;
import zfjp.com.saas.pay.activity.MainPayActivity;
import zfjp.com.saas.practice.activity.PractivityMainActivity;
import zfjp.com.saas.promissory.activity.PromissoryNotActivity;
import zfjp.com.saas.promissory.activity.PromissoryVeryActivity;
import zfjp.com.saas.promissory.base.Curriculum;
import zfjp.com.saas.reserve.activity.ReserveFromActivity;
import zfjp.com.saas.school.activity.CoachListActivity;
import zfjp.com.saas.school.activity.SchoolListActivity;
import zfjp.com.util.PreferencesUtils;

/** Browsing jobs: home feed, finding schools and coaches, school detail, exam plan, courses, lesson hours, info screens. */
@Config(qualifiers = "w411dp-h3000dp")
public class BrowsingJobsTest extends AppTest {
    /**
     * Account used for signIn and server.addExam; the signed-in tests expect this account's
     * lesson, booking and exam data from the server, so it must match what the server holds.
     */
    private static final String MOBILE = "13912340010";
    /**
     * Kept so a test can drive the lifecycle of the home screen it started; since each startApp
     * overwrites it, it only ever refers to the latest launch.
     */
    private static ActivityController<MainActivity> mainScreen;

    // ---- one test per job

    /** The page the web screen loads, as the stand-in serves it. */
    private static String page(MyWebActiviy web) throws IOException {
        // Reads the URL the WebView's shadow last recorded, fetches it through the inherited fetch
        // and decodes the bytes as UTF-8 so that Chinese page text can be matched with contains.
        return new String(fetch(shadowOf((WebView) web.findViewById(R.id.mWebView)).getLastLoadedUrl()), StandardCharsets.UTF_8);
    }

    @Test
    public void homeTabShowsTheFeedAndOpensEachEntry() throws IOException {
        // Logged out here, so the menu rows and coach rows are expected to route to login further
        // down.
        MainActivity main = startApp();
        // tab throws AssertionError if the home fragment is not the visible one, so this also
        // checks that home is the default tab.
        View home = tab(main, TabFragment1.class);
        String shown = texts(home);
        assertTrue(shown, shown.contains("本周六科目二考场开放模拟，请提前预约。"));
        assertTrue(shown, shown.contains("阳光驾校南山分校") && shown.contains("0755-81000002") && shown.contains("76条评论")
                && shown.contains("教练2名，星耀教练1名"));
        // The school list is the default; coach names only appear after the coach radio is
        // selected.
        assertFalse(shown, shown.contains("王建国"));

        home.findViewById(R.id.jianlianRadio).performClick();
        // settle lets the list swap and rebind before its texts are read; without it the old
        // school rows would still be shown.
        settle();
        shown = texts(home);
        assertTrue(shown, shown.contains("王建国") && shown.contains("C1/13800001001") && shown.contains("312条评论"));
        assertFalse(shown, shown.contains("城东区学府路88号"));
        row(home.findViewById(R.id.driverRecylerView), 0).performClick();
        // A logged-out tap on a coach row starts login rather than any coach page.
        assertStarted(main, LoginActivity.class);

        home.findViewById(R.id.xiaoquRadio).performClick();
        settle();
        // Row 1 of the school list is the branch school, whose name the detail screen must show.
        row(home.findViewById(R.id.schoolRecylerView), 1).performClick();
        DepartmentActivity school = next(main, DepartmentActivity.class);
        assertTrue(texts(school).contains("阳光驾校南山分校"));

        // The three ad images map to fixed destinations: the apply screen, the reservation form
        // and a web page carrying the invitation text.
        home.findViewById(R.id.adImage1).performClick();
        assertStarted(main, ApplyActivity.class);
        home.findViewById(R.id.adImage2).performClick();
        assertStarted(main, ReserveFromActivity.class);
        home.findViewById(R.id.adImage3).performClick();
        MyWebActiviy web = next(main, MyWebActiviy.class);
        assertTrue(texts(web).contains("推荐有礼"));
        assertTrue(page(web).contains("邀请好友报名"));

        Banner<?, ?> banner = home.findViewById(R.id.banner);
        // The ViewPager2's first child is its internal RecyclerView, and the holder at the current
        // item is the page on screen, so clicking its itemView taps the banner the user sees.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();
        assertStarted(main, ApplyActivity.class);
        // the banner turns every 3 s: wait until the second banner (a web page) is shown
        for (int t = 0; t < 20 && banner.getViewPager2().getCurrentItem() != 2; t++) {
            // At most 20 steps of 500 ms, 10 s in all, which covers several 3 s turns; if index 2
            // never comes up the click below hits the current page and the web screen assertion
            // fails.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        settle();
        pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();
        MyWebActiviy notice = next(main, MyWebActiviy.class);
        assertTrue(texts(notice).contains("学车须知"));
        assertTrue(page(notice).contains("报名需携带身份证"));

        ((android.view.ViewGroup) home.findViewById(R.id.marqueeView)).getChildAt(0).performClick();
        BulletinActivity bulletin = next(main, BulletinActivity.class);
        assertTrue(texts(bulletin).contains("公告栏"));
        home.findViewById(R.id.masseImage).performClick();
        assertStarted(main, MessageActivity.class);
        home.findViewById(R.id.seekText).performClick();
        assertStarted(main, SeekActivity.class);

        // Row 3 of the home menu needs a login; signed in, the same row opens the exam plan.
        row(home.findViewById(R.id.recyclerView), 3).performClick();
        assertStarted(main, LoginActivity.class);
    }

    @Test
    public void signedInHomeMenuOpensEachScreen() {
        signIn(MOBILE, "abc12345");
        MainActivity main = startApp();
        View home = tab(main, TabFragment1.class);
        // Expected screens are listed in menu row order 0 to 4 for a signed-in user; reordering
        // the menu means reordering this array.
        Class<?>[] screens = {PromissoryNotActivity.class, MainPayActivity.class, PractivityMainActivity.class,
                ScheduleActivity.class, CurriculumActivity.class};
        for (int i = 0; i < screens.length; i++) {
            row(home.findViewById(R.id.recyclerView), i).performClick();
            // assertStarted consumes the started intent from the shadow's queue, so each loop pass
            // checks only the start caused by its own click.
            assertStarted(main, screens[i]);
        }
    }

    @Test
    public void searchFindsSchoolsAndCoachesAndKeepsTheFiveLatestKeywords() {
        MainActivity main = startApp();
        tab(main, TabFragment1.class).findViewById(R.id.seekText).performClick();
        SeekActivity seek = next(main, SeekActivity.class);
        // The search history panel stays hidden until the edit box is tapped.
        assertEquals(View.GONE, seek.findViewById(R.id.seekLogLinear).getVisibility());
        TextView edit = seek.findViewById(R.id.seekEdit);

        // Spaces only count as empty input, so the search is refused with a toast instead of being
        // sent.
        edit.setText("   ");
        seek.findViewById(R.id.seekText).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        search(seek, "南山");
        waitUntil("schools found", () -> texts(seek).contains("阳光驾校南山分校"));
        // The query filters schools, so a school without the keyword in it must be absent.
        assertFalse(texts(seek).contains("通达驾驶培训中心"));

        ((Spinner) seek.findViewById(R.id.typeSpinner)).setSelection(1);
        settle();
        search(seek, "王");
        waitUntil("coach found", () -> texts(seek).contains("王建国"));
        assertFalse(texts(seek).contains("阳光驾校南山分校"));
        row(seek.getWindow().getDecorView().findViewById(R.id.driverRecylerView), 0).performClick();
        assertStarted(seek, LoginActivity.class);
        // Together with the two earlier searches this makes six keywords; the history keeps five,
        // newest first, so the first keyword drops off and the coach query ends up at index 4.
        for (String key : new String[]{"李", "张", "刘", "陈"}) search(seek, key);
        settle();

        edit.performClick();
        assertEquals(View.VISIBLE, seek.findViewById(R.id.seekLogLinear).getVisibility());
        AdapterView<?> log = seek.findViewById(R.id.logGridView);
        assertEquals(5, log.getAdapter().getCount());
        assertEquals("陈", log.getAdapter().getItem(0));
        assertEquals("王", log.getAdapter().getItem(4));
        // Index 2 of that newest-first list is the third of these four keywords, so clicking it
        // reruns that search and copies the keyword into the edit box.
        log.performItemClick(null, 2, 0);
        waitUntil("history search", () -> texts(seek).contains("张伟"));
        assertEquals("张", edit.getText().toString());

        seek.findViewById(R.id.clearLogText).performClick();
        assertEquals(0, log.getAdapter().getCount());
        // Clearing must also empty the stored preference, otherwise the history would return on
        // the next launch.
        assertEquals("", PreferencesUtils.getString(seek, AppDataConfig.MAIN_SEEK_LOG));

        ((Spinner) seek.findViewById(R.id.typeSpinner)).setSelection(0);
        settle();
        search(seek, "通达");
        waitUntil("school found", () -> texts(seek).contains("通达驾驶培训中心"));
        row(seek.getWindow().getDecorView().findViewById(R.id.schoolRecylerView), 0).performClick();
        DepartmentActivity detail = next(seek, DepartmentActivity.class);
        assertTrue(texts(detail).contains("通达驾驶培训中心"));
    }

    @Test
    public void schoolsTabListsAndSearchesSchools() {
        signIn(MOBILE, "abc12345");
        MainActivity main = startApp();
        // rdoBtn3 selects the third bottom tab, which holds the school list fragment.
        main.findViewById(R.id.rdoBtn3).performClick();
        settle();
        View schools = tab(main, TabFragment3.class);
        String shown = texts(schools);
        assertTrue(shown, shown.contains("阳光驾校总校") && shown.contains("通达驾驶培训中心"));

        ((TextView) schools.findViewById(R.id.seekEdit)).setText("宝安");
        schools.findViewById(R.id.seekText).performClick();
        // The search result arrives asynchronously, so the wait is for the head school to vanish
        // rather than for a fixed delay.
        waitUntil("search replaces the list", () -> !texts(schools).contains("阳光驾校总校"));
        assertTrue(texts(schools).contains("通达驾驶培训中心"));
        row(schools.findViewById(R.id.departmentRecylerView), 0).performClick();
        DepartmentActivity detail = next(main, DepartmentActivity.class);
        assertTrue(texts(detail).contains("联系电话：0755-81000003"));

        ((TextView) schools.findViewById(R.id.seekEdit)).setText("");
        schools.findViewById(R.id.seekText).performClick();
        waitUntil("empty search lists all", () -> texts(schools).contains("阳光驾校总校"));
    }

    @Test
    public void schoolAndCoachPickersReturnTheChosenOnes() {
        signIn(MOBILE, "abc12345");
        MainActivity main = startApp();
        row(tab(main, TabFragment1.class).findViewById(R.id.recyclerView), 0).performClick();
        PromissoryNotActivity booking = next(main, PromissoryNotActivity.class);
        settle();

        booking.findViewById(R.id.schoolNameText).performClick();
        // Peeking keeps the request intent so the result can be delivered back with it later; next
        // then takes the same start from the queue.
        Intent asked = shadowOf(booking).peekNextStartedActivityForResult().intent;
        SchoolListActivity schools = next(booking, SchoolListActivity.class);
        waitUntil("schools", () -> texts(schools).contains("通达驾驶培训中心"));
        row(schools.getWindow().getDecorView().findViewById(R.id.recylerView), 0).performClick();
        assertTrue(schools.isFinishing());
        Intent picked = shadowOf(schools).getResultIntent();
        // The first school row has id "1"; the coach picker is then asked with that id, which
        // shows the chosen school scopes the coach list.
        assertEquals("1", ((School) picked.getSerializableExtra("data")).id);
        shadowOf(booking).receiveResult(asked, Activity.RESULT_OK, picked);

        booking.findViewById(R.id.coachNameText).performClick();
        asked = shadowOf(booking).peekNextStartedActivityForResult().intent;
        assertEquals("1", asked.getStringExtra("data"));
        CoachListActivity coaches = next(booking, CoachListActivity.class);
        waitUntil("coaches", () -> texts(coaches).contains("李秀英"));
        // Coaches belonging to other schools must not be offered.
        assertFalse(texts(coaches).contains("张伟"));
        row(coaches.getWindow().getDecorView().findViewById(R.id.recylerView), 1).performClick();
        // The picker finishes with a serialized Coach in the "data" extra; row 1 is the second
        // coach of that school.
        Coach coach = (Coach) shadowOf(coaches).getResultIntent().getSerializableExtra("data");
        assertEquals("李秀英", coach.name);
    }

    @Test
    public void schoolDetailShowsPostsMediaAndCoaches() throws IOException {
        MainActivity main = startApp();
        row(tab(main, TabFragment1.class).findViewById(R.id.schoolRecylerView), 0).performClick();
        DepartmentActivity detail = next(main, DepartmentActivity.class);
        // Posts load asynchronously after the detail screen opens, so the wait targets one post's
        // text before the rest is checked.
        waitUntil("posts", () -> texts(detail).contains("王教练讲解倒车入库要点。"));
        String shown = texts(detail);
        assertTrue(shown, shown.contains("阳光驾校总校") && shown.contains("联系电话：0755-81000001"));
        assertTrue(shown, shown.contains("总校新科目二训练场正式启用，欢迎学员预约练车。") && shown.contains("103"));

        View decor = detail.getWindow().getDecorView();
        // The first post has an image grid; tapping its first image starts the preview with every
        // image of that post, two here.
        AdapterView<?> grid = row(decor.findViewById(R.id.departmentRecylerView), 0).findViewById(R.id.imageGrid);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent images = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(2, images.getStringArrayExtra("data").length);
        for (String image : images.getStringArrayExtra("data")) {
            // Each image address is fetched to prove the server actually serves it, not just that
            // a string was passed along.
            assertNotNull(image, fetch(image));
        }
        // Building the preview from the same intent checks it starts with that data and shows its
        // title.
        ImageActivity preview = Robolectric.buildActivity(ImageActivity.class, images).setup().get();
        assertTrue(texts(preview).contains("预览"));

        row(decor.findViewById(R.id.departmentRecylerView), 1).findViewById(R.id.videoImage).performClick();
        Intent video = shadowOf(detail).getNextStartedActivity();
        // The video screen gets a local asset page with the media address in its video query
        // parameter.
        assertEquals("file:////android_asset/video.html?video=http://127.0.0.1:81/static/daoche.mp4", video.getStringExtra("url"));
        // Splitting on "video=" keeps the part after it, the mp4 address, which must be fetchable.
        assertNotNull(fetch(video.getStringExtra("url").split("video=")[1]));
        // Only set up; the check is that the video screen starts with this intent without
        // throwing.
        Robolectric.buildActivity(VideoWebActiviy.class, video).setup();

        // rdoBtn2 switches the detail screen from posts to this school's coaches, hiding the posts
        // and other schools' coaches.
        detail.findViewById(R.id.rdoBtn2).performClick();
        settle();
        shown = texts(detail);
        assertTrue(shown, shown.contains("王建国") && shown.contains("李秀英"));
        assertFalse(shown, shown.contains("张伟") || shown.contains("王教练讲解"));
        row(decor.findViewById(R.id.coachRecylerView), 0).performClick();
        assertStarted(detail, LoginActivity.class);
    }

    @Test
    public void examPlanListsExamsBySubjectCarAndDates() {
        signIn(MOBILE, "abc12345");
        MainActivity main = startApp();
        row(tab(main, TabFragment1.class).findViewById(R.id.recyclerView), 3).performClick();
        ScheduleActivity plan = next(main, ScheduleActivity.class);
        View exams = plan.findViewById(R.id.recylerView);
        // rows returns 0 until an adapter is set, so polling for exactly one row waits for the
        // default query's result.
        waitUntil("exams", () -> rows(plan, R.id.recylerView) == 1);
        String shown = texts(exams);
        assertTrue(shown, shown.contains("上午") && shown.contains("C1") && shown.contains("40"));

        plan.findViewById(R.id.itemTypeText).performClick();
        // pick(1) chooses the second entry of the subject dialog, which the label then shows as
        // subject two.
        pick(1);
        assertEquals("科目二", ((TextView) plan.findViewById(R.id.itemTypeText)).getText().toString());
        plan.findViewById(R.id.carTypeText).performClick();
        pick(1);
        // The window runs from today to ten days ahead; the server's C2 subject two exam is
        // expected to fall inside it.
        Calendar in10 = Calendar.getInstance();
        in10.add(Calendar.DATE, 10);
        Calendar today = Calendar.getInstance();
        plan.findViewById(R.id.startDateText).performClick();
        pickDate(today);
        plan.findViewById(R.id.extDateText).performClick();
        pickDate(in10);
        plan.findViewById(R.id.commitBu).performClick();
        // The list reloads asynchronously after commit, so the wait targets the new car type
        // before old rows are ruled out.
        waitUntil("C2 subject two exams", () -> texts(exams).contains("C2"));
        shown = texts(exams);
        assertTrue(shown, shown.contains("下午") && shown.contains("16"));
        assertFalse(shown, shown.contains("C1") || shown.contains("上午"));
    }

    @Test
    public void courseCatalogueSplitsSubjectTwoFromTheRest() {
        signIn(MOBILE, "abc12345");
        MainActivity main = startApp();
        row(tab(main, TabFragment1.class).findViewById(R.id.recyclerView), 4).performClick();
        CurriculumActivity courses = next(main, CurriculumActivity.class);
        waitUntil("courses", () -> texts(courses).contains("倒车入库"));
        String shown = texts(courses);
        assertTrue(shown, shown.contains("侧方停车") && shown.contains("找准倒库起点"));
        // The default tab lists only subject two courses; radio2 shows the remaining subjects.
        assertFalse(shown, shown.contains("起步与直线行驶"));
        courses.findViewById(R.id.radio2).performClick();
        settle();
        shown = texts(courses);
        assertTrue(shown, shown.contains("变更车道与会车") && shown.contains("观察后方来车"));
        assertFalse(shown, shown.contains("倒车入库"));
    }

    @Test
    public void coursePickerReturnsTheChosenCourse() {
        signIn(MOBILE, "abc12345");
        // Adds an exam record for the account before startup; the test then waits until the stored
        // report type becomes 1, which makes menu row 0 open PromissoryVeryActivity instead of
        // PromissoryNotActivity.
        server.addExam(MOBILE, 2, 60, 0);
        MainActivity main = startApp();
        waitUntil("report type", () -> PreferencesUtils.getInt(main, AppDataConfig.USER_REPORT_TYPE) == 1);
        row(tab(main, TabFragment1.class).findViewById(R.id.recyclerView), 0).performClick();
        PromissoryVeryActivity booking = next(main, PromissoryVeryActivity.class);
        booking.findViewById(R.id.curriculumText).performClick();
        Intent asked = shadowOf(booking).peekNextStartedActivityForResult().intent;
        CurriculumListActivity list = next(booking, CurriculumListActivity.class);
        waitUntil("courses", () -> texts(list).contains("侧方停车"));
        // radio2 switches the picker to the non subject two courses, whose first row is the course
        // expected back.
        list.findViewById(R.id.radio2).performClick();
        settle();
        row(list.getWindow().getDecorView().findViewById(R.id.recylerView), 0).performClick();
        Intent picked = shadowOf(list).getResultIntent();
        assertEquals("起步与直线行驶", ((Curriculum) picked.getSerializableExtra("data")).lessonName);
        shadowOf(booking).receiveResult(asked, Activity.RESULT_OK, picked);
        // Delivering the result through the same request intent must update the booking screen's
        // course label.
        assertEquals("起步与直线行驶", ((TextView) booking.findViewById(R.id.curriculumText)).getText().toString());
    }

    @Test
    public void meTabShowsTheLessonHourSummary() {
        signIn(MOBILE, "abc12345");
        MainActivity main = startApp();
        row(tab(main, TabFragment1.class).findViewById(R.id.recyclerView), 1).performClick();
        MainPayActivity fees = next(main, MainPayActivity.class);
        settle();
        fees.findViewById(R.id.keshiLinear).performClick();
        CurriculumPayActivity buy = next(fees, CurriculumPayActivity.class);
        // The summary asserted below expects 3 hours bought, none used and 3 left, so it depends
        // on these two taps made before paying.
        buy.findViewById(R.id.saveImage).performClick();
        buy.findViewById(R.id.saveImage).performClick();
        buy.findViewById(R.id.payText).performClick();
        // The order is created asynchronously; markPaid then completes it on the server so the
        // next launch reads the paid hours.
        waitUntil("order", () -> server.orders().size() == 1);
        JsonObject order = server.orders().get(0);
        server.markPaid(order.get("orderId").getAsString());

        // A fresh launch is needed so the Me tab loads the summary after payment.
        MainActivity again = startApp();
        again.findViewById(R.id.rdoBtn5).performClick();
        settle();
        View me = tab(again, TabFragment5.class);
        assertFalse(texts(me).contains("请登录"));
        assertEquals("3", ((TextView) me.findViewById(R.id.allCurriculumText)).getText().toString());
        assertEquals("0", ((TextView) me.findViewById(R.id.easeOutText)).getText().toString());
        assertEquals("3", ((TextView) me.findViewById(R.id.surplusText)).getText().toString());
    }

    @Test
    public void informationScreensOpenFromHomeAndMe() {
        signIn(MOBILE, "abc12345");
        MainActivity main = startApp();
        tab(main, TabFragment1.class).findViewById(R.id.masseImage).performClick();
        MessageActivity messages = next(main, MessageActivity.class);
        messages.findViewById(R.id.applyNeitactionLinear).performClick();
        ApplyNeitactionActivity bookings = next(messages, ApplyNeitactionActivity.class);
        assertTrue(texts(bookings).contains("预约通知"));
        // The server holds five notices of each kind for this account.
        assertEquals(5, rows(bookings, R.id.recylerView));
        messages.findViewById(R.id.neitactionActivityLinear).performClick();
        NeitactionActivity events = next(messages, NeitactionActivity.class);
        assertTrue(texts(events).contains("活动通知"));
        assertEquals(5, rows(events, R.id.recylerView));

        main.findViewById(R.id.rdoBtn5).performClick();
        settle();
        row(tab(main, TabFragment5.class).findViewById(R.id.recyclerView), 3).performClick();
        ServiceActivity service = next(main, ServiceActivity.class);
        assertTrue(texts(service).contains("服务中心"));
        // The service screen lists three entries.
        assertEquals(3, rows(service, R.id.recylerView));
    }

    // ---- branches and error paths

    @Test
    public void loggedOutMeTabAsksToLogInAndRefreshesItsHeaderOnReturn() {
        MainActivity main = startApp();
        main.findViewById(R.id.rdoBtn5).performClick();
        settle();
        View me = tab(main, TabFragment5.class);
        assertTrue(texts(me).contains("请登录"));
        assertEquals("", ((TextView) me.findViewById(R.id.allCurriculumText)).getText().toString());
        row(me.findViewById(R.id.recyclerView), 3).performClick();
        assertStarted(main, LoginActivity.class);

        signIn(MOBILE, "abc12345");
        // Cycling the same controller keeps the same fragment and view, so the header must refresh
        // on resume now that the user is signed in.
        mainScreen.pause().stop().restart().start().resume();
        settle();
        assertFalse(texts(me).contains("请登录"));
    }

    @Test
    public void examPlanWithStartAfterEndShowsTheServerMessage() {
        signIn(MOBILE, "abc12345");
        MainActivity main = startApp();
        row(tab(main, TabFragment1.class).findViewById(R.id.recyclerView), 3).performClick();
        ScheduleActivity plan = next(main, ScheduleActivity.class);
        settle();
        Calendar later = Calendar.getInstance();
        // The start is moved 40 days ahead while the end is left unchanged, so the server rejects
        // the query and its message is shown as a toast.
        later.add(Calendar.DATE, 40);
        plan.findViewById(R.id.startDateText).performClick();
        pickDate(later);
        plan.findViewById(R.id.commitBu).performClick();
        waitUntil("error toast", () -> "开始日期不能晚于结束日期".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- helpers

    /** Starts the app from its launcher screen, accepting the consent, and returns the home screen. */
    private static MainActivity startApp() {
        // Stores the controller in mainScreen so that lifecycle tests can reach the latest home
        // screen.
        mainScreen = openApp();
        return mainScreen.get();
    }

    private static View tab(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a visible fragment counts, since the other tab fragments can stay attached
            // while hidden.
            if (type.isInstance(f) && f.isVisible()) return f.getView();
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static int rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // A null adapter counts as zero rows, which lets waitUntil poll before the list has
        // loaded.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void assertStarted(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent from the queue, so each call checks the next
        // start; null means the click started nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    private static void search(SeekActivity seek, String key) {
        ((TextView) seek.findViewById(R.id.seekEdit)).setText(key);
        seek.findViewById(R.id.seekText).performClick();
        // settle after each search keeps repeated searches in order, so the history is built one
        // keyword at a time.
        settle();
    }

    /** Picks the i-th entry of the list dialog that is showing. */
    private static void pick(int i) {
        // The list dialog's window holds the ListView with id dataList; the position is passed as
        // both position and row id.
        ListView list = ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.dataList);
        list.performItemClick(null, i, i);
        settle();
    }

    private static void pickDate(Calendar day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Setting the date and then clicking the positive button fires the dialog's date-set
        // listener the way a user's confirmation would.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }
}
