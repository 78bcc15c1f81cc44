/*
 * Fills a grid of icon-and-title cells from ViewBase items, where each cell takes a drawable
 * resource id from icgImage and its text from title. Cells are inflated from main_tabe_item_layout
 * and bound by position, and this adapter attaches no click listener to them.
 */
package zfjp.com.saas.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.main.base.ViewBase;

public class TableAdapter extends BaseAdapter<TableAdapter.ViewHolder> {
    private Context context;
    private View inflater;
    private List<ViewBase> data;
    /**
     * Stays 0 when the two-argument constructor is used.
     */
    private int spanCount = 0;
    public TableAdapter(Context context, List<ViewBase> data) {
        this.context = context;
        this.data = data;
    }

    public TableAdapter(Context context, List<ViewBase> data, int spanCount) {
        this.context = context;
        this.data = data;
        this.spanCount = spanCount;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final TableAdapter.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ViewBase viewBase = data.get(position);
        // icgImage is used as a drawable resource id rather than a URL, so the image is set
        // directly without Glide.
        holder.gridImage.setImageResource(viewBase.icgImage);
        holder.titleText.setText(viewBase.title);
    }

    @Override
    public TableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.main_tabe_item_layout, parent, false);
        return new TableAdapter.ViewHolder(inflater);
    }

    /**
     * Caches only the icon and title views; unlike the other adapters' holders, it keeps no
     * reference to the whole item view.
     */
    public class ViewHolder extends BaseViewHolder {
        ImageView gridImage;
        TextView titleText;

        public ViewHolder(View itemView) {
            super(itemView);
            gridImage = (ImageView) itemView.findViewById(R.id.gridImage);
            titleText = (TextView) itemView.findViewById(R.id.titleText);
        }
    }
}
