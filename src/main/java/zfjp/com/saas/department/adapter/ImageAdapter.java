/*
 * One image cell per URL string for an AdapterView grid, with recycled cells reused through a
 * ViewHolder kept in the view's tag.
 */
package zfjp.com.saas.department.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import zfjp.com.saas.R;

/**
 * Grid cells of one post's images: each URL is loaded with Glide, showing long_replace_imager
 * when a load fails.
 */
public class ImageAdapter extends BaseAdapter {
    private Context context;
    private String[] data;

    public ImageAdapter(Context context, String[] data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.length;
    }

    @Override
    public String getItem(int position) {
        return data[position];
    }

    @Override
    public long getItemId(int position) {
        // Every item id is 0, so ids cannot tell cells apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the root's layout params from the XML are not applied.
            convertView = View.inflate(context, R.layout.image_item_layout, null);
            holder = new ViewHolder();
            holder.gridImage = (ImageView) convertView.findViewById(R.id.gridImage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each bind starts a new Glide request on the reused ImageView, which replaces the request
        // made for that cell's previous position.
        Glide.with(context).load(data[position]).error(R.mipmap.long_replace_imager).into(holder.gridImage);
        return convertView;
    }

    public class ViewHolder {
        private ImageView gridImage;
    }
}
