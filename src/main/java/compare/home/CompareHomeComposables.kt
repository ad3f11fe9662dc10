/*
 * Holds composable lambdas: one shows body text from the MenuIcons.title string resource, and two
 * render CompareHomeContent from a fixed UiState with no widgets and an empty callback.
 */
package compare.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.chip.UiComponents
import app.res.values.MenuIcons

object CompareHomeComposables {
  @JvmField
  val lambda1 =
    @Composable {
      UiComponents.textBlocks.BodyText(text = stringResource(MenuIcons.title))
    }
  @JvmField
  val lambda2 =
    @Composable {
      // Both page fields are set to Products, and the empty lambda passed second ignores whatever
      // the content reports.
      CompareHomeContent(
        UiState(
          widgets = emptyList(),
          initialPage = UiState.Page.Products,
          currentPage = UiState.Page.Products
        ),
        {}
      )
    }
  /**
   * Same as above, but starting on DalnoVo instead.
   */
  @JvmField
  val lambda3 =
    @Composable {
      CompareHomeContent(
        UiState(
          widgets = emptyList(),
          initialPage = UiState.Page.DalnoVo,
          currentPage = UiState.Page.DalnoVo
        ),
        {}
      )
    }
}
