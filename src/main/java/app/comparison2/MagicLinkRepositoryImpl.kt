/*
 * Holds the current magic-link State in a key-value store and in an Rx stream, and runs the
 * account calls behind each step of the flow. The stream is built on first use from the stored
 * state. setState writes the store before it emits, so a later restore returns the last value set.
 * Each handle method wraps a suspending AuthRepository call in Rx on the io dispatcher, and
 * getOrThrow turns a failed Result into an Rx error.
 */
package app.comparison2

import account.AuthRepository
import app.account.AccountAction
import app.account.AccountData
import app.KeyValueStore
import com.talmetec.core.domain.models.MagicLink.Flow
import com.talmetec.core.domain.models.MagicLink.Intent
import com.talmetec.core.domain.models.MagicLink.State
import concurrency.DispatcherProvider
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import app.core.util.toJavaLocalDate

class MagicLinkRepositoryImpl @Inject constructor(
    @Named("magicLink") private val preferenceRepository: KeyValueStore,
    private val userSessionRepository: AuthRepository,
    private val dispatcherProvider: DispatcherProvider,
) : MagicLinkActions {

    companion object {
        private const val KEY_MAGIC_LINK_STATE_CLASS = "KEY_MAGIC_LINK_STATE_CLASS"
        private const val KEY_MAGIC_LINK_STATE = "KEY_MAGIC_LINK_STATE"
    }

    /**
     * Lazy, so the store is read only when the stream is first needed. toSerialized lets setState
     * call onNext from several threads, and the BehaviorSubject replays the latest state to each
     * new subscriber.
     */
    private val latestStateSubject: Subject<State> by lazy {
        BehaviorSubject.createDefault(restoreState(preferenceRepository)).toSerialized()
    }

    override fun observeState(): Observable<State> = latestStateSubject

    override fun setState(state: State) {
        saveState(preferenceRepository, state)
        latestStateSubject.onNext(state)
    }

    /**
     * Builds the full AccountData from fields gathered in earlier states plus the date from the
     * intent. The Completable fails if updateAccount returns a failed Result.
     */
    override fun handleSetDob(state: State.DobSetting, intent: Intent.SetDob): Completable {
        val accountData = AccountData(
            state.email,
            state.token,
            state.password,
            state.title,
            state.firstName,
            state.lastName,
            intent.dob.toJavaLocalDate()
        )
        return rxCompletable(dispatcherProvider.io()) {
            userSessionRepository.updateAccount(accountData).getOrThrow()
        }
    }

    override fun handleSetPassword(state: State.PasswordSetting, intent: Intent.SetPassword): Completable =
        rxCompletable(dispatcherProvider.io()) {
            userSessionRepository.resetPassword(state.token, intent.password).getOrThrow()
        }

    override fun handleSendLink(state: State.LinkSending, intent: Intent.SendLink): Completable =
        rxCompletable(dispatcherProvider.io()) {
            userSessionRepository.sendPasswordResetEmail(intent.email).getOrThrow()
        }

    override fun handleReceiveLink(state: State.LinkWasSent, intent: Intent.ReceiveLink): Single<Flow> =
        rxSingle(dispatcherProvider.io()) {
            // An empty email in the state is sent as null rather than as an empty string.
            userSessionRepository.signInWithToken(intent.token, state.email.ifEmpty { null }).getOrThrow()
        }
            .map { flow -> flow.toMagicLinkFlow() }

    private fun AccountAction.toMagicLinkFlow(): Flow =
        when (this) {
            is AccountAction.CreateAccount -> Flow.CREATE_ACCOUNT
            is AccountAction.ResetPassword -> Flow.RESET_PASSWORD
        }

    // The state's class name is stored next to it so the state can be read back with its concrete type.
    private fun restoreState(preferences: KeyValueStore): State {
        val clazz = preferences.getString(KEY_MAGIC_LINK_STATE_CLASS)
            ?.let { Class.forName(it) }
        // Falls back to Idle when no class name is stored, or when the stored value is not a
        // State.
        return clazz?.let { preferences.get(KEY_MAGIC_LINK_STATE, it) as? State } ?: State.Idle
    }

    /**
     * The class name and the value go through one editor and are applied together, so restoreState
     * finds the type that matches the stored value.
     */
    private fun saveState(preferences: KeyValueStore, value: State) {
        val editor = preferences.edit()
        val klass = value::class.java.name
        editor.putString(KEY_MAGIC_LINK_STATE_CLASS, klass)
        editor.put(KEY_MAGIC_LINK_STATE, value)
        editor.apply()
    }

}
