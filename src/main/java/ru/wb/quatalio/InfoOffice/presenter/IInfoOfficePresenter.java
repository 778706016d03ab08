/*
 * Presenter contract for the office returns screen, tied to IInfoOfficeView.
 */
package ru.wb.quatalio.InfoOffice.presenter;

import ru.wb.quatalio.Base.IBasePresenterUI;
import ru.wb.quatalio.InfoOffice.view.IInfoOfficeView;

public interface IInfoOfficePresenter extends IBasePresenterUI<IInfoOfficeView> {

}
