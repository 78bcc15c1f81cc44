/*
 * Supplies list rows for a list of DataBase entries, where a row only reports taps. The
 * constructor keeps the caller's list, and the row count follows that list. onCreateViewHolder
 * inflates a row, and the ViewHolder looks up its text views once. onBindViewHolder then attaches
 * a click listener that forwards the bound position to the inherited onItemClickListener.
 */
package zfjp.com.saas.complain.adapter;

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

public class CompensateAdapter extends BaseAdapter<CompensateAdapter.ViewHolder> {
    private Context context;
    private List<DataBase> data;
    private View inflater;
    /**
     * Stores the caller's list reference, not a copy, so later edits to that list show after the
     * adapter is refreshed.
     */
    public CompensateAdapter(Context context, ArrayList<DataBase> data) {

        this.context=context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder,position);
        DataBase comment1= data.get(position);

       // A new listener is set on every bind so that a recycled row reports its current position
       // rather than the one it had before.
       holder.view.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
                // Nothing happens when no item listener has been set.
                if(onItemClickListener!=null)onItemClickListener.onItemClick(v,position);
           }
       });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout parameters and the list adds
        // the view itself.
        inflater= LayoutInflater.from(context).inflate(R.layout.cpmpensate_item_layout,parent,false);
        ViewHolder holder = new ViewHolder(inflater);

        return holder;
    }

    public class ViewHolder extends BaseViewHolder {
        View view;
        TextView moneyText;
        TextView discountsNameText;
        TextView upTimeText;
        TextView commitTimeText;
        TextView dataText;
        TextView commitbu;

        /**
         * Each child view is found once per holder, so binding does not search the layout again.
         */
        public ViewHolder(View view) {
            super(view);
            moneyText= (TextView) view.findViewById(R.id.moneyText);
            discountsNameText= (TextView) view.findViewById(R.id.discountsNameText);
            upTimeText= (TextView) view.findViewById(R.id.upTimeText);
            commitTimeText= (TextView) view.findViewById(R.id.commitTimeText);
            dataText= (TextView) view.findViewById(R.id.dataText);
            commitbu=(TextView) view.findViewById(R.id.commitbu);
            this.view=view;
        }
    }

}
