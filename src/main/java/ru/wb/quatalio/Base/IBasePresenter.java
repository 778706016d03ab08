/*
 * The lifecycle contract: init binds a view, and destroy releases it.
 */
package ru.wb.quatalio.Base;

public interface IBasePresenter<T> {

    void init(T v);

    void destroy();

}
