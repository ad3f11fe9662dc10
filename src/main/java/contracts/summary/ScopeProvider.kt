package contracts.summary

/**
 * Gives the scope that sign-in and visit-tracking configurations send as their policy id.
 */
interface ScopeProvider {
    val scope: String
}
