/*
 * Binds a list of Coach records into rows: onCreateViewHolder inflates coach_list_item_layout and
 * wraps it in a ViewHolder that looks up the row's views once, and onBindViewHolder fills those
 * views from the Coach at the given position. Row taps go to the onItemClickListener inherited
 * from BaseAdapter, if one is set. The constructor keeps the caller's list reference, so that
 * list's size drives getItemCount.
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
import zfjp.com.saas.main.base.Coach;

public class CoachListAdapter extends BaseAdapter<CoachListAdapter.ViewHolder> {

    private List<Coach> data;
    private Context context;
    private View inflater;

    public CoachListAdapter(Context context, ArrayList<Coach> data) {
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
        // Position indexes straight into the shared list, so it must stay within the size last
        // reported by getItemCount.
        Coach coBean = data.get(position);
        holder.coachNameText.setText(coBean.name);
        String evaluate;
        int drivingModel = coBean.drivingModel;
        // drivingModel 1 gives "C1/" followed by mobile; every other value, including 0, falls to
        // "C2/".
        if (drivingModel == 1) {
            evaluate = "C1/" + coBean.mobile;
        } else {
            evaluate = "C2/" + coBean.mobile;
        }
        holder.coachEvaluateText.setText(evaluate);
        // The view named for mobile shows the review count, e.g. opinionsCount 5 gives "5条评论".
        holder.coachMobleText.setText(coBean.opinionsCount + "条评论");
        holder.coachAddressText.setText(coBean.organizationName);
        Glide.with(context).load(drivingModel).error(R.mipmap.replace_imager).into(holder.coachImage);

        // A new listener is set on every bind; it carries the position captured at bind time and
        // does nothing while no item listener is registered.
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
        inflater = LayoutInflater.from(context).inflate(R.layout.coach_list_item_layout, parent, false);
        return new ViewHolder(inflater);
    }

    public class ViewHolder extends BaseViewHolder {
        View view;
        ImageView coachImage;
        TextView coachNameText,coachEvaluateText,coachMobleText,coachAddressText;
        public ViewHolder(View itemView) {
            super(itemView);
            // Views are resolved once per inflated row, so each bind only sets their contents.
            coachImage=itemView.findViewById(R.id.coachImage);
            coachNameText=itemView.findViewById(R.id.coachNameText);
            coachEvaluateText=itemView.findViewById(R.id.coachEvaluateText);
            coachMobleText=itemView.findViewById(R.id.coachMobleText);
            coachAddressText=itemView.findViewById(R.id.coachAddressText);
            view = itemView;
        }
    }
}
