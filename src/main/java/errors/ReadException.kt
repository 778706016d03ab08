package errors

/** Thrown by MenuHolderBase.readText when the text cannot be read. */
class ReadException(message: String? = null) : Exception(message)
