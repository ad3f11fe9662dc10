package com.talmetec.money.feature.polling.ui.animation

/**
 * The bank whose accounts the cards show, and a card per account.
 */
class CardsFullInfo(val bankName: String, val cards: List<OpenBankingCardView.CardDetails>)
