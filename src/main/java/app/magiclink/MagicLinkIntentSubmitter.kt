/*
 * Contract for submitting a magic link intent as a Completable, with ignoreError true by default.
 */
package app.magiclink

import com.talmetec.core.domain.models.MagicLink
import io.reactivex.Completable

interface MagicLinkIntentSubmitter {
    fun submitIntent(intent: MagicLink.Intent, ignoreError: Boolean = true): Completable
}
