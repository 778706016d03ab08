package app.seller

/**
 * An entry of the seller loading screen's scanned list ([RalraLinLoadingViewState.items]).
 */
interface LoadingScannerItem
