package app.text

/**
 * Whether two names are the same letters, case aside: BelriRelViewModel matches the camera's file
 * name (a document's name in lower case, registration.photo.documentFileName) against the
 * document names with it, as PhotoDocumentsViewModel matches the same result. No file held it.
 */
fun String.sameAs(other: String?): Boolean = equals(other, ignoreCase = true)
