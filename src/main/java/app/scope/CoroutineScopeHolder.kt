package app.scope

import javax.inject.Inject
import kotlinx.coroutines.e1_2
import kotlinx.coroutines.j0_2

/**
 * Holds a shared coroutine context for injection.
 */
class CoroutineScopeHolder @Inject constructor() {
    /**
     * Created once per holder, so every getScope call returns this same instance.
     */
    private val scope: j0_2 = e1_2.b()
    
    fun getScope(): j0_2 = scope
}
