/*
 * Keeps the chosen location only in memory, starting as Unselected.
 */
package app.location

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class LocationOptionsRepository @Inject constructor() : LocationOptions {

    private var option: SelectedLocation = SelectedLocation.Unselected

    override fun observeOptions(): Single<SelectedLocation> {
        return Single.just(option)
    }

    override fun select(selectedOption: SelectedLocation): Completable {
        // The option changes only when the returned Completable is subscribed.
        return Completable.fromAction { option = selectedOption }
    }
}
