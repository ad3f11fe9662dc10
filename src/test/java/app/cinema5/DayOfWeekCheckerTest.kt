/*
 * Feeds DayOfWeekChecker one ISO date string for each day of a full week and expects true only for
 * the second and third days.
 */
package app.cinema5

import org.junit.Assert.assertEquals
import org.junit.Test

class DayOfWeekCheckerTest {
  private val checker = DayOfWeekChecker()

  @Test
  fun onlyTuesdaysAndWednesdaysAreMoviesDays() {
    // 2024-05-06 is a Monday.
    val days = (6..12).map { checker.isTuesdayOrWednesday("2024-05-%02d".format(it)) }
    assertEquals(listOf(false, true, true, false, false, false, false), days)
  }
}
