/*
 * Shows a list of Section entries as numbered rows with each entry's title and count, and passes
 * row taps to the inherited onItemClickListener. The constructor keeps the caller's list itself,
 * so the row count and contents are whatever that list holds when a row is bound. Unlike
 * ItemAdapter, every row's number badge gets a fixed background drawable and text color.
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
import zfjp.com.saas.practice.base.Section;

public class EnshrineItemAdapter extends BaseAdapter<EnshrineItemAdapter.ViewHolder> {

    private Context context;
    private View inflater;
    private List<Section> data;

    public EnshrineItemAdapter(Context context, List<Section> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public EnshrineItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, so parent only supplies layout parameters.
        // The holder's view is returned without being added to parent.
        inflater = LayoutInflater.from(context).inflate(R.layout.practiv_zx_item_layout, parent, false);
        return new EnshrineItemAdapter.ViewHolder(inflater);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Section section = data.get(position);

        // The number is position plus one, so the first row reads 1. Adding to an empty string
        // makes it text, because setText with an int would be read as a string resource id.
        holder.itemText.setText(""+(position+1));
        // Badge background and text color are set on every bind, so every row looks the same
        // whatever it showed before being reused.
        holder.itemText.setBackgroundResource(R.drawable.enshrine_item_shape);
        holder.itemText.setTextColor(Color.parseColor("#ffffff"));


        holder.titleText.setText(section.title);
        holder.countText.setText(""+section.count);
        // Each bind installs a new listener that captures this position. A tap is forwarded only
        // when onItemClickListener is non-null and is otherwise ignored.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null)
                    onItemClickListener.onItemClick(view,position);
            }
        });
    }

    /**
     * Finds the three text views once per inflated row and keeps the row root as the tap target.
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
