package app.preview.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares no abstract methods; ZoomPageTransformer uses transformPage unchanged.
 */
public abstract class ScalePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float f) {
        // f is the page's offset from the current page, clamped to [-1, 1].
        if (f < -1.0f) {
            f = -1.0f;
        } else if (f > 1.0f) {
            f = 1.0f;
        }
        float width = view.getWidth();
        view.setRotationX(0.0f);
        view.setRotationY(0.0f);
        view.setRotation(0.0f);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setPivotX(0.0f);
        view.setPivotY(0.0f);
        view.setTranslationY(0.0f);
        view.setTranslationX((-width) * f);
        view.setAlpha(f > -1.0f && f < 1.0f ? 1.0f : 0.0f);
        view.setEnabled(false);
        if (f >= -1.0f || f <= 1.0f) {
            // Scale never drops below 0.85: f = 0.1 gives 0.9, and f = 0.5 gives 0.85.
            float max = Math.max(0.85f, 1.0f - Math.abs(f));
            float f2 = 1.0f - max;
            float height = (view.getHeight() * f2) / 2.0f;
            float width2 = (view.getWidth() * f2) / 2.0f;
            view.setPivotY(view.getHeight() * 0.5f);
            if (f < 0.0f) {
                view.setTranslationX(width2 - (height / 2.0f));
            } else {
                view.setTranslationX(-width2 + (height / 2.0f));
            }
            view.setScaleX(max);
            view.setScaleY(max);
            // Maps scale 0.85 to 1.0 onto alpha 0.5 to 1.0; scale 0.9 gives about 0.67.
            view.setAlpha((((max - 0.85f) / 0.14999998f) * 0.5f) + 0.5f);
        }
    }
}
