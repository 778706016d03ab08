package errors

/** Thrown by MenuHolderBase.readText when the text read is not valid. */
class InvalidTextException(message: String? = null) : Exception(message)
