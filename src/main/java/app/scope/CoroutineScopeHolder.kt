package app.scope

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds a shared coroutine context for injection.
 */
class CoroutineScopeHolder @Inject constructor() {
    /**
     * Created once per holder, so every getScope call returns this same instance.
     */
    private val scope: CoroutineDispatcher = Dispatchers.Default
    
    fun getScope(): CoroutineDispatcher = scope
}
