/*
 * Presenter-side contract that attaches to a TopSectionView; TopSectionViewModel implements it.
 */
package app.di.musictop

import app.core.mvp.ViewAttachable

interface TopSectionComponent : ViewAttachable<TopSectionView>
