/*
 * Converts a URI, URL or String into an Android Uri; any other type fails the String cast with
 * ClassCastException.
 */
package app.converter

import android.net.Uri
import app.net.util.toUri
import java.net.URI
import java.net.URL
import java.util.regex.Pattern
import kotlin.reflect.KClass

internal class UriConverter<T: Any>(
    private val kClass: KClass<T>,
) : Converter<T, Uri> {
    override val srcKClass: KClass<T> = kClass

    override fun convert(src: T): Uri {
        return when (src) {
            is URI -> src.toUri()
            is URL -> src.toURI().toUri()
            else -> {
                val path = src as String
                // Normalizes "file:/path" style URIs to "file:///path"
                val pattern = Pattern.compile("^file:/+(?!/)")
                if (pattern.matcher(path).find()) {
                    pattern.matcher(path).replaceFirst("file:///").toUri()
                } else {
                    path.toUri()
                }
            }
        }
    }

    override fun checkInput(src: T) {
    }
}
