/*
 * Lists the app's permission kinds. Each is paired with a fixed Russian rationale message
 * explaining why the permission is needed.
 */
package ru.wb.quatalio.domain.contracts.system

enum class WBPermissions(val rationale: String) {
    CAMERA("Для работы сканера необходим доступ к камере!"),
    NOTIFICATIONS("Чтобы знать о новых поставках, необходимо предоставить доступ к уведомлениям"),
    LOCATION("Для работы карт и корректной работы приложения необходим доступ к геолокации!"),
    FINE_LOCATION("Для корректного подключения необходим доступ к геолокации!"),
    BLUETOOTH("Для подключения внешнего сканера")
}
