/*
 * Builds Retrofit service proxies for a given interface, OkHttp client and environment base URL.
 * Each call to createService makes a new Retrofit instance. That instance gets the resolved base
 * URL, one of two converter factories chosen by serializeNulls, and callAdapterFactory. The
 * converter factories and the call adapter factory are lazy, so each is created on first use and
 * then shared by every service this factory builds. The adapter's error handler logs each failure
 * with its correlation header and converts it into an API exception through ApiErrorMapper.
 */
package app.network

import api.errors.ApiErrorMapper
import app.di.singletons2.ToggleState
import app.error4.NetworkErrorType
import app.url.UrlResolver
import environment.EnvironmentValue
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit

class RetrofitServiceFactory(
    private val baseUrlMapper: UrlResolver,
    private val apiExceptionFactory: ApiErrorMapper,
    private val ctmGsonConverterAbstractFactory: ConverterFactoryProvider,
    private val pendingSignOutDataSource: ToggleState,
    private val retrofitErrorLogger: RetrofitErrorLogger
) : ServiceFactory {
    /**
     * Both converter factories come from the same ConverterFactoryProvider and differ only in
     * whether nulls are written during serialization.
     */
    private val defaultConverterFactory by lazy { ctmGsonConverterAbstractFactory.createStandardConverter() }
    private val serializeNullsConverterFactory by lazy { ctmGsonConverterAbstractFactory.createSerializeNullableConverter() }

    /**
     * The errorHandler lambda logs the failure first and then returns the mapped API exception as
     * its result.
     */
    private val callAdapterFactory by lazy {
        RetryCallAdapterFactory(
            errorHandler = { request, throwable ->
                logError(request, throwable)
                apiExceptionFactory.toApiException(request, throwable)
            }
        )
    }

    // Aborts calls while a sign-out is pending and requests sign-out on an HTTP 401
    private val signOutCallAdapterFactory by lazy {
        RetryCallAdapterFactory(
            prepareCallHandler = {
                if (pendingSignOutDataSource.isEnabled) {
                    error("User should be signed out, API call aborted")
                }
            },
            errorHandler = { request, throwable ->
                logError(request, throwable)

                val apiException = apiExceptionFactory.toApiException(request, throwable)

                if (apiException.getErrorType() == NetworkErrorType.HTTP_INVALID_RESPONSE &&
                    apiException.getHttpStatus() == 401
                ) {
                    pendingSignOutDataSource.activate()
                }

                apiException
            }
        )
    }

    private fun logError(request: Request, throwable: Throwable) {
        // OkHttp returns null when the header is absent, so the logger can receive a null
        // correlation id.
        val correlationId = request.header("ctm-correlation-id")
        retrofitErrorLogger.logApiError(throwable, request, correlationId)
    }

    private fun <T> buildService(
        clazz: Class<T>,
        okHttpClient: OkHttpClient,
        baseUrl: EnvironmentValue<String>,
        serializeNulls: Boolean,
        callAdapterFactory: RetryCallAdapterFactory
    ): T {
        // No Retrofit instance is cached, so two calls with the same arguments build two separate
        // proxies over the same client.
        return Retrofit.Builder()
            .baseUrl(baseUrlMapper.resolveFrom(baseUrl))
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(
                if (serializeNulls) serializeNullsConverterFactory else defaultConverterFactory
            )
            .client(okHttpClient)
            .build()
            .create(clazz)
    }

    /**
     * The public entry point always uses the plain callAdapterFactory; only serializeNulls changes
     * the converter.
     */
    override fun <T> createService(
        clazz: Class<T>,
        okHttpClient: OkHttpClient,
        baseUrl: EnvironmentValue<String>,
        serializeNulls: Boolean
    ): T = buildService(clazz, okHttpClient, baseUrl, serializeNulls, callAdapterFactory)
}
