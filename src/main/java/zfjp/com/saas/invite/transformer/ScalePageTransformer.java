/*
 * Scales ViewPager pages by their distance from the centre, from full size on the current page
 * down to 0.85 one page away. Side pages are also nudged a couple of pixels toward the centre.
 */
package zfjp.com.saas.invite.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MAX_SCALE = 1.0f;

    @Override
    public void transformPage(View page, float position) {

        if (position >= -1 && position <= 1) {
            // Linear scale: a position of 0.5 gives 0.85 + 0.5 × 0.15 = 0.925.
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            page.setScaleX(scaleFactor);
            if (position > 0) {
                page.setTranslationX(-scaleFactor * 2);
            }else  if (position < 0){
                page.setTranslationX(scaleFactor * 2);
            }
            page.setScaleY(scaleFactor);

        } else {
            // Pages more than one page to either side stay at the minimum scale.
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
