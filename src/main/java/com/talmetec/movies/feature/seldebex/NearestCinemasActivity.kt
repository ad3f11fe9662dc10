/*
 * Hosts NearestCinemasFragment as the whole content of an activity with the default action bar;
 * createIntent builds the intent that opens it.
 */
package com.talmetec.movies.feature.seldebex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talmetec.core.ui.widget.actionbar.ActionBarHost
import com.talmetec.core.ui.widget.actionbar.NavigationHelper
import com.talmetec.movies.di.component.AppComponent
import com.talmetec.movies.ui.base.BaseActivity

class NearestCinemasActivity : BaseActivity(), ActionBarHost {

    /**
     * The static type of this picks the component's inject overload for NearestCinemasActivity.
     */
    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        // Only on first creation; after recreation the restored fragment is reused, so adding
        // again would stack two.
        if (savedInstanceState == null) {
            showFragment(NearestCinemasFragment())
        }
    }

    override fun actionBarConfig() = NavigationHelper.defaultActionBarConfig(this)

    companion object {

        // Carries no extras, so the fragment starts with nothing passed in.
        fun createIntent(context: Context) = Intent(context, NearestCinemasActivity::class.java)
    }
}
