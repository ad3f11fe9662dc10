/*
 * Appends a marker query parameter to URLs that okhttp can parse. mask adds fromApp=true, and
 * maskWithCode adds src set to the given code.
 */
package com.talmetec.core.ui.feature.web.ui

import javax.inject.Inject
import url.masking.UrlMasker
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class WebUrlDecorator @Inject constructor(): UrlMasker {
    override fun mask(url: String): String {
        val httpUrl = url.toHttpUrlOrNull() ?: return url
        return httpUrl.newBuilder()
            .addQueryParameter("fromApp", "true")
            .build()
            .toString()
    }

    override fun maskWithCode(url: String, maskCode: String): String {
        val httpUrl = url.toHttpUrlOrNull() ?: return url
        return httpUrl.newBuilder()
            .addQueryParameter("src", maskCode)
            .build()
            .toString()
    }
}
