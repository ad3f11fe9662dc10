package app.resolver

import android.content.Intent
import android.content.pm.ResolveInfo

/**
 * Abstraction for resolving implicit intents to a list of activities that can handle them.
 */
interface IntentResolver {
    /**
     * Queries the system for activities that can handle the given intent.
     *
     * @param intent The implicit intent to resolve
     * @param flags Query flags
     * @return List of ResolveInfo objects representing activities that can handle the intent.
     */
    fun queryActivities(intent: Intent, flags: Int): List<ResolveInfo>
}
