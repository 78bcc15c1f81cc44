/*
 * Binds FeeItem entries into RecyclerView rows. Each row shows a shop name, a yuan price, and a
 * selected or unselected icon chosen by the item's is flag. The adapter keeps the caller's list
 * reference, so the rows refresh when that list changes and a notify call follows. Row taps go to
 * the inherited onItemClickListener with the row position.
 */
package zfjp.com.saas.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.pay.base.FeeItem;

public class AboutAdapter extends BaseAdapter<AboutAdapter.ViewHolder> {
    private Context context;
    private List<FeeItem> data;
    /**
     * Holds only the most recently inflated row view; each onCreateViewHolder call overwrites it.
     */
    private View inflater;
    public AboutAdapter(Context context, ArrayList<FeeItem> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        FeeItem shopData = data.get(position);
        holder.shopNameText.setText(shopData.shopName);
        // showPrice is an int, so a value of 30 renders as "¥ 30" with no decimals.
        holder.shopPriceText.setText("¥ "+shopData.showPrice);
        if(shopData.is){
            holder.checkImage.setImageResource(R.mipmap.icon_xuanzhong);
        }else {
            holder.checkImage.setImageResource(R.mipmap.icon_weixuanze);
        }
        // The listener is replaced on every bind and reports the position captured at bind time;
        // if onItemClickListener is null, taps do nothing.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener!=null)
                onItemClickListener.onItemClick(view,position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        inflater = LayoutInflater.from(context).inflate(R.layout.fee_about_item_layout, viewGroup,false);
        return new ViewHolder(inflater);
    }

    public class ViewHolder extends BaseViewHolder {
        TextView shopNameText;
        TextView shopPriceText;
        ImageView checkImage;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            shopNameText =itemView.findViewById(R.id.shopNameText);
            shopPriceText =itemView.findViewById(R.id.shopPriceText);
            checkImage = itemView.findViewById(R.id.checkImage);
            this.view = itemView;
        }
    }
}
