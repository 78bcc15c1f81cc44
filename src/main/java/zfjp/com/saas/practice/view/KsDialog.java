/*
 * Builds and shows a modal AlertDialog from kaoshi_dialog_layout, all within the constructor, with
 * a title, a count text and up to two buttons. jixText only dismisses the dialog. commitText
 * dismisses it and sends a Message with arg1 2 to the caller's Handler. The context must be an
 * Activity, since the constructor casts it.
 */
package zfjp.com.saas.practice.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import zfjp.com.saas.R;

public class KsDialog implements View.OnClickListener {
    AlertDialog ad;
    Activity context;
    private String title;
    private String countStr;
    private Handler handler;

    public KsDialog(Context context, String title, String countStr, int jixType, Handler handler) {
        this.handler = handler;
        this.context = (Activity) context;
        this.title = title;
        this.countStr = countStr;
        ad = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.kaoshi_dialog_layout, null);
        ad.setView(view);

        // Touches outside the dialog do not close it.
        ad.setCanceledOnTouchOutside(false);

        ad.show();

        // This runs after show, once the window exists. Clearing these two flags and asking for a
        // visible soft-input state lets the dialog take focus and show the keyboard.
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Replaces the window content with a fresh copy of the layout, so the lookups below go
        // through the window, not through the view given to setView.
        window.setContentView(R.layout.kaoshi_dialog_layout);
        WindowManager.LayoutParams lp = window.getAttributes();
//设置大小
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        int width1 = wm.getDefaultDisplay().getWidth();
        int height1 = wm.getDefaultDisplay().getHeight();
        // The width is four fifths of the display width: on a 1080-pixel display, 1080 - 216 =
        // 864. The height is the full display height.
        lp.width =  width1 - width1/5 ;
        lp.height = height1 ;
        window.setGravity(Gravity.CENTER);

        TextView tv = window.findViewById(R.id.titleText);
        tv.setText(title);
        tv = window.findViewById(R.id.feishuText);
        tv.setText(countStr);
        tv = window.findViewById(R.id.jixText);
        tv.setOnClickListener(this);
        // When jixType is 0, jixText is hidden and only commitText remains.
        if (jixType == 0) {
            tv.setVisibility(View.GONE);
        }
        tv = window.findViewById(R.id.commitText);
        tv.setOnClickListener(this);
    }

    public void dismiss() {
        ad.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jixText:
                dismiss();
                break;
            case R.id.commitText:
                dismiss();
                // The dialog is dismissed first; arg1 2 marks this commit message, apart from the
                // 0 and 1 that CountDownUtil sends.
                Message msg = new Message();
                msg.arg1 = 2;
                handler.sendMessage(msg);
                break;
        }
    }
}
