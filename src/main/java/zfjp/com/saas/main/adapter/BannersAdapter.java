/*
 * Shows a list of Banners as image rows built on BaseAdapter. onCreateViewHolder inflates
 * banners_item_layout into a ViewHolder that caches the image view, and onBindViewHolder loads
 * each banner's imgUrl with Glide and sends row taps to the inherited onItemClickListener. The
 * adapter keeps the caller's list by reference, so the item count and bound content follow
 * whatever that list holds when the adapter reads it.
 */
package zfjp.com.saas.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.main.base.Banners;

public class BannersAdapter extends BaseAdapter<BannersAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it, while
     * every holder keeps its own view.
     */
    private View inflater;
    private List<Banners> data ;
    public BannersAdapter(Context context,List<Banners> data) {
        this.context = context;
        this.data=data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Banners banners = data.get(position);
        // If the image at imgUrl cannot be loaded, Glide shows the long_replace_imager drawable in
        // its place.
        Glide.with(context)
                .load(banners.imgUrl)
                .error(R.mipmap.long_replace_imager)
                .into(holder.bannersImage);
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so taps do nothing until one is set; the position
                // reported is the one captured when this row was bound.
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(holder.view,position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater= LayoutInflater.from(context).inflate(R.layout.banners_item_layout,parent,false);
        return new ViewHolder(inflater );
    }
    public class ViewHolder extends BaseViewHolder {
        ImageView bannersImage;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            bannersImage=(ImageView)itemView.findViewById(R.id.bannersImage);
            view=itemView;
        }
    }
}
