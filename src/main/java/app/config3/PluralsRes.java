/*
 * Holds one plurals id, and getQuantityString picks its wording from a count.
 */
package app.config3;

public final class PluralsRes {
	public static final int cinemaDistance = R.plurals.cinema_distance;
}
