package com.talmetec.core.ui.feature.web.ui

import javax.inject.Inject
import url.masking.UrlMasker
import okhttp3.HttpUrl

class WebUrlDecorator @Inject constructor(): UrlMasker {
    override fun mask(url: String): String {
        // If parsing returns null, the input string is returned unchanged instead of throwing.
        val httpUrl = HttpUrl.h(url) ?: return url
        return httpUrl.newBuilder()
            .e("fromApp", "true")
            .f()
            .toString()
    }

    override fun maskWithCode(url: String, maskCode: String): String {
        // maskCode goes into the src parameter. An unparseable url comes back untouched.
        val httpUrl = HttpUrl.h(url) ?: return url
        return httpUrl.newBuilder()
            .e("src", maskCode)
            .f()
            .toString()
    }
}
