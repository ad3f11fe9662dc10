package shared.app.core.ui.view

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

/**
 * A view's clicks, each mapped to a value; clicks that map to null are left out.
 */
object ViewClicks {

    fun <T : Any> clicks(view: View, map: () -> T?): Observable<T> =
        view.clicks().flatMapMaybe { io.reactivex.Maybe.fromCallable<T> { map() } }
}
