package com.talmetec.money.domain.network.proxy.model

import java.math.BigDecimal

/**
 * An account's transactions: each its description, amount (money out below zero) and ISO date.
 */
class Transactions(val transactions: List<Transaction>) {
    class Transaction(val description: String, val amount: BigDecimal, val date: String)
}
