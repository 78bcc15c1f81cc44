/*
 * Counts a verification-code button down for 60 seconds in 1-second ticks, keeping it unclickable
 * and showing the seconds left, then makes it clickable again.
 */
package zfjp.com.saas.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/*
验证码按钮倒计时：60 秒内不可再点
 */
public class CountDownUtil extends CountDownTimer {
    private TextView tv;

    public CountDownUtil(TextView tv) {
        super(60 * 1000, 1000);
        this.tv = tv;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tv.setClickable(false);
        // Integer division drops the fraction, so 59500 ms left shows as 59.
        tv.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        tv.setClickable(true);
        tv.setText("获取验证码");
    }
}
