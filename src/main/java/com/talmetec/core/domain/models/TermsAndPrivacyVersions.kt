/*
 * Holds the terms and privacy policy versions as two separate integers.
 */
package com.talmetec.core.domain.models

data class TermsAndPrivacyVersions(
    val termsVersion: Int,
    val privacyVersion: Int
)
