package app.network.request

/**
 * How much of a request and its response the app's request logger writes: everything (ALL),
 * the status line and request id only (HEADER), or nothing (NONE).
 */
enum class LogLevel {
    ALL,
    HEADER,
    NONE,
}
