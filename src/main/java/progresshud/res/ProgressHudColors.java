package progresshud.res;

/**
 * Integer color resource IDs, used wherever a color resource ID is expected.
 */
public final class ProgressHudColors {
  public static final int kprogresshud_default_color = 2131099765;

  public static final int kprogresshud_grey_color = 2131099766;
}
