/*
 * Contract for reading and storing the user's chosen location option.
 */
package app.location

import io.reactivex.Completable
import io.reactivex.Single

interface LocationOptions {
    fun observeOptions(): Single<SelectedLocation>
    fun select(selectedOption: SelectedLocation): Completable
}
