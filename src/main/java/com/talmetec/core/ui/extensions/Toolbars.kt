package com.talmetec.core.ui.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Makes [toolbar] the screen's action bar with an up button that runs [onNavigation].
 */
fun setupToolbar(activity: AppCompatActivity, toolbar: Toolbar, onNavigation: () -> Unit) {
    activity.setSupportActionBar(toolbar)
    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    toolbar.setNavigationOnClickListener { onNavigation() }
}

/**
 * Makes [toolbar] this screen's action bar with an up button that runs [onUp].
 */
fun AppCompatActivity.setupWithUpButton(toolbar: Toolbar, onUp: () -> Unit) = setupToolbar(this, toolbar, onUp)
