/*
 * Contract for visit tracking: fetching the visit id, recording events, flushing pending events
 * and signing out.
 */
package app.di.presenter2

import com.talmetec.core.domain.models.VisitTrackModel
import io.reactivex.Completable
import io.reactivex.Single
import java.time.OffsetDateTime

interface VisitTracker {
    fun getVisitId(): Single<String>
    fun track(trackTime: OffsetDateTime, trackModel: VisitTrackModel)
    fun sendOutstandingEvents(): Completable
    suspend fun signOut()
}
