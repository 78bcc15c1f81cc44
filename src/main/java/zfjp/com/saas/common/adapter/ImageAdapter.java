/*
 * Shows a list of images from an array of URL strings, one row per entry. onCreateViewHolder
 * inflates image_page_item_layout and the ViewHolder finds its ImageView once. onBindViewHolder
 * then has Glide load data[position] into that view.
 */
package zfjp.com.saas.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;

public class ImageAdapter extends BaseAdapter <ImageAdapter.ViewHolder> {
    private Context context;
    private String [] data;
    /**
     * Holds only the most recently inflated row view, because each onCreateViewHolder call
     * overwrites it.
     */
    private View inflater;
    public ImageAdapter(Context context, String [] data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The row count is the array length, so data must be non-null before the list asks for its
        // size.
        return data.length;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String imageUrl = data[position];
        // Glide loads the URL asynchronously and shows long_replace_imager if the load fails.
        Glide.with(context).load(imageUrl).error(R.mipmap.long_replace_imager) .into(holder.bannersImage);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. Passing parent
        // still lets the layout's root parameters apply.
        inflater = LayoutInflater.from(context).inflate(R.layout.image_page_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(inflater);
        return holder;
    }

    public class ViewHolder extends BaseViewHolder {
        ImageView bannersImage;
        View view;
        public ViewHolder(@NonNull View view) {
            super(view);
            // The ImageView is looked up once per holder, so binding a recycled row does not
            // repeat the view search.
            bannersImage = view.findViewById(R.id.icomImage);
            this.view = view;
        }
    }
}
