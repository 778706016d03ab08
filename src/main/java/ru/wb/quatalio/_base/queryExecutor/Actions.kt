package ru.wb.quatalio._base.queryExecutor

import io.reactivex.Observable

/** Реализация IActions по умолчанию:
 * достаточно переопределить только нужные методы,
 * у остальных - оставить функциональность по умолчанию
 * */
abstract class Actions : IActions {

    /**
     * Every method is a no-op by default, so subclasses only override the overlays they support.
     */
    override fun showError(message: String) {}
    override fun showOverlapFailedServer(url: String?, errorMessage: String?, toRepeat: () -> Unit) {}
    override fun showOverlapFailedConnection(toRepeat: () -> Unit) {}
    override fun showOverlapProgress() {}
    override fun showOverlapContent() {}
    /**
     * An empty Observable completes at once without emitting, so logout does nothing by default.
     */
    override fun queryByLogout(): Observable<Any> = Observable.empty()
    override fun toSplash() {}
}
