package app.comparison2

import account.UserSessionRepository
import app.account.AccountAction
import app.account.AccountData
import app.KeyValueStore
import com.talmetec.core.domain.models.MagicLink.Flow
import com.talmetec.core.domain.models.MagicLink.Intent
import com.talmetec.core.domain.models.MagicLink.State
import concurrency.DispatcherProvider
import d90.a_2
import d90.e_2
import io.reactivex.a0_2
import io.reactivex.b_2
import io.reactivex.r_2
import javax.inject.Inject
import p90.g_2
import p90.l_2
import util.toJavaLocalDate

class MagicLinkRepositoryImpl @Inject constructor(
    private val preferenceRepository: KeyValueStore,
    private val userSessionRepository: UserSessionRepository,
    private val dispatcherProvider: DispatcherProvider,
) : MagicLinkActions {

    companion object {
        private const val KEY_MAGIC_LINK_STATE_CLASS = "KEY_MAGIC_LINK_STATE_CLASS"
        private const val KEY_MAGIC_LINK_STATE = "KEY_MAGIC_LINK_STATE"
    }

    /**
     * Created lazily, so the stored state is first read when the state is observed or set, not
     * when this class is built.
     */
    private val latestStateSubject: e_2<State> by lazy {
        a_2.f(restoreState(preferenceRepository)).c()
    }

    override fun observeState(): r_2<State> = latestStateSubject

    /**
     * Saving comes before emitting, so subscribers only ever receive a state that was already
     * handed to the store.
     */
    override fun setState(state: State) {
        saveState(preferenceRepository, state)
        latestStateSubject.onNext(state)
    }

    override fun handleSetDob(state: State.DobSetting, intent: Intent.SetDob): b_2 {
        val accountData = AccountData(
            state.email,
            state.token,
            state.password,
            state.title,
            state.firstName,
            state.lastName,
            intent.dob.toJavaLocalDate()
        )
        return g_2.b(dispatcherProvider.io()) {
            // getOrThrow turns a failed Result into an exception inside the block rather than
            // dropping it.
            userSessionRepository.updateAccount(accountData).getOrThrow()
        }
    }

    override fun handleSetPassword(state: State.PasswordSetting, intent: Intent.SetPassword): b_2 =
        g_2.b(dispatcherProvider.io()) {
            userSessionRepository.resetPassword(state.token, intent.password).getOrThrow()
        }

    override fun handleSendLink(state: State.LinkSending, intent: Intent.SendLink): b_2 =
        g_2.b(dispatcherProvider.io()) {
            userSessionRepository.sendPasswordResetEmail(intent.email).getOrThrow()
        }

    override fun confirmFlow(state: State.LinkWasSent, intent: Intent.ReceiveLink): a0_2<Flow> =
        l_2.b(dispatcherProvider.io()) {
            // An empty stored email is passed as null.
            userSessionRepository.signInWithToken(intent.token, state.email.ifEmpty { null }).getOrThrow()
        }
            .y { flow -> flow.toMagicLinkFlow() }

    private fun AccountAction.toMagicLinkFlow(): Flow =
        when (this) {
            is AccountAction.CreateAccount -> Flow.CREATE_ACCOUNT
            is AccountAction.ResetPassword -> Flow.RESET_PASSWORD
        }

    // The state's class name is stored next to it so the state can be read back with its concrete type.
    private fun restoreState(preferences: KeyValueStore): State {
        val clazz = preferences.getString(KEY_MAGIC_LINK_STATE_CLASS)
            ?.let { Class.forName(it) }
        // A missing class name, or a stored value that is not a State, yields State.Idle;
        // Class.forName throws if the name no longer resolves.
        return clazz?.let { preferences.get(KEY_MAGIC_LINK_STATE, it) as? State } ?: State.Idle
    }

    private fun saveState(preferences: KeyValueStore, value: State) {
        val editor = preferences.edit()
        val klass = value::class.java.name
        // Both entries go through one editor and one apply, so the class name and the value are
        // written together.
        editor.putString(KEY_MAGIC_LINK_STATE_CLASS, klass)
        editor.put(KEY_MAGIC_LINK_STATE, value)
        editor.apply()
    }

}
