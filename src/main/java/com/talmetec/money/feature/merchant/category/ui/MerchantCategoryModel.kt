/*
 * Parcelled by hand. writeToParcel writes the bill card as a Serializable, then the provider, then
 * the selected id, and createFromParcel reads them back in that same order, so a change to either
 * side needs the same change to the other.
 */
package com.talmetec.money.feature.merchant.category.ui

import android.os.Parcel
import android.os.Parcelable
import app.modules.money.feature.bills.card.model.RecurringBillCard

/**
 * What the merchant categories screen is opened with; no category chosen yet reads as "".
 */
class MerchantCategoryModel(
    val recurringBillCard: RecurringBillCard,
    val financialProvider: String,
    categoryId: String?
) : Parcelable {

    val selectedCategoryId: String = categoryId.orEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(recurringBillCard)
        parcel.writeString(financialProvider)
        // Writes the already defaulted id, so it is never null here.
        parcel.writeString(selectedCategoryId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MerchantCategoryModel> {
        /**
         * A null provider string is read back as empty, and the id passes through the constructor,
         * which defaults it as well.
         */
        override fun createFromParcel(parcel: Parcel): MerchantCategoryModel = MerchantCategoryModel(
            parcel.readSerializable() as RecurringBillCard,
            parcel.readString().orEmpty(),
            parcel.readString()
        )

        /**
         * Array factory required by Parcelable.Creator.
         */
        override fun newArray(size: Int): Array<MerchantCategoryModel?> = arrayOfNulls(size)
    }
}
