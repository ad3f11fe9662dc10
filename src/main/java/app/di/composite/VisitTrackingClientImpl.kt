/*
 * Implements VisitTrackingClient by handing each of its three operations to an injected use case
 * and turning the outcome into a Result<Unit>. Every method follows the same path: the use case's
 * Result is unwrapped with getOrThrow, and any Throwable is caught. The caught error is passed
 * through ThrowableMapper, logged under one tag and returned as a failed Result. Callers therefore
 * get failures as values rather than as exceptions.
 */
package app.di.composite

import android.util.Log
import analytics.mapping.ThrowableMapper
import tracking.Event
import app.injection.network2.ClearVisitHistoryUseCase
import app.injection.network2.SignOutUseCase
import app.injection.network2.TrackEventUseCase
import app.injection.network2.VisitTrackingHolder
import app.injection.network2.VisitTrackingStore
import javax.inject.Inject

class VisitTrackingClientImpl @Inject internal constructor(
    private val startQuoteUseCase: VisitTrackingStore,
    private val endQuoteUseCase: VisitTrackingHolder,
    private val sendCustomEventUseCase: TrackEventUseCase,
    private val flushQueueUseCase: ClearVisitHistoryUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val exceptionMapper: ThrowableMapper
) : VisitTrackingClient {

  override suspend fun flushQueue(): Result<Unit> {
    return try {
      // getOrThrow turns a failed use-case Result into a throw, so returned and thrown failures
      // both reach the same catch.
      flushQueueUseCase.clearVisitHistory().getOrThrow()
      Result.success(Unit)
    } catch (error: Throwable) {
      Log.e(TAG, "An exception occurred while flushing the queue: ${exceptionMapper.mapError(error).message}", error)
      // mapError is invoked again here rather than reusing the value built for the log message,
      // while Log.e gets the unmapped error for its stack trace.
      Result.failure(exceptionMapper.mapError(error))
    }
  }

  override suspend fun <T : Event> sendCustomEvent(event: T): Result<Unit> {
    return try {
      sendCustomEventUseCase.trackEvent(event).getOrThrow()
      Result.success(Unit)
    } catch (error: Throwable) {
      Log.e(TAG, "An exception occurred while sending event: ${exceptionMapper.mapError(error).message}", error)
      Result.failure(exceptionMapper.mapError(error))
    }
  }

  override suspend fun signOut(): Result<Unit> {
    return try {
      signOutUseCase.onSignOut().getOrThrow()
      Result.success(Unit)
    } catch (error: Throwable) {
      Log.e(TAG, "An exception occurred while signing out: ${exceptionMapper.mapError(error).message}", error)
      Result.failure(exceptionMapper.mapError(error))
    }
  }

  private companion object {
    /**
     * Shared log tag for all three methods.
     */
    private const val TAG = "VisitTrackingClient"
  }
}
