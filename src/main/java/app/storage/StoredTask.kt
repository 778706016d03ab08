package app.storage

/** A task as stored on the device, before it is mapped for a list. */
class StoredTask(val id: String, val title: String?)
