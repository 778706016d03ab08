/*
 * Declares a single notification setup call that takes a token string.
 */
package ru.wb.quatalio.domain.contracts.system

interface NotificationServiceContract {
    fun init(token: String)
}
