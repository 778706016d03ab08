package app.analytics

/**
 * What the SC-to-PUP loading's finish (PupLoadingFinish.finish) hands the driver on with once the loading is closed:
 * the program's flow router, Contact, which opens the step of the stored task.
 */
typealias EventTracker = app.checkout.Contact
