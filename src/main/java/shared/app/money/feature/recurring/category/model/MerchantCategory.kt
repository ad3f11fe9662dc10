package shared.app.money.feature.recurring.category.model

import java.io.Serializable

/**
 * A merchant category that a recurring bill can be filed under, with its sub categories.
 */
data class MerchantCategory(
    val id: String,
    val name: String,
    val iconUrl: String?,
    val subCategories: List<MerchantCategory>
) : Serializable
