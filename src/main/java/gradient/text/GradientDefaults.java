/*
 * Resource identifier for the color array used when none is given.
 */
package gradient.text;

public final class GradientDefaults {
  public static final int default_gradient_colors =
      2130903066;
}
