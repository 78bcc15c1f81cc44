/*
 * Binds sign-in calendar cells to grid items. Each item shows its day number and, for signed days,
 * a reward count with the highlight image, while padding cells (day 0) show nothing. Item clicks
 * are forwarded with the cell's position to the listener held by BaseAdapter.
 */
package zfjp.com.saas.signin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.signin.base.DateInfo;

public class DateAdapter extends BaseAdapter<DateAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so changes made by the owner appear after notifyDataSetChanged.
     */
    private List<DateInfo> data;
    private int spanCount=0;
    /**
     * Holds the most recently inflated item view.
     */
    private View inflater;
    public DateAdapter(Context context,List<DateInfo> data){
        this.context=context;
        this.data=data;
    }
    public DateAdapter(Context context,List<DateInfo> data,int spanCount){
        this.context=context;
        this.data=data;
        this.spanCount=spanCount;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Each branch sets both texts and the image visibility, because a recycled holder may
        // still show a previous cell.
        DateInfo dateInfo=data.get(position);
        if (dateInfo.day>0){
            holder.dateText.setText(""+dateInfo.day);
             // Signed days show the reward value followed by the 枚 unit, white date text and the
             // visible image; unsigned days clear the reward and use dark text.
             if (dateInfo.isSign){
                 holder.godlText.setText(dateInfo.checkValue+"枚");
                 holder.dateText.setTextColor(Color.parseColor("#ffffff"));
                 holder.itemImage.setVisibility(View.VISIBLE);
             }else{
                 holder.godlText.setText("");
                 holder.dateText.setTextColor(Color.parseColor("#333333"));
                 holder.itemImage.setVisibility(View.INVISIBLE);
             }
        }else{
            holder.dateText.setText("");
            holder.itemImage.setVisibility(View.INVISIBLE);
            holder.godlText.setText("");
        }

        // A new listener is set on every bind with the position captured at bind time; nothing
        // happens when no listener was registered.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null)
                    onItemClickListener.onItemClick(view,position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater= LayoutInflater.from(context).inflate(R.layout.signin_item_layout,parent,false);
        ViewHolder viewHolder=new ViewHolder(inflater);
        return viewHolder;
    }


    /**
     * Looks up the image, date and reward views once per item, so binding does not search the
     * layout again.
     */
    public class  ViewHolder extends BaseViewHolder {
        ImageView itemImage;
        TextView dateText,godlText;
        View view;
        public ViewHolder(View itemView) {
            super(itemView);
            itemImage=(ImageView) itemView.findViewById(R.id.itemImage);
            dateText=(TextView) itemView.findViewById(R.id.dateText);
            godlText=(TextView) itemView.findViewById(R.id.godlText);
            view=itemView;
        }
    }

}
