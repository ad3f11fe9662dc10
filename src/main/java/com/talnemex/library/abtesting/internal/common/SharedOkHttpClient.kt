/*
 * Lazily builds one default OkHttpClient, then reuses it.
 */
package com.talnemex.library.abtesting.internal.common

import okhttp3.OkHttpClient

internal object SharedOkHttpClient {
    /** Shared okhttp client. */
    val INSTANCE: OkHttpClient by lazy { OkHttpClient.Builder().build() }
}
