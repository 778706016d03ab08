package app.evvelin

/**
 * How a pick-up point's lock opens: a [Code], a [Link] behind a Wi-Fi network, none, or not known
 * yet. Each kind is stored under its [LockAccessType].
 */
sealed interface LockAccess

/** The lock reports that it has no access to give. */
data object NoneAccess : LockAccess

/** The access kind is not known, which is kept apart from an explicit [NoneAccess]. */
data object UndefinedAccess : LockAccess
