package settings

/**
 * The owner of the preference flow that app.emit.MappedFlow maps with its index 20: the
 * constructor taking it keeps only the collector and that index.
 */
class SheetCallback
