package com.talmetec.money.feature.merchant.subcategories.ui

/**
 * A row of the subcategory list: a subcategory, or an action after them.
 */
sealed class SubcategoryListItem {
    data class Subcategory(val id: String, val name: String) : SubcategoryListItem()
    data class ActionItem(val label: String, val action: SubcategoryAction) : SubcategoryListItem()
}

/**
 * What an action row does when tapped.
 */
sealed class SubcategoryAction(val onClick: () -> Unit) {
    class ShowAllCategories(onClick: () -> Unit) : SubcategoryAction(onClick)
    class CannotFindCategory(onClick: () -> Unit) : SubcategoryAction(onClick)
}
