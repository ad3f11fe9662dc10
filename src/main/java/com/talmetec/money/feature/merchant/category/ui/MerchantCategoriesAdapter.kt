/*
 * Row 0 is always the "no category" row, and row n shows categories[n - 1], so even an empty list
 * shows one row. setCategories replaces the list and redraws every row. selectedPosition uses the
 * same offset: a preselected category at index 2 is row 3, and one not in the list gives -1 from
 * indexOfFirst and so null.
 */
package com.talmetec.money.feature.merchant.category.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.modules.money.R
import shared.app.money.feature.recurring.category.model.MerchantCategory

/**
 * The merchant categories, the preselected one marked, after a first row for "no category".
 */
class MerchantCategoriesAdapter(
    private val selectedCategoryId: String,
    private val imageLoader: ImageLoader,
    private val onCategoryClick: (MerchantCategory) -> Unit,
    private val onNoCategoryClick: () -> Unit
) : RecyclerView.Adapter<MerchantCategoriesAdapter.ViewHolder>() {

    /**
     * Keeps no view references; the name and icon views are looked up on each bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private var categories: List<MerchantCategory> = emptyList()

    fun setCategories(categories: List<MerchantCategory>) {
        this.categories = categories
        notifyDataSetChanged()
    }

    /**
     * The row of the preselected category, or null when it is not in the list.
     */
    fun selectedPosition(): Int? =
        categories.indexOfFirst { it.id == selectedCategoryId }.takeIf { it >= 0 }?.plus(1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_merchant_category, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // These lookups run on every bind, since the holder does not store the views.
        val name = holder.itemView.findViewById<TextView>(R.id.merchantCategoryName)
        val icon = holder.itemView.findViewById<ImageView>(R.id.merchantCategoryIcon)
        if (position == 0) {
            name.setText(R.string.merchant_categories_no_category)
            // A holder reused from a category row would otherwise keep that row's icon, selection
            // and click.
            icon.setImageDrawable(null)
            holder.itemView.isSelected = false
            holder.itemView.setOnClickListener { onNoCategoryClick() }
        } else {
            // Shifts past the "no category" row: position 3 shows categories[2].
            val category = categories[position - 1]
            name.text = category.name
            imageLoader.load(category.iconUrl).into(icon)
            // Only the row whose id equals selectedCategoryId is marked selected.
            holder.itemView.isSelected = category.id == selectedCategoryId
            holder.itemView.setOnClickListener { onCategoryClick(category) }
        }
    }

    /**
     * One extra for the "no category" row: 4 categories give 5 rows.
     */
    override fun getItemCount(): Int = categories.size + 1
}
