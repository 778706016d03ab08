/*
 * Sends a scanned QR code, together with the stored PrileRia id, to the office validation endpoint
 * and shows the outcome to the view as a toast. bindingViews and initUI only forward to the view
 * through actionToView.
 */
package ru.wb.quatalio.validateOffice.Presenter;

import javax.inject.Inject;

import ru.wb.quatalio.Api.IApi.IPointWbRelease;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.validateOffice.View.IValidateOfficeView;
import ru.wb.quatalio.validateOffice.entity.ValidateOfficeRequest;
import ru.wb.quatalio.validateOffice.entity.ValidateOfficeResponse;

public class ValidateOfficePresenter extends BasePresenter<IValidateOfficeView> implements IValidateOfficePresenter {

    @Inject
    IPointWbRelease pointWbRelease;

    /**
     * Stays 0 until setPrileRiaId is called, so a scan made before then is sent with id 0.
     */
    private Long prileRiaId = 0L;

    @Inject
    ValidateOfficePresenter() {
        super();
    }

    @Override
    public void bindingViews() {
        actionToView(IValidateOfficeView::bindingViews);
    }

    @Override
    public void initUI() {
        actionToView(IValidateOfficeView::initUI);
    }

    @Override
    public void sendQRCodeData(String qrCodeData) {
        // The request pairs the id most recently stored by setPrileRiaId with the raw scanned text
        // as its hash. The call is then handed to doCall with a callback for its result.
        ValidateOfficeRequest validateOfficeRequest = new ValidateOfficeRequest();
        validateOfficeRequest.setPrileRiaId(prileRiaId);
        validateOfficeRequest.setHash(qrCodeData);
        doCall(pointWbRelease.setValidateOfficeQRCode(validateOfficeRequest), new WrapperQueryWithResult<ValidateOfficeResponse>() {
            @Override
            public void onSuccessCustom(ValidateOfficeResponse response) {
                // Both outcomes show a toast. On failure the server's description is appended, so
                // a null description appears as the text null.
                if (response.isSuccess()) {
                    actionToView(view -> view.showToast("Ключ ПВЗ получен успешно"));
                } else {
                    actionToView(view -> view.showToast("Ошибка получения ключа ПВЗ: " + response.getDescription()));
                }
            }
        });
    }

    @Override
    public void setPrileRiaId(Long prileRiaId) {
        this.prileRiaId = prileRiaId;
    }
}
