/*
 * One mbox has an index and a name, plus optional state, options and analytics.
 */
package com.talnemex.library.abtesting.model

import com.talnemex.library.abtesting.internal.adobe.model.Option

data class MBox(
    val index: Int,
    val name: String,
    val state: String?,
    val options: List<Option>?,
    val analytics: AnalyticsPayload?
)
