/*
 * Binds evaluation rows for a RecyclerView and reports row taps. Rows are inflated from
 * evaluate_item_layout, their text views are looked up once in ViewHolder, and onBindViewHolder
 * attaches a click listener that forwards the position to the inherited onItemClickListener.
 */
package zfjp.com.saas.evaluate.adapter;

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

public class EvaluateAdapter extends BaseAdapter<EvaluateAdapter.ViewHolder> {
    private Context context;
    private List<DataBase> data;
    private View inflater;

    public EvaluateAdapter(Context context, ArrayList<DataBase> dataList) {
        // Stores the caller's list itself, not a copy, so changes the caller makes show up once
        // the adapter is notified.
        this.context = context;
        this.data = dataList;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position is final and captured by the listener, so a tap reports the position the row
        // had when it was bound.
        super.onBindViewHolder(holder, position);
        final DataBase dataBase = data.get(position);
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params while leaving
        // attachment to the RecyclerView.
        inflater = LayoutInflater.from(context).inflate(R.layout.evaluate_item_layout, parent, false);
        ViewHolder tempView = new ViewHolder(inflater);
        return tempView;
    }

    public class ViewHolder extends BaseViewHolder {
        TextView discountsNameText, moneyText, upTimeText, commitTimeText, dataText, commitbu;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each TextView is looked up once per holder, so binding a row needs no findViewById
            // calls.
            moneyText = (TextView) itemView.findViewById(R.id.moneyText);
            discountsNameText = (TextView) itemView.findViewById(R.id.discountsNameText);
            upTimeText = (TextView) itemView.findViewById(R.id.upTimeText);
            commitTimeText = (TextView) itemView.findViewById(R.id.commitTimeText);
            dataText = (TextView) itemView.findViewById(R.id.dataText);
            commitbu = (TextView) itemView.findViewById(R.id.commitbu);
            view = itemView;
        }
    }
}
