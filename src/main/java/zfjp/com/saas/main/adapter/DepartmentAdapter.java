/*
 * Binds School entries to the main_tab3_item_layout row. Each row shows a circle-cropped avatar
 * from imgUrl, a wide image from imgBigUrl, and the name, comment count, telephone and address as
 * text. A holder is created once per inflated row and then re-bound for new positions. Row taps
 * are forwarded with the bound position to the onItemClickListener inherited from BaseAdapter.
 */
package zfjp.com.saas.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.main.base.School;

public class DepartmentAdapter extends BaseAdapter<DepartmentAdapter.ViewHolder> {
    private Context context;
    private View inflater;
    private List<School> data ;
    public DepartmentAdapter(Context context,List<School> data) {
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
        School school = data.get(position);
        // CircleCrop turns the avatar into a circle; if the URL fails to load, the char_image
        // drawable is shown instead.
        Glide.with(context)
                .load(school.imgUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.char_image)
                .into(holder.charImage);
        // The large image is loaded without cropping and falls back to long_replace_imager, the
        // same fallback used for banner images.
        Glide.with(context)
                .load(school.imgBigUrl)
                .error(R.mipmap.long_replace_imager)
                .into(holder.groupImage1);
        holder.charNameText.setText(school.name);
        // The count is joined to a comment suffix, so an opinionsCount of 12 displays as "12条评论".
        holder.contextSumText.setText(school.opinionsCount+"条评论");
        holder.phoneText.setText(school.telphone);
        holder.addressText.setText(school.address);
        // A listener is attached on each bind so that a recycled holder reports the position of
        // the row it now shows.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(v,position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater= LayoutInflater.from(context).inflate(R.layout.main_tab3_item_layout,parent,false);
        return new ViewHolder(inflater );
    }
    /**
     * Looks up the row's child views once, when the row is inflated, so that each bind avoids
     * repeated findViewById searches.
     */
    public class ViewHolder extends BaseViewHolder {
        ImageView   charImage,groupImage1;
        TextView charNameText,contextSumText,addressText,phoneText;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            charImage=(ImageView)itemView.findViewById(R.id.charImage);
            groupImage1=(ImageView)itemView.findViewById(R.id.groupImage1);
            charNameText=(TextView)itemView.findViewById(R.id.charNameText);
            contextSumText=(TextView)itemView.findViewById(R.id.contextSumText);
            addressText=(TextView)itemView.findViewById(R.id.addressText);
            phoneText=(TextView)itemView.findViewById(R.id.phoneText);
            view=itemView;
        }
    }
}
