/*
 * Lists driving schools as tappable rows. Each bind loads the school's imgUrl into the image view
 * with a replace_imager fallback and fills in the name, address, telephone, comment count and a
 * summary of coach counts. The ViewHolder looks up all row views once, when the row is inflated.
 * Taps on a row are passed with the bound position to the onItemClickListener inherited from
 * BaseAdapter.
 */
package zfjp.com.saas.main.adapter;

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

public class SchoolAdapter extends BaseAdapter<SchoolAdapter.ViewHolder> {
    private Context context;
    private View inflater;
    private List<School> data;

    public SchoolAdapter(Context context, ArrayList<School> data) {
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
        School school = data.get(position);
        // If imgUrl cannot be loaded, Glide shows the replace_imager drawable, the same fallback
        // used for coach images.
        Glide.with(context)
                .load(school.imgUrl)
                .error(R.mipmap.replace_imager)
                .into(holder.schoolImage);
        holder.schoolAddressText.setText(school.address);
        holder.schoolNameText.setText(school.name);
        // Builds a summary of total coaches and star coaches, so a coachCount of 10 and a
        // coachVipCount of 2 give "教练10名，星耀教练2名".
        holder.schoolNumberText.setText("教练" + school.coachCount + "名，星耀教练" + school.coachVipCount + "名");
        holder.schoolMobleText.setText(school.telphone);
        // The comment count is joined to the same comment suffix the other list adapters use, so 5
        // displays as "5条评论".
        holder.schoolEvaluateText.setText(school.opinionsCount + "条评论");
        // The listener is attached again on every bind, so a recycled holder reports the position
        // of the row it now shows.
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
        inflater = LayoutInflater.from(context).inflate(R.layout.school_item_layout, parent, false);
        return new ViewHolder(inflater);
    }

    public class ViewHolder extends BaseViewHolder {
        ImageView schoolImage;
        TextView pxTimeText, schoolNameText, schoolNumberText, schoolEvaluateText, schoolMobleText, schoolAddressText;
        View view;

        /**
         * Finds every child view once, when the row is inflated; bind then only sets content on
         * these cached references.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            schoolImage = (ImageView) itemView.findViewById(R.id.schoolImage);
            pxTimeText = (TextView) itemView.findViewById(R.id.pxTimeText);
            schoolNameText = (TextView) itemView.findViewById(R.id.schoolNameText);
            schoolNumberText = (TextView) itemView.findViewById(R.id.schoolNumberText);
            schoolEvaluateText = (TextView) itemView.findViewById(R.id.schoolEvaluateText);
            schoolMobleText = (TextView) itemView.findViewById(R.id.schoolMobleText);
            schoolAddressText = (TextView) itemView.findViewById(R.id.schoolAddressText);
            view = itemView;
        }
    }
}
