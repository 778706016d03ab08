/*
 * Screen contract adding a view-binding step and a UI-setup step to the base view.
 */
package ru.wb.quatalio.validateOffice.View;

import ru.wb.quatalio.Base.IBaseView;

public interface IValidateOfficeView extends IBaseView {

    void bindingViews();

    void initUI();
}
