/*
 * Answers which activities can handle an intent by passing the query and the caller's flags
 * straight to the context's PackageManager.
 */
package app.core2

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import app.resolver.IntentResolver

class IntentResolverImpl(private val context: Context) : IntentResolver {

  override fun queryActivities(intent: Intent, flags: Int): List<ResolveInfo> =
    context
      .packageManager
      .queryIntentActivities(intent, flags)
}
