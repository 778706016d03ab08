package app.tracking

/** The screen analytics as the SC-to-PUP loading names them: the program's AnalyticsTracker. */
typealias ScreenTracker = app.jallavik.AnalyticsTracker
