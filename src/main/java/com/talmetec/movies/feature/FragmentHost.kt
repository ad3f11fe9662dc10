package com.talmetec.movies.feature

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows the fragment as the whole content of the activity, the way the movies screens that host
 * one fragment show it.
 */
fun FragmentActivity.showFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .replace(android.R.id.content, fragment)
        .commit()
}
