package kotlinx.android.synthetic.main.activity_autocheck_setup

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.talmetec.services.R

/**
 * The views of activity_autocheck_setup by id, as the Kotlin Android Extensions plugin (which
 * Kotlin 2 no longer has) generated them for the activity.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.autoCheckSetupTitle: TextView get() = findViewById(R.id.autoCheckSetupTitle)
val Activity.autoCheckSetupMessage: TextView get() = findViewById(R.id.autoCheckSetupMessage)
val Activity.tellMeMoreLink: TextView get() = findViewById(R.id.tellMeMoreLink)
val Activity.buttons: LinearLayout get() = findViewById(R.id.buttons)
val Activity.autocheckSetupPositiveButton: Button get() = findViewById(R.id.autocheckSetupPositiveButton)
val Activity.autocheckSetupNegativeButton: Button get() = findViewById(R.id.autocheckSetupNegativeButton)
val Activity.termsAndConditions: TextView get() = findViewById(R.id.termsAndConditions)
val Activity.yourAccount: TextView get() = findViewById(R.id.yourAccount)
