/*
 * Supplies page views to the youth banner carousel. BannerAdapter calls onCreateHolder to inflate
 * banners_item_layout and onBindView to load each Banners image with Glide and attach a click
 * handler. Clicks report only the position, through this adapter's own OnItemClickListener
 * interface rather than the BaseAdapter listener the list adapters use. The inflater and Glide
 * both use the Context given to the two-argument constructor.
 */
package zfjp.com.saas.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.main.base.Banners;

public class MyBannerImageAdapter extends BannerAdapter<Banners, MyBannerImageAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * Keeps the last holder created; it is overwritten on every onCreateHolder call.
     */
    private ViewHolder myViewHolder;
    private View inflater;
    private Context context;
    /**
     * Kept alongside the list handed to BannerAdapter's constructor; binding uses the item passed
     * into onBindView instead of reading this field.
     */
    private List<Banners> data;

    public interface OnItemClickListener{
        void onItemListener(int position);
    }

    /**
     * Optional; while it is null, taps on banner pages are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MyBannerImageAdapter(ArrayList<Banners> data) {
        super(data);
    }


    /**
     * context is needed for inflating and for Glide.
     */
    public MyBannerImageAdapter(Context context,List<Banners> data) {
        super(data);
        this.context=context;
        this.data=data;
    }

    @Override
    public MyBannerImageAdapter.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        inflater= LayoutInflater.from(context).inflate(R.layout.banners_item_layout,parent,false);
        myViewHolder = new ViewHolder(inflater );
        return myViewHolder;
    }

    @Override
    public void onBindView(final MyBannerImageAdapter.ViewHolder holder, final Banners data, final int position, int size) {

                Glide.with(context)
                        .load(data.imgUrl)
                        .error(R.mipmap.long_replace_imager)
                        .into(holder.bannersImage);
                // Tapping the whole page reports only the position captured at bind time, not the
                // view or the Banners item.
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onItemClickListener!=null){
                            onItemClickListener.onItemListener(position);
                        }
                    }
                });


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
