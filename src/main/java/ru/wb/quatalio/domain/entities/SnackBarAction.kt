/*
 * Pairs a snackbar button label with the callback it runs.
 */
package ru.wb.quatalio.domain.entities

data class SnackBarAction(
    val title: String,
    val onClick: () -> Unit,
)
