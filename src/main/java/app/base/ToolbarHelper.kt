/*
 * Installs a Toolbar as an activity's support action bar, sets its title and optional up arrow,
 * and keeps the resulting ActionBar for later title changes. Taps on the navigation icon are
 * exposed as an Observable.
 */
package app.base

import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import io.reactivex.Observable

class ToolbarHelper(private val toolbar : Toolbar) {

    /**
     * Null until setupToolbar runs, so setTitle before then does nothing.
     */
    private var supportActionBar: ActionBar? = null

    fun setTitleResource(activity: AppCompatActivity, @StringRes title: Int, showUpNavigation: Boolean) {
        val pageTitle = activity.getString(title)

        setupToolbar(activity, pageTitle, showUpNavigation)
    }

    fun setupToolbar(activity: AppCompatActivity, title : CharSequence, showUpNavigation : Boolean){
        activity.setSupportActionBar(toolbar)

        supportActionBar = activity.supportActionBar
        supportActionBar?.let {
            it.title = title

            // Only turns the up arrow on; false leaves any earlier setting in place.
            if (showUpNavigation) {
                it.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    fun setTitle(title: CharSequence) {
        supportActionBar?.title = title
    }

    fun navigationClicks(): Observable<Unit> = toolbar.navigationClicks()

}
