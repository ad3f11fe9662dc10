package kotlinx.android.synthetic.main.activity_connected_providers

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.modules.money.R

/**
 * The views of activity_connected_providers by id, as the Kotlin Android Extensions plugin (which
 * Kotlin 2 no longer has) generated them for the activity.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.providersList: RecyclerView get() = findViewById(R.id.providersList)
val Activity.swipeToRefreshProviders: SwipeRefreshLayout get() = findViewById(R.id.swipeToRefreshProviders)
val Activity.banner_eidas: FrameLayout get() = findViewById(R.id.banner_eidas)
val Activity.addAccountButton: Button get() = findViewById(R.id.addAccountButton)
val Activity.loadingView: View get() = findViewById(R.id.loadingView)
val Activity.emptyProvidersListMessage: TextView get() = findViewById(R.id.emptyProvidersListMessage)
