/*
 * A GridView that measures to its full content height and swallows move gestures, so it can sit
 * inside a scrolling parent without scrolling itself.
 */
package zfjp.com.saas.department.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

public class CustomeGridView extends GridView {

    public CustomeGridView(Context context, AttributeSet attrs){
        super(context,attrs);
    }
    public CustomeGridView(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
    }


    // 展开全部高度，便于嵌套在滚动布局中
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the size must fit in 30 bits;
        // MAX_VALUE >> 2 fits, and it is large enough that AT_MOST never clips a row.
        int expandSpecs = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpecs);
    }

    // 拦截滑动事件，禁止自身滚动
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction()==MotionEvent.ACTION_MOVE){
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
