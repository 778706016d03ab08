package app.analytics

/** The analytics client as the SC-to-PUP loading names it: the program's AnalyticsTracker (wbAnalytics). */
typealias AnalyticsLogger = app.jallavik.AnalyticsTracker
