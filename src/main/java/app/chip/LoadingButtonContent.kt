/*
 * Shows a full-screen loading surface with a centered circular spinner, and for the text state a
 * title and subtitle above it. resolveStyle maps the state to one of two style sets. These feed
 * the surface color, the spinner's look and the bar colors handed to the system bars controller.
 * Accessibility reads the whole surface as one description built by resolveLabelText.
 */
package app.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.ui.theme.spacing
import app.ui.theme.bodyMedium as subtitleStyle
import app.ui.theme.titleMedium as titleStyle

object LoadingButtonContent {

    @Composable
    private fun drawLabels(title: String, subtitle: String, imageSource: ImageSource?) {
        // A blank title is dropped together with its padding, and a whitespace-only title also
        // counts as blank.
        if (title.isNotBlank()) {
            // Less space below the title when a subtitle follows it
            val bottomPadding =
                if (subtitle.isBlank()) MaterialTheme.spacing.medium else MaterialTheme.spacing.small
            TextBlocks.BodyText(
                text = title,
                modifier = Modifier.padding(bottom = bottomPadding),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleStyle
            )
        }
        // The subtitle may wrap to three lines, while the title is cut with an ellipsis after one.
        if (subtitle.isNotBlank()) {
            TextBlocks.BodyText(
                text = subtitle,
                modifier = Modifier.padding(bottom = MaterialTheme.spacing.medium),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.subtitleStyle
            )
        }
    }

    @Composable
    private fun resolveLabelText(state: LoadingState): String {
        val label = stringResource(R.string.loading_content_description)
        // Example: title "A" and subtitle "B" append " A B"; blank parts still add their spaces,
        // and Idle appends nothing.
        val details = if (state is LoadingState.LoadingWithTextAndImage) {
            " " + state.title + " " + state.subtitle
        } else {
            ""
        }
        return label + details
    }

    @Composable
    private fun resolveStyle(state: LoadingState, systemBarBackground: Color): StylingAttributes =
        when (state) {
            LoadingState.Idle -> StylingAttributes(
                backgroundColor = scrimColor,
                color = MaterialTheme.colors.primary,
                systemBarColor = scrimColor.compositeOver(systemBarBackground),
                size = 56.dp,
                strokeWidth = 5.dp
            )

            is LoadingState.LoadingWithTextAndImage -> StylingAttributes(
                backgroundColor = MaterialTheme.colors.background,
                color = MaterialTheme.colors.primary,
                systemBarColor = systemBarBackground,
                size = 24.dp,
                strokeWidth = 3.dp
            )
        }

    @Composable
    fun ProgressIndicator(modifier: Modifier) {
        CircularProgressIndicator(modifier = modifier)
    }

    @Composable
    fun LoadingButtonContent(
        modifier: Modifier = Modifier,
        state: LoadingState = LoadingState.Idle,
        backgroundColor: Color
    ) {
        val originalSystemBarsColor = currentNavigationBarColor()
        // The two calls differ only in the bar background, so only systemBarColor differs between
        // the results.
        val stylingAttributes = resolveStyle(state, backgroundColor)
        val defaultAttributes = resolveStyle(state, originalSystemBarsColor)
        val text = resolveLabelText(state)
        val controller = rememberSystemBarsController()
        // Keyed on Unit, the effect runs once per entry into composition; later changes of state
        // or backgroundColor do not re-run it, and onDispose keeps the values from that first run.
        DisposableEffect(Unit) {
            controller.setSystemBarsColor(stylingAttributes.systemBarColor, defaultAttributes.systemBarColor)
            onDispose {
                // Restores the plain colors, not the styled ones
                controller.setSystemBarsColor(backgroundColor, originalSystemBarsColor)
            }
        }
        // clearAndSetSemantics hides the labels and spinner from accessibility and exposes only
        // text as the description.
        Surface(
            modifier = modifier.fillMaxSize().clearAndSetSemantics { contentDescription = text },
            color = stylingAttributes.backgroundColor
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Labels come only with the text state; Idle shows the spinner alone.
                if (state is LoadingState.LoadingWithTextAndImage) {
                    val title = state.title
                    val subtitle = state.subtitle
                    val imageSource = state.imageSource
                    drawLabels(title, subtitle, imageSource)
                }
                // Spinner size and stroke come from the style: 56 and 5 dp for Idle, 24 and 3 dp
                // with text.
                CircularProgressIndicator(
                    modifier = Modifier.size(stylingAttributes.size),
                    color = stylingAttributes.color,
                    strokeWidth = stylingAttributes.strokeWidth
                )
            }
        }
    }

    /**
     * Idle is one shared instance, while the text state compares by its three fields.
     */
    sealed class LoadingState {
        object Idle : LoadingState()

        data class LoadingWithTextAndImage(
            val title: String,
            val subtitle: String,
            val imageSource: ImageSource?
        ) : LoadingState()
    }

    class ImageSource

    private data class StylingAttributes(
        val backgroundColor: Color,
        val color: Color,
        val systemBarColor: Color,
        val size: Dp,
        val strokeWidth: Dp
    )
}
