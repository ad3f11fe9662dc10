/*
 * Base for app screens. On creation it gets the product Dagger component from the application by
 * reflection, injects itself, and sends startup, resume, back press, deep-link intents and date
 * formatting through a lazily built CoreActivityDelegate. If the delegate reports that startup is
 * not completed, creation stops before content setup, and destruction later skips resource
 * release. Subclasses supply setupContentView and initScreen, which run in that order only after
 * startup succeeds, and may override shouldAllowDeepLinks, securityState and releaseResources.
 * Screens that implement Transition get their enter and finish animations applied here.
 */
package app.base

import melnorex.ActivityModule
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import app.core.mvp.ScreenCloser
import app.datetime.DateStyle
import app.datetime.TemporalFormatter
import app.geo.Sentinel
import app.models.findActivity
import com.talmetec.common.product.domain.dagger.CommonProductComponent
import java.io.Serializable
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import javax.inject.Inject
import timber.log.Timber
import transition.Transition

abstract class BaseActivity : AppCompatActivity(), ScreenCloser, SecurityStateProvider, DeepLinkIntentDelegate,
    TemporalFormatter {

    /**
     * Set by inject in onCreate. Nothing may touch coreDelegate before that, because its lazy
     * initializer reads this field.
     */
    @Inject
    lateinit var coreActivityDelegateFactory: CoreActivityDelegate.CoreActivityDelegateFactory

    override val securityState: SecurityState
        get() = SecurityState.StandardState

    /**
     * Built on first use. The ActivityState is computed from the lambda whenever the delegate
     * invokes it, so it reflects the subclass overrides at that moment.
     */
    private val coreDelegate: CoreActivityDelegate by lazy {
        coreActivityDelegateFactory.create(this) {
            ActivityState(
                requiresStartup = shouldAllowDeepLinks(),
                securityState = securityState
            )
        }
    }

    private val messageDelegate by lazy { MessageDialogHelper(this) }

    override fun createFormatter(temporalAccessor: TemporalAccessor, dateTimeFormatStyle: DateStyle): DateTimeFormatter? {
        return coreDelegate.createFormatter(temporalAccessor, dateTimeFormatStyle)
    }

    /**
     * Public so screens can hide the progress dialog early; onDestroy also calls it.
     */
    fun releaseMessageDelegate() {
        messageDelegate.dismissProgress()
    }



    protected fun handleBackPress() {
        coreDelegate.handleBackPress()
    }

    override fun close() {
        finish()
    }

    /**
     * messageFunc receives content typed to T for the given Sentinel kind; MessageDialogHelper
     * handles the display.
     */
    fun <T : Any> subscribeMessage(messageType: Sentinel, messageFunc: (MessageContent.MessageContentImpl<T>) -> Unit) {
        messageDelegate.showMessage(messageType, messageFunc)
    }

    /**
     * Called when this activity is to be finished. Applies the finish animations when this activity is a [Transition].
     */
    override fun finish() {
        super.finish()

        if (this is Transition) {
            val transitionType = transition
            // Runs after super.finish() so these animations replace the default closing
            // transition.
            overridePendingTransition(
                transitionType.finishEnterAnimation,
                transitionType.finishExitAnimation
            )
        }
    }

    override fun <T : Serializable> createDeepLinkIntent(context: Context, extras: Bundle, deepLinkType: T): Intent {
        return coreDelegate.createDeepLinkIntent(context, extras, deepLinkType)
    }

    /**
     * Its result is passed as requiresStartup in the ActivityState handed to the delegate.
     */
    protected open fun shouldAllowDeepLinks() = true

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("${javaClass.simpleName} lifecycle: onCreate")

        // The application exposes the product component through a getter named after its type
        val componentGetterName = "get" + CommonProductComponent::class.java.simpleName
        // Any lookup, invocation or cast failure becomes an IllegalStateException that names the
        // getter, here getCommonProductComponent.
        val component = try {
            applicationContext.javaClass.getMethod(componentGetterName)
                .invoke(applicationContext) as CommonProductComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $componentGetterName", e)
        }
        // Injection must come before the first coreDelegate access below, because the lazy
        // delegate needs the injected factory.
        component.provideProductFeature(ActivityModule(findActivity())).inject(this)

        if (coreDelegate.onCreate() == CoreActivityDelegate.StartUpResult.START_UP_NOT_COMPLETED) {
            // Android still requires super.onCreate, but passing null means no saved state is
            // restored for a screen that never sets up its content.
            super.onCreate(null)
            return
        }

        super.onCreate(savedInstanceState)

        setupContentView()

        // When launching this activity the first time, allow the activity to define transition properties
        if (savedInstanceState == null && this is Transition) {
            val transitionType = transition
            overridePendingTransition(
                transitionType.enterAnimation,
                transitionType.exitAnimation
            )
        }

        // initScreen receives the original saved state to restore the screen, and
        // onStartUpComplete is signalled only after it returns.
        initScreen(savedInstanceState)

        coreDelegate.onStartUpComplete()
    }

    override fun onDestroy() {
        Timber.d("${javaClass.simpleName} lifecycle: onDestroy")

        // Mirrors onCreate: if setup never ran, there is nothing from initScreen to release.
        if (coreDelegate.startUpState == CoreActivityDelegate.StartUpResult.START_UP_NOT_COMPLETED) {
            super.onDestroy()
            return
        }

        releaseMessageDelegate()
        releaseResources()

        super.onDestroy()
    }

    override fun onPause() {
        Timber.d("${javaClass.simpleName} lifecycle: onPause")

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("${javaClass.simpleName} lifecycle: onResume")

        coreDelegate.onResume()
    }

    override fun onStart() {
        super.onStart()
        Timber.d("${javaClass.simpleName} lifecycle: onStart")
    }

    override fun onStop() {
        Timber.d("${javaClass.simpleName} lifecycle: onStop")

        super.onStop()
    }

    protected abstract fun setupContentView()

    protected abstract fun initScreen(savedInstanceState: Bundle?)

    protected open fun releaseResources() {}

    protected fun notifyStartUp() {
        // Only subclasses can trigger this, and it relies on injection having already happened.
        coreDelegate.notifyStartUp()
    }
}
