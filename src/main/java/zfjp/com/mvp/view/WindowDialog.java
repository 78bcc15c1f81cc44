/*
 * Shows a bottom-anchored list dialog as wide as the display, fills its ListView with the titles
 * of a list of Basic items, and reports the picked item back through a Handler. Each constructor
 * creates and shows the AlertDialog first, then sets the window content, size and gravity and
 * looks up the views. On a row tap the dialog is dismissed and a Message is posted: arg1 is the
 * caller's optionsPickerId, so one Handler can serve several pickers, and obj is the tapped Basic.
 * The three constructors differ in whether a touch outside cancels the dialog and whether the
 * height is cut to half the display.
 */
package zfjp.com.mvp.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import zfjp.com.mvp.base.Basic;
import zfjp.com.saas.R;

/**
 * 底部弹出的列表选择框，选中项通过 Handler 回传
 */
public class WindowDialog {
    /**
     * Dismissed by every row click before the selection message is sent.
     */
    private AlertDialog ad;
    private Context context;
    private ListView dataList;
    /**
     * Receives one Message per row tap; the dialog itself keeps no record of the choice.
     */
    private Handler handler;
    //标题
    private TextView head_text;
    /**
     * Always cancels on a touch outside, and leaves the window height at its default. A null title
     * hides the header, while an empty string shows an empty header.
     */
    public WindowDialog(Context context, Handler handler, int optionsPickerId,
                        String title,ArrayList<Basic> list) {
        this.context = context;
        this.handler = handler;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.my_dialog_layout, null));
        ad.setCanceledOnTouchOutside(true);
        // show() comes before any getWindow() work, so the window content set below is what
        // findViewById searches, not the view passed to setView.
        ad.show();
        // Clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the dialog window take focus
        // and talk to the input method. SOFT_INPUT_STATE_VISIBLE asks for the soft keyboard to be
        // shown.
        ad.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        // Inflates the same layout again as the window content; dataList and head_text are looked
        // up in this copy.
        window.setContentView(R.layout.my_dialog_layout);
        WindowManager.LayoutParams wl = window.getAttributes();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        // Width is the raw display width in pixels, e.g. 1080 on a 1080-pixel-wide display, so the
        // dialog spans the screen.
        wl.width = width;
        window.setGravity(Gravity.BOTTOM);
        dataList = (ListView) window.findViewById(R.id.dataList);
        dataList.setAdapter(new MenuListAdapter(context, list));
        // Position i indexes the same list the adapter draws from, so the tapped row and msg.obj
        // always match.
        dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Closing happens before the message is queued, so the handler already sees the
                // dialog gone.
                ad.dismiss();
                Message msg = new Message();
                msg.arg1 = optionsPickerId;
                msg.obj = list.get(i);
                handler.sendMessage(msg);
            }
        });
        head_text = (TextView) window.findViewById(R.id.head_text);
        //不传标题
        if(title==null){
            head_text.setVisibility(View.GONE);
        } else{
            head_text.setText(title);
        }
    }
    /**
     * touchCancel decides whether an outside touch closes the dialog. Height is fixed at half the
     * display using integer division, e.g. 1920 gives 960 and 1921 also gives 960.
     */
    public WindowDialog(Context context, boolean touchCancel, Handler handler, int optionsPickerId,
                        String title,ArrayList<Basic> list) {
        this.context = context;
        this.handler = handler;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.my_dialog_layout, null));
        ad.setCanceledOnTouchOutside(touchCancel);
        ad.show();
        ad.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        window.setContentView(R.layout.my_dialog_layout);
        WindowManager.LayoutParams wl = window.getAttributes();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        wl.width = width;
        wl.height = height/2;
        window.setGravity(Gravity.BOTTOM);
        dataList = (ListView) window.findViewById(R.id.dataList);
        dataList.setAdapter(new MenuListAdapter(context, list));
        dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ad.dismiss();
                Message msg = new Message();
                msg.arg1 = optionsPickerId;
                msg.obj = list.get(i);
                handler.sendMessage(msg);
            }
        });
        head_text = (TextView) window.findViewById(R.id.head_text);
        //不传标题
        if(title==null){
            head_text.setVisibility(View.GONE);
        } else{
            head_text.setText(title);
        }
    }
    /**
     * Never calls setCanceledOnTouchOutside, so the dialog keeps the builder's default. A true
     * height flag halves the window height, and false leaves it at the default.
     */
    public WindowDialog(Activity context, Handler handler, int optionsPickerId,
                        String title,boolean height,ArrayList<Basic> list) {
        this.context = context;
        this.handler = handler;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.my_dialog_layout, null));
        ad.show();
        ad.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        window.setContentView(R.layout.my_dialog_layout);
        WindowManager.LayoutParams wl = window.getAttributes();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        // Capital Height is the display height in pixels, separate from the boolean parameter
        // height.
        int Height = display.getHeight();
        wl.width = width;
        if(height){
            wl.height = Height/2;
        }
        window.setGravity(Gravity.BOTTOM);
        dataList = (ListView) window.findViewById(R.id.dataList);
        // With a null list no adapter is set, so the ListView shows no rows.
        if(list!=null){
            dataList.setAdapter(new MenuListAdapter(context, list));
        }
        dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ad.dismiss();
                Message msg = new Message();
                msg.arg1 = optionsPickerId;
                msg.obj = list.get(i);
                handler.sendMessage(msg);
            }
        });
        head_text = (TextView) window.findViewById(R.id.head_text);
        //不传标题
        if(title==null){
            head_text.setVisibility(View.GONE);
        } else{
            head_text.setText(title);
        }
    }
    /**
     * 选项列表适配器
     */
    public class MenuListAdapter extends BaseAdapter {
        private Context ct;
        private ArrayList<Basic> data;
        /**
         * Keeps the caller's list itself, not a copy. Each getView call reads rows from it.
         */
        public MenuListAdapter(Context ct, ArrayList<Basic> data) {
            this.ct = ct;
            this.data = data;
        }
        @Override
        public int getCount() {
            return data.size();
        }
        @Override
        public Object getItem(int position) {
            return data.get(position);
        }
        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click listener works by position, not by id.
            return 0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated only when no recycled view is offered. The ViewHolder stored
            // in the view's tag spares a findViewById on reuse.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(ct).inflate(R.layout.item_notice_type, null);
                holder.title = (TextView) convertView.findViewById(R.id.titleText);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each row shows only the title field of its Basic item.
            holder.title.setText(data.get(position).title);
            return convertView;
        }
        public final class ViewHolder {
            //选项名称
            public TextView title;
        }
    }
}
