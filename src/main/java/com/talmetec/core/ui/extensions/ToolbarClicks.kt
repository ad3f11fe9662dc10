package com.talmetec.core.ui.extensions

import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

/**
 * Taps on the view [id] that the toolbar holds (its action), each as [value].
 */
fun <T : Any> Toolbar.clicks(@IdRes id: Int, value: T): Observable<T> = findViewById<View>(id).clicks().map { value }
