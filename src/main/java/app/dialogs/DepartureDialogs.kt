package app.dialogs

// The sheets of the SC-to-SC departure selection (app/departure DepartureViewModel): each is shown
// while its flow holds it and hidden while it holds null.

/** The line-out sheet (choose a warehouse to go online at). */
object LineOutSheet

/** The go-offline confirmation. */
object GoOfflineDialog

/** The help sheet; [topic] is the part of the help it opens on (none: the whole help). */
data class HelpDialog(val topic: String?)
