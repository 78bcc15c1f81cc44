/*
 * Lists time slots held as Date objects in curriculum_time_item_layout rows. Each row shows
 * "beginTime-endTime", a status label with a matching background, a marker icon and an optional
 * extra label. onBindViewHolder derives every per-row visual from the slot's status, is and
 * isOvertime fields as they stand at bind time. It then passes clicks and their position to the
 * onItemClickListener inherited from BaseAdapter.
 */
package zfjp.com.saas.promissory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.promissory.base.Date;

public class CurriculumTimeAdapter extends BaseAdapter<CurriculumTimeAdapter.ViewHolder> {


    private Context context;
    private View inflater;
    /**
     * This is the caller's list itself; the item count and binding read its current contents.
     */
    private List<Date> data;

    public CurriculumTimeAdapter(Context context, ArrayList<Date> data) {

        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Date date = this.data.get(position);
        // For example, beginTime "08:00" and endTime "09:00" display as "08:00-09:00"; a null
        // field appears as the text null through string concatenation.
        holder.dateText.setText(date.beginTime + "-" + date.endTime);
        // Status 1 gets the "to be booked" label and the messzei_image2 background, and 2 gets the
        // "not bookable" label. Every other value, 0 included, falls to the "booked" label; both
        // of these last two cases use messzei_image.
        if (date.status==1) {
            holder.typeText.setText("预约状态：待约");
            holder.dateLinear.setBackgroundResource(R.drawable.messzei_image2);
        } else if (date.status == 2) {
            holder.typeText.setText("预约状态：不可约");
            holder.dateLinear.setBackgroundResource(R.drawable.messzei_image);
        } else {
            holder.dateLinear.setBackgroundResource(R.drawable.messzei_image);
            holder.typeText.setText("预约状态：已约");
        }
        // Each branch sets the icon, so a recycled holder never keeps the previous row's marker:
        // is true gives dian2, false gives dian.
        if (date.is){
            holder.iconImage.setImageResource(R.mipmap.dian2);
        }else {
            holder.iconImage.setImageResource(R.mipmap.dian);
        }

        // Only exactly 1 shows dateTypeText; 0 or any other value hides it, which also clears a
        // label left visible by a recycled row.
        if (date.isOvertime==1){
            holder.dateTypeText.setVisibility(View.VISIBLE);
        }else {
            holder.dateTypeText.setVisibility(View.GONE);
        }

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(v, position);

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        inflater = LayoutInflater.from(context).inflate(R.layout.curriculum_time_item_layout, parent, false);

        return new ViewHolder(inflater);
    }


    public class ViewHolder extends BaseViewHolder {
        TextView dateText, typeText;
        TextView dateTypeText;
        ImageView iconImage;
        LinearLayout dateLinear;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.dateText);
            iconImage = (ImageView) itemView.findViewById(R.id.iconImage);
            typeText = (TextView) itemView.findViewById(R.id.typeText);
            dateTypeText = (TextView) itemView.findViewById(R.id.dateTypeText);
            dateLinear= (LinearLayout) itemView.findViewById(R.id.dateLinear);
            this.view = itemView;
        }

    }
}
