package app.integrity

/** What the challenge screen shows: a web challenge to run, or nothing. */
sealed class IntegrityChallenge
