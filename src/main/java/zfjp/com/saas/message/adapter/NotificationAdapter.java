/*
 * RecyclerView adapter for activity notification rows, built like the appointment adapter but
 * inflating its own row layout. Rows are counted from the activity's list. Each bound row forwards
 * taps, with its position, to the inherited onItemClickListener when one is set.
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

public class NotificationAdapter extends BaseAdapter<NotificationAdapter.ViewHolder> {
    private View inflater;
    private Context context;
    /**
     * This is the same list object the activity fills, so its additions appear once the adapter is
     * notified.
     */
    private List<DataBase> data;

    public NotificationAdapter(Context context, ArrayList<DataBase> listData) {
        this.context = context;
        data = listData;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final NotificationAdapter.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        DataBase dataBase = data.get(position);
        // Set anew on every bind, so the captured position matches the row currently shown.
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
    public NotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each holder gets a freshly inflated row that is not yet attached, leaving RecyclerView
        // to add it to the parent.
        inflater = LayoutInflater.from(context).inflate(R.layout.notification_activity_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(inflater);
        return holder;
    }

    /**
     * Keeps the row root as view, which onBindViewHolder uses as the click target.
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
            view = itemView;
        }
    }
}
