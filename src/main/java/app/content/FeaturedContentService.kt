package app.content

/**
 * The featured-content endpoint's Retrofit service. ContentRepositoryImpl takes it but calls none
 * of its requests, so it declares none.
 */
interface FeaturedContentService
