/*
 * Binds a list of School records into rows: onCreateViewHolder inflates school_chark_item_layout
 * into a ViewHolder that caches its image and five text views, and onBindViewHolder fills them
 * from the School at the given position. Taps on a row are forwarded to the onItemClickListener
 * inherited from BaseAdapter when one is set. The list given to the constructor is kept by
 * reference and its size is the item count.
 */
package zfjp.com.saas.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.main.base.School;

public class SchoolListAdapter extends BaseAdapter<SchoolListAdapter.ViewHolder> {

    private List<School> data;
    private Context context;
    private View inflater;

    public SchoolListAdapter(Context context, ArrayList<School> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    //返回条目数

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        School schBean = data.get(position);
        // A failed load of imgUrl shows replace_imager in its place.
        Glide.with(context).load(schBean.imgUrl).error(R.mipmap.replace_imager).into(holder.schoolImage);
        // Joins two counts into one line, e.g. coachCount 12 and coachVipCount 3 give
        // "教练12名，星耀教练3名".
        holder.normalText.setText("教练"+schBean.coachCount+"名，星耀教练"+schBean.coachVipCount+"名");
        holder.schoolNameText.setText(schBean.name);
        // liuliuliu is shown as the number of reviews.
        holder.plunText.setText(schBean.liuliuliu+"条评论");
        holder.phoneText.setText(schBean.telphone);
        holder.addressText.setText(schBean.address);
        // The listener is replaced on each bind and reports the position it was bound with.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.school_chark_item_layout, parent, false);
        return new ViewHolder(inflater);
    }

    public class ViewHolder extends BaseViewHolder {
        View view;
        ImageView schoolImage;
        TextView schoolNameText,normalText,plunText,phoneText,addressText;
        public ViewHolder(View itemView) {
            super(itemView);
            // Each view is looked up once when the row is created, not on every bind.
            schoolImage=itemView.findViewById(R.id.schoolImage);
            schoolNameText=itemView.findViewById(R.id.schoolNameText);
            normalText=itemView.findViewById(R.id.normalText);
            plunText=itemView.findViewById(R.id.plunText);
            phoneText=itemView.findViewById(R.id.phoneText);
            addressText=itemView.findViewById(R.id.addressText);
            view = itemView;
        }
    }
}
