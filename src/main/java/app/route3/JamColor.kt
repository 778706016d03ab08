package app.route3

/**
 * Traffic level of a stretch of the route: Unknown where the router gave no congestion value,
 * then Free, Low, Middle and High for congestion 0..2, 3..5, 6..8 and 9..10.
 */
enum class JamColor {
    Unknown,
    Free,
    Low,
    Middle,
    High,
}
