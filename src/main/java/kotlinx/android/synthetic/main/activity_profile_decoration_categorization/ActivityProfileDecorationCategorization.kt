/*
 * Each property looks up its view by id on the activity at every read. They live in their own
 * package, so names such as skipButton or merchantLogo do not clash with other layouts' extensions
 * unless both packages are imported.
 */
package kotlinx.android.synthetic.main.activity_profile_decoration_categorization

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.modules.money.R

/**
 * The views of activity_profile_decoration_categorization by id, as the Kotlin Android Extensions
 * plugin (which Kotlin 2 no longer has) generated them for the activity.
 */
val Activity.closeImageButton: ImageButton get() = findViewById(R.id.closeImageButton)
/**
 * A read gives a Button only if the layout's view with this id is one. Otherwise the cast fails
 * with a ClassCastException.
 */
val Activity.skipButton: Button get() = findViewById(R.id.skipButton)
val Activity.stepCounterProgress: ProgressBar get() = findViewById(R.id.stepCounterProgress)
val Activity.stepCounterLabel: TextView get() = findViewById(R.id.stepCounterLabel)
/**
 * Typed as View, so card-specific members need a cast.
 */
val Activity.recurringSpendCard: View get() = findViewById(R.id.recurringSpendCard)
val Activity.merchantLogo: ImageView get() = findViewById(R.id.merchantLogo)
val Activity.paymentDate: TextView get() = findViewById(R.id.paymentDate)
val Activity.paymentAmount: TextView get() = findViewById(R.id.paymentAmount)
val Activity.paymentMessage: TextView get() = findViewById(R.id.paymentMessage)
val Activity.accountAndProviderNickname: TextView get() = findViewById(R.id.accountAndProviderNickname)
/**
 * Lookup only. The RecyclerView's adapter and layout manager must be set by the caller.
 */
val Activity.carouselCategories: RecyclerView get() = findViewById(R.id.carouselCategories)
