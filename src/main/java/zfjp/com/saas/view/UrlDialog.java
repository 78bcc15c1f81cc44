/*
 * Pops up a dialog where the user types a server base address. On confirm the text is checked,
 * saved to preferences under AppDataConfig.URL and used to rebuild the two static base URLs in
 * AppConfige, which affects any code that reads them afterwards. Invalid text leaves the dialog
 * open and shows a toast.
 */
package zfjp.com.saas.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import zfjp.com.config.AppConfige;
import zfjp.com.config.AppDataConfig;
import zfjp.com.saas.R;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.PreferencesUtils;

/**
 * 弹出地址对话框
 */
public class UrlDialog {
    private AlertDialog ad;
    private Context context;
    private ListView dataList;
    private TextView head_text;

    public UrlDialog(Context context) {
        this.context = context;
        ad = new AlertDialog.Builder(context, R.style.dialog).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.url_dialog_layout, null));
        // Touching outside closes the dialog without saving anything.
        ad.setCanceledOnTouchOutside(true);
        ad.show();

        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        window.setContentView(R.layout.url_dialog_layout);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        // The dialog is seven eighths of the screen width, e.g. 1080 - 135 = 945 px.
        layoutParams.width = width - (width / 8);
        window.setGravity(Gravity.CENTER);
        EditText urlEdit = (EditText) window.findViewById(R.id.urlEdit);
        Button upUrlBu = (Button) window.findViewById(R.id.upUrlBu);
        upUrlBu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = urlEdit.getText().toString().trim();
                if ((url.lastIndexOf("http://") > -1 || url.lastIndexOf("https://") > -1) && url.length() > 10) {
                    PreferencesUtils.putString(context, AppDataConfig.URL, url);
                    AppConfige.BASE_SERVER_URL = url + ":81/";
                    AppConfige.BASE_SERVICE_BISI_URL = url + ":82/";
                    ad.dismiss();
                }else {
                    ToastUtil.showToast(context,"请填写完整的url");
                }

            }
        });

    }

}
