/*
 * Supplies cells for an AdapterView (this is android.widget.BaseAdapter, not the project's own)
 * from DateItem entries. Each cell shows the day number and a one-character weekday produced by
 * getSyk. getView reuses convertView through a ViewHolder stored in its tag. It then restyles the
 * day text according to the item's is flag.
 */
package zfjp.com.saas.promissory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import zfjp.com.saas.R;
import zfjp.com.saas.department.base.DateItem;

public class DateAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<DateItem> data;

    public DateAdapter(Context context, ArrayList<DateItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public DateItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so item ids cannot tell cells apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A new cell is inflated and its two TextViews are cached in a holder; a reused cell gets
        // that holder back from its tag without searching the views again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.grid_date_item_layout, null);
            holder = new ViewHolder();
            holder.weekText = (TextView) convertView.findViewById(R.id.weekText);
            holder.skyText = (TextView) convertView.findViewById(R.id.skyText);
            // 将holder绑定到convertView
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DateItem dateItem = data.get(position);
        holder.skyText.setText(getSyk(dateItem.skyStr));
        // Prefixing "" turns the int into a String, so setText shows the number; passing a bare
        // int would make setText treat it as a string resource id.
        holder.weekText.setText("" + dateItem.day);
        // Both branches set the colour and the background, so a recycled cell never keeps the
        // previous selection style: selected cells get white text on style2, the others #666666 on
        // style1.
        if (dateItem.is){
            holder.weekText.setTextColor(Color.parseColor("#ffffff"));
            holder.weekText.setBackgroundResource(R.drawable.curriculum_date_grid_item_style2);
        }else {
            holder.weekText.setTextColor(Color.parseColor("#666666"));
            holder.weekText.setBackgroundResource(R.drawable.curriculum_date_grid_item_style1);
        }
        return convertView;
    }
    /**
     * Maps 0 to 6 onto Chinese weekday characters, with 0 for Sunday and 1 to 6 for Monday to
     * Saturday; for example, 3 gives 三. Any other value returns an empty string.
     */
    private String  getSyk(int id){
        String s="";
        switch (id){
            case 1:
                s="一";
                break;
            case 2:
                s="二";
                break;
            case 3:
                s="三";
                break;
            case 4:
                s="四";
                break;
            case 5:
                s="五";
                break;
            case 6:
                s="六";
                break;
            case 0:
                s="日";
                break;
        }
        return s;
    }

    public class ViewHolder {
        private TextView skyText, weekText;

    }


}
