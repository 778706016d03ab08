/*
 * Models a server call's outcome as either a Success holding the data or one of four Error kinds,
 * which share a title, a message and an optional numeric code.
 */
package ru.wb.quatalio.domain.entities

sealed interface ServerResponse<T> {

    data class Success<T>(val data: T): ServerResponse<T>

    /**
     * Sealed, so a when over Error must handle Authentication, Serialization, Connection and
     * Failure; each subclass overrides the fields, so they count in its data-class equality and
     * copy.
     */
    sealed class Error<T>(
        open val title: String,
        open val message: String,
        open val code: Int? = null
    ): ServerResponse<T> {
        data class Authentication<T>(
            override val title: String,
            override val message: String,
            override val code: Int? = null,
        ): Error<T>(title, message, code)
        data class Serialization<T>(
            override val title: String,
            override val message: String,
            override val code: Int? = null,
        ): Error<T>(title, message, code)
        data class Connection<T>(
            override val title: String,
            override val message: String,
            override val code: Int? = null,
        ): Error<T>(title, message, code)
        data class Failure<T>(
            override val title: String,
            override val message: String,
            override val code: Int? = null,
        ): Error<T>(title, message, code)
    }

}
