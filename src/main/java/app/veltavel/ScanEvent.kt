package app.veltavel

/** A code read by a scanner; MappingFlow passes only these on in its scan modes. */
class ScanEvent(val code: String)
