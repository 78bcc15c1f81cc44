/*
 * Binds complaint records to rows. Each row shows the type and extra text parsed from the record's
 * JSON content, plus the signed-in user's name and round avatar from saved preferences. It also
 * has an optional reservation block and up to three photos. The constructor keeps the caller's
 * list, onCreateViewHolder inflates a row with views found once by the ViewHolder, and
 * onBindViewHolder fills it. Taps go out through the OnClickListener given to setOnClickListener:
 * the exit text calls onExit and each shown photo calls onLookImage, both with the bound position,
 * and both do nothing while no listener is set.
 */
package zfjp.com.saas.complain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import zfjp.com.config.AppDataConfig;
import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.complain.base.ComplainLog;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.PreferencesUtils;

public class ComplainLogAdapter extends BaseAdapter<ComplainLogAdapter.ViewHolder> {
    private Context context;
    private List<ComplainLog> data;
    private View inflater;
    /**
     * Separate from the inherited item listener; it carries the exit and photo taps of a row.
     */
    private OnClickListener onClickListener; // 监听器
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    /**
     * Both callbacks receive only the bound row position, not the view or the record, so the
     * caller looks the record up in its own list.
     */
    public interface OnClickListener{  // 自定义接口
        void onExit(int position);
        void onLookImage(int position);
    }
    public ComplainLogAdapter(Context context, ArrayList<ComplainLog> data) {

        this.context=context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder,position);
        ComplainLog complain= data.get(position);
        // content holds JSON, and its "type" and "context" keys fill the two text lines, each
        // after a fixed Chinese label.
        String typeName=JsonUtil.getStringData(complain.content,"type");
        holder.complainTypeText.setText("投诉类型:"+typeName);
        holder.contextText.setText("补充信息:"+JsonUtil.getStringData(complain.content,"context"));
        // Name and avatar URL come from the stored preferences, not from the record, so every row
        // shows the same person.
        String nikeName=PreferencesUtils.getString(context, AppDataConfig.USER_NAME);
        String ioc=PreferencesUtils.getString(context,AppDataConfig.USER_IOC);
        // The avatar is loaded by Glide with a circle crop, and herder_icon is shown if the load
        // fails.
        holder.userNameText.setText(nikeName);
        ((RequestBuilder) Glide.with(context).load(ioc).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.herder_icon)).into(holder.userImager);
       // A record without appointId hides the reservation block. Both branches set the visibility
       // so that a recycled row never keeps the state of the previous record.
       if(complain.appointId==null){
           holder.reserveLinear.setVisibility(View.GONE);
       }else {
           holder.reserveLinear.setVisibility(View.VISIBLE);
       }
       // Rebound on each bind so that exit reports this row's position.
       holder.exitText.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (onClickListener != null) onClickListener.onExit(position);
           }
       });
        // Null and empty imgUrl both hide the whole photo strip.
        if(complain.imgUrl!=null && !complain.imgUrl.equals("")){
            holder.imageLinear.setVisibility(View.VISIBLE);
            // Example: "a.jpg,b.jpg" splits into two entries, so imageView1 and imageView2 become
            // visible while imageView3 stays hidden; any entries past the third are ignored.
            String[] str = complain.imgUrl.split(",");
            // All three slots are hidden first so a recycled row that showed more photos does not
            // keep the extra ones.
            holder.imageView1.setVisibility(View.GONE);
            holder.imageView2.setVisibility(View.GONE);
            holder.imageView3.setVisibility(View.GONE);

            // Each index fills its own fixed slot, with replace_imager shown if a load fails.
            // Every slot reports the same row position, so the callback cannot tell which photo
            // was tapped.
            for (int x=0;x<str.length;x++){
                 if(x==0){
                     ((RequestBuilder) Glide.with(context).load(str[x]).error(R.mipmap.replace_imager)).into(holder.imageView1);
                     holder.imageView1.setVisibility(View.VISIBLE);
                     holder.imageView1.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             if(onClickListener!=null)onClickListener.onLookImage(position);
                         }
                     });
                }else if(x==1) {
                     ((RequestBuilder) Glide.with(context).load(str[x]).error(R.mipmap.replace_imager)).into(holder.imageView2);
                     holder.imageView2.setVisibility(View.VISIBLE);
                     holder.imageView2.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             if(onClickListener!=null)onClickListener.onLookImage(position);
                         }
                     });
                 }else if(x==2){
                     ((RequestBuilder) Glide.with(context).load(str[x]).error(R.mipmap.replace_imager)).into(holder.imageView3);
                     holder.imageView3.setVisibility(View.VISIBLE);
                     holder.imageView3.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             if(onClickListener!=null)onClickListener.onLookImage(position);
                         }
                     });
                 }
            }
        }else{
            holder.imageLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, and the list adds it itself.
        inflater= LayoutInflater.from(context).inflate(R.layout.complain_log_item_layout,parent,false);
        ViewHolder holder = new ViewHolder(inflater);

        return holder;
    }

    public class ViewHolder extends BaseViewHolder {
        View view;
        TextView userNameText;
        ImageView userImager;
        TextView complainTypeText;
        TextView contextText;
        ImageView imageView1;
        ImageView imageView2;
        ImageView imageView3;
        TextView coachText;
        TextView dateText;
        TextView curriculumText;
        TextView schoolText;
        TextView exitText;
        LinearLayout reserveLinear;
        LinearLayout imageLinear;
        /**
         * Finds every child view once per holder, including the reservation and photo containers
         * whose visibility binding toggles.
         */
        public ViewHolder(View view) {
            super(view);
            userNameText= (TextView) view.findViewById(R.id.userNameText);
            userImager= (ImageView) view.findViewById(R.id.userImager);
            imageView1= (ImageView) view.findViewById(R.id.imageView1);
            imageView2= (ImageView) view.findViewById(R.id.imageView2);
            imageView3= (ImageView) view.findViewById(R.id.imageView3);
            complainTypeText= (TextView) view.findViewById(R.id.complainTypeText);
            contextText=(TextView) view.findViewById(R.id.contextText);
            reserveLinear=(LinearLayout) view.findViewById(R.id.reserveLinear);
            imageLinear=(LinearLayout) view.findViewById(R.id.imageLinear);
            coachText= (TextView) view.findViewById(R.id.coachText);
            schoolText= (TextView) view.findViewById(R.id.schoolText);
            dateText= (TextView) view.findViewById(R.id.dateText);
            curriculumText=(TextView) view.findViewById(R.id.curriculumText);
            exitText=(TextView) view.findViewById(R.id.exitText);
            this.view=view;
        }
    }

}
