/*
 * PhotoNavType case that holds a fileName; Link is the url case.
 */
package app.model3

data class Image(val fileName: String) : PhotoNavType()
