package app.di.musictop

import io.reactivex.r_2

interface TopSectionView {
    /**
     * Each emission is one click, and the view model subscribes to it on attach.
     */
    fun clicks(): r_2<TopSectionClickInfo>
}
