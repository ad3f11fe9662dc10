package app.lib.money.domain.model

import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * A connected bank account: its name, type and balance, the provider login it comes from (with the card colour) and when
 * it was last updated.
 */
class BankAccount(
    val id: String,
    val name: String,
    val type: String,
    val balance: BigDecimal,
    val provider: Provider,
    val syncStatus: SyncStatus
) {
    class Provider(val id: String, val loginId: String, val name: String, val logoUrl: String?, val colour: String)

    class SyncStatus(val lastUpdated: LocalDateTime?)
}
