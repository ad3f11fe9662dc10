/*
 * Shows a confirmation dialog before an external call or website intent is launched. On
 * construction it pulls the meals component from the application by reflection, injects the
 * analytics field, inflates the layout and sets the title from the contact type. The close icon
 * tracks a close and dismisses. The button tracks a continue, tries the intent and then dismisses.
 * Each show also reports a shown event.
 */
package meals.navigation

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.Window
import android.widget.Toast
import melnorex.ActivityModule
import app.config.ResourceIdsPrimary
import app.config4.AttrResIds
import app.config4.TextResIds
import app.meals3.MealsWarningActions
import app.models.findActivity
import com.talmetec.meals.databinding.DialogQuoteReminderBinding
import com.talmetec.meals.domain.dagger.MealsComponent
import javax.inject.Inject
import view.binding.ViewBindingDelegates

class ContactDialog(
    private val activity: Activity,
    private val intent: Intent,
    eventType: ContactType
) : Dialog(activity, AttrResIds.dialogTheme) {
    enum class ContactType {
        CALL, WEBSITE
    }

    @Inject
    lateinit var analytics: MealsWarningActions

    private val binding by ViewBindingDelegates.viewBinding {
        DialogQuoteReminderBinding.inflate(layoutInflater)
    }

    init {
        // The application exposes the meals component through a "get<ComponentName>" method
        val applicationContext = context.applicationContext
        // The getter name is derived from the component's simple class name, so MealsComponent
        // gives "getMealsComponent".
        val getterName = "get" + MealsComponent::class.java.simpleName
        // Any failure here, such as a missing getter or a result of another type, becomes an
        // IllegalStateException, so the dialog cannot be constructed.
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MealsComponent
        } catch (exception: Exception) {
            throw IllegalStateException("Unable to find $getterName", exception)
        }
        // Injection has to happen before show() or any click, because analytics is lateinit and is
        // read in both.
        component.createLocationSubcomponent(ActivityModule(context.findActivity())).inject(this)
        // Android requires window features to be requested before setContentView, so this call
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setContentView(binding.root)
        binding.title.text = activity.getString(
            if (eventType === ContactType.CALL) TextResIds.callLabel else TextResIds.websiteLabel
        )
        binding.image.setOnClickListener {
            analytics.trackClose()
            dismiss()
        }
        binding.button.setOnClickListener {
            analytics.trackContinue()
            startIntent()
            // Dismiss runs whether or not the intent could be started, because startIntent handles
            // the failure itself.
            dismiss()
        }
    }

    private fun startIntent() {
        try {
            activity.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                activity.resources.getString(ResourceIdsPrimary.activityNotFoundMessage),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun show() {
        super.show()
        // Tracking runs after super.show(), so a show that throws records no event.
        analytics.trackShown()
    }
}
