/*
 * Shows a screen asking the user to sign in or to create an account, and records an analytics
 * event on each button tap before moving on. setUpViews inflates the layout and wires both
 * buttons, while bindLabels looks its two labels up by id, so it only works once setUpViews has
 * set the content view.
 */
package com.talmetec.movies.views.activities.pleasesignin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import app.core.base.util.text.html
import app.core.common.feature.analytics.login.OfferInfo
import app.core.movies.R
import app.core.movies.di.component.MoviesComponent
import app.core.movies.ui.base.BaseActivity
import app.core.movies.ui.navigation.Destination
import app.core.movies.ui.navigation.navigateTo
import javax.inject.Inject

class PleaseSignInActivity : BaseActivity() {

    /**
     * Set by injectComponent; as a lateinit field it throws if a tap handler runs before injection
     * has happened.
     */
    @Inject
    lateinit var zenvoZaAnalytics: OfferInfo

    override fun injectComponent(component: MoviesComponent) = component.inject(this)

    override fun bindLabels() {
        val sorryInfo = resources.getString(R.string.please_sign_in_sorry)
        // Each label text goes through the html extension instead of being set as the raw resource
        // string.
        findViewById<TextView>(R.id.lblPleaseSignInSorry).text = sorryInfo.html

        val signInWithInfo = resources.getString(R.string.sign_in_with_ctm_to_access)
        findViewById<TextView>(R.id.lblSignInWith).text = signInWithInfo.html
    }

    override fun setUpViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_please_sign_in)

        findViewById<Button>(R.id.btnCreateAccount).setOnClickListener { onCreateAccountClick() }
        findViewById<Button>(R.id.btnSignIn).setOnClickListener { onSignInClick() }
    }

    private fun onCreateAccountClick() {
        // Tracking comes first so the tap is recorded before navigation starts.
        zenvoZaAnalytics.trackCreateAccountClick()
        navigator().navigateTo(Destination.CREATE_ACCOUNT_SIGN_IN)
    }

    private fun onSignInClick() {
        zenvoZaAnalytics.trackSignInClick()
        navigator().openSignIn()
    }

    companion object {
        fun newIntent(context: Context) =
            Intent(context, PleaseSignInActivity::class.java)
    }
}
