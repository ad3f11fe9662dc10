/*
 * Immutable description of one reward's how-to screen, which the presenter looks up by productId.
 */
package app.rewards.howto

data class RewardDetailsHowToDefinition(
    val productId: Int,
    val analyticsId: String,
    val firstMessage: Int,
    val secondMessage: Int,
    val image: Int,
    val buttonText: Int,
    val screenId: String
)
