/*
 * Holds two reusable composable lambdas for the full-name screen. contentLambda draws the
 * set_full_name_heading text across the full width, and screenLambda draws contentLambda inside
 * AppTheme. Both follow the same shape: the body runs unless the changed flags and the composer
 * allow a skip, in which case the whole group is skipped. While tracing is on, the body is
 * bracketed by trace start and end events.
 */
package account.magiclink.name

import app.chip.TextBlocks
import app.chip.UiComponents
import app.ui.theme.AppTypography
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.internal.composableLambdaInstance
import resources.R
import androidx.compose.ui.res.stringResource
import theme.MeerkatAppTheme as AppTheme
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@PublishedApi
internal object ComposableSingletons {
    /**
     * Renders the heading string through snackbarButtonStyle with Modifier.fillMaxWidth() and the
     * titleLarge style from AppTypography.
     */
    val contentLambda = composableLambdaInstance(1826700117,
        false) { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.skipping) {
            // The start and end events sit behind the same isTraceInProgress check, so they pair
            // up while tracing is on.
            if (isTraceInProgress()) {
                traceEventStart(1826700117,
                    changed,
                    -1,
                    "com.talmetec.core.ui.feature.account.magiclink.name.ComposableSingletons\$SetFullNameFragmentKt.lambda-1.<anonymous> (SetFullNameFragment" +
                        ".kt:124)")
            }
            UiComponents.getBlocks().snackbarButtonStyle(/*text=*/stringResource(R.string.set_full_name_heading, composer, 0),
                /*modifier=*/Modifier.fillMaxWidth(),
                /*textColour=*/MaterialTheme.a(composer, 8).e(),
                /*textAlign=*/TextAlign.g(TextAlign.b.f()),
                0,
                0,
                /*textStyle=*/AppTypography.titleLarge(MaterialTheme.c(composer, 8)),
                /*c=*/composer,
                TextBlocks.defaultFlags shl 21 or 48,
                48)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Passes contentLambda as the children of AppTheme, so the heading is composed inside the app
     * theme.
     */
    val screenLambda = composableLambdaInstance(1036822122,
        false) { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1036822122,
                    changed,
                    -1,
                    "com.talmetec.core.ui.feature.account.magiclink.name.ComposableSingletons\$SetFullNameFragmentKt.lambda-2.<anonymous> (SetFullNameFragment" +
                        ".kt:123)")
            }
            AppTheme(null,
                /*children*/contentLambda,
                composer,
                48,
                1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
