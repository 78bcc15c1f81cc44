/*
 * Shows the question numbers for a list of Practice items, styling each number by its isDaan
 * state, and forwards taps with the position. State 0 (not answered), 1 (answered right) and 2
 * (answered wrong) each get their own text color and background drawable. The colors for states 1
 * and 2 are the same ones PracticeFragment1 uses for right and wrong options.
 */
package zfjp.com.saas.practice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.practice.base.Practice;

public class TmItemAdapter extends BaseAdapter<TmItemAdapter.ViewHolder> {

    private Context context;
    private View inflater;
    private List<Practice> data;

    public TmItemAdapter(Context context, List<Practice> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public TmItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.tm_item_layout, parent, false);
        return new TmItemAdapter.ViewHolder(inflater);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Practice poi = data.get(position);

        // The number shown is position + 1, so the first question reads 1.
        holder.tmItemText.setText(""+(position+1));
        // An isDaan value other than 0, 1 or 2 matches no case. The reused view then keeps the
        // color and background it last had.
        switch (poi.isDaan){
            case 0:
                holder.tmItemText.setTextColor(Color.parseColor("#333333"));
                holder.tmItemText.setBackgroundResource(R.drawable.practive_text_shape);

                break;
            case 1:
                holder.tmItemText.setTextColor(Color.parseColor("#44b13f"));
                holder.tmItemText.setBackgroundResource(R.drawable.practive_text_shape3);

                break;
            case 2:
                holder.tmItemText.setTextColor(Color.parseColor("#FFFF0000"));
                holder.tmItemText.setBackgroundResource(R.drawable.practive_text_shape2);

                break;
        }

        // Tapping works as in the other adapters: the captured position goes to
        // onItemClickListener when one is set.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null)
                    onItemClickListener.onItemClick(view,position);
            }
        });
    }

    /**
     * Holds the single number view and the row root used as the tap target.
     */
    public class ViewHolder extends BaseViewHolder {
        TextView tmItemText;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            tmItemText = itemView.findViewById(R.id.tmItemText);
            view = itemView;
        }
    }
}
