package com.talmetec.core.domain.models

/**
 * OAuth client credentials.
 */
data class OAuthCredentials(
    val clientId: String,
    val clientSecret: String,
    val scope: String
)
