/*
 * Wraps a list of screen entries in a single value holder.
 */
package home.di

import navigation2.ScreenEntryProvider

class HomeWidgets(
    val widgets: List<ScreenEntryProvider.ScreenEntry>,
)
