package com.talmetec.services.feature.autocheck.summary.ui

/**
 * What the user chose on the summary's error: try again or go on.
 */
enum class ErrorChoice { RETRY, CONTINUE }
