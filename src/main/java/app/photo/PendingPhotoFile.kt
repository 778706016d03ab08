/*
 * Groups a file name with a document type token and an upload key.
 */
package app.photo

data class PendingPhotoFile( val fileName : String, val documentTypeToken : String, val uploadKey : String )
