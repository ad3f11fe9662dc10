/*
 * Signals that a voucher isn't ready yet; the voucher screen shows a dedicated message for it.
 */
package com.talmetec.movies.feature.voucher.portrait

class NotReadyException : Exception()
