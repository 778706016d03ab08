package app.veltavel

/**
 * The operation's context that the trip's completion hands to SyncCleaner with the sync stores.
 * No file reads a member of it or says what it holds, so it holds nothing.
 */
class OperationContext
