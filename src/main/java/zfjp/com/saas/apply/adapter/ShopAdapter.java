/*
 * Binds a list of Shop objects to apply_item_layout cells. A cell gets the selected style when its
 * shop's is flag is true and the plain style otherwise. The list is held by reference, so the
 * owner changes it and then calls notifyDataSetChanged. Clicks are forwarded, with the bound
 * position, to the listener set through BaseAdapter.
 */
package zfjp.com.saas.apply.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.apply.base.Shop;

public class ShopAdapter extends BaseAdapter<ShopAdapter.ViewHolder> {

    private View inflater;
    private Context context;
    private List<Shop> data = null;

    /**
     * Keeps the caller's list itself rather than a copy, which is why changes made by the activity
     * appear after a notify.
     */
    public ShopAdapter(Context context, ArrayList<Shop> list) {
        this.context = context;
        data = list;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ShopAdapter.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Shop type = data.get(position);
        holder.typeName.setText(type.shopName);
        // Selected cells get the exit_complain_style background with #FBCE00 text; all others get
        // apply_riadio_background_style with #666666 text.
        if (type.is) {
            holder.typeName.setBackgroundResource(R.drawable.exit_complain_style);
            holder.typeName.setTextColor(Color.parseColor("#FBCE00"));
        } else {
            holder.typeName.setBackgroundResource(R.drawable.apply_riadio_background_style);
            holder.typeName.setTextColor(Color.parseColor("#666666"));
        }
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks on a cell are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.apply_item_layout,
                parent, false);
        return new ViewHolder(inflater);
    }

    public class ViewHolder extends BaseViewHolder {

        TextView typeName;
        View view;

        public ViewHolder(View view) {
            super(view);
            typeName = (TextView) view.findViewById(R.id.typeName);
            this.view = view;
        }
    }

}
