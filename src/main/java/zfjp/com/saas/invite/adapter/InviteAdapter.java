/*
 * Adapter that shows a list of Invite records. Each row is inflated from invite_item_layout2. Its
 * time text shows bindDate formatted by DateUtil, and its phone text shows the mobile number. Row
 * clicks go to the inherited onItemClickListener with the bound position. The count is always the
 * current size of the supplied list.
 */
package zfjp.com.saas.invite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.invite.base.Invite;
import zfjp.com.saas.util.DateUtil;

public class InviteAdapter extends BaseAdapter<InviteAdapter.ViewHolder> {

    private Context context;
    private List<Invite> data;
    private View inflater;

   /**
    * Keeps a reference to the caller's list, not a copy, so later changes to that list are what
    * getItemCount and binding see.
    */
   public InviteAdapter(Context context, ArrayList<Invite> data){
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
        final Invite invite = data.get(position);
        holder.timeText.setText(DateUtil.getStringFromLong(invite.bindDate));
        holder.phoneText.setText(invite.mobile);
        // The listener is set again on every bind, so a reused row reports the position it is
        // bound to now. The null check lets rows be clicked before any listener is registered.
        holder.view.setOnClickListener(new View.OnClickListener(){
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
       // inflater only holds the most recently created row view.
       inflater =LayoutInflater.from(context).inflate(R.layout.invite_item_layout2,parent,false);
       InviteAdapter.ViewHolder viewHolder = new ViewHolder(inflater);
       return viewHolder;
   }

    public class ViewHolder extends BaseViewHolder {
        TextView phoneText,timeText, glodText;
        View view;
        public ViewHolder(View itemView) {
           super(itemView);
           phoneText = itemView.findViewById(R.id.phoneText);
           timeText= itemView.findViewById(R.id.timeText);
           glodText= itemView.findViewById(R.id.glodText);
           this.view=itemView;
       }
   }

}
