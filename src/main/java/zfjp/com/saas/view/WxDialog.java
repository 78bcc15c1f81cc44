/*
 * Shows a WeChat login dialog that starts the login only after the user ticks the agreement
 * checkbox, and lets the user open the user agreement or privacy policy pages. The constructor
 * builds, shows and wires the dialog in one pass, and touching outside closes it. Each agreement
 * link opens MyWebActiviy with a local asset url and a title passed as extras.
 */
package zfjp.com.saas.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import zfjp.com.saas.R;
import zfjp.com.saas.common.activity.MyWebActiviy;
import zfjp.com.saas.util.ShareUtil;
import zfjp.com.saas.util.ToastUtil;

public class WxDialog {

    private Context context ;
    private Handler handler;

    private ListView dataList;
    private TextView  head_text ;

    private AlertDialog    ad ;
    public WxDialog(Context _context, final Handler _handler, String hospitalListAdapterString)
    {
        context = _context ;
        handler = _handler;

        ad =  new AlertDialog.Builder (_context , R.style. dialog).create();//创建AlertDialog

        View langdiao_item = LayoutInflater.from( _context).inflate( R.layout. wx_login_dialog_layout , null ) ; //加载XML文件

        ad.setView(langdiao_item) ;

        ad.setCanceledOnTouchOutside(true) ;

        ad.show( ) ; //This method must be called before you request the window.

        ad.getWindow().clearFlags(WindowManager. LayoutParams. FLAG_NOT_FOCUSABLE | WindowManager. LayoutParams. FLAG_ALT_FOCUSABLE_IM );

        ad.getWindow().setSoftInputMode(WindowManager. LayoutParams. SOFT_INPUT_STATE_VISIBLE);

        Window window = ad.getWindow() ;
        //设置窗口的内容页面
        window.setContentView(R.layout. wx_login_dialog_layout);

        WindowManager.LayoutParams params = window.getAttributes() ;  //获取窗口对话框当前的参数值

        WindowManager windowManager = (WindowManager) _context.getSystemService(Context. WINDOW_SERVICE );

        int width = windowManager. getDefaultDisplay() . getWidth ();

        // Width becomes seven eighths of the screen: 1080 - 1080/8 = 1080 - 135 = 945 pixels;
        // height is not changed here.
        params. width =( width - (width /  8 )); //设置窗口宽度为占屏幕宽度


        window.setGravity(Gravity. CENTER);  //设置窗口重心


        // The checkbox is looked up in the window's content, so it must exist in
        // wx_login_dialog_layout; the click listener below reads its state on each click rather
        // than caching it.
        CheckBox userCeck = window. findViewById ( R.id. userCheck );


        TextView   wx_login = window. findViewById ( R.id. wxLogin ); //绑定处理事件

        wx_login .setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // When unchecked, the dialog stays open and only a toast asks the user to tick the
                // agreement; when checked, the dialog is dismissed first, then ShareUtil.wxLogin
                // starts the WeChat login with the same context.
                if(userCeck.isChecked())
                {
                    ad.dismiss();
                    ShareUtil.wxLogin( context );
                }else{
                    ToastUtil.showToast( context , "请勾选用户协议");
                }

            }
        });

        TextView   cele_text = window. findViewById ( R.id. celText ); //绑定处理事件
        cele_text .setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // Started from the dialog's context, with url and title extras pointing at the
                // bundled user agreement asset; the privacy link below does the same with its own
                // asset.
                Intent  intent = new Intent( context, MyWebActiviy. class );
                intent.putExtra( "url" ,"file:////android_asset/agreement-use.html");
                intent.putExtra( "title" ,"示例用户协议");
                context .startActivity( intent );
            }
        });

        TextView   cel2_text = window. findViewById ( R.id. cel2Text ); //绑定处理事件
        cel2_text .setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                Intent  intent = new Intent( context, MyWebActiviy. class );
                intent.putExtra( "url" ,"file:////android_asset/agreement-privacy.html");
                intent.putExtra( "title" ,"示例隐私政策");
                context .startActivity( intent );
            }
        });

    }

}
