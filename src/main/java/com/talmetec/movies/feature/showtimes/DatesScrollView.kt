/*
 * Shows a row of dates in a RecyclerView and turns taps into a stream: the adapter's callback
 * pushes each tapped date into a subject that getSelectedDateObservable exposes.
 */
package com.talmetec.movies.feature.showtimes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.talmetec.movies.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime

class DatesScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // Dates tapped in the list are pushed into the selection stream
    private val adapter = DatesAdapter { selectedDateSubject.onNext(it) }

    /**
     * Taps reach this subject only after construction, so declaring it after adapter is fine; taps
     * made while nobody subscribes are lost.
     */
    private val selectedDateSubject = PublishSubject.create<DateTime>()

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.movies_view_date_scroller, this)
        val recyclerView = view.findViewById<RecyclerView>(R.id.showtimeDatesRecyclerView)
        recyclerView.adapter = adapter
    }

    fun setDates(dates: List<DateTime>, selectedDate: DateTime?) {
        adapter.setDates(dates, selectedDate)
    }

    fun getSelectedDateObservable(): Observable<DateTime> {
        // Tapping the same date twice in a row emits it once.
        return selectedDateSubject.distinctUntilChanged()
    }
}
