/*
 * Wraps the accompanist HorizontalPager so callers choose horizontal content padding from a fixed
 * set of widths, with one exact preview spec string switching the end padding to the tablet width.
 * Pager works out the padding, then passes count, state, alignment, key and content through
 * unchanged.
 */
package app.chip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerScope

object PagerLayout {

  /** A horizontal pager whose content padding depends on [size] and the preview [spec] */
  @OptIn(ExperimentalPagerApi::class)
  @Composable
  fun Pager(
    pageCount: Int,
    modifier: Modifier = Modifier,
    pagerState: PagerStateHolder = rememberPreviewState(),
    size: PagerSize = PagerSize.Large,
    spec: String = previewSpec,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    key: ((index: Int) -> Any)? = null,
    content: @Composable PagerScope.(Int) -> Unit
  ) {

    // The tablet spec gets the tablet padding at the end instead of symmetric padding
    val contentPadding = when (spec) {
      "spec:shape=Normal,width=1280,height=800,unit=dp,dpi=420" ->
        PaddingValues(start = size.dp, end = PagerSize.Tablet.dp)
      else -> PaddingValues(horizontal = size.dp)
    }

    // The "Pager" test tag is chained after the caller's modifier, so any modifiers the caller
    // passed are kept.
    HorizontalPager(
      count = pageCount,
      modifier = modifier.testTag("Pager"),
      state = pagerState.pagerState,
      contentPadding = contentPadding,
      verticalAlignment = verticalAlignment,
      key = key,
      content = content
    )
  }

  /**
   * Each value is a padding width. For the tablet spec, Large gives 32dp start and 124dp end; any
   * other spec gives 32dp on both sides.
   */
  enum class PagerSize(val dp: Dp) {
    None(0.dp),
    Small(16.dp),
    Medium(24.dp),
    Large(32.dp),
    Tablet(124.dp)
  }
}
