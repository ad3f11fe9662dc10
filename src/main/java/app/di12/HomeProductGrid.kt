/*
 * Binds a HomeBaseViewModel to HomeProductGridContent: state collected with lifecycle awareness
 * flows down with an elevated card style, and clicks flow back through onUiEvent.
 */
package app.di12

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.card.ImageCard.CardStyle

@Composable
fun HomeProductGrid(
    viewModel: HomeBaseViewModel,
    modifier: Modifier = Modifier
) {
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    HomeProductGridContent(
        uiState = uiState.value,
        cardStyle = CardStyle.Elevated,
        onClick = viewModel::onUiEvent,
        modifier = modifier
    )
}
