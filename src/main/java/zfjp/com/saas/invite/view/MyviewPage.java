/*
 * ViewPager whose measure pass takes the full size offered by the parent's specs.
 */
package zfjp.com.saas.invite.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class MyviewPage extends ViewPager {


    public MyviewPage(Context context, AttributeSet attrs){
        super(context,attrs);
    }
    public MyviewPage(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize(0, spec) returns the spec size for EXACTLY and AT_MOST and 0 for
        // UNSPECIFIED, so the pager fills what it is offered.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        // A 1080-pixel width gives 108 here.
        int height = getMeasuredWidth() / 10;
        // child views
        int childWidthSize = getMeasuredWidth();
        // Child width excludes horizontal padding, e.g. 1080 with 20 on each side leaves 1040.
        childWidthSize -= getPaddingLeft();
        childWidthSize -= getPaddingRight();
        int childHeightSize = getMeasuredHeight();
        // 高度和宽度额外计算一下padding
        childHeightSize -= getPaddingTop();
        childHeightSize -= getPaddingBottom();
    }
}
