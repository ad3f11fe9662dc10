package adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Adapters for the Kotlin types that have no generated adapter of their own (the stored offers and
 * redemptions), built from their constructors.
 */
class JsonAdapterFactory : JsonAdapter.Factory {

    private val kotlinFactory = KotlinJsonAdapterFactory()

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        kotlinFactory.create(type, annotations.toMutableSet(), moshi)
}
