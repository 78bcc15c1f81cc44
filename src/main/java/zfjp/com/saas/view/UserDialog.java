/*
 * Shows a consent dialog that the user cannot cancel, asking them to read the service agreement
 * and privacy policy, and reports their choice back through the caller's Handler. The constructor
 * builds and shows the dialog at once, fills the text with two HTML links and wires both buttons
 * to onClick. onClick sends a Message whose arg1 is 2 for agree or 1 for exit, and both paths
 * dismiss the dialog; the caller decides what each value means.
 */
package zfjp.com.saas.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import zfjp.com.saas.R;

public class UserDialog implements View.OnClickListener {
    AlertDialog  alertDialog ;
    Activity context;
    Handler   handler;
    public UserDialog(Context _context, Handler _handler) {
        handler = _handler ;
        // The cast means the Context passed in must be an Activity, or construction throws
        // ClassCastException.
        context= (Activity) _context;
        alertDialog = new AlertDialog.Builder(_context).create();
        View hdialog_item  = LayoutInflater.from (_context). inflate (R.layout. appointment_cancel_dialog_layout ,  null ) ;

        alertDialog. setView (hdialog_item) ;
        alertDialog. setCanceledOnTouchOutside ( false ) ;
        alertDialog. setCancelable ( false ) ;
        // Showing first lets the window calls below act on the live dialog window; the content
        // view set on the window afterwards replaces the view inflated above.
        alertDialog. show () ;
        alertDialog. getWindow () . clearFlags (WindowManager. LayoutParams . FLAG_NOT_FOCUSABLE | WindowManager. LayoutParams . FLAG_ALT_FOCUSABLE_IM ) ;
        alertDialog. getWindow () . setSoftInputMode (WindowManager. LayoutParams . SOFT_INPUT_STATE_VISIBLE ) ;

        Window window = alertDialog. getWindow () ;
        window. setContentView (R.layout. appointment_cancel_dialog_layout ) ;

        window. setBackgroundDrawableResource (android.R. color . transparent ) ;

        WindowManager. LayoutParams params  = window. getAttributes () ;
        WindowManager windowManager = (WindowManager) _context.getSystemService (Context. WINDOW_SERVICE ) ;
        int width = windowManager. getDefaultDisplay () . getWidth () ;
        int height = windowManager. getDefaultDisplay () . getHeight () ;

        // Width is three quarters of the display: a 1080-pixel screen gives 1080 - 1080/4 = 810;
        // height is taken as the full display height.
        params.width = (width - width / 4 );
        params.height = (height);
        window. setGravity (Gravity. CENTER ) ;

        TextView  text = (TextView) window.findViewById ( R.id.context );
        String textString = "  请您务必阅读,并充分理解\"服务协议\"和\"隐私政策\" 各项条款,我们需要收集您的个人信息，设备信息。您可以在“设置”里面对个人信息进行变更。\n" +
                "您可阅读<a href=\"https://docs.example/argeement/agreement-use.html\">《服务协议》</a>和<a href=\"https://docs.example/argeement/agreement-privacy.html\">《隐私政策》</a>了解详细内容。如果您同意,请点击\"同意\"开始接受我们的服务。";
        // Html.fromHtml turns the two anchor tags into clickable link spans inside the text.
        text.setText(Html.fromHtml(textString));
        // 链接跳转必须配置这个，否则不会有反应
        text.setMovementMethod(LinkMovementMethod.getInstance());

        exitText = window. findViewById (R.id. exitText ) ;
        exitText .setOnClickListener ( this );
        commitText =window. findViewById (R.id. commitText );
        commitText .setText("同意");
        commitText .setOnClickListener ( this) ;

    }

    public void dismiss()
    {
        alertDialog .dismiss ();
    }

    TextView exitText , commitText ;
    @Override
    public void onClick(View v) {
        int id = v. getId () ;
        if ( id == R.id. commitText )
        {
                // On agree the dialog is dismissed before arg1 = 2 is sent, whereas exit sends
                // arg1 = 1 first and dismisses afterwards.
                dismiss ();
                Message message2 = new Message();
                message2.arg1 = 2 ;

                handler.sendMessage(message2) ;
        }
        else if ( id == R.id. exitText )
        {
                Message message = new Message();
                message.arg1 = 1 ;
                handler .sendMessage (message) ;
                dismiss ();
        }
    }
}
