/*
 * Shows complaint type names as selectable items whose background reflects each item's is flag. A
 * tap forwards the bound position to the inherited onItemClickListener. The adapter only reads the
 * flag, so whoever handles the click has to change is on the items and refresh the list for the
 * highlight to move.
 */
package zfjp.com.saas.complain.adapter;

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
import zfjp.com.saas.complain.base.ComplainType;

public class ComplainTypeAdapter extends BaseAdapter<ComplainTypeAdapter.ViewHolder> {
    private Context context;
    private List<ComplainType> data;
    private View inflater;
    public ComplainTypeAdapter(Context context, ArrayList<ComplainType> data) {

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
        ComplainType complainType=data.get(position);
        // Both branches set a background so a recycled row never keeps the previous item's
        // highlight. A selected item gets button_shape, and any other gets complain_type_style.
        if(complainType.is){
            holder.typeNameText.setBackgroundResource(R.drawable.button_shape);
        }else{
            holder.typeNameText.setBackgroundResource(R.drawable.complain_type_style);
        }
        holder.typeNameText.setText(complainType.name);
       // Re-set on each bind so the tap reports this row's current position.
       holder.view.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
                // With no item listener set, a tap does nothing.
                if(onItemClickListener!=null)onItemClickListener.onItemClick(v,position);
           }
       });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater= LayoutInflater.from(context).inflate(R.layout.complain_type_item_layout,parent,false);
        ViewHolder holder = new ViewHolder(inflater);

        return holder;
    }

    public class ViewHolder extends BaseViewHolder {
        View view;
        TextView typeNameText;

        /**
         * The single name view is looked up once per holder.
         */
        public ViewHolder(View view) {
            super(view);
            typeNameText= (TextView) view.findViewById(R.id.typeNameText);
            this.view=view;
        }
    }

}
