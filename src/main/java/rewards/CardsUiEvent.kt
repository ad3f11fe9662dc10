package rewards

import com.talmetec.common.product.ui.base.UiEventBase

sealed class CardsUiEvent : UiEventBase {
    /**
     * position is the card's index in CardsUiState.cardsItems, in rendered order.
     */
    data class CardClicked(val position: Int) : CardsUiEvent()
}
