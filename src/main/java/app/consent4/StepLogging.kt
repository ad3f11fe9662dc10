/*
 * Extension functions that report a step's lifecycle to a StepEventSender for Result, Single and
 * Completable values: STARTED, then SUCCESS or ERROR. Each public entry point checks whether the
 * sender is a StartupStepLogger, and only then picks a timed variant that adds a millisecond
 * duration to the terminal event. The Rx variants hook doOnSubscribe and the terminal callbacks
 * through compose, so nothing is sent until subscription. The Result variants send everything at
 * once because the outcome already exists.
 */
package app.consent4

import app.domain.factories.StartupStepLogger
import app.firebase.tracking.StepEventSender
import app.firebase.tracking.StepEventSender.StepEvent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

/**
 * A Result is already settled, so all events go out synchronously during this call, and the same
 * Result is returned unchanged for chaining.
 */
fun <T> Result<T>.logResultStep(
    stepName: String,
    stepEventLogger: StepEventSender,
): Result<T> =
    if (stepEventLogger is StartupStepLogger) {
        logStepResultTimed(this, stepName, stepEventLogger)
    } else {
        logStepResultUntimed(this, stepName, stepEventLogger)
    }

/**
 * Sends STARTED, then exactly one of SUCCESS or ERROR with its throwable, since a Result holds
 * either a value or a failure.
 */
private fun <T> logStepResultUntimed(
    result: Result<T>,
    stepName: String,
    stepEventLogger: StepEventSender,
): Result<T> {
    stepEventLogger.send(stepName, StepEvent.STARTED)
    result.onSuccess { stepEventLogger.send(stepName, StepEvent.SUCCESS) }
    result.onFailure { throwable ->
        stepEventLogger.send(stepName, StepEvent.ERROR, throwable = throwable)
    }
    return result
}

private fun <T> logStepResultTimed(
    result: Result<T>,
    stepName: String,
    stepEventLogger: StepEventSender,
): Result<T> {
    // The clock starts here, after the Result was produced, so the duration covers only the gap
    // between these sends and not the work that made the Result.
    val startTime = System.currentTimeMillis()
    stepEventLogger.send(stepName, StepEvent.STARTED)
    result.onSuccess {
        stepEventLogger.send(
            stepName,
            StepEvent.SUCCESS,
            duration = elapsedSince(startTime),
        )
    }
    result.onFailure { throwable ->
        stepEventLogger.send(
            stepName,
            StepEvent.ERROR,
            throwable = throwable,
            duration = elapsedSince(startTime),
        )
    }
    return result
}

fun <T> Single<T>.logSingleStep(
    stepName: String,
    stepEventLogger: StepEventSender,
): Single<T> =
    if (stepEventLogger is StartupStepLogger) {
        timeSingleStep(stepName, stepEventLogger)
    } else {
        composeSingleStep(stepName, stepEventLogger)
    }

/**
 * Untimed Single hook: STARTED on subscription, then ERROR or SUCCESS when the Single terminates.
 * A disposal before termination sends no terminal event.
 */
fun <T> Single<T>.composeSingleStep(
    stepName: String,
    stepEventLogger: StepEventSender,
): Single<T> =
    compose { upstream ->
        upstream
            .doOnSubscribe { logStartedForSingle(stepEventLogger, stepName, it) }
            .doOnError { throwable -> logErrorForSingle(stepEventLogger, stepName, throwable) }
            .doOnSuccess { logSuccessForSingle(stepEventLogger, stepName, it) }
    }

fun <T> Single<T>.timeSingleStep(
    stepName: String,
    stepEventLogger: StepEventSender,
): Single<T> =
    compose { upstream ->
        // Set on subscription, read when the step ends
        val startTimeMillis = Ref.ObjectRef<Long?>()
        // compose runs its lambda once, so this one holder is shared by every subscription to the
        // returned Single, and a second subscriber overwrites the start time the first will read.
        // Example: subscribed at 1000 ms and succeeded at 1250 ms, so SUCCESS carries a duration
        // of 250.
        upstream
            .doOnSubscribe { recordStartTimeOnSubscribe(startTimeMillis, stepEventLogger, stepName, it) }
            .doOnError { throwable -> logTimedError(stepEventLogger, stepName, startTimeMillis, throwable) }
            .doOnSuccess { logTimedSuccess(stepEventLogger, stepName, startTimeMillis, it) }
    }

private fun logStartedForSingle(
    stepEventLogger: StepEventSender,
    stepName: String,
    it: Disposable,
) {
    stepEventLogger.send(stepName, StepEvent.STARTED)
}

private fun logErrorForSingle(
    stepEventLogger: StepEventSender,
    stepName: String,
    throwable: Throwable,
) {
    stepEventLogger.send(stepName, StepEvent.ERROR, throwable = throwable)
}

private fun <T> logSuccessForSingle(
    stepEventLogger: StepEventSender,
    stepName: String,
    it: T,
) {
    stepEventLogger.send(stepName, StepEvent.SUCCESS)
}

/**
 * Same dispatch as logSingleStep but for Completables, where SUCCESS is sent on completion because
 * there is no value.
 */
fun Completable.logCompletableStep(
    stepName: String,
    stepEventLogger: StepEventSender,
): Completable =
    if (stepEventLogger is StartupStepLogger) {
        timeCompletableStep(stepName, stepEventLogger)
    } else {
        composeCompletableStep(stepName, stepEventLogger)
    }

private fun Completable.composeCompletableStep(
    stepName: String,
    stepEventLogger: StepEventSender,
): Completable =
    compose { upstream ->
        upstream
            .doOnSubscribe { logStartedOnSubscribe(stepEventLogger, stepName, it) }
            .doOnError { throwable -> logErrorOnError(stepEventLogger, stepName, throwable) }
            .doOnComplete { logSuccessOnComplete(stepEventLogger, stepName) }
    }

private fun Completable.timeCompletableStep(
    stepName: String,
    stepEventLogger: StepEventSender,
): Completable =
    compose { upstream ->
        // Set on subscription, read when the step ends
        val startTimeMillis = Ref.ObjectRef<Long?>()
        // As in timeSingleStep, one start-time holder serves all subscriptions to the composed
        // Completable.
        upstream
            .doOnSubscribe { recordStartTime(startTimeMillis, stepEventLogger, stepName, it) }
            .doOnError { throwable ->
                logTimedErrorCompletable(
                    stepEventLogger,
                    stepName,
                    startTimeMillis,
                    throwable,
                )
            }
            .doOnComplete { logTimedSuccessCompletable(stepEventLogger, stepName, startTimeMillis) }
    }

private fun logStartedOnSubscribe(
    stepEventLogger: StepEventSender,
    stepName: String,
    it: Disposable,
) {
    stepEventLogger.send(stepName, StepEvent.STARTED)
}

private fun logErrorOnError(
    stepEventLogger: StepEventSender,
    stepName: String,
    throwable: Throwable,
) {
    stepEventLogger.send(stepName, StepEvent.ERROR, throwable = throwable)
}

private fun logSuccessOnComplete(
    stepEventLogger: StepEventSender,
    stepName: String,
) {
    stepEventLogger.send(stepName, StepEvent.SUCCESS)
}

private fun recordStartTimeOnSubscribe(
    startTimeMillis: Ref.ObjectRef<Long?>,
    stepEventLogger: StepEventSender,
    stepName: String,
    it: Disposable,
) {
    // The start time is stored before STARTED is sent. doOnSubscribe runs before any onError or
    // onSuccess passes this hook, so the terminal callbacks find it non-null.
    startTimeMillis.element = System.currentTimeMillis()
    stepEventLogger.send(stepName, StepEvent.STARTED)
}

private fun logTimedError(
    stepEventLogger: StepEventSender,
    stepName: String,
    startTimeMillis: Ref.ObjectRef<Long?>,
    throwable: Throwable,
) {
    // requireNotNull turns a missing start time into an IllegalArgumentException rather than
    // sending a null duration.
    stepEventLogger.send(
        stepName,
        StepEvent.ERROR,
        throwable = throwable,
        duration = elapsedSince(requireNotNull(startTimeMillis.element)),
    )
}

private fun <T> logTimedSuccess(
    stepEventLogger: StepEventSender,
    stepName: String,
    startTimeMillis: Ref.ObjectRef<Long?>,
    it: T,
) {
    stepEventLogger.send(
        stepName,
        StepEvent.SUCCESS,
        duration = elapsedSince(requireNotNull(startTimeMillis.element)),
    )
}

private fun recordStartTime(
    startTimeMillis: Ref.ObjectRef<Long?>,
    stepEventLogger: StepEventSender,
    stepName: String,
    it: Disposable,
) {
    startTimeMillis.element = System.currentTimeMillis()
    stepEventLogger.send(stepName, StepEvent.STARTED)
}

private fun logTimedErrorCompletable(
    stepEventLogger: StepEventSender,
    stepName: String,
    startTimeMillis: Ref.ObjectRef<Long?>,
    throwable: Throwable,
) {
    stepEventLogger.send(
        stepName,
        StepEvent.ERROR,
        throwable = throwable,
        duration = elapsedSince(requireNotNull(startTimeMillis.element)),
    )
}

private fun logTimedSuccessCompletable(
    stepEventLogger: StepEventSender,
    stepName: String,
    startTimeMillis: Ref.ObjectRef<Long?>,
) {
    stepEventLogger.send(
        stepName,
        StepEvent.SUCCESS,
        duration = elapsedSince(requireNotNull(startTimeMillis.element)),
    )
}

/**
 * Wall-clock difference in milliseconds: a start of 1000 read at 1250 gives 250. A clock change
 * between the two reads shifts the result, even below zero.
 */
private fun elapsedSince(startTimeMillis: Long): Long = System.currentTimeMillis() - startTimeMillis
