/*
 * Supplies Retrofit converters: request bodies go through a Gson converter factory, while response
 * bodies are parsed by ResponseBodyConverter. That converter reads with an auditing JSON reader,
 * passes the reader's audit log to the Firebase tracker and rejects any content left after the
 * first value. Both paths use the one Gson instance given to the constructor.
 */
package app.network

import gsonpath.audit.AuditJsonReader as AuditingJsonReader
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import app.firebase.tracking.FirebaseEventsTracker
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ConverterFactory(
    private val gson: Gson,
    private val firebaseEventsTracker: FirebaseEventsTracker
) : Converter.Factory() {

    /**
     * The Gson factory is created on the first request-body conversion only, because response
     * conversion never touches it.
     */
    private val lazyGsonFactory = lazy { GsonConverterFactory.create(gson) }

    private val gsonFactory: GsonConverterFactory
        get() = lazyGsonFactory.value

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ) = gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = ResponseBodyConverter(gson, TypeToken.get(type), firebaseEventsTracker)

    class ResponseBodyConverter<T>(
        private val gson: Gson,
        private val typeToken: TypeToken<T>,
        private val firebaseEventsTracker: FirebaseEventsTracker
    ) : Converter<ResponseBody, T> {

        override fun convert(value: ResponseBody): T {
            val jsonReader = AuditingJsonReader(value.charStream())
            // use closes the body whether parsing succeeds or throws. If readValue throws, no
            // audit log is sent and the exception propagates.
            return value.use {
                readValue(jsonReader).also {
                    // Report what the reader recorded while parsing, then make sure nothing is left over
                    firebaseEventsTracker.logAuditLog(jsonReader.auditLog, null)
                    // This check runs after logging, so a body with trailing content still has its
                    // audit log reported. Any token other than end of document then raises
                    // JsonIOException.
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw JsonIOException("JSON document was not fully consumed.")
                    }
                }
            }
        }

        private fun readValue(jsonReader: AuditingJsonReader): T = gson.fromJson<T>(jsonReader, typeToken.type)

    }
}
