package cinema

/**
 * Carries a cinema with its location where a plain Cinema is expected; id, name and distance are
 * the wrapped cinema's.
 */
class CinemaWrapper(val cinema: CinemaWithLocation) : CinemaWithLocation by cinema
