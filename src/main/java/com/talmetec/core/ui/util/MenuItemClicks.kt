package com.talmetec.core.ui.util

import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.itemClicks
import io.reactivex.Observable

/**
 * Taps on the toolbar's menu item [itemId], each as [event].
 */
fun <T> Toolbar.menuItemClicks(itemId: Int, event: T): Observable<T> =
    itemClicks().filter { it.itemId == itemId }.map { event }
