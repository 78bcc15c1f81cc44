/*
 * Row count is the list size, and each row is a fresh service_item_layout cell. A tap reports its
 * adapter position through the inherited listener. The listener can be set or replaced at any
 * time, since it is read on each tap.
 */
package zfjp.com.saas.invite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.mvp.base.DataBase;
import zfjp.com.saas.R;

/**
 * Service centre rows, one service_item_layout per DataBase entry. Taps are forwarded by position
 * to the onItemClickListener inherited from BaseAdapter.
 */
public class SericeAdapter extends BaseAdapter<SericeAdapter.ViewHolder> {
    private Context context;
    private List<DataBase> data;
    private View inflater;

    public SericeAdapter(Context context, ArrayList<DataBase> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // holder.view is the same itemView, so the listener set below replaces the one super just
        // set, with the same effect.
        super.onBindViewHolder(holder, position);
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is the one captured at bind time, so after the list changes it
                    // is right only once the rows are rebound through notify calls.
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false applies RecyclerView layout params while leaving
        // attachment to RecyclerView; the field keeps only the most recently inflated cell.
        inflater = LayoutInflater.from(context).inflate(R.layout.service_item_layout, parent, false);
        return new ViewHolder(inflater);
    }

    public class ViewHolder extends BaseViewHolder {
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }
}
