/*
 * Showcase pager view: takes the pages and exposes page-change, exit and next streams of Int, with
 * next carrying the page index.
 */
package com.talmetec.services.feature.energy.showcase.ui

import app.services.module.feature.energy.showcase.model.ShowcaseItem
import io.reactivex.Observable

/**
 * The energy showcase pager's view.
 */
interface EnergyShowcaseView {

    fun showItems(items: List<ShowcaseItem>)

    fun getPageChangeStream(): Observable<Int>

    fun getExitClicksStream(): Observable<Int>

    fun getNextClicksStream(): Observable<Int>
}
