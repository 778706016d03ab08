/*
 * Adds hooks for setting up the UI and binding views to the presenter lifecycle.
 */
package ru.wb.quatalio.Base;

public interface IBasePresenterUI<T> extends IBasePresenter<T> {

    void initUI();

    void bindingViews();

}
