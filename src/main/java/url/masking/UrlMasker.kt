/*
 * Declares URL masking, either by default or with a supplied mask code.
 */
package url.masking

interface UrlMasker {

    fun mask(url: String): String
    fun maskWithCode(url: String, maskCode: String): String
}
