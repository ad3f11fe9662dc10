/*
 * Lists the categories, each row inflated from one layout with a name and an icon. setCategories
 * replaces the whole list and redraws it. A tap wraps the bound category in a CategorySelected
 * event for the listener the owner set.
 */
package com.talmetec.money.feature.profile.decoration.categorization.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.modules.money.R

/**
 * The categories a payment can go under; tapping one selects it.
 */
class CategoriesAdapter(private val imageLoader: ImageLoader) : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private var categories: List<PaymentDetails.Category> = emptyList()
    /**
     * Defaults to a no-op, so taps before setOnCategorySelectedListener is called do nothing.
     */
    private var onCategorySelected: (ViewEvent) -> Unit = {}

    fun setCategories(categories: List<PaymentDetails.Category>) {
        this.categories = categories
        notifyDataSetChanged()
    }

    fun setOnCategorySelectedListener(listener: (ViewEvent) -> Unit) {
        onCategorySelected = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_merchant_category, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.itemView.findViewById<TextView>(R.id.merchantCategoryName).text = category.name
        imageLoader.load(category.iconUrl).into(holder.itemView.findViewById<ImageView>(R.id.merchantCategoryIcon))
        // The listener field is read at tap time, so a listener set after binding still receives
        // the event.
        holder.itemView.setOnClickListener { onCategorySelected(ViewEvent.CategorySelected(category)) }
    }

    override fun getItemCount(): Int = categories.size
}
