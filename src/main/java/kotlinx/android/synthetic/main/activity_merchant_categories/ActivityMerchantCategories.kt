package kotlinx.android.synthetic.main.activity_merchant_categories

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.modules.money.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The views of activity_merchant_categories by id, as the Kotlin Android Extensions plugin (which
 * Kotlin 2 no longer has) generated them for the activity.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.recurringBillCardView: View get() = findViewById(R.id.recurringBillCardView)
val Activity.merchantCategoriesRecyclerView: RecyclerView get() = findViewById(R.id.merchantCategoriesRecyclerView)
val Activity.selectCategoryFab: FloatingActionButton get() = findViewById(R.id.selectCategoryFab)
