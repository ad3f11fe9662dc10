package kotlinx.android.synthetic.main.activity_qualifying_purchases

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talmetec.core.ui.widget.HelpItemView
import com.talmetec.toy.R

/**
 * The views of activity_qualifying_purchases by id, as the Kotlin Android Extensions plugin (which
 * Kotlin 2 no longer has) generated them for the activity.
 */
val Activity.products: LinearLayout get() = findViewById(R.id.products)
val Activity.qualifyingPurchasesBody: TextView get() = findViewById(R.id.qualifyingPurchasesBody)
val Activity.notEligibleLayout: View get() = findViewById(R.id.notEligibleLayout)
val Activity.terms_conditions: HelpItemView get() = findViewById(R.id.terms_conditions)
val Activity.help_centre: HelpItemView get() = findViewById(R.id.help_centre)
