/*
 * Closed set of three ways to present an error: toast, snackbar, or full screen.
 */
package ru.wb.quatalio.domain.useCases

sealed class ErrorStrategy {
    data object  Toast: ErrorStrategy()
    data object SnackBar: ErrorStrategy()
    data object FullScreen: ErrorStrategy()
}
