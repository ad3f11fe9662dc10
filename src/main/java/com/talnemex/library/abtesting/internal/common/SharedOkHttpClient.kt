package com.talnemex.library.abtesting.internal.common

import s90.y_2

internal object SharedOkHttpClient {
    /** Shared okhttp client. */
    val INSTANCE: y_2 by lazy { y_2.a_2().d() }
}
