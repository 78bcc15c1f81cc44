/*
 * Shows each keyword of the shared list as one seek_log_item_layout text cell in an AdapterView
 * grid. Recycled cells are reused through a ViewHolder kept in the view's tag.
 */
package zfjp.com.saas.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import zfjp.com.saas.R;

/**
 * Grid of recent search keywords. It keeps the caller's list, so the caller clears and refills
 * that list and then calls notifyDataSetChanged.
 */
public class SeekLogAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> data;

    public SeekLogAdapter(Context context, ArrayList<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the keyword itself, so an item-click handler can read it with getItem.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every id is 0, so ids do not identify keywords.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.seek_log_item_layout, null);
            holder = new ViewHolder();
            holder.logText = (TextView) convertView.findViewById(R.id.logText);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every bind, so a reused cell never keeps an earlier keyword.
        holder.logText.setText(data.get(position));
        return convertView;
    }

    public class ViewHolder {
        private TextView logText;
    }
}
