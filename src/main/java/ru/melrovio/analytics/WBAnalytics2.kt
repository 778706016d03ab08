package ru.melrovio.analytics

/**
 * Upper bound on event name length, declared as Long so it compares directly with Long lengths.
 */
const val MAX_EVENT_NAME_LENGTH = 120L
