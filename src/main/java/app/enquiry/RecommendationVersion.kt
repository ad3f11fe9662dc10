/*
 * Names the recommendation versions; only V1 and V2 exist.
 */
package app.enquiry

enum class RecommendationVersion {
    V1,
    V2
}
