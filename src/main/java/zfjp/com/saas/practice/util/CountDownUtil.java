/*
 * Runs a 45-minute exam countdown on a TextView and reports it to a Handler. Each tick shows the
 * remaining mm:ss and sends arg1 0 with the remaining milliseconds, and finishing sends arg1 1.
 * startCount begins the countdown; reSet stops it early through the same finish path.
 */
package zfjp.com.saas.practice.util;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import zfjp.com.saas.util.DateUtil;

/*
倒计时的 核心类
 */
public class CountDownUtil extends CountDownTimer {
    private TextView tv;
    /**
     * 45 × 60 × 1000 = 2,700,000 ms, ticked every 1000 ms.
     */
    public static final long COUNT_DOWN_TIME = 45 * 60 * 1000;
    public static final long INTERVAL_TIME = 1000;

    private boolean finish;
    private Handler handler;


    public CountDownUtil(TextView tv, Handler handler) {
        super(COUNT_DOWN_TIME, INTERVAL_TIME);
        this.handler = handler;
        this.tv = tv;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // finish is set by reSet, which also stops the timer, so no later tick reaches here.
        if (finish) {
            tv.setText("开始考试");
            tv.setClickable(true);
        } else {
            String str = DateUtil.getStringFromLong(millisUntilFinished, "mm:ss");
            Message msg = new Message();
            // arg1 0 marks a tick, and obj carries the remaining milliseconds as a Long.
            msg.arg1 = 0;
            msg.obj = millisUntilFinished;
            handler.sendMessage(msg);
            tv.setText("倒计时" + str);
            tv.setClickable(false);
        }
    }

    @Override
    public void onFinish() {
        // The TextView stays unclickable while ticks run and becomes clickable again only here.
        tv.setClickable(true);
        tv.setText("考试时间已到");
        Message msg = new Message();
        msg.arg1 = 1;
        handler.sendMessage(msg);
    }

    public void startCount() {
        try {
            // finish is cleared first so that ticks after a reSet show the countdown again.
            finish = false;
            this.start();
        } catch (Exception e) {
            Log.e("startCount", e.getMessage());
        }
    }

    /**
     * Stops the timer and runs the finish path directly, so the handler gets arg1 1 once.
     */
    public void reSet() {
        cancel();
        finish = true;
        onFinish();
    }

}
