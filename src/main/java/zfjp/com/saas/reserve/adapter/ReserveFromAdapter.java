/*
 * Binds each Order to an expandable card that shows its name, status, time, payer and amount, and
 * reports taps on its cancel, pay and expand controls to an OnOrderClickListener. When the order's
 * isOpen flag is set and it has an item list, the card shows a nested list driven by a new
 * OredItemAdapter. For orderType 1 it also shows the school and car type taken from the first
 * item. The adapter never changes isOpen itself: the expand tap only reports the position, so the
 * card changes only after the flag is changed elsewhere and the row is bound again.
 */
package zfjp.com.saas.reserve.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.reserve.base.Order;
import zfjp.com.saas.reserve.base.OrderItem;
import zfjp.com.saas.view.ScrollListView;
import zfjp.com.saas.util.DateUtil;

public class ReserveFromAdapter extends BaseAdapter<ReserveFromAdapter.ViewHolder> {

    private Context context;
    private View inflater;
    private List<Order> data;

    /**
     * Null until setOnOrderClickListener is called. The click handlers check it at tap time, so
     * setting it late still works for rows that are already bound.
     */
    private OnOrderClickListener onOrderClickListener;
    public void setOnOrderClickListener(OnOrderClickListener onOrderClickListener){
        this.onOrderClickListener = onOrderClickListener;
    }
    /**
     * The list is kept by reference, so later changes to it show in getItemCount and in later
     * binds.
     */
    public ReserveFromAdapter(Context context, ArrayList<Order> data) {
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
        Order order = data.get(position);

        holder.reserveTitleText.setText(order.orderName);
        // Status 1 and 5 hide the pay row. Every other value, for example 0 or 2, is shown as
        // awaiting payment with the pay row visible.
        if(order.orderStatus == 1){
            holder.reserveTypeText.setText("已完成");
            holder.payLinear.setVisibility(View.GONE);
        }else if(order.orderStatus == 5){
            holder.reserveTypeText.setText("已取消");
            holder.payLinear.setVisibility(View.GONE);
        }else{
            holder.reserveTypeText.setText("待付款");
            holder.payLinear.setVisibility(View.VISIBLE);
        }

        // orderTime is multiplied by 1000 before formatting; for example, 2 reaches DateUtil as
        // 2000. The L suffix keeps the product in long arithmetic.
        holder.dateText.setText(DateUtil.getStringFromLong(order.orderTime*1000L,"yyyy-MM-dd HH:mm:ss"));
        holder.nameText.setText(order.payer);
        holder.monyText.setText("¥ " + order.amount);

        // Expanded orders show top_icon and their items when they have any. The collapsed branch
        // hides the school, car and item rows and shows botton_icon.
        if(order.isOpen){

            holder.openImage.setImageResource(R.mipmap.top_icon);
            if(order.itemList != null){
                holder.itemList.setVisibility(View.VISIBLE);
                // A new OredItemAdapter is built on every bind, so the nested list always matches
                // itemList as it was at bind time.
                holder.itemList.setAdapter(new OredItemAdapter(context,order.itemList));
                if(order.orderType == 1){//报名
                    holder.schoolLinear.setVisibility(View.VISIBLE);
                    holder.charLinear.setVisibility(View.VISIBLE);
                    // For orderType 1 the first item supplies school and car type; an empty
                    // itemList supplies none.
                    OrderItem orderItem = order.itemList.isEmpty() ? null : order.itemList.get(0);
                    if(orderItem != null){
                        holder.schoolText.setText(orderItem.organizationName);
                        // carType 1 selects the C1 label; any other value, including 0, selects
                        // C2.
                        if(orderItem.carType == 1){
                            holder.charText.setText("C1(手动挡)");
                        }else{
                            holder.charText.setText("C2(自动动挡)");
                        }
                    }
                }else{
                    // Other order types hide the school and car rows even when items exist.
                    holder.schoolLinear.setVisibility(View.GONE);
                    holder.charLinear.setVisibility(View.GONE);
                }

            }else{
                // A null itemList hides the items and the school and car rows even when isOpen is
                // true, while the icon stays on top_icon.
                holder.schoolLinear.setVisibility(View.GONE);
                holder.charLinear.setVisibility(View.GONE);
                holder.itemList.setVisibility(View.GONE);
            }
        }else{
            holder.schoolLinear.setVisibility(View.GONE);
            holder.charLinear.setVisibility(View.GONE);
            holder.itemList.setVisibility(View.GONE);
            holder.openImage.setImageResource(R.mipmap.botton_icon);
        }



        // Listeners are attached again on every bind and capture that bind's position.
        holder.exitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onOrderClickListener != null){
                    onOrderClickListener.onExitOrder(position);
                }
            }
        });

        holder.smText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onOrderClickListener != null){
                    onOrderClickListener.onPayOrder(position);
                }
            }
        });

        // The whole openLinear area is the expand target. The adapter only reports the position;
        // it does not toggle isOpen.
        holder.openLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onOrderClickListener != null){
                    onOrderClickListener.onOpenView(position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.reserve_from_item_layout,parent,false);
        ViewHolder viewHolder = new ViewHolder(inflater);
        return viewHolder;
    }




    /**
     * Positions are indexes into the list passed to the constructor.
     */
    public interface OnOrderClickListener {
        void onExitOrder(int position);
        void onPayOrder(int position);
        void onOpenView(int position);
    }

    /**
     * Resolves every child view once, in the constructor. itemList is the ScrollListView that
     * hosts the per-order items.
     */
    public class ViewHolder extends BaseViewHolder {

        TextView nameText,
                reserveTypeText,
                schoolText,
                charText,
                dateText,
                monyText,
                reserveTitleText,
                exitText,
                smText;

        View view;

        RelativeLayout payLinear;

        LinearLayout openLinear,schoolLinear,charLinear,deductionLinear;

        ImageView openImage;

        ScrollListView itemList;

        TextView deductionText;

        public ViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.nameText);
            reserveTypeText = (TextView) view.findViewById(R.id.reserveTypeText);
            schoolText = (TextView) view.findViewById(R.id.schoolText);
            charText = (TextView) view.findViewById(R.id.charText);
            dateText = (TextView) view.findViewById(R.id.dateText);
            monyText = (TextView) view.findViewById(R.id.monyText);
            reserveTitleText = (TextView) view.findViewById(R.id.reserveTitleText);
            exitText = (TextView) view.findViewById(R.id.exitText);
            smText = (TextView) view.findViewById(R.id.smText);


            payLinear = (RelativeLayout) view.findViewById(R.id.payLinear);
            openLinear = (LinearLayout) view.findViewById(R.id.openLinear);
            openImage = (ImageView) view.findViewById(R.id.openImage);
            itemList = (ScrollListView) view.findViewById(R.id.itemList);

            schoolLinear = (LinearLayout) view.findViewById(R.id.schoolLinear);
            charLinear = (LinearLayout) view.findViewById(R.id.charLinear);
            deductionLinear = (LinearLayout) view.findViewById(R.id.deductionLinear);

            deductionText = (TextView) view.findViewById(R.id.deductionText);
            this.view = view;
        }

    }
}
