/*
 * Drives a magic-link sign-in flow as a state machine whose current state lives in the injected
 * MagicLinkActions repository. handleIntent reads the latest state, picks a transition for the
 * intent and runs any remote action it needs, then publishes the intent and writes the new state
 * back. processIntents pairs each published intent with a freshly read state and emits only when
 * the intent ends the flow. isIntentHandled repeats a transition against a stub repository, so
 * nothing is sent or stored. Invalid intent-and-state pairs fail with IllegalStateException.
 */
package app.magiclink2

import app.comparison2.MagicLinkActions
import auth.errors.AuthException
import com.talmetec.core.domain.models.MagicLink
import com.talmetec.core.domain.models.MagicLink.Flow.CREATE_ACCOUNT
import com.talmetec.core.domain.models.MagicLink.Flow.RESET_PASSWORD
import com.talmetec.core.domain.models.MagicLink.Flow.UNKNOWN
import com.talmetec.core.domain.models.MagicLink.Intent
import com.talmetec.core.domain.models.MagicLink.State
import com.talmetec.core.domain.models.MagicLink.State.DobSetting
import com.talmetec.core.domain.models.MagicLink.State.FlowCompleted
import com.talmetec.core.domain.models.MagicLink.State.FullNameSetting
import com.talmetec.core.domain.models.MagicLink.State.Idle
import com.talmetec.core.domain.models.MagicLink.State.LinkExpired
import com.talmetec.core.domain.models.MagicLink.State.LinkSending
import com.talmetec.core.domain.models.MagicLink.State.LinkWasSent
import com.talmetec.core.domain.models.MagicLink.State.PasswordSetting
import io.reactivex.subjects.PublishSubject
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class MagicLinkCoordinatorImpl @Inject constructor(
    private val magicLinkRepository: MagicLinkActions
) : MagicLinkCoordinator {

    /**
     * Serialised so intents recorded from different threads reach processIntents one at a time. As
     * a PublishSubject it replays nothing, so only intents recorded while processIntents is
     * subscribed are seen.
     */
    private val intentSubject = PublishSubject.create<MagicLink.Intent>().toSerialized()

    /**
     * distinctUntilChanged drops repeated equal states, so observers see an emission only when the
     * State value changes.
     */
    override fun observeLatestState(): Observable<State> =
        magicLinkRepository.observeState().distinctUntilChanged()

    // Runs the intent against a repository that performs no actions
    override fun isIntentHandled(intent: Intent): Single<Boolean> =
        createTestMagicLinkCoordinator()
            .handleIntent(intent)
            .toSingleDefault(true)
            .onErrorReturnItem(false)

    /**
     * If reading the state or the transition fails, doOnSuccess is skipped, so the intent is not
     * published and the state is not stored. The Completable then carries the error.
     */
    override fun handleIntent(intent: Intent): Completable =
        getLatestState()
            .flatMap { dispatchIntent(it, intent) }
            .doOnSuccess { state -> recordIntentAndState(state, intent) }
            .ignoreElement()

    /**
     * flatMapSingle reads the repository state for each intent, and flatMapMaybe turns the pair
     * into Unit or nothing. The stream therefore emits only for flow-ending intents.
     */
    override fun processIntents(): Observable<Unit> =
        intentSubject
            .flatMapSingle { sendIntentForState(it) }
            .flatMapMaybe { resolveIntent(it) }

    private fun resolveIntent(pair: Pair<Intent, State>): Maybe<Unit> = when {
        pair.first is Intent.Finish -> Maybe.just(Unit)
        // These are exactly the states for which backState returns Idle or leaves the state
        // unchanged, so Back there has nowhere further to go.
        pair.first is Intent.Back &&
                (pair.second is State.Idle ||
                        pair.second is State.LinkSending ||
                        pair.second is State.LinkExpired ||
                        pair.second is State.PasswordSetting) -> Maybe.just(Unit)
        else -> Maybe.empty()
    }

    /**
     * firstOrError takes one current state. If the repository stream completes without emitting,
     * the Single fails with NoSuchElementException.
     */
    private fun getLatestState(): Single<State> = observeLatestState().firstOrError()

    private fun sendIntentForState(intent: Intent): Single<Pair<Intent, State>> =
        getLatestState().map { intent to it }

    private fun dispatchIntent(state: State, intent: Intent) = when (intent) {
        is Intent.PrepareLink -> prepareLink(state, intent)
        is Intent.SendLink -> sendLink(state, intent)
        is Intent.FindLink -> findLinkState(state, intent)
        is Intent.ReceiveLink -> receiveLink(state, intent)
        is Intent.SetPassword -> setPassword(state, intent)
        is Intent.SetFullName -> setFullName(state, intent)
        is Intent.SetDob -> setDob(state, intent)
        is Intent.Back -> backState(state, intent)
        is Intent.Finish -> finishState(state, intent)
    }

    private fun findLinkState(
        state: State,
        intent: Intent.FindLink
    ): Single<State> =
        if (state is State.LinkWasSent) Single.just(
            State.LinkWasLost(
                state
            )
        ) else Single.error(
            IllegalStateException()
        )

    private fun sendLink(
        state: State,
        intent: Intent.SendLink
    ): Single<State> {
        return (state as? State.LinkSending)?.let {
            when (it.flow) {
                // An UNKNOWN flow skips the remote send. Every other flow sends through the
                // repository and moves to LinkWasSent once that Completable completes.
                UNKNOWN -> sendLinkUnknownFlow(it, intent)
                else -> sendLinkRemote(it, intent)
            }
        } ?: Single.error(IllegalStateException())
    }

    private fun sendLinkRemote(
        state: LinkSending,
        intent: Intent.SendLink
    ): Single<State> = magicLinkRepository.handleSendLink(state, intent)
        .toSingle { LinkWasSent(state, intent) }

    private fun sendLinkUnknownFlow(
        state: LinkSending,
        intent: Intent.SendLink
    ): Single<State> {
        // Acts as though the link was sent and at once received, using the token held on the
        // LinkSending state.
        return receiveLink(LinkWasSent(state, intent), Intent.ReceiveLink(state.token))
    }

    /**
     * Moves to PasswordSetting with the flow the repository resolves from the link. A
     * missing-email error falls back to LinkSending with the same token, and an expired link
     * becomes LinkExpired keeping flow and email. Any other error propagates.
     */
    private fun receiveLink(
        state: State,
        intent: Intent.ReceiveLink
    ): Single<State> =
        Single.fromCallable<State> { LinkWasSent(state) }
            .onErrorReturn {
                // If building LinkWasSent from the current state throws, this fallback is not a
                // LinkWasSent, so the flatMap below emits it without calling the repository.
                LinkSending(intent)
            }
            .flatMap { stateInternal ->
                if (stateInternal is LinkWasSent) {
                    magicLinkRepository.handleReceiveLink(stateInternal, intent)
                        .map<State> { flow -> PasswordSetting(stateInternal, intent, flow) }
                        .onErrorResumeNext { throwable: Throwable ->
                            when (throwable) {
                                is AuthException.MissingEmailException -> {
                                    // The link carries no email: go back to link sending with the received token
                                    Single.just(
                                        LinkSending(
                                            Intent.ReceiveLink(intent.token)
                                        )
                                    )
                                }
                                is AuthException.MagicLinkExpiredException -> Single.just(
                                    LinkExpired(stateInternal.flow, stateInternal.email)
                                )
                                else -> Single.error(throwable)
                            }
                        }
                } else Single.just(stateInternal)
            }

    private fun setPassword(
        state: State,
        intent: Intent.SetPassword
    ): Single<State> =
        if (state is PasswordSetting) {
            // CREATE_ACCOUNT goes on to collect the name with no repository call. RESET_PASSWORD
            // saves the password remotely and completes the flow. Any other flow is rejected.
            when (state.flow) {
                CREATE_ACCOUNT -> Single.just(
                    FullNameSetting(
                        state,
                        intent
                    )
                )
                RESET_PASSWORD -> magicLinkRepository.handleSetPassword(state, intent)
                    .toSingle { FlowCompleted(state, intent) }
                else -> Single.error(IllegalStateException())
            }
        } else Single.error(IllegalStateException())

    private fun setFullName(
        state: State,
        intent: Intent.SetFullName
    ): Single<State> =
        if (state is FullNameSetting) {
            // Local-only step: in account creation no repository call happens between receiving
            // the link and setDob.
            Single.just(DobSetting(state, intent))
        } else Single.error(IllegalStateException())

    private fun setDob(
        state: State,
        intent: Intent.SetDob
    ): Single<State> =
        if (state is DobSetting) {
            magicLinkRepository.handleSetDob(state, intent)
                .toSingle { FlowCompleted(state) }
        } else Single.error(IllegalStateException())

    /**
     * Steps one screen back, while Idle, PasswordSetting and LinkExpired stay put. Any unlisted
     * state, such as FlowCompleted, throws inside handleIntent's flatMap mapper, which RxJava
     * turns into an error.
     */
    private fun backState(
        state: State,
        intent: Intent.Back
    ) = when (state) {
        is Idle -> state
        is State.LinkSending -> Idle
        is State.LinkWasSent -> LinkSending(state)
        is State.LinkWasLost -> LinkWasSent(state)
        is State.PasswordSetting,
        is State.LinkExpired -> state
        is State.FullNameSetting -> PasswordSetting(state)
        is State.DobSetting -> FullNameSetting(state)
        else -> throw IllegalStateException()
    }.let { Single.just(it) }

    /**
     * Finish resets to Idle from any state, and resolveIntent always treats it as ending the flow.
     */
    private fun finishState(
        state: State,
        intent: Intent.Finish
    ): Single<State> = Single.just(Idle)

    private fun prepareLink(
        state: State,
        intent: Intent.PrepareLink
    ): Single<State> {
        // Substitutes RESET_PASSWORD for an UNKNOWN flow before building the LinkSending state.
        val intentInternal = when (intent.flow) {
            UNKNOWN -> intent.copy(flow = RESET_PASSWORD)
            else -> intent
        }
        return Single.just(LinkSending(intentInternal))
    }

    private fun recordIntentAndState(state: State, intent: Intent) {
        // The intent is published before the state is stored, so a processIntents subscriber may
        // read the repository before setState runs.
        intentSubject.onNext(intent)
        magicLinkRepository.setState(state)
    }

    /**
     * A separate instance with its own subject, so dry runs publish nothing to this instance's
     * processIntents subscribers.
     */
    private fun createTestMagicLinkCoordinator(): MagicLinkCoordinator =
        MagicLinkCoordinatorImpl(
            magicLinkRepository = StubMagicLinkRepository(magicLinkRepository = magicLinkRepository)
        )


    // Reads states from the real repository and completes every action without performing it
    private class StubMagicLinkRepository(
        private val magicLinkRepository: MagicLinkActions,
    ) : MagicLinkActions {
        // Reads the real current state so the dry run is checked against it, while setState and
        // the remote handlers do nothing.
        override fun observeState(): Observable<State> = magicLinkRepository.observeState()

        override fun setState(state: State) = Unit

        override fun handleSetDob(state: DobSetting, intent: Intent.SetDob): Completable =
            Completable.complete()

        override fun handleSetPassword(
            state: PasswordSetting,
            intent: Intent.SetPassword
        ): Completable = Completable.complete()

        override fun handleSendLink(state: LinkSending, intent: Intent.SendLink): Completable =
            Completable.complete()

        // Returns the flow already on the state, so a dry-run ReceiveLink reaches PasswordSetting
        // without resolving the link.
        override fun handleReceiveLink(
            state: LinkWasSent,
            intent: Intent.ReceiveLink
        ): Single<MagicLink.Flow> = Single.just(state.flow)
    }
}
