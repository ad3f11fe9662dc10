/*
 * Decorates the RxJava stream produced by a wrapped Retrofit call adapter. adapt checks the
 * stream's runtime type and routes it to the matching wrap, run and transform trio. Each trio
 * defers its work, so the pre-call hook runs at subscription time rather than when adapt builds
 * the stream. Each trio also replaces any error with the error transformer's result for the call's
 * request. The request is read once in adapt and captured by every later error mapping.
 */
package app.network

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function as RxFunction
import java.lang.reflect.Type
import okhttp3.Request
import org.reactivestreams.Publisher
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Runs [preCallFunction] on each subscription and maps every error through [errorTransformer].
 */
internal class ErrorTransformingCallAdapter<T>(
    private val preCallFunction: () -> Unit,
    private val wrappedAdapter: CallAdapter<T, Any>,
    private val errorTransformer: (Request, Throwable) -> Throwable
) : CallAdapter<T, Any> {

    /**
     * Because of defer, each new subscriber calls preCallFunction again before the wrapped call
     * starts, and this includes a resubscription by retry.
     */
    private fun wrapCompletable(request: Request, original: Completable) =
        Completable.defer { runCompletable(original, request) }

    private fun runCompletable(original: Completable, request: Request): CompletableSource {
        preCallFunction()
        // The original error is dropped from the stream and only the transformer's result reaches
        // subscribers, so the transformer must carry over any detail it needs.
        return original.onErrorResumeNext { transformCompletableError(request, it) }
    }

    private fun transformCompletableError(request: Request, throwable: Throwable): CompletableSource =
        Completable.error(errorTransformer(request, throwable))

    private fun wrapFlowable(request: Request, original: Flowable<*>) =
        Flowable.defer { runFlowable(original, request) }

    private fun runFlowable(original: Flowable<*>, request: Request): Publisher<*> {
        preCallFunction()
        // The explicit RxFunction selects the function overload of onErrorResumeNext, not the
        // overload that takes a fallback source.
        return original.onErrorResumeNext(RxFunction { error -> transformFlowableError(request, error) })
    }

    private fun transformFlowableError(request: Request, throwable: Throwable): Publisher<Nothing> =
        Flowable.error(errorTransformer(request, throwable))

    private fun wrapMaybe(request: Request, original: Maybe<*>) =
        Maybe.defer { runMaybe(original, request) }

    private fun runMaybe(original: Maybe<*>, request: Request): MaybeSource<*> {
        preCallFunction()
        return original.onErrorResumeNext(RxFunction { error -> transformMaybeError(request, error) })
    }

    private fun transformMaybeError(request: Request, throwable: Throwable): MaybeSource<Nothing> =
        Maybe.error(errorTransformer(request, throwable))

    private fun wrapObservable(request: Request, original: Observable<*>) =
        Observable.defer { runObservable(original, request) }

    private fun runObservable(original: Observable<*>, request: Request): ObservableSource<*> {
        preCallFunction()
        return original.onErrorResumeNext(RxFunction { error -> transformObservableError(request, error) })
    }

    private fun transformObservableError(request: Request, throwable: Throwable): ObservableSource<Nothing> =
        Observable.error(errorTransformer(request, throwable))

    private fun wrapSingle(request: Request, original: Single<*>) =
        Single.defer { runSingle(original, request) }

    private fun runSingle(original: Single<*>, request: Request): SingleSource<*> {
        preCallFunction()
        return original.onErrorResumeNext(RxFunction { error -> transformSingleError(request, error) })
    }

    private fun transformSingleError(request: Request, throwable: Throwable): SingleSource<Nothing> =
        Single.error(errorTransformer(request, throwable))

    /**
     * The request is taken from the call before adapting. A stream that is none of the five Rx
     * types throws IllegalArgumentException.
     */
    override fun adapt(call: Call<T>): Any = with(call.request()) {
        when (val originalReturnType = wrappedAdapter.adapt(call)) {
            is Observable<*> -> wrapObservable(this, originalReturnType)
            is Flowable<*> -> wrapFlowable(this, originalReturnType)
            is Single<*> -> wrapSingle(this, originalReturnType)
            is Maybe<*> -> wrapMaybe(this, originalReturnType)
            is Completable -> wrapCompletable(this, originalReturnType)
            else -> throw IllegalArgumentException("Unexpected type")
        }
    }

    /**
     * This reports the wrapped adapter's body type, so Retrofit still picks the response converter
     * for the inner value and not for the Rx wrapper.
     */
    override fun responseType(): Type = wrappedAdapter.responseType()
}
