package app.di.core

import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.itemClicks
import io.reactivex.Observable

/**
 * Clicks on other menu items are dropped; only items whose id equals itemId pass.
 */
internal fun Toolbar.itemClicks(@IdRes itemId: Int): Observable<MenuItem> =
    itemClicks().filter { it.itemId == itemId }

/**
 * Emits `mapValue` for clicks of the menu item with id `itemId`.
 */
internal fun <T> Toolbar.itemClicksMappedTo(@IdRes itemId: Int, mapValue: T): Observable<T> =
    itemClicks(itemId).map { mapValue }
