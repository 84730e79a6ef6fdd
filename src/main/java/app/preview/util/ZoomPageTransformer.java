/*
 * Concrete subclass with no members, making the inherited scale-and-fade page transformation
 * instantiable.
 */
package app.preview.util;

import androidx.viewpager.widget.ViewPager;

public class  ZoomPageTransformer extends  ScalePageTransformer implements ViewPager.PageTransformer{

}
