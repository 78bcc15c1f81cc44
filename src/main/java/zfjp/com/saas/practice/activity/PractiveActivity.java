/*
 * Runs one question session: it reads the km, stats and id extras, loads questions from DBhelper
 * on a background AsyncTask, and wraps each question in a PracticeFragment1 or PracticeFragment2
 * page of a ViewPager2. A 6-column index grid, the position counter, the favourite icon and the
 * right/wrong tallies are kept in step with the page shown. The stats extra picks both the query
 * and the mode. With stats 1 a CountDownUtil feeds the remaining time into the shared handler,
 * answers are not written back, and handing in goes through KsDialog, whose handler message stores
 * the result with DBhelper.insertKaoshi. dataList, fragments and VIEW_PAGE2_POSITION are shared by
 * the task, the page callback and the click handlers, and dataList is only filled once the task
 * has run.
 */
package zfjp.com.saas.practice.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.mvp.baseimp.BaseFragment;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityPractiveLayoutBinding;
import zfjp.com.saas.db.DBhelper;
import zfjp.com.saas.practice.adapter.TmItemAdapter;
import zfjp.com.saas.practice.adapter.ViewPageFragmentAdapter;
import zfjp.com.saas.practice.base.Practice;
import zfjp.com.saas.practice.fragment.PracticeFragment1;
import zfjp.com.saas.practice.fragment.PracticeFragment2;
import zfjp.com.saas.practice.presenter.ViewPresenter;
import zfjp.com.saas.practice.util.CountDownUtil;
import zfjp.com.saas.practice.view.KsDialog;
import zfjp.com.saas.util.DateUtil;

/**
 * 刷题功能
 */
public class PractiveActivity extends BaseActivity<ViewPresenter> {

    ActivityPractiveLayoutBinding binding;
    private Intent intent;


    /**
     * Index of the page now selected, set by the page callback; the favourite click uses it to
     * pick the item, and updateFragment uses it to find the next page.
     */
    private int VIEW_PAGE2_POSITION = 0;
    private int ENG_STATIC = 0;
    private int START_STATIC = 0;
    private int DATA_LATG = 0;
    private boolean SCROLL = true;

    /**
     * Value of the "data" extra (default 1); it is the first selection argument of every query and
     * the km stored by insertKaoshi.
     */
    private int km = 1;
    /**
     * Number of loaded questions and the denominator of the "n/count" counter; it stays 0 when
     * nothing loads.
     */
    private int count = 0;
    private int stats = 0;
    /**
     * Right and wrong tallies shown in yesText and noText; they are only ever incremented.
     */
    private int yesCount = 0;

    private int errorCount = 0;

    private CountDownUtil countDownUtil = null;

    /**
     * Last remaining time taken from an arg1 0 handler message. It is 0 until the first such
     * message arrives, and showHandInDialog treats 0 as time over.
     */
    private long millisUntilFinished;
    /**
     * Gates the handler's tick updates; onDestroy clears it.
     */
    private boolean INIT = true;


    //0 刷题 1 考试 2 章节 3 专项 4 随机
    /**
     * stats==1   考试
     ***/

    @Override
    protected ViewPresenter createPresenter() {
        return new ViewPresenter(this);
    }


    @Override
    protected View onSetCreateView() {
        binding = ActivityPractiveLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }


    @Override
    public void initView() {
        super.initView();
        intent = getIntent();
        // Both extras fall back to defaults, km 1 and stats 0, so an intent without extras opens
        // plain practice mode.
        km = intent.getIntExtra("data", 1);
        stats = intent.getIntExtra("stats", 0);
        // Only exam mode starts a countdown, which is given titleText and the handler; the other
        // modes show a fixed title.
        if (stats == 1) {
            countDownUtil = new CountDownUtil(binding.headView.titleText, handler);
            countDownUtil.start();
        } else {
            binding.headView.titleText.setText("练习");
        }
        // The page callback is registered here, before the task sets the pager adapter, so it also
        // sees the selections made after loading.
        setBannersPager();
        binding.headView.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In exam mode with at least one answered question, leaving first offers the
                // hand-in dialog; with none answered, or in any other mode, the screen just
                // closes.
                if (stats == 1) {
                    int answered = getCommit(dataList);
                    if (answered > 0) {
                        showHandInDialog(answered);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        binding.enshrineText.setOnClickListener(this);
        binding.commitText.setOnClickListener(this);
        binding.countText.setOnClickListener(this);
        WindowManager wm = this.getWindowManager();
        int height = wm.getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.tmRecyclerView.getLayoutParams(); //取题目列表当前的布局参数
        linearParams.height = height / 2;// 题目列表的高设为屏幕高度的一半
        // Six question numbers per row in the index grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        binding.tmRecyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.commitText:
                // answered counts questions marked isCommit, not correct answers.
                int answered = getCommit(dataList);
                // With nothing answered there is nothing to hand in, so the error text is shown
                // instead of the dialog.
                if (answered > 0) {
                    showHandInDialog(answered);
                } else {
                    showError("请开始做题");
                }
                break;
            case R.id.enshrineText:
                // The bounds check covers a click that arrives before the task has loaded
                // anything, while dataList is still null.
                if (dataList != null && VIEW_PAGE2_POSITION < dataList.size()) {
                    UpdateEnshrine(dataList.get(VIEW_PAGE2_POSITION));
                }
                break;
            case R.id.countText:
                // Toggles the index grid and refreshes it each time it is shown, so it reflects
                // changes made to dataList items since the last notify.
                if (binding.tmRecyclerView.getVisibility() == View.GONE) {
                    binding.tmRecyclerView.setVisibility(View.VISIBLE);
                    if (tmItemAdapter != null) {
                        tmItemAdapter.notifyDataSetChanged();
                    }
                } else {
                    binding.tmRecyclerView.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * Counts the items whose isCommit is set; an empty list gives 0, and 3 flagged items out of 5
     * give 3.
     */
    private int getCommit(ArrayList<Practice> data) {
        int i = 0;
        for (Practice practice : data) {
            if (practice.isCommit) {
                i = i + 1;
            }
        }
        return i;
    }

    /**
     * Counts the items whose isDaan equals 1. Handler message 2 stores this number as the exam
     * result, which is separate from getCommit's answered count.
     */
    private int getCommitSesson(ArrayList<Practice> data) {
        int i = 0;
        for (Practice practice : data) {
            if (practice.isDaan == 1) {
                i = i + 1;
            }
        }
        return i;
    }


    /**
     * A type of 0 shows the enshrine icon and any other value shows enshrine2; setBounds is
     * required because setCompoundDrawables draws with the bounds as given.
     */
    private void setEnshrine(int type) {
        if (type == 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.enshrine);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            binding.enshrineText.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.enshrine2);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            binding.enshrineText.setCompoundDrawables(drawable, null, null, null);
        }

    }

    private ArrayList<Practice> dataList;

    /**
     * This is the handler given to CountDownUtil and to each KsDialog, and it dispatches on
     * msg.arg1. Case 0 keeps the remaining millis from msg.obj while INIT holds, case 1 offers the
     * time-over dialog if anything was answered, and case 2 saves the exam and closes the screen.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1) {
                case 0:
                    if (INIT) {
                        millisUntilFinished = (long) msg.obj;
                    }

                    break;
                case 1:
                    int answered = getCommit(dataList);
                    if (answered > 0) {
                        new KsDialog(PractiveActivity.this, "考试时间已结束", answered + "/100", 0, handler);
                    }
                    break;
                case 2:
                    int c = getCommitSesson(dataList);
                    // Elapsed time is 2700000 minus the last remaining time. For example, 600000
                    // remaining gives 2100000, formatted as "35分00秒"; if no tick ever arrived, the
                    // full 2700000 is used.
                    String time = DateUtil.getStringFromLong(2700000L - millisUntilFinished, "mm分ss秒");
                    // The screen closes only when insertKaoshi returns a positive value; otherwise
                    // it stays open.
                    if (new DBhelper().insertKaoshi(PractiveActivity.this, km, c, time) > 0) {
                        finish();
                    }
                    break;
            }

        }
    };

    @Override
    public void initData() {
        super.initData();
        // The hand-in button is made visible only in exam mode.
        if (stats == 1) {
            binding.commitText.setVisibility(View.VISIBLE);
        }

        new PractiveTask().execute(getSelectionArgs(stats));
    }

    /**
     * Puts km as a string first, and modes 2 and 3 append the "id" extra, which is null when the
     * extra is absent. For example, km 4, stats 2 and id "12" give {"4","12"}; a stats value
     * outside 0–4 returns null.
     */
    private String[] getSelectionArgs(int stats) {
        String[] selectionArgs = null;
        switch (stats) {
            case 0:
                selectionArgs = new String[]{"" + km};
                break;
            case 1:
                selectionArgs = new String[]{"" + km};
                break;
            case 2:
                String id = intent.getStringExtra("id");
                selectionArgs = new String[]{"" + km, id};
                break;
            case 3:
                String error = intent.getStringExtra("id");
                selectionArgs = new String[]{"" + km, error};
                break;
            case 4:
                selectionArgs = new String[]{"" + km};
                break;
        }

        return selectionArgs;
    }

    private ArrayList<BaseFragment> fragments;


    /**
     * Loads the questions and builds their fragments off the main thread, then wires the adapters
     * in onPostExecute. The String result is always null, so the state passes through dataList and
     * fragments.
     */
    class PractiveTask extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }

        @Override
        protected String doInBackground(String... strings) {
            DBhelper dbhelper = new DBhelper();
            // stats 1 passes "RANDOM()" and "0,100" as the last query arguments, and the other
            // modes pass null. A stats value with no branch leaves dataList as it was.
            if (stats == 0) {
                dataList = dbhelper.query(PractiveActivity.this, strings, null, null);
            } else if (stats == 1) {
                dataList = dbhelper.query(PractiveActivity.this, strings, "RANDOM()", "0,100");
            } else if (stats == 2) {
                dataList = dbhelper.queryZJALL(PractiveActivity.this, strings, null);
            } else if (stats == 3) {
                dataList = dbhelper.queryZxALL(PractiveActivity.this, strings, null);
            } else if (stats == 4) {
                dataList = dbhelper.queryRandomALL(PractiveActivity.this, strings, null);
            }

            if (dataList != null) {
                fragments = new ArrayList<>();
                // i is 1-based because it is the number handed to each fragment, so page i-1 holds
                // item i-1. practiceType 3 gets PracticeFragment2 and every other type gets
                // PracticeFragment1.
                for (int i = 1; i <= dataList.size(); i++) {
                    if (dataList.get(i - 1).practiceType != 3) {
                        fragments.add(new PracticeFragment1(i, dataList.get(i - 1)));
                    } else {
                        fragments.add(new PracticeFragment2(i, dataList.get(i - 1)));
                    }
                }
            }
            return null;

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            hideLoading();
            if (dataList != null) {
                // Only a non-empty list sets count, the "1/count" text and item 0's favourite
                // icon; otherwise count stays 0.
                if (dataList.size() > 0) {
                    setEnshrine(dataList.get(0).enshrine);
                    count = dataList.size();
                    binding.countText.setText("1/" + count);
                }
            }

            // The grid adapter is created once. Tapping a cell hides the grid and scrolls the
            // pager to that index, which fires onPageSelected.
            if (tmItemAdapter == null) {
                tmItemAdapter = new TmItemAdapter(PractiveActivity.this, dataList);
                tmItemAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        binding.tmRecyclerView.setVisibility(View.GONE);
                        binding.viewPager.setCurrentItem(position, true);
                    }
                });
                binding.tmRecyclerView.setAdapter(tmItemAdapter);
            }
            // Each run sets a new pager adapter built from the fragments made in doInBackground.
            ViewPageFragmentAdapter viewPageFragmentAdapter = new ViewPageFragmentAdapter(PractiveActivity.this, fragments);
            binding.viewPager.setAdapter(viewPageFragmentAdapter);
        }
    }


    private TmItemAdapter tmItemAdapter;

    /**
     * i == 0 means the answer was correct. Advancing happens only when a next page exists; the
     * answer is saved and the correct count grows either way. Any other i saves the answer and
     * counts it as wrong.
     */
    public void updateFragment(int i, Practice practice) {
        if (i == 0) {
            if (fragments.size() > VIEW_PAGE2_POSITION + 1) {
                binding.viewPager.setCurrentItem(VIEW_PAGE2_POSITION + 1, true);
            }
            // In exam mode UpdateIsCommit returns before touching DBhelper; the counters below
            // still change.
            UpdateIsCommit(practice);
            if (tmItemAdapter != null) {
                tmItemAdapter.notifyDataSetChanged();
            }
            yesCount++;
            binding.yesText.setText("" + yesCount);
        } else {
            UpdateIsCommit(practice);
            errorCount++;
            binding.noText.setText("" + errorCount);
        }
    }

    /**
     * Flips enshrine between 0 and 1 on the in-memory item, swaps the icon, and writes "1" or "0"
     * for practice.id. Any non-zero value counts as set and becomes 0.
     */
    private void UpdateEnshrine(Practice practice) {
        DBhelper dBhelper = new DBhelper();
        if (practice.enshrine == 0) {
            practice.enshrine = 1;
            Drawable drawable = getResources().getDrawable(R.mipmap.enshrine2);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            binding.enshrineText.setCompoundDrawables(drawable, null, null, null);
            dBhelper.UpdateEnshrine(this, practice.id, "1");
        } else {
            practice.enshrine = 0;
            Drawable drawable = getResources().getDrawable(R.mipmap.enshrine);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            binding.enshrineText.setCompoundDrawables(drawable, null, null, null);
            dBhelper.UpdateEnshrine(this, practice.id, "0");
        }
    }


    private void UpdateIsCommit(Practice practice) {
        // Exam mode writes no answers back to the database.
        if (stats == 1) {
            return;
        }
        DBhelper dBhelper = new DBhelper();
        dBhelper.UpdateIsCommit(this, practice.id, practice.isDaan + "");
    }

    /**
     * Horizontal swiping keeps up to 5 pages alive on each side of the current page. The callback
     * stores the position, sets the counter to (position+1)/count (position 4 of 50 gives "5/50")
     * and shows that item's favourite icon.
     */
    private void setBannersPager() {
        binding.viewPager.setUserInputEnabled(true);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPager.setCurrentItem(1, true);
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                VIEW_PAGE2_POSITION = position;
                binding.countText.setText((position + 1) + "/" + count);
                setEnshrine(dataList.get(position).enshrine);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        // Stops the countdown and handler tick updates after the screen is gone.
        INIT = false;
        if (countDownUtil != null) countDownUtil.cancel();
        binding.viewPager.removeAllViews();
    }

    /**
     * The hand-in dialog of the header back button, the hand-in button and the back key. Its last
     * argument is 1 while time remains and 0 once it has run out.
     */
    private void showHandInDialog(int answered) {
        // Remaining time is shown as "mm:ss" with flag 1. Before the first tick
        // millisUntilFinished is 0, so the time-over dialog with flag 0 appears instead.
        if (millisUntilFinished > 0) {
            String time = DateUtil.getStringFromLong(millisUntilFinished, "mm:ss");
            new KsDialog(PractiveActivity.this, "剩余时间" + time, answered + "/100", 1, handler);
        } else {
            new KsDialog(PractiveActivity.this, "考试时间已结束", answered + "/100", 0, handler);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key on release follows the same rules as the header back image. Returning true
        // keeps the base class from handling it again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (stats == 1) {
                int answered = getCommit(dataList);
                if (answered > 0) {
                    showHandInDialog(answered);
                } else {
                    finish();
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


}
