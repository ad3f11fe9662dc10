/*
 * Injects a DeepLinkActivity by finding the application's CommonProductComponent through a
 * reflected getter on the application context. It then builds a product subcomponent with an
 * ActivityModule for the activity and injects the activity.
 */
package app.deeplink2

import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.common.product.domain.dagger.CommonProductComponent
import com.talmetec.core.ui.feature.deeplink.DeepLinkActivity
import dagger.Subcomponent

@Subcomponent(modules = [ActivityModule::class])
interface DeepLinkSubcomponent {

    fun inject(deepLinkActivity: DeepLinkActivity)

    companion object {
        fun inject(deepLinkActivity: DeepLinkActivity) {
            val applicationContext = deepLinkActivity.applicationContext
            // The application exposes the component through a getter found by reflection.
            val methodName = "get" + CommonProductComponent::class.java.simpleName
            val component = try {
                // A missing method, a failed invocation or a failed cast is rethrown as
                // IllegalStateException naming the method.
                applicationContext.javaClass.getMethod(methodName).invoke(applicationContext) as CommonProductComponent
            } catch (e: Exception) {
                throw IllegalStateException("Unable to find $methodName", e)
            }
            component
                .provideProductDomain(ActivityModule(deepLinkActivity.findActivity()))
                .inject(deepLinkActivity)
        }
    }
}
