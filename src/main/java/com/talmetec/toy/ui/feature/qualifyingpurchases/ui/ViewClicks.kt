package com.talmetec.toy.ui.feature.qualifyingpurchases.ui

import android.view.View
import app.view.events.clicks
import io.reactivex.Observable

/**
 * A help link's clicks, as the screen merges them into its click events.
 */
internal fun View.clicked(): Observable<Unit> = clicks()
