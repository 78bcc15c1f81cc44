/*
 * Binds each AppointmentItem to a card that shows its creation time, coach, organization, date,
 * time range, lesson name and a status label, and sends taps on five buttons to one listener.
 * onCreateViewHolder inflates the card, and ViewHolder looks up every child view once.
 * onBindViewHolder then sets the texts and chooses, by status, which button groups are visible.
 * Because holders are recycled, each bind resets the visibility of the three groups it may have
 * changed for an earlier item. The listener is a public field read at tap time, so it can be
 * assigned before or after binding.
 */
package zfjp.com.saas.reserve.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.promissory.base.AppointmentItem;
import zfjp.com.saas.util.DateUtil;

public class ReserveAdapter extends BaseAdapter<ReserveAdapter.ViewHolder> {

    private Context context;
    private View inflater;
    private List<AppointmentItem> data;

    /**
     * Null by default. Every click handler checks it, so taps made before it is assigned do
     * nothing.
     */
    public OnItemButtonClickListener onItemButtonClickListener;
    /**
     * The list is kept by reference, so getItemCount and later binds see changes made to it
     * afterwards.
     */
    public ReserveAdapter(Context context, ArrayList<AppointmentItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        AppointmentItem appointmentItem = data.get(position);
        /**预约时间*/
        holder.reserverTimeText.setText(DateUtil.getStringFromLong(appointmentItem.createTime*1000L,"yyyy-MM-dd HH:mm:ss"));
        holder.jiaolianText.setText(appointmentItem.coachName);
        holder.changdiText.setText(appointmentItem.organizationName);
        holder.dateText.setText(DateUtil.getStringFromLong(appointmentItem.date * 1000L,"yyyy-MM-dd"));
        holder.timeText.setText(appointmentItem.beginTime + "-" + appointmentItem.endTime);
        holder.kechengText.setText(appointmentItem.courseLessonName);
        // Hidden first so that a recycled holder which last showed a cancelled item with a charge
        // does not keep the charge row. Only the cancelled branch below can show it again.
        holder.serviceChargePriceLinear.setVisibility(View.GONE);

        // Status 3 shows the fulfilled group, 1 shows the not-started group, and 2 shows neither.
        // Any other value, including 0 or a negative number, is treated as cancelled. Each branch
        // sets both groups, so no row inherits them from a recycled holder.
        if(appointmentItem.status == 3){
            holder.reserveTypeText.setText("完成课程");

            holder.notLinear.setVisibility(View.GONE);
            holder.fulfillLinear.setVisibility(View.VISIBLE);
            // A positive lessonCommentId hides the evaluate button; 0 or less shows it.
            if(appointmentItem.lessonCommentId > 0){
                holder.evaluateText.setVisibility(View.GONE);
            }else{
                holder.evaluateText.setVisibility(View.VISIBLE);
            }
        }else if(appointmentItem.status == 1){
            holder.reserveTypeText.setText("未开课");
            holder.notLinear.setVisibility(View.VISIBLE);
            holder.fulfillLinear.setVisibility(View.GONE);
        }else if(appointmentItem.status == 2){
            holder.reserveTypeText.setText("已开课");
            holder.notLinear.setVisibility(View.GONE);
            holder.fulfillLinear.setVisibility(View.GONE);
        }else{///已取消

            holder.reserveTypeText.setText("已取消");
            holder.notLinear.setVisibility(View.GONE);
            holder.fulfillLinear.setVisibility(View.GONE);
            // The charge row appears only for a positive serviceChargePrice. A charge of 0 leaves
            // it hidden by the earlier reset.
            if(appointmentItem.serviceChargePrice > 0){
                holder.serviceChargePriceLinear.setVisibility(View.VISIBLE);
                holder.serviceChargePriceText.setText(appointmentItem.serviceChargePrice+"");
            }
        }


        // A new listener is attached on every bind and captures that bind's position, so the
        // callback reports the position the item had when it was last bound.
        holder.ecpextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemButtonClickListener != null){
                    onItemButtonClickListener.onNotCoach(position);
                }
            }
        });

        holder.exitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemButtonClickListener != null){
                    onItemButtonClickListener.onExit(position);
                }
            }
        });

        holder.smText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemButtonClickListener != null){
                    onItemButtonClickListener.onZxing(position);
                }
            }
        });

        holder.complaintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemButtonClickListener != null){
                    onItemButtonClickListener.onComplaint(position);
                }
            }
        });

        holder.evaluateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemButtonClickListener != null){
                    onItemButtonClickListener.onEvaluate(position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout parameters
        // apply without adding the view here.
        inflater = LayoutInflater.from(context).inflate(R.layout.reserve_item_layout,parent,false);
        ViewHolder viewHolder = new ViewHolder(inflater);
        return viewHolder;
    }




    /**
     * Each method receives the bound position, which is an index into the list passed to the
     * constructor.
     */
    public interface OnItemButtonClickListener {
        void onNotCoach(int position);
        void onExit(int position);
        void onZxing(int position);
        void onComplaint(int position);
        void onEvaluate(int position);
    }

    /**
     * Resolves every child view once, in the constructor, so binding does not repeat findViewById
     * calls.
     */
    public class ViewHolder extends BaseViewHolder {

        TextView reserverTimeText,
                jiaolianText,
                changdiText,
                dateText,
                timeText,
                kechengText,
                ecpextText,
                exitText,
                smText,
                complaintText,
                evaluateText,
                reserveTypeText,
                serviceChargePriceText;

        View view;

        LinearLayout notLinear,fulfillLinear,serviceChargePriceLinear;

        public ViewHolder(View view) {
            super(view);
            reserverTimeText = (TextView) view.findViewById(R.id.reserverTimeText);
            reserveTypeText = (TextView) view.findViewById(R.id.reserveTypeText);
            jiaolianText = (TextView) view.findViewById(R.id.jiaolianText);
            changdiText = (TextView) view.findViewById(R.id.changdiText);
            dateText = (TextView) view.findViewById(R.id.dateText);
            timeText = (TextView) view.findViewById(R.id.timeText);
            kechengText = (TextView) view.findViewById(R.id.kechengText);

            ecpextText = (TextView) view.findViewById(R.id.ecpextText);
            exitText = (TextView) view.findViewById(R.id.exitText);
            smText = (TextView) view.findViewById(R.id.smText);

            complaintText = (TextView) view.findViewById(R.id.complaintText);
            evaluateText = (TextView) view.findViewById(R.id.evaluateText);

            notLinear = (LinearLayout) view.findViewById(R.id.notLinear);
            fulfillLinear = (LinearLayout) view.findViewById(R.id.fulfillLinear);

            serviceChargePriceLinear = (LinearLayout) view.findViewById(R.id.serviceChargePriceLinear);
            serviceChargePriceText = (TextView) view.findViewById(R.id.serviceChargePriceText);

            this.view = view;
        }

    }
}
