package com.talmetec.core.ui.rx

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.itemClicks
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.talmetec.core.R
import io.reactivex.Observable

/**
 * The screen toolbar's (R.id.toolbar) navigation clicks.
 */
fun Activity.navigationClicks(): Observable<Unit> = findViewById<Toolbar>(R.id.toolbar).navigationClicks()

/**
 * Clicks on the menu item itemId, each given as value.
 */
fun <T : Any> Toolbar.menuItemClickEvents(itemId: Int, value: T): Observable<T> =
    itemClicks().filter { it.itemId == itemId }.map { value }
