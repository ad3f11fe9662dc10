/*
 * Annotation processor with no generation logic: process inspects nothing and returns false.
 */
package moshi.processor

import com.squareup.moshi.JsonClass
import javax.annotation.processing.AbstractProcessor
import javax.annotation.processing.RoundEnvironment
import javax.lang.model.element.TypeElement

class MoshiAdapterProcessor : AbstractProcessor() {
    private val jsonClassType = JsonClass::class.java
    private var generateJsonAdapters: Boolean = true
    private var generateSealedAdapters: Boolean = true

    /**
     * Returning false leaves the annotations unclaimed, so other processors may still process
     * them.
     */
    override fun process(annotations: MutableSet<out TypeElement>, roundEnv: RoundEnvironment): Boolean = false
}
