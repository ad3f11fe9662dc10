/*
 * Parses the string as HTML into styled Spanned text through HtmlUtils.
 */
package com.talmetec.base.extensions.text

import android.text.Spanned
import viewtext.HtmlUtils

fun String.fromHtml(): Spanned = HtmlUtils.fromHtml(this)
