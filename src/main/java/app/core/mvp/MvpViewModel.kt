package app.core.mvp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class MvpViewModel<E : UiEvent, S : UiState>(
    internal val signOutInProgressChecker: SignOutInProgressChecker
) : ViewModel() {

    /**
     * State is built on first read, so a subclass that never overrides createState throws on that
     * read.
     */
    open val state: StateFlow<S> get() = stateLazy.value

    abstract fun handleEvent(event: E)

    open fun onUiEvent(event: E) = handleEvent(event)

    /**
     * Runs during construction, so the sign-out check happens as soon as any subclass is created.
     */
    init {
        signOutInProgressChecker.isSigningOut()
    }

    /**
     * The default throws. Subclasses that expose state must override this.
     */
    protected open fun createState(): MutableStateFlow<S> {
        throw IllegalArgumentException("Not initialized")
    }

    private val stateLazy: Lazy<MutableStateFlow<S>> = lazy { createState() }

    // Retries until the state flow accepts the updated value.
    protected fun updateState(updateBlock: (S) -> S) {
        val w = createState()
        while (true) {
            val value: S = w.value
            if (w.compareAndSet(value, updateBlock(value))) return
        }
    }

    // Launches nothing while the user is being signed out.
    protected fun launchWith(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job? {
        // Callers must handle a null Job when launching is skipped.
        return if (signOutInProgressChecker.isSigningOut()) null else viewModelScope.launch(context, start, block)
    }
}

/**
 * The same as the view model's own launchWith, for callers that name the context [dispatcher]:
 * launches nothing while the user is being signed out.
 */
fun MvpViewModel<*, *>.launchWith(
    dispatcher: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job? = if (signOutInProgressChecker.isSigningOut()) null else viewModelScope.launch(dispatcher, start, block)
