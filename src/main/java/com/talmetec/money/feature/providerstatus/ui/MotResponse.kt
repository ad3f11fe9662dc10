package com.talmetec.money.feature.providerstatus.ui

/**
 * The provider status screen's view state.
 */
sealed class MotResponse {
    object Loading : MotResponse()
    object Idle : MotResponse()

    class Content(
        private val providerName: String,
        private val logoUrl: String?,
        private val accountCount: Int,
        private val status: Status
    ) : MotResponse() {
        fun providerName() = providerName
        fun logoUrl() = logoUrl
        fun accountCount() = accountCount
        fun status() = status

        /**
         * Whether the provider's consent is active, runs out in some days or has run out.
         */
        sealed class Status {
            class Expiring(private val days: Int) : Status() {
                fun days() = days
            }
            object Expired : Status()
            object Active : Status()
        }
    }

    class Error(private val message: String, private val providerId: String) : MotResponse() {
        fun message() = message
        fun providerId() = providerId
    }
}
