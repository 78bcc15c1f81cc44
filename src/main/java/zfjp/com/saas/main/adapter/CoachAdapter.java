/*
 * Renders coach entries as rows: onCreateViewHolder inflates coach_item_layout and ViewHolder
 * caches its child views once. onBindViewHolder then fills the name, the licence class with the
 * mobile number, the comment count, the organization, an image and a VIP badge from each Coach.
 * There are two separate click paths: the add button reports to this adapter's own
 * AddCochListener, while a tap on the whole row goes to the onItemClickListener inherited from
 * BaseAdapter. Both listeners are optional and are read at click time, so they may be set before
 * or after binding.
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
import zfjp.com.saas.main.base.Coach;

public class CoachAdapter extends BaseAdapter<CoachAdapter.ViewHolder> {
    private Context context;
    private View inflater;
    /**
     * Set through setAddCochListener; while it is null, taps on the add button are ignored.
     */
    private AddCochListener addCochListener;
    private List<Coach> data;

    public void setAddCochListener(AddCochListener addCochListener) {
        this.addCochListener = addCochListener;
    }

    /**
     * Callback for the add button inside a row, receiving the tapped view and the position the row
     * was bound at.
     */
    public interface AddCochListener{
        public void addOnClick(View view, int position);
    }

    public CoachAdapter(Context context,ArrayList<Coach> data) {
        this.context = context;
        this.data=data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Coach coach = data.get(position);
        holder.coachNameText.setText(coach.name);
        String s;
        // A drivingModel of 1 gives the C1 prefix and any other value gives C2, so drivingModel 1
        // with mobile 123 displays as "C1/123".
        if(coach.drivingModel==1){
            s="C1/"+coach.mobile;
        }else{
            s="C2/"+coach.mobile;
        }
        holder.coachEvaluateText.setText(s);
        holder.coachMobleText.setText(coach.opinionsCount+"条评论");
        holder.coachAddressText.setText(coach.organizationName);
        Glide.with(context)
                .load(coach.drivingModel)
                .error(R.mipmap.replace_imager)
                .into(holder.coachImage);
        // Both branches set visibility explicitly because holders are reused; levelType 1 shows
        // the badge and the coach-type label, and any other value removes both from the layout
        // with GONE.
        if(coach.levelType==1){
            holder.vipImage.setVisibility(View.VISIBLE);
            holder.coachType.setVisibility(View.VISIBLE);
        }else{
            holder.vipImage.setVisibility(View.GONE);
            holder.coachType.setVisibility(View.GONE);
        }

        // A fresh listener is attached on every bind, replacing the one on a recycled holder so
        // that the reported position matches this row.
        holder.addCoachText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(addCochListener!=null){
                    addCochListener.addOnClick(v,position);
                }
            }
        });

        // Row taps pass the clicked view itself, which here is the whole item view, together with
        // the bound position.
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
        inflater= LayoutInflater.from(context).inflate(R.layout.coach_item_layout,parent,false);
        return new ViewHolder(inflater );
    }
    public class ViewHolder extends BaseViewHolder {
        ImageView   coachImage,vipImage;
        TextView coachNameText,coachEvaluateText,coachMobleText,coachAddressText,addCoachText,coachType;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            coachImage=(ImageView)itemView.findViewById(R.id.coachImage);
            coachNameText=(TextView)itemView.findViewById(R.id.coachNameText);
            coachEvaluateText=(TextView)itemView.findViewById(R.id.coachEvaluateText);
            coachMobleText=(TextView)itemView.findViewById(R.id.coachMobleText);
            coachAddressText=(TextView)itemView.findViewById(R.id.coachAddressText);
            addCoachText=(TextView)itemView.findViewById(R.id.addCoachText);
            vipImage=(ImageView)itemView.findViewById(R.id.vipImage);
            coachType=(TextView)itemView.findViewById(R.id.coachType);
            view=itemView;
        }
    }
}
