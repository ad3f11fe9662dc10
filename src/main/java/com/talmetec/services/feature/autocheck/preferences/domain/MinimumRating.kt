package com.talmetec.services.feature.autocheck.preferences.domain

/**
 * The least supplier rating an auto-check accepts.
 */
enum class MinimumRating { FIVE, FOUR, THREE, ANY }
