package ru.wb.quatalio._base.queryExecutor

import io.reactivex.Observable

interface IActions {
    /** [message] Сообщение об ошибке
     * */
    fun showError(message: String)

    /** [url] Адрес сервера, к которому производился запрос
     * [errorMessage] Сообщение об ошибке
     * [toRepeat] Повторение запроса
     * */
    fun showOverlapFailedServer(url: String?, errorMessage: String?, toRepeat: () -> Unit)

    /** [toRepeat] Повторение запроса после устранения неполадок со связью в устройстве
     * */
    fun showOverlapFailedConnection(toRepeat: () -> Unit)

    /** Отображение вьюшки загрузки
     * */
    fun showOverlapProgress()

    /** Возврат изначального view
     * */
    fun showOverlapContent()

    /** Запрос на выход из аккаунта
     * */
    fun queryByLogout(): Observable<Any>
    /**
     * Navigates to the splash screen.
     */
    fun toSplash()
}
