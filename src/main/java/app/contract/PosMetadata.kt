/*
 * Links a set of enquiry products and a set of source types to one screen id.
 */
package app.contract

data class PosMetadata(
	val enquiryProducts: Set<String>,
	val sourceTypes: Set<String>,
	val screenId: String
)
