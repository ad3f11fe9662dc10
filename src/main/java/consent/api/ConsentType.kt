/*
 * Consent categories that ConsentManager2 records as granted and checks one by one.
 */
package consent.api

enum class ConsentType {
  MARKETING,
  FUNCTIONALITY,
  PERFORMANCE,
  REWARDS,
}
