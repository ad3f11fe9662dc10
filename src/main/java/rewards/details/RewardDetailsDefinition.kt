/*
 * Describes a reward details screen as plain Int and String values: the product, toolbar image, an
 * optional header, and initiatives, each holding header/body entries. headerText and
 * initiativeTitle may be null.
 */
package rewards.details

data class RewardDetailsDefinition(
    val productId: Int,
    val productName: Int,
    val productScreenId: String,
    val analyticsName: String,
    val toolbarImage: Int,
    val headerText: Int?,
    val initiatives: List<Initiative>
) {
    data class Entry(val header: Int, val body: Int)
    data class Initiative(val headingImage: Int,
                          val initiativeTitle: Int?,
                          val disclaimer: Int,
                          val entries: List<Entry>)
}
