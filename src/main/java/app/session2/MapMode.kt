package app.session2

/**
 * Which stage of the warehouse selection the session map is in; the screens title and status
 * switch on it exhaustively.
 */
enum class MapMode {
    LOADING,
    ONLINE_SELECT_WAREHOUSE,
    ONLINE_IN_PROCESS,
}
