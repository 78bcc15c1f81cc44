/*
 * Shows one list row per OrderItem with its shop detail name and actual price, and adds the
 * deduction when it is positive. getView reuses a recycled row when one is passed in and reads the
 * cached ViewHolder from that row's tag, so every row inflated here must carry that tag. The list
 * is kept by reference, so getCount and getItem see later changes to it.
 */
package zfjp.com.saas.reserve.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import zfjp.com.saas.R;
import zfjp.com.saas.reserve.base.OrderItem;

public class OredItemAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<OrderItem> data;
    public OredItemAdapter(Context context,ArrayList<OrderItem> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public OrderItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            // Inflated with a null parent. The new holder is stored as the row's tag so that the
            // cast in the reuse branch succeeds the next time this row comes back.
            convertView = View.inflate(context, R.layout.ored_item_layout,null);
            viewHolder = new ViewHolder();
            viewHolder.shopDetailNameText = (TextView) convertView.findViewById(R.id.shopDetailNameText);
            viewHolder.actualPriceText = (TextView) convertView.findViewById(R.id.actualPriceText);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        OrderItem orderItem = data.get(position);
        // Only a strictly positive deduction is shown. For example, actualPrice 100 and deduction
        // 20 give "100 优惠金额：20", while a deduction of 0 or less gives just "100". The name text is
        // the same in both branches.
        if(orderItem.deduction > 0){
            viewHolder.shopDetailNameText.setText(orderItem.shopDetailName + ":");
            viewHolder.actualPriceText.setText(orderItem.actualPrice +" 优惠金额："+orderItem.deduction);
        }else{
            viewHolder.shopDetailNameText.setText(orderItem.shopDetailName + ":");
            viewHolder.actualPriceText.setText(orderItem.actualPrice+"");
        }
        return convertView;
    }

    public class ViewHolder{

        private TextView shopDetailNameText,
                actualPriceText;

    }

}
