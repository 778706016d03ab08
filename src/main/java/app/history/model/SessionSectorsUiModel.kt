package app.history.model

/**
 * One sector of the office detail screen's box list; the screen state only holds them, no code
 * reads a member yet.
 */
class SessionSectorsUiModel
