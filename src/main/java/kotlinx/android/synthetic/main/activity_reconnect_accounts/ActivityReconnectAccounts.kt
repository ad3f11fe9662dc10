package kotlinx.android.synthetic.main.activity_reconnect_accounts

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.modules.money.R

/**
 * The views of activity_reconnect_accounts by id, as the Kotlin Android Extensions plugin (which
 * Kotlin 2 no longer has) generated them for the activity.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.accountsRecyclerView: RecyclerView get() = findViewById(R.id.accountsRecyclerView)
val Activity.banner_eidas: FrameLayout get() = findViewById(R.id.banner_eidas)
