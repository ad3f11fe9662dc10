/*
 * Contract for a one-shot sync whose outcome is reported only through an RxJava Completable.
 */
package app.consent3

import io.reactivex.Completable

interface SyncUserPropertiesUseCase {
    fun execute(): Completable
}
