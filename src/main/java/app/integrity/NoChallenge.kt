package app.integrity

/** No challenge is pending. */
data object NoChallenge : IntegrityChallenge()
