package app.lib.money.ui

import android.widget.TextView
import app.lib.money.domain.model.ProviderStatus
import app.modules.money.R

/**
 * The account's connection button: connected, or its consent expired (a tap reconnects).
 */
object ProviderStatusBinder {

    fun bind(button: TextView, providerStatus: ProviderStatus) {
        button.setText(when (providerStatus) {
            ProviderStatus.CONNECTED -> R.string.account_details_connected
            ProviderStatus.EXPIRED -> R.string.account_details_reconnect
        })
        button.isEnabled = providerStatus == ProviderStatus.EXPIRED
    }
}
