/*
 * Empty object in the chip package; it holds no members or state.
 */
package app.chip

object ChipDefaults
