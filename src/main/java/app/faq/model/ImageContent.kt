package app.faq.model

/**
 * An image of the content sections: its source URL and the text read out in its place.
 */
data class ImageContent(val src: String, val altText: String)
