package app.chip

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * The plain text entry points of the components: BodyText, and body's Content, which also takes the
 * alignment. Both draw through TextBlocks.BodyText.
 */
object TextComponents {
    val body: Body = Body

    @Composable
    fun BodyText(
        text: String,
        modifier: Modifier = Modifier,
        style: TextStyle = LocalTextStyle.current
    ) = TextBlocks.BodyText(text = text, modifier = modifier, style = style)

    object Body {
        @Composable
        fun Content(
            text: String,
            modifier: Modifier = Modifier,
            textAlign: TextAlign? = null,
            style: TextStyle = LocalTextStyle.current
        ) = TextBlocks.BodyText(text = text, modifier = modifier, textAlign = textAlign, style = style)
    }
}
