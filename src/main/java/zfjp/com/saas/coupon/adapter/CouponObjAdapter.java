/*
 * Binds the user's ObjCoupon entries into rows of discounts_item_layout, the same layout used for
 * plain coupons. Name, amount and validity times come from the wrapped coupon, while the source
 * label comes from the wrapper's own fromSrc. Taps pass the row position to the listener inherited
 * from BaseAdapter. The list given to the constructor is held by reference, so the screen can
 * refill it and notify the adapter.
 */
package zfjp.com.saas.coupon.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.coupon.base.ObjCoupon;
import zfjp.com.saas.util.DateUtil;

public class CouponObjAdapter extends BaseAdapter<CouponObjAdapter.ViewHolder> {
     private Context context;
     private View inflater;
     private List<ObjCoupon> data;

     public CouponObjAdapter(Context context, ArrayList<ObjCoupon> data) {
          this.context = context;
          this.data = data;
     }

     @Override
     public int getItemCount() {
          // The row count follows the shared list directly, so that list must not be null.
          return data.size();
     }

     @Override
     public void onBindViewHolder(ViewHolder holder,  final int position) {
          super.onBindViewHolder(holder, position);
         ObjCoupon  obj= data.get(position);
          // Each entry must carry a non-null coupon, since every display field except the source
          // is read from it.
          holder.  discountsNameText.setText(obj.coupon.name);
          String money="¥"+obj.coupon.money;
          SpannableString spannableString=new SpannableString(money);
          AbsoluteSizeSpan ab=new AbsoluteSizeSpan(80);//为了高亮某些字体的大小
          // Index 1 skips the "¥" sign, so only the amount is enlarged to 80 pixels; "¥12.5" keeps
          // "¥" at normal size and shows "12.5" large.
          spannableString.setSpan(ab,1,money.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          holder.  moneyText.setText(spannableString);
          holder.  upTimeText.setText("领取时间："+ DateUtil.getStringFromLong(obj.coupon.startTime));
          holder.  commitTimeText.setText("有效期至："+ DateUtil.getStringFromLong(obj.coupon.endTime));
          // Here fromSrc is the wrapper's value, not the coupon's: 1 shows bought, 2 claimed, and
          // every other value gift.
          if (obj.fromSrc==1)
               holder.  dataText.setText("获取来源:购买");
          else if (obj.fromSrc==2)
               holder.  dataText.setText("获取来源:领取");
          else
               holder.  dataText.setText("获取来源:赠送");
          holder.view.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    if (onItemClickListener!=null){
                         // The position is the one captured at bind time, and the activities use
                         // it to index their dataList.
                         onItemClickListener.onItemClick(v,position);
                    }
               }
          });
     }
     @Override
     public ViewHolder onCreateViewHolder(ViewGroup viewGroup,  int i) {
          inflater= LayoutInflater.from(context).inflate(R.layout.discounts_item_layout,viewGroup,false);
          return new ViewHolder(inflater);
     }

     public class ViewHolder extends BaseViewHolder {
          TextView   moneyText;
          TextView  discountsNameText;
          TextView   upTimeText;
          TextView   commitTimeText;
          TextView   dataText;
          TextView  commitbu;
          View view;
          public ViewHolder(View itemView) {
               super(itemView);
               moneyText=itemView.findViewById(R.id.moneyText);
               discountsNameText=itemView.findViewById(R.id.discountsNameText);
               upTimeText=itemView.findViewById(R.id.upTimeText);
               commitTimeText=itemView.findViewById(R.id.commitTimeText);
               dataText=itemView.findViewById(R.id.dataText);
               commitbu=itemView.findViewById(R.id.commitbu);
               view=itemView;
          }
     }
}
