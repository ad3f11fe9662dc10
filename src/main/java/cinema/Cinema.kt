package cinema

/*
 * Cinema information, with or without locational information
 */
interface Cinema {
    val id: String
    val name: String
    /**
     * Nullable, so callers must handle a cinema with no distance value.
     */
    val distance: Float?
}
