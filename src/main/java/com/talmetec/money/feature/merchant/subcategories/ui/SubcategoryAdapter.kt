/*
 * Shows subcategory rows and action rows in one list of plain TextViews, and remembers which
 * subcategory was tapped last so that only that row is drawn selected. The owner supplies rows
 * through setItems and a tap callback through setOnSubcategoryClickListener. Action rows run their
 * own SubcategoryAction instead of that callback.
 */
package com.talmetec.money.feature.merchant.subcategories.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The subcategories and the action rows after them; a tapped subcategory is marked and reported.
 */
class SubcategoryAdapter : RecyclerView.Adapter<SubcategoryAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private var items: List<SubcategoryListItem> = emptyList()
    /**
     * Matched by data-class equality, so a new list that holds an equal subcategory keeps that row
     * marked.
     */
    private var selected: SubcategoryListItem.Subcategory? = null
    private var onSubcategoryClick: (SubcategoryListItem.Subcategory) -> Unit = {}

    fun setItems(items: List<SubcategoryListItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnSubcategoryClickListener(listener: (SubcategoryListItem.Subcategory) -> Unit) {
        onSubcategoryClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val item = items[position]) {
            is SubcategoryListItem.Subcategory -> {
                holder.textView.text = item.name
                holder.textView.isSelected = item == selected
                holder.textView.setOnClickListener {
                    selected = item
                    // Rebinds every row, so the old selection is cleared before the listener hears
                    // of the new one.
                    notifyDataSetChanged()
                    onSubcategoryClick(item)
                }
            }
            is SubcategoryListItem.ActionItem -> {
                holder.textView.text = item.label
                holder.textView.isSelected = false
                holder.textView.setOnClickListener { item.action.onClick() }
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
