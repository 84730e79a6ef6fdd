/*
 * Attribute identifiers that GradientTextController reads, in a fixed order, from a view's styled
 * attributes.
 */
package gradient.text;

public final class GradientAttributes {
  public static final int angle =
      2130968622;
  public static final int colors =
      2130968771;
  public static final int customFont =
      2130968821;
  public static final int maxFPS =
      2130969136;
  public static final int simultaneousColors =
      2130969273;
  public static final int speed =
      2130969283;
}
