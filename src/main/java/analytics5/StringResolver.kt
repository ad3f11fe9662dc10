package analytics5

/**
 * Sort of a facade for the string resources.
 * Allows you to get and format strings.
 */
interface StringResolver {
    /**
     * Get the string for the specified resource ID
     */
    fun getString(stringRes: Int): String

    /**
     * As getString(int), but format the string with the specified args
     */
    fun formatString(format: Int, vararg args: Any?): String
}
