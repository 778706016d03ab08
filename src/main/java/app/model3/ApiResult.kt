package app.model3

/**
 * The outcome of a request: a [SuccessResult] or one of the [ErrorInfo] errors.
 */
typealias ApiResult = LinkItem

/** The same outcome under the name the upload and unloading requests use. */
typealias RequestResult = LinkItem

/** A success under the name the upload and unloading requests use. */
typealias RequestSuccess = SuccessResult

/** The 401 error, under the names the request code checks before refreshing the token. */
typealias ErrorResult = Authentication
typealias ApiError = Authentication
typealias UnauthorizedError = Authentication
typealias UnauthorizedResult = Authentication

/** A body that could not be read or decoded. */
typealias SerializationError = Serialization
