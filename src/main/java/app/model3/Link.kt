/*
 * PhotoNavType case that holds a url instead of a file name.
 */
package app.model3

data class Link(val url: String) : PhotoNavType()
