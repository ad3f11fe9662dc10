/*
 * Each read runs findViewById again on the activity, so holding the result in a local avoids
 * repeat searches. toolbar here has the same name as in other synthetic packages, so the import
 * picks which one is used.
 */
package kotlinx.android.synthetic.main.activity_provider_settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.modules.money.R

/**
 * The views of activity_provider_settings by id, as the Kotlin Android Extensions plugin (which
 * Kotlin 2 no longer has) generated them for the activity.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
/**
 * Typed as ViewGroup, so child views can be added or removed through it without a cast.
 */
val Activity.providerDetailsContainer: ViewGroup get() = findViewById(R.id.providerDetailsContainer)
val Activity.providerIconImageView: ImageView get() = findViewById(R.id.providerIconImageView)
val Activity.providerExpirationDateTextView: TextView get() = findViewById(R.id.providerExpirationDateTextView)
val Activity.renewProviderConnectionButton: Button get() = findViewById(R.id.renewProviderConnectionButton)
/**
 * Typed as LinearLayout, so the orientation and layout params its children take follow
 * LinearLayout's rules.
 */
val Activity.linearLayoutAccounts: LinearLayout get() = findViewById(R.id.linearLayoutAccounts)
val Activity.addOrRemoveButton: Button get() = findViewById(R.id.addOrRemoveButton)
/**
 * The help containers are plain Views. The declared type only sets what callers can reach without
 * a cast.
 */
val Activity.whatDoesThisMeanContainer: View get() = findViewById(R.id.whatDoesThisMeanContainer)
val Activity.helpAccountDetails: View get() = findViewById(R.id.helpAccountDetails)
val Activity.helpRegularPayments: View get() = findViewById(R.id.helpRegularPayments)
val Activity.helpAccountTransactions: View get() = findViewById(R.id.helpAccountTransactions)
val Activity.helpHintTextView: TextView get() = findViewById(R.id.helpHintTextView)
/**
 * A mismatch between the declared type and the layout's class fails with a ClassCastException when
 * read.
 */
val Activity.disconnectFromProviderTextView: TextView get() = findViewById(R.id.disconnectFromProviderTextView)
