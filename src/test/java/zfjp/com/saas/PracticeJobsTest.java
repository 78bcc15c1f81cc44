/*
 * Robolectric tests of the theory-practice screens, each following one user path from the home
 * menu to the screen under test and then checking the text shown and the rows that DBhelper reads
 * back. openHub signs in and opens the practice hub, and next follows each activity the previous
 * screen started. loaded waits until a practice screen has its questions, and answer taps options
 * worked out from the answer line that the question page shows. All screens in one test share the
 * app database, so answers given on one screen appear as progress on the hub once it has been
 * through stop and restart.
 */
package zfjp.com.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import zfjp.com.config.AppConfige;
import zfjp.com.saas.db.DBhelper;
import zfjp.com.saas.db.DataDBHelper;
import zfjp.com.saas.main.activity.MainActivity;
import zfjp.com.saas.practice.activity.EnshrineActivity;
import zfjp.com.saas.practice.activity.PractiveActivity;
import zfjp.com.saas.practice.activity.PractivityItemActivity;
import zfjp.com.saas.practice.activity.PractivityKoushiLogActivity;
import zfjp.com.saas.practice.activity.PractivityMainActivity;
import zfjp.com.saas.practice.activity.PractivitySequenceActivity;
import zfjp.com.saas.practice.activity.PractivityZhangjieActivity;
import zfjp.com.saas.practice.activity.StatisticsActivity;
import zfjp.com.saas.practice.base.From;
import zfjp.com.saas.util.DateUtil;

/**
 * Theory practice on the bundled question bank (115 questions of subject one in chapters of 53, 32
 * and 30, 104 of subject four): practising, the timed mock exam, progress, statistics and exam
 * history.
 */
public class PracticeJobsTest extends AppTest {

    @Test
    public void practiseInOrderFromTheHomeMenuMarksAndRecordsAnswers() {
        ActivityController<PractivityMainActivity> hubController = openHub();
        PractivityMainActivity hub = hubController.get();
        // Nothing has been answered yet, so the hub starts at 0%.
        assertEquals("0%\n已完成题库", text(hub, R.id.logText));
        hub.findViewById(R.id.lianxilogLinear).performClick();
        PractivitySequenceActivity order = next(hub, PractivitySequenceActivity.class);
        assertEquals("科目一·顺序练习", text(order, R.id.titleText));
        assertTrue(texts(order), texts(order).contains("115 | 总题数"));
        // Starting order practice opens the shared practice screen on the whole subject-one bank,
        // which is 115 questions.
        order.findViewById(R.id.stratBu).performClick();
        PractiveActivity practice = loaded(next(order, PractiveActivity.class));
        assertEquals("1/115", text(practice, R.id.countText));
        assertTrue(texts(page(practice, 0)).contains("判断题 驾驶人在机动车驾驶证丢失、损毁期间"));

        // A right answer moves the pager on, so the count reads 2/115 once the posted work has
        // run.
        answer(page(practice, 0), true);
        settle();
        assertEquals("2/115", text(practice, R.id.countText));
        assertEquals("1", text(practice, R.id.yesText));
        View second = page(practice, 1);
        // A wrong answer does not move on: the count stays at 2/115 and the analysis panel opens
        // on the same page.
        answer(second, false);
        assertEquals("1", text(practice, R.id.noText));
        assertEquals(View.VISIBLE, second.findViewById(R.id.analysisRelatice).getVisibility());
        assertEquals("初次申领机动车驾驶证后的12个月为实习期。", text(second, R.id.analysisText));
        assertEquals("2/115", text(practice, R.id.countText));

        // Keys 0, 1 and 2 split the 115 subject-one questions as 113 not yet answered and one each
        // for the right and the wrong answer, so 113 + 1 + 1 = 115.
        HashMap<Integer, Integer> counts = new DBhelper().queryCountALL(practice, "1");
        assertEquals(113, (int) counts.get(0));
        assertEquals(1, (int) counts.get(1));
        assertEquals(1, (int) counts.get(2));
        practice.finish();
        // The hub shows the new progress only after going through stop and restart. Two of 115
        // answered is 1.7%, which shows as 2%.
        hubController.pause().stop().restart().resume();
        assertEquals("2%\n已完成题库", text(hub, R.id.logText));
    }

    @Test
    public void practiseByChapterByTopicAndAtRandom() {
        ActivityController<PractivityMainActivity> hubController = openHub();
        PractivityMainActivity hub = hubController.get();
        hub.findViewById(R.id.zhangjieLinear).performClick();
        PractivityZhangjieActivity chapters = next(hub, PractivityZhangjieActivity.class);
        assertTrue(texts(chapters).contains("道路交通安全法律法规 | 53 | 道路交通信号 | 32 | 机动车基础知识 | 30"));
        // The visible label is tapped and the tap climbs to its clickable row, so the test does
        // not depend on how the list lays out its items.
        tap(chapters.getWindow().getDecorView(), "道路交通信号");
        PractiveActivity chapter = loaded(next(chapters, PractiveActivity.class));
        // Only the 32 questions of the chosen chapter are loaded.
        assertEquals("1/32", text(chapter, R.id.countText));
        assertTrue(texts(page(chapter, 0)).contains("黄灯持续闪烁"));

        hub.findViewById(R.id.zhuangxiangLinear).performClick();
        PractivityItemActivity topics = next(hub, PractivityItemActivity.class);
        assertTrue(texts(topics).contains("驾驶证管理 | 16"));
        tap(topics.getWindow().getDecorView(), "违法行为处罚");
        PractiveActivity topic = loaded(next(topics, PractiveActivity.class));
        assertEquals("1/16", text(topic, R.id.countText));
        assertTrue(texts(page(topic, 0)).contains("饮酒后驾驶机动车"));
        // Tapping the counter opens the list of question numbers. Tapping "16" there jumps to
        // index 15, which creates that page so page() can find it.
        topic.findViewById(R.id.countText).performClick();
        settle();
        tap(topic.findViewById(R.id.tmRecyclerView), "16");
        settle();
        answer(page(topic, 15), true);                              // the last question, answered right
        // One answered question out of 115 is 0.87%, which shows as 1%.
        hubController.pause().stop().restart().resume();
        assertEquals("1%\n已完成题库", text(hub, R.id.logText));

        ((android.widget.RadioButton) hub.findViewById(R.id.rdoBtn2)).setChecked(true);
        // With the second radio button checked, random practice draws from the 104-question
        // subject-four bank.
        hub.findViewById(R.id.suijiLinear).performClick();
        PractiveActivity random = loaded(next(hub, PractiveActivity.class));
        assertEquals("1/104", text(random, R.id.countText));
    }

    @Test
    public void wrongAnswersAndFavouritesListTheirChaptersAndOpenThem() {
        PractivityMainActivity hub = openHub().get();
        hub.findViewById(R.id.lianxilogLinear).performClick();
        PractivitySequenceActivity order = next(hub, PractivitySequenceActivity.class);
        order.findViewById(R.id.stratBu).performClick();
        PractiveActivity practice = loaded(next(order, PractiveActivity.class));
        // This favourites question 1. Jumping to question 6 and answering it wrong then puts it
        // into the wrong-answer list.
        practice.findViewById(R.id.enshrineText).performClick();
        practice.findViewById(R.id.countText).performClick();
        settle();
        tap(practice.findViewById(R.id.tmRecyclerView), "6");
        settle();
        assertEquals("6/115", text(practice, R.id.countText));
        answer(page(practice, 5), false);
        practice.finish();

        hub.findViewById(R.id.cuotiLinear).performClick();
        EnshrineActivity lists = next(hub, EnshrineActivity.class);
        // Question 6 of the order belongs to 道路交通信号, and only chapters that hold a wrong answer
        // are listed.
        assertTrue(texts(lists).contains("道路交通信号 | 1"));
        assertFalse(texts(lists).contains("道路交通安全法律法规"));
        tap(lists.getWindow().getDecorView(), "道路交通信号");
        PractiveActivity wrong = loaded(next(lists, PractiveActivity.class));
        // Opening the chapter from the list loads all 32 of its questions. It starts at the same
        // first question as chapter practice, not at the wrong one alone.
        assertEquals("1/32", text(wrong, R.id.countText));
        assertTrue(texts(page(wrong, 0)).contains("黄灯持续闪烁"));

        // The second tab lists favourites, where question 1 puts 道路交通安全法律法规 with one entry. Its
        // chapter opens as all 53 questions.
        lists.findViewById(R.id.rdoBtn2).performClick();
        settle();
        assertTrue(texts(lists).contains("道路交通安全法律法规 | 1"));
        assertFalse(texts(lists).contains("道路交通信号"));
        tap(lists.getWindow().getDecorView(), "道路交通安全法律法规");
        PractiveActivity favourite = loaded(next(lists, PractiveActivity.class));
        assertEquals("1/53", text(favourite, R.id.countText));
    }

    @Test
    public void mockExamAnsweredAsAUserIsPassedAndShownInTheHistory() {
        ActivityController<PractivityMainActivity> hubController = openHub();
        PractivityMainActivity hub = hubController.get();
        hub.findViewById(R.id.moniLinear).performClick();
        // The controller is kept so that the exam screen can be destroyed later. This shows that
        // its countdown does not outlive the screen.
        ActivityController<PractiveActivity> examController =
                Robolectric.buildActivity(PractiveActivity.class, shadowOf(hub).getNextStartedActivity()).setup();
        PractiveActivity exam = loaded(examController.get());
        assertEquals(View.VISIBLE, exam.findViewById(R.id.commitText).getVisibility());
        assertEquals("1/100", text(exam, R.id.countText));
        // After ten minutes the clock reads 35:00, so the exam runs for 45 minutes. The time-out
        // test at the end relies on that length.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        assertEquals("倒计时35:00", text(exam, R.id.titleText));
        // all 100 drawn questions answered from the answer each shows, the last one wrong
        for (int i = 0; i < 100; i++) {
            // Ninety-nine right answers and one wrong answer give the score of 99 that is checked
            // below. The short idle after each answer lets the pager move to the next question.
            answer(page(exam, i), i < 99);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("100/100", text(exam, R.id.countText));
        exam.findViewById(R.id.commitText).performClick();
        View dialog = ((AlertDialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView();
        String shown = texts(dialog);
        // The loop idled 100 × 100 ms = 10 s after the 35:00 reading, so the clock shows about
        // 34:50. The pattern accepts 34 or 35 minutes.
        assertTrue(shown, shown.matches("剩余时间3[45]:\\d\\d \\| 已答题数： \\| 100/100 \\| 继续答题 \\| 交卷 \\| "));
        dialog.findViewById(R.id.commitText).performClick();
        settle();
        assertTrue(exam.isFinishing());
        examController.pause().stop().destroy();
        // The exam is handed in and destroyed, so idling past its full length must leave no dialog
        // showing.
        ShadowLooper.idleMainLooper(40, TimeUnit.MINUTES);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ArrayList<From> records = new DBhelper().querykaoshi(hub, "1");
        assertEquals(1, records.size());
        assertEquals(99, records.get(0).count);
        // The time used is the ten idled minutes plus the seconds the answer loop took.
        assertTrue(records.get(0).commitDate, records.get(0).commitDate.matches("10分\\d\\d秒"));
        assertEquals(DateUtil.getStringFromLong(System.currentTimeMillis(), "MM月dd日"), records.get(0).date);
        // answers given in the exam leave the practice records alone
        assertEquals(115, (int) new DBhelper().queryCountALL(hub, "1").get(0));
        hubController.pause().stop().restart().resume();
        // One exam taken and passed gives a pass rate of 100%.
        assertEquals("100%\n 模拟考试", text(hub, R.id.moniText));
        hub.findViewById(R.id.kaoshiLinear).performClick();
        PractivityKoushiLogActivity history = next(hub, PractivityKoushiLogActivity.class);
        assertEquals("100%", text(history, R.id.LvText));
        assertTrue(texts(history), texts(history).contains(records.get(0).commitDate + " | 99分 | 及格"));
    }

    @Test
    public void progressAndStatisticsShowTheRecords() {
        ActivityController<PractivityMainActivity> hubController = openHub();
        PractivityMainActivity hub = hubController.get();
        hub.findViewById(R.id.lianxilogLinear).performClick();
        PractivitySequenceActivity order = next(hub, PractivitySequenceActivity.class);
        order.findViewById(R.id.stratBu).performClick();
        PractiveActivity practice = loaded(next(order, PractiveActivity.class));
        answer(page(practice, 0), true);
        settle();
        answer(page(practice, 1), false);
        practice.findViewById(R.id.countText).performClick();
        settle();
        tap(practice.findViewById(R.id.tmRecyclerView), "5");
        settle();
        assertTrue(texts(page(practice, 4)).contains("多选题下列哪些行为"));
        answer(page(practice, 4), true);
        assertEquals("2", text(practice, R.id.yesText));
        practice.finish();
        hubController.pause().stop().restart().resume();
        assertEquals("3%\n已完成题库", text(hub, R.id.logText));

        hub.findViewById(R.id.lianxiLinear).performClick();
        StatisticsActivity statistics = next(hub, StatisticsActivity.class);
        assertEquals("预测科目一通过率", text(statistics, R.id.kmTitleText));
        assertEquals("2%", text(statistics, R.id.logText));
        assertEquals("3", text(statistics, R.id.zsText));
        assertEquals("1", text(statistics, R.id.errorTmText));
        assertEquals("112", text(statistics, R.id.syText));
        assertEquals(3, ((android.widget.ProgressBar) statistics.findViewById(R.id.progressBar)).getProgress());

        ((android.widget.RadioButton) hub.findViewById(R.id.rdoBtn2)).setChecked(true);
        assertEquals("0%\n已完成题库", text(hub, R.id.logText));
        assertEquals("0%\n 模拟考试", text(hub, R.id.moniText));
    }

    @Test
    public void practiceDeepLinkOpensOrderPracticeOfSubjectOne() {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("data", "").setData(Uri.parse("zfjp://app/open?data=1"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        settle();
        PractiveActivity practice = loaded(next(main, PractiveActivity.class));
        assertEquals("练习", text(practice, R.id.titleText));
        assertEquals("1/115", text(practice, R.id.countText));
    }

    @Test
    public void examHandInNeedsAnAnswerAndEndsWhenTimeRunsOut() {
        PractivityMainActivity hub = openHub().get();
        // twenty results from the end of last year come before today's in the history
        SQLiteDatabase db = new DataDBHelper(hub, AppConfige.ZFJP_DB).getWritableDatabase();
        for (int i = 0; i < 20; i++) {
            // These rows are written straight into the exam table with a score of 95, which the
            // history counts as a pass.
            db.execSQL("insert into tab_kaoshi (count, km, commit_date, date) values (95, 1, '40分00秒', '12月31日')");
        }
        hub.findViewById(R.id.moniLinear).performClick();
        PractiveActivity empty = loaded(next(hub, PractiveActivity.class));
        // Handing in before any answer only shows a toast, and the back arrow then leaves without
        // a dialog.
        empty.findViewById(R.id.commitText).performClick();
        assertEquals("请开始做题", ShadowToast.getTextOfLatestToast());
        empty.findViewById(R.id.leftImage).performClick();
        assertTrue(empty.isFinishing());

        hub.findViewById(R.id.moniLinear).performClick();
        PractiveActivity exam = loaded(next(hub, PractiveActivity.class));
        answer(page(exam, 0), true);
        // With an answer given, releasing the back key asks before leaving. jixText closes the
        // question and keeps the exam running.
        exam.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getWindow().findViewById(R.id.jixText).performClick();
        assertFalse(ask.isShowing());
        assertFalse(exam.isFinishing());

        // Forty-five minutes is more than the time left. The screen announces the end and offers
        // only hand-in, because the continue button is gone.
        ShadowLooper.idleMainLooper(45, TimeUnit.MINUTES);
        assertEquals("考试时间已到", text(exam, R.id.titleText));
        AlertDialog over = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(over.isShowing());
        assertEquals(View.GONE, over.getWindow().findViewById(R.id.jixText).getVisibility());
        assertTrue(texts(over.getWindow().getDecorView()).contains("考试时间已结束 | 已答题数： | 1/100"));
        over.getWindow().findViewById(R.id.commitText).performClick();
        settle();
        assertTrue(exam.isFinishing());
        ArrayList<From> records = new DBhelper().querykaoshi(hub, "1");
        // There are 21 rows now, but the query returns 20 of them with today's row first, so its
        // count of 1 is checked at index 0.
        assertEquals(20, records.size());
        assertEquals(1, records.get(0).count);
        hub.findViewById(R.id.kaoshiLinear).performClick();
        PractivityKoushiLogActivity history = next(hub, PractivityKoushiLogActivity.class);
        // Twenty passes out of 21 exams is 95.2%, which shows as 95%.
        assertEquals("95%", text(history, R.id.LvText));
        assertTrue(texts(history), texts(history).contains(records.get(0).commitDate + " | 1分 | 不及格"));
    }

    @Test
    public void favouriteTogglesAndRecordsOutliveANewStartOfTheApp() {
        PractivityMainActivity hub = openHub().get();
        hub.findViewById(R.id.lianxilogLinear).performClick();
        PractivitySequenceActivity order = next(hub, PractivitySequenceActivity.class);
        order.findViewById(R.id.stratBu).performClick();
        ActivityController<PractiveActivity> practiceController =
                Robolectric.buildActivity(PractiveActivity.class, shadowOf(order).getNextStartedActivity()).setup();
        PractiveActivity practice = loaded(practiceController.get());
        practice.findViewById(R.id.enshrineText).performClick();
        // Each tap on the favourite button flips question 1. queryEnshrineSection with both
        // arguments "1" finds one row after the first tap and none after the second.
        assertEquals(1, new DBhelper().queryEnshrineSection(practice, "1", "1").size());
        practice.findViewById(R.id.enshrineText).performClick();
        assertEquals(0, new DBhelper().queryEnshrineSection(practice, "1", "1").size());
        answer(page(practice, 0), false);
        // the system recreates the screen, as after a rotation, and the question comes back answered
        practice = loaded(practiceController.recreate().get());
        assertTrue(texts(page(practice, 0)).contains("答案 B | 试题解析"));
        practice.finish();

        // No sign-in happens here. The sign-in from openHub is expected to carry over to a fresh
        // main screen, and the single answered question still shows as 1%.
        PractivityMainActivity again = hubFromHome().get();
        assertEquals("1%\n已完成题库", text(again, R.id.logText));
    }

    /** Signs in, starts the main screen as the start screen does and taps 理论学习 on the home menu. */
    private static ActivityController<PractivityMainActivity> openHub() {
        // signIn comes from AppTest. Any test that opens the hub does so as this signed-in user.
        signIn("13800000014", "pass1234");
        return hubFromHome();
    }

    /**
     * Starts MainActivity with an empty "data" extra and taps 理论学习. The assertion makes a wrong
     * tap fail here instead of on a later screen.
     */
    private static ActivityController<PractivityMainActivity> hubFromHome() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("data", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        settle();
        tap(main.getWindow().getDecorView(), "理论学习");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PractivityMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PractivityMainActivity.class, intent).setup();
    }

    /** Waits until the practice screen has read its questions from the bank. */
    private static PractiveActivity loaded(PractiveActivity practice) {
        // The adapter is set only once the questions are read, so its presence marks the end of
        // loading. settle then lets the first pages be built.
        waitUntil("questions", () -> ((ViewPager2) practice.findViewById(R.id.viewPager)).getAdapter() != null);
        settle();
        return practice;
    }

    private static View page(PractiveActivity practice, int position) {
        // findFragmentByTag gives null for a page the pager has not created, and this call then
        // fails. Tests therefore reach a far page by answering the one before it or by jumping
        // through the question list first.
        return practice.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    /** Taps the right options of the shown question (from its answer line), or the first wrong one. */
    private static void answer(View page, boolean right) {
        // The answer line is "答案 " followed by the letters of the right options.
        String answer = text(page, R.id.answerText).replace("答案 ", "");
        int[] rows = {R.id.practiceALinear, R.id.practiceBLinear, R.id.practiceCLinear, R.id.practiceDLinear};
        for (int i = 0; i < rows.length; i++) {
            // 'A' + i is the character code of the option letter. When right, every option in the
            // answer is tapped, so "ABD" taps A, B and D. When wrong, the first option not in the
            // answer is tapped and the loop stops, so "ABD" taps only C.
            if ((answer.indexOf('A' + i) >= 0) == right) {
                page.findViewById(rows[i]).performClick();
                if (!right) {
                    return;
                }
            }
        }
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the nearest clickable view around the view showing the text. */
    private static void tap(View root, String text) {
        // The search is depth-first and matches the whole text exactly, so the first visible match
        // in tree order wins.
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        // Labels usually have no listener of their own, so the tap climbs to the row or item that
        // holds one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // Hidden and gone subtrees are skipped, so text on a view that is not visible is never
        // tapped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
