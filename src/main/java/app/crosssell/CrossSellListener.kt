/*
 * Callback for a cross-sell item click, carrying product name, enquiry and list position.
 */
package app.crosssell

import app.enquiry.Enquiry

interface CrossSellListener {
    fun onCrossSellClick(productName: String, enquiry: Enquiry?, position: Int)
}
