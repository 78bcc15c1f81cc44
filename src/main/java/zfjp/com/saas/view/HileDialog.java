/*
 * Shows a modal confirm dialog with a text message and two buttons as soon as it is constructed.
 * The exit button only closes it. The commit button closes it and then sends a Message to the
 * given Handler, whose arg1 carries the pos value passed to the constructor.
 */
package zfjp.com.saas.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import zfjp.com.saas.R;

public class HileDialog implements View.OnClickListener {
    AlertDialog ad;
    TextView exitText, commitText;
    /**
     * The constructor casts the passed Context to Activity, so a non-Activity context fails with
     * ClassCastException.
     */
    Activity context;
    private int arg1;
    Handler handler;

    public HileDialog(Context context,String content, int pos, Handler handler) {
        this.handler = handler;
        this.context = (Activity) context;
        arg1 = pos;
        ad = new AlertDialog.Builder(context, R.style.dialog).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.appointment_cancel_dialog_layout, null));
        ad.setCanceledOnTouchOutside(false);
        // Back presses and outside touches are both ignored, so the dialog closes only through its
        // buttons or dismiss().
        ad.setCancelable(false);
        ad.show();
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        // The layout is set on the window after show(), replacing the content the dialog installed
        // when shown; the views below are looked up in this window.
        window.setContentView(R.layout.appointment_cancel_dialog_layout);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int hight = wm.getDefaultDisplay().getHeight();
        // Width is three quarters of the screen, e.g. 1080 - 270 = 810 px, and height is the full
        // screen height.
        layoutParams.width = width - (width / 4);
        layoutParams.height = hight;
        window.setGravity(Gravity.CENTER);
        TextView contentTextView = (TextView) window.findViewById(R.id.context);
        contentTextView.setText(content);
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        exitText = (TextView) window.findViewById(R.id.exitText);
        exitText.setOnClickListener(this);

        commitText = (TextView) window.findViewById(R.id.commitText);
        commitText.setOnClickListener(this);
    }

    public void dismiss() {
        ad.dismiss();
    }

    @Override
    public void onClick(View v) {
        Message message = new Message();
        message.arg1 = arg1;
        switch (v.getId()) {
            case R.id.exitText:
                dismiss();
                break;
            case R.id.commitText:
                // dismiss runs before sendMessage, so the handler receives the message with the
                // dialog already closed.
                dismiss();
                handler.sendMessage(message);
                break;
        }

    }

}
