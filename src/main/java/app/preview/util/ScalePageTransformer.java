/*
 * Gives ViewPager pages a shrink-and-fade effect as they move off-centre. ViewPager calls
 * transformPage with each page's offset from the current page. The method resets every transform
 * property, then scales the page down toward 0.85, fades it toward half opacity as the offset
 * grows, and nudges it sideways by its margins. The class is abstract with no abstract methods,
 * and ZoomPageTransformer supplies a concrete subclass.
 */
package app.preview.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class ScalePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        // position is the page's offset from the current page, clamped to [-1, 1].
        if (position < -1.0f) {
            position = -1.0f;
        } else if (position > 1.0f) {
            position = 1.0f;
        }
        // Each call sets every property it touches, so nothing from an earlier call on the same
        // view carries over.
        float width = view.getWidth();
        view.setRotationX(0.0f);
        view.setRotationY(0.0f);
        view.setRotation(0.0f);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setPivotX(0.0f);
        view.setPivotY(0.0f);
        view.setTranslationY(0.0f);
        view.setTranslationX((-width) * position);
        view.setAlpha(position > -1.0f && position < 1.0f ? 1.0f : 0.0f);
        view.setEnabled(false);
        if (position >= -1.0f || position <= 1.0f) {
            // Scale never drops below 0.85: position = 0.1 gives 0.9, and position = 0.5 gives 0.85.
            float scaleFactor = Math.max(0.85f, 1.0f - Math.abs(position));
            float shrink = 1.0f - scaleFactor;
            float vertMargin = (view.getHeight() * shrink) / 2.0f;
            float horzMargin = (view.getWidth() * shrink) / 2.0f;
            view.setPivotY(view.getHeight() * 0.5f);
            if (position < 0.0f) {
                // Example with width 1000, height 1500 and position -0.5: scale is 0.85, shrink
                // 0.15, vertMargin 112.5 and horzMargin 75, so translationX is 75 - 56.25 = 18.75.
                // The same page at +0.5 gets the mirrored -18.75.
                view.setTranslationX(horzMargin - (vertMargin / 2.0f));
            } else {
                view.setTranslationX(-horzMargin + (vertMargin / 2.0f));
            }
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // Maps scale 0.85 to 1 onto alpha 0.5 to 1: scale 0.85 gives 0.5, scale 0.9 about
            // 0.67, and the centred page about 1.
            view.setAlpha((((scaleFactor - 0.85f) / 0.14999998f) * 0.5f) + 0.5f);
        }
    }
}
