package app.feature

import javax.inject.Inject

/**
 * The comparison library's feature service, as its component's module provides it; nothing in the
 * app calls it.
 */
interface ComparisonRepository2

class ComparisonRepository2Impl @Inject constructor() : ComparisonRepository2
