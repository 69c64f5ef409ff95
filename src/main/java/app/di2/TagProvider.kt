/*
 * Supplies the string tag that TaggedFactory passes to CaptchaProviderFactory.
 */
package app.di2

interface TagProvider {
    val tag: String
}
