/*
 * Holds seven font int constants in one final class, each value one greater than the previous,
 * from kr_bold to noto_sans_cjk_kr_regular.
 */
package app.generated;

public final class FontResourceIds {
  public static final int kr_bold = 2131296256;

  public static final int kr_medium = 2131296257;

  public static final int kr_regular = 2131296258;

  public static final int noto_sans_cjk_kr = 2131296259;

  public static final int noto_sans_cjk_kr_bold = 2131296260;

  public static final int noto_sans_cjk_kr_medium = 2131296261;

  public static final int noto_sans_cjk_kr_regular = 2131296262;
}
