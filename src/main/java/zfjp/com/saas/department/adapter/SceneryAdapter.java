/*
 * Binds a list of OrganizationContext posts to list rows, each showing text, date, counts and a
 * circle-cropped head image, then either an image grid or a video cover chosen by contentType.
 * Taps go out through OnImageClick for the grid and the video and through the inherited
 * onItemClickListener for the whole row; each is skipped while unset. The adapter keeps the
 * caller's list reference, so the caller refills that list in place and calls
 * notifyDataSetChanged.
 */
package zfjp.com.saas.department.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.department.base.OrganizationContext;
import zfjp.com.saas.department.view.CustomeGridView;
import zfjp.com.saas.util.DateUtil;

/**
 * 机构动态适配器
 */

public class SceneryAdapter extends BaseAdapter<SceneryAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list itself, so getItemCount and binding always read its current contents; it
     * must not be null.
     */
    private List<OrganizationContext> data;
    /**
     * Holds only the most recently inflated row view.
     */
    private View inflater;
    private OnImageClick onImageClick;

    /**
     * 构造方法
     */
    public SceneryAdapter(Context context, ArrayList<OrganizationContext> list) {
        this.context = context;
        this.data = list;

    }

    public void setOnImageClick(OnImageClick onImageClick) {
        this.onImageClick = onImageClick;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final OrganizationContext orga = data.get(position);
        holder.organizationNameText.setText(orga.content);
        holder.dateText.setText(DateUtil.getStringFromLong(orga.createTime));
        // The counts are turned into text with +""; setText with a bare int would instead look up
        // a string resource id.
        holder.forwardCountText.setText(orga.forwardCount+"");
        holder.opinionsText.setText(orga.opinions+"");
        holder.appreciatesText.setText(orga.appreciates+"");
        Glide.with(context).load(orga.contentHeadPage).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.char_image).into(holder.userIconImage);
        // Rows are recycled, so each branch sets the visibility of both the grid and the video
        // view and its own click listener; otherwise a reused row could keep the other content
        // type's state.
        if(orga.contentType==2){
            holder.videoImage.setVisibility(View.GONE);
            holder.imageGrid.setVisibility(View.VISIBLE);
            // For contentType 2, contentHeadPage holds comma-separated image URLs. For example,
            // "a.jpg,b.jpg" gives two grid cells.
            final String[] images = orga.contentHeadPage.split(",");
            holder.imageGrid.setAdapter(new ImageAdapter(context, images));
            // Every cell reports the same full array, and this position parameter shadows the row
            // position.
            holder.imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if(onImageClick!=null){
                        onImageClick.onImage(images);
                    }
                }
            });
        }else{
            // Any contentType other than 2 is shown as a video, with a placeholder image when the
            // cover fails to load.
            Glide.with(context).load(orga.videoImg).error(R.mipmap.long_replace_imager).into(holder.videoImage);
            holder.videoImage.setVisibility(View.VISIBLE);
            holder.imageGrid.setVisibility(View.GONE);
            holder.videoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onImageClick!=null){
                        onImageClick.onVideo(orga.videoUrl);
                    }
                }
            });
        }

        // position is captured at bind time for the row tap.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemClickListener comes from BaseAdapter and stays null unless the caller sets
                // one.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    public class ViewHolder extends BaseViewHolder {
        TextView organizationNameText,dateText,opinionsText,appreciatesText,forwardCountText;
        CustomeGridView imageGrid;
        ImageView userIconImage;
        ImageView videoImage;
        View view;

        /**
         * Looks up each child view once from the department_scenery_item_layout row, so binding
         * does no repeated lookups.
         */
        public ViewHolder(View view) {
            super(view);
            organizationNameText = (TextView) view.findViewById(R.id.organizationNameText);
            dateText = (TextView) view.findViewById(R.id.dateText);
            opinionsText = (TextView) view.findViewById(R.id.opinionsText);
            appreciatesText = (TextView) view.findViewById(R.id.appreciatesText);
            forwardCountText = (TextView) view.findViewById(R.id.forwardCountText);
            userIconImage = (ImageView) view.findViewById(R.id.userIconImage);
            videoImage = (ImageView) view.findViewById(R.id.videoImage);
            imageGrid = (CustomeGridView) view.findViewById(R.id.imageGrid);
            this.view = view;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The false flag inflates against parent for layout params but leaves attaching the row to
        // the list.
        inflater = LayoutInflater.from(context).inflate(R.layout.department_scenery_item_layout, parent, false);
        ViewHolder viewComHolder = new ViewHolder(inflater);
        return viewComHolder;
    }

    /**
     * Lets the screen decide what a video or image tap opens; onVideo gets the post's videoUrl and
     * onImage gets all of the post's image URLs.
     */
    public interface OnImageClick {
        void onVideo(String url);

        void onImage(String[] url);
    }
}
