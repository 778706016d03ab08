/*
 * Lists the snackbar icon kinds, of which SUCCESS is the only one.
 */
package ru.wb.quatalio.domain.entities

enum class SnackBarIcon {
    SUCCESS
}
