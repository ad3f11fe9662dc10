package account.magiclink.name

import app.chip.TextBlocks
import app.chip.UiComponents
import app.ui.theme.AppTypography
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composer
import j0.l_2
import q0.c_2
import resources.R
import s1.e_2
import theme.MeerkatAppTheme as AppTheme
import androidx.compose.ui.Modifier
import v.c1_2

/**
 * Each lambda is created once inside this object, so every use shares the same instance.
 */
@PublishedApi
internal object ComposableSingletons {
    /**
     * The key passed here appears again in the guarded call below, so change both together.
     */
    val contentLambda = c_2.c(1826700117,
        false) { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.k()) {
            if (l_2.O()) {
                l_2.Z(1826700117,
                    changed,
                    -1,
                    "com.talmetec.core.ui.feature.account.magiclink.name.ComposableSingletons\$SetFullNameFragmentKt.lambda-1.<anonymous> (SetFullNameFragment" +
                        ".kt:124)")
            }
            UiComponents.getBlocks().snackbarButtonStyle(/*text=*/e_2.c(R.string.set_full_name_heading, composer, 0),
                /*modifier=*/c1_2.n(Modifier, 0.0f, 1, null),
                /*textColour=*/MaterialTheme.a(composer, 8).e(),
                /*textAlign=*/TextAlign.g(TextAlign.b.f()),
                0,
                0,
                /*textStyle=*/AppTypography.titleLarge(MaterialTheme.c(composer, 8)),
                /*c=*/composer,
                TextBlocks.defaultFlags shl 21 or 48,
                48)
            if (l_2.O()) {
                l_2.Y()
            }
        } else {
            composer.K()
        }
    }

    /**
     * Declared after contentLambda because object properties initialise in declaration order.
     * Declared first, contentLambda would still be null when captured here.
     */
    val screenLambda = c_2.c(1036822122,
        false) { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.k()) {
            if (l_2.O()) {
                l_2.Z(1036822122,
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
            if (l_2.O()) {
                l_2.Y()
            }
        } else {
            composer.K()
        }
    }
}
