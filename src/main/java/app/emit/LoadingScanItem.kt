package app.emit

/**
 * One list item of the SC-to-PUP loading scan screen; the view state only holds them (every
 * caller leaves the list empty), no code reads a member yet.
 */
class LoadingScanItem
