package ru.wb.quatalio.validateOffice.Presenter;

import ru.wb.quatalio.Base.IBasePresenterUI;
import ru.wb.quatalio.validateOffice.View.IValidateOfficeView;

/**
 * Presenter for office validation; setPrileRiaId should be called before sendQRCodeData so the
 * request carries the right sheet.
 */
public interface IValidateOfficePresenter extends IBasePresenterUI<IValidateOfficeView>  {
    void sendQRCodeData(String qrCodeData);
    void setPrileRiaId(Long prileRiaId);
}
