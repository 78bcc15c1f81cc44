/*
 * Binds Section entries to numbered rows showing the 1-based position, the title and the count,
 * and reports taps through the inherited onItemClickListener. It uses the same row layout as
 * EnshrineItemAdapter but leaves the number's styling as the layout defines it.
 */
package zfjp.com.saas.practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.practice.base.Section;

public class ItemAdapter extends BaseAdapter<ItemAdapter.ViewHolder> {

    private Context context;
    private View inflater;
    private List<Section> data;

    public ItemAdapter(Context context, List<Section> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.practiv_zx_item_layout, parent, false);
        return new ItemAdapter.ViewHolder(inflater);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Section section = data.get(position);
        // position + 1 numbers rows from 1. The empty-string prefix turns the int into text
        // instead of a resource id.
        holder.itemText.setText(""+(position+1));
        holder.titleText.setText(section.title);
        // count is shown as plain digits, for example 12 becomes "12".
        holder.countText.setText(""+section.count);
        // The listener is replaced on every bind, and a tap goes to onItemClickListener only if
        // one is set.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null)
                    onItemClickListener.onItemClick(view,position);
            }
        });
    }

    /**
     * Caches the row's views so binding doesn't search the layout again.
     */
    public class ViewHolder extends BaseViewHolder {
        TextView titleText, countText, itemText;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleText);
            countText = itemView.findViewById(R.id.countText);
            itemText = itemView.findViewById(R.id.itemText);
            view = itemView;
        }
    }
}
