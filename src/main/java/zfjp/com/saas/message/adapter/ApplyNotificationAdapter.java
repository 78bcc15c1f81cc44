/*
 * RecyclerView adapter for appointment notification rows. It inflates one row layout per holder
 * and counts rows from the list it was given. On bind it attaches a click listener that reports
 * the row position to the inherited onItemClickListener. The holder looks up the row's text views
 * once, so binding can reach them without searching again.
 */
package zfjp.com.saas.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.mvp.base.DataBase;
import zfjp.com.saas.R;

public class ApplyNotificationAdapter extends BaseAdapter<ApplyNotificationAdapter.ViewHolder> {

    /**
     * Holds the most recently inflated row view; each new holder overwrites it.
     */
    private View inflater;
    private Context context;
    /**
     * This is the caller's list itself, not a copy, so the activity's changes show after
     * notifyDataSetChanged.
     */
    private List<DataBase> data;

    public ApplyNotificationAdapter(Context context, ArrayList<DataBase> listData) {
        this.context = context;
        data = listData;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final ApplyNotificationAdapter.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        DataBase dataBase = data.get(position);

        // The listener is replaced on each bind, so a recycled row reports its latest bound
        // position. Nothing happens when no listener is set.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public ApplyNotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        inflater = LayoutInflater.from(context).inflate(R.layout.apply_notification_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(inflater);
        return holder;
    }

    /**
     * Caches the row's ten TextViews and its root view; the root is the click target set in
     * onBindViewHolder.
     */
    public class ViewHolder extends BaseViewHolder {
        TextView reserverTimeText;
        TextView reserveTypeText;
        TextView jiaolianText;
        TextView changdiText;
        TextView dateText;
        TextView timeText;
        TextView kechengText;
        TextView ecpextText;
        TextView exitText;
        TextView smText;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            reserverTimeText = itemView.findViewById(R.id.reserverTimeText);
            reserveTypeText = itemView.findViewById(R.id.reserveTypeText);
            jiaolianText = itemView.findViewById(R.id.jiaolianText);
            changdiText = itemView.findViewById(R.id.changdiText);
            dateText = itemView.findViewById(R.id.dateText);
            timeText = itemView.findViewById(R.id.timeText);
            kechengText = itemView.findViewById(R.id.kechengText);
            ecpextText = itemView.findViewById(R.id.ecpextText);
            exitText = itemView.findViewById(R.id.exitText);
            smText = itemView.findViewById(R.id.smText);
            view = itemView;
        }
    }
}
