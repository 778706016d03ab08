package app.tares

/** The scanned tares (boxes) as the SC-to-PUP loading names them: the program's SyncStore. */
typealias TareRepository = app.veltavel.SyncStore
