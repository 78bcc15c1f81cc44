/*
 * Builds a centred sign-in popup that neither the back key nor an outside touch can close, and
 * reports its closing to the caller's handler.
 */
package zfjp.com.saas.signin.view;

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

/**
 * "Signed in" popup, shown at once by the constructor. Only exitBu closes it; closing dismisses
 * the dialog first and then sends an empty Message to the handler.
 */
public class SigninDialog implements View.OnClickListener {
    AlertDialog ad;
    TextView exitBu;
    Handler handler;

    public SigninDialog(Context context, Handler handler) {
        this.handler = handler;
        ad = new AlertDialog.Builder(context, R.style.dialog).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.signin_dialog_layout, null));
        ad.setCanceledOnTouchOutside(false);
        ad.setCancelable(false);
        ad.show();
        Window window = ad.getWindow();
        // After show the window's content is replaced with a fresh copy of the layout, so exitBu
        // is looked up through the window below, not in the view handed to setView.
        window.setContentView(R.layout.signin_dialog_layout);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Three quarters of the display width, with integer division: on 1080 px, 1080 - 270 =
        // 810.
        layoutParams.width = width - (width / 4);
        window.setGravity(Gravity.CENTER);

        exitBu = (TextView) window.findViewById(R.id.exitBu);
        exitBu.setOnClickListener(this);
    }

    public void dismiss() {
        ad.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.exitBu) {
            dismiss();
            // The Message is sent as created, with what 0 and no data, so the handler learns only
            // that the popup was closed.
            handler.sendMessage(new Message());
        }
    }
}
