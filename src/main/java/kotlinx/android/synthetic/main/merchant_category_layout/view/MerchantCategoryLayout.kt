package kotlinx.android.synthetic.main.merchant_category_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.modules.money.R

/**
 * The views of merchant_category_layout by id, as the Kotlin Android Extensions plugin (which
 * Kotlin 2 no longer has) generated them for a view holding it.
 */
val View.merchantCategoryNameTextView: TextView get() = findViewById(R.id.merchantCategoryNameTextView)
val View.selectedImageView: ImageView get() = findViewById(R.id.selectedImageView)
val View.merchantCategoryIcon: ImageView get() = findViewById(R.id.merchantCategoryIcon)
val View.merchantCategorySubcategories: TextView get() = findViewById(R.id.merchantCategorySubcategories)
val View.tellUsMoreCta: TextView get() = findViewById(R.id.tellUsMoreCta)
