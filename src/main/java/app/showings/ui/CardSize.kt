/*
 * Maps a card size variant to a width constraint. A small card gets its own fixed width, and a
 * wide card can shrink to nothing but is never wider than 420 dp.
 */
package app.showings.ui

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.card.ImageCard

private fun Modifier.cardSizeModifier(cardSize: ImageCard.CardSize): Modifier {
    val height = 420.dp
    return when (cardSize) {
        is ImageCard.CardSize.SmallSize ->
            this.then(
                Modifier.width(cardSize.width)
            )
        is ImageCard.CardSize.WideSize -> this.then(Modifier.widthIn(min = 0.dp, max = height))
    }
}

/**
 * This is the public entry point, while the mapping itself stays private.
 */
fun Modifier.applyCardSize(cardSize: ImageCard.CardSize): Modifier = cardSizeModifier(cardSize)
