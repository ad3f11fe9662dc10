/*
 * One loaded card's balance, account type, bank colour and logo URL.
 */
package com.talmetec.money.feature.polling.ui.animation

import java.math.BigDecimal

class CardItem(val amountLabel: BigDecimal, val accountTypeLabel: String, val bankColorHex: String, val bankLogoUrl: String)
