package app.magiclink2

import com.talmetec.core.domain.models.MagicLink
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Use this Coordinator to process Magic Link intents and get state of the flow.
 * */
interface MagicLinkCoordinator {
    /**
     * @return stream of Magic Link flow states
     * */
    fun observeLatestState(): Observable<MagicLink.State>

    /**
     * @return Completable that resolves either successfully when intent is handled or with the error if it was not.
     *
     * After the Intent is handled, you will receive new State e.g through [observeLatestState].
     * */
    fun handleIntent(intent: MagicLink.Intent): Completable

    /**
     * @return stream that emits when a handled intent ends the flow
     *
     * @see handleIntent
     * */
    fun processIntents(): Observable<Unit>

    /**
     * @return Single that resolves either with true if the application can handle the intent and with false if it can not.
     * */
    fun isIntentHandled(intent: MagicLink.Intent): Single<Boolean>
}
