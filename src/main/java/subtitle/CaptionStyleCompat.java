package subtitle;

import com.google.android.exoplayer2.util.Util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager.CaptionStyle;

/**
 * All fields are final and set once; typeface may be null.
 */
public final class CaptionStyleCompat {
  /**
   * Default caption style.
   */
  public static final CaptionStyleCompat DEFAULT =
      new CaptionStyleCompat(
          Color.WHITE, Color.BLACK, Color.TRANSPARENT, CaptionStyle.EDGE_TYPE_NONE, Color.WHITE, null);

  /** Foreground color for text. */
  public final int foregroundColor;
  /** Background color for text. */
  public final int backgroundColor;
  /** Window color around text. */
  public final int windowColor;
  /** Edge type for text. */
  public final int edgeType;
  /** Edge color for text. */
  public final int edgeColor;
  /** Typeface for text. */
  public final Typeface typeface;

  /**
   * Creates a CaptionStyleCompat.
   *
   * @param foregroundColor Foreground color for text.
   * @param backgroundColor Background color for text.
   * @param windowColor Window color around text.
   * @param edgeType Edge type for text.
   * @param edgeColor Edge color for text.
   * @param typeface Typeface for text, or null.
   */
  public CaptionStyleCompat(
      int foregroundColor,
      int backgroundColor,
      int windowColor,
      int edgeType,
      int edgeColor,
      Typeface typeface) {
    this.foregroundColor = foregroundColor;
    this.backgroundColor = backgroundColor;
    this.windowColor = windowColor;
    this.edgeType = edgeType;
    this.edgeColor = edgeColor;
    this.typeface = typeface;
  }

  /**
   * Create an instance from a {@link android.view.accessibility.CaptioningManager.CaptionStyle}.
   */
  public static CaptionStyleCompat from(CaptionStyle captionStyle) {
    // When Util.SDK_INT is below 21, fromLegacy is used; every other case goes through fromV21.
    if (Util.SDK_INT >= 21) {
      return fromV21(captionStyle);
    } else {
      return fromLegacy(captionStyle);
    }
  }

  private static CaptionStyleCompat fromLegacy(CaptionStyle captionStyle) {
    // The legacy path always uses a transparent window color. It copies the other fields as given,
    // with no check that the style sets them.
    return new CaptionStyleCompat(
        captionStyle.foregroundColor,
        captionStyle.backgroundColor,
        Color.TRANSPARENT,
        captionStyle.edgeType,
        captionStyle.edgeColor,
        captionStyle.getTypeface());
  }

  private static CaptionStyleCompat fromV21(CaptionStyle captionStyle) {
    // Each color and the edge type fall back to DEFAULT when the system style does not set them.
    // The typeface is taken as is and may be null.
    return new CaptionStyleCompat(
        captionStyle.hasForegroundColor()
            ? captionStyle.foregroundColor : DEFAULT.foregroundColor,
        captionStyle.hasBackgroundColor()
            ? captionStyle.backgroundColor : DEFAULT.backgroundColor,
        captionStyle.hasWindowColor() ? captionStyle.windowColor : DEFAULT.windowColor,
        captionStyle.hasEdgeType() ? captionStyle.edgeType : DEFAULT.edgeType,
        captionStyle.hasEdgeColor() ? captionStyle.edgeColor : DEFAULT.edgeColor,
        captionStyle.getTypeface());
  }
}
