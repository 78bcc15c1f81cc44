/*
 * Shows exam schedule rows from Schedule objects and turns numeric codes into display text. The
 * exam date and start time become formatted strings through DateUtil, the session code becomes
 * morning or afternoon, the car type becomes C1 or C2, and the head count becomes text. Rows are
 * bound by position, and this adapter wires no click handling.
 */
package zfjp.com.saas.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.main.base.Schedule;
import zfjp.com.saas.util.DateUtil;

public class ScheduleAdapter extends BaseAdapter<ScheduleAdapter.ViewHolder> {
    private Context context;
    private View inflater;
    private List<Schedule> data;

    public ScheduleAdapter(Context context, ArrayList<Schedule> data) {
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
        Schedule schedule = data.get(position);
        // timestamps are in seconds
        holder.tixt1.setText(DateUtil.getStringFromLong(schedule.examDate*1000l, "yyyy-MM-dd"));
        // An examSerial of 1 maps to the morning label; every other value, including 0, shows the
        // afternoon label.
        if(schedule.examSerial==1){
            holder.tixt2.setText("上午");
        }else{
            holder.tixt2.setText("下午");
        }
        // A carType of 1 shows C1 and any other value shows C2, the same mapping CoachAdapter
        // applies to drivingModel.
        if(schedule.carType==1){
            holder.tixt3.setText("C1");
        }else{
            holder.tixt3.setText("C2");
        }
        // Appending an empty string turns the int into text, so setText(CharSequence) is called;
        // passing the int alone would make Android treat it as a string resource id.
        holder.tixt4.setText(schedule.numberOfPeople+"");
        // The start time gets the same seconds-to-milliseconds scaling as the date; the long
        // literal 1000l makes the product long, so a startTime of 3600 becomes 3600000 without int
        // overflow.
        holder.tixt5.setText(DateUtil.getStringFromLong(schedule.startTime*1000l, "HH:mm:ss"));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.schedule_item_layout, parent, false);
        return new ViewHolder(inflater);
    }

    public class ViewHolder extends BaseViewHolder {
        TextView tixt1, tixt2, tixt3,tixt4,tixt5;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            tixt1 = (TextView) itemView.findViewById(R.id.tixt1);
            tixt2 = (TextView) itemView.findViewById(R.id.tixt2);
            tixt3 = (TextView) itemView.findViewById(R.id.tixt3);
            tixt4 =  (TextView) itemView.findViewById(R.id.tixt4);
            tixt5=  (TextView) itemView.findViewById(R.id.tixt5);
            view = itemView;
        }
    }
}
