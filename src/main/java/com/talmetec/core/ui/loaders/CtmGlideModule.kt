/*
 * Sets Glide up so that URL image loads go through an OkHttp client injected into this module.
 * During component registration it finds the core component on the application by reflection and
 * hands this module to it. Only after that does it swap in the OkHttp-backed loader, which reads
 * the injected client.
 */
package com.talmetec.core.ui.loaders

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.talmetec.core.domain.dagger.CoreComponent
import com.bumptech.glide.load.model.GlideUrl
import okhttp3.OkHttpClient
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import javax.inject.Inject

@dagger.Module
class CtmGlideModule : AppGlideModule() {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val parent = context.applicationContext
        // The application exposes the core component through a getter named after the component type
        val getterName = "get" + CoreComponent::class.java.simpleName
        // Any failure is rethrown as an IllegalStateException naming the getter: a missing public
        // no-argument method, an exception from the getter, or a result that is not a
        // CoreComponent.
        val core = try {
            parent.javaClass
                .getMethod(getterName)
                .invoke(parent) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        core.registerGlideModule(this)

        // The injected client must be assigned by this point; reading an unassigned lateinit
        // property throws. Replacing the loader makes every GlideUrl-to-stream load use the
        // OkHttp-backed factory instead of Glide's default.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }

    /**
     * With this off, Glide does not look up modules declared in the manifest.
     */
    override fun isManifestParsingEnabled(): Boolean = false

}
