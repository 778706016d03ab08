/*
 * Drives the arrival-check screen. The view has it forward bindingViews and initUI back to the
 * view, passes in an id from its intent, and then hands it the scanned QR text. sendQRCodeData
 * puts that text and the stored id into a CheckArriveRequest and sends it through the injected
 * IPrileRiaRelease call via doCall. On success it shows a toast on the view.
 */
package ru.wb.quatalio.checkArrive;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.checkArrive.View.ICheckArriveView;

//Логика экрана отметки о прибытии

public class CheckArrivePresenter extends BasePresenter<ICheckArriveView> implements ICheckArrivePresenter {
    @Inject
    IPrileRiaRelease prileRiaRelease;
    /**
     * Stays 0 until setPrileRiaId is called; a scan sent before that goes out with id 0.
     */
    private Long prileRiaId = 0L;

    @Inject
    CheckArrivePresenter(){}

    @Override
    public void bindingViews() {
        actionToView(ICheckArriveView::bindingViews);
    }

    @Override
    public void initUI() {
        actionToView(ICheckArriveView::initUI);
    }

    @Override
    public void sendQRCodeData(String qrCodeContent) {

        CheckArriveRequest request = new CheckArriveRequest();
        request.setPrileRiaId(prileRiaId);
        request.setQrCodeContent(qrCodeContent);

        // Only the success callback is overridden here, so any other outcome gets whatever
        // WrapperQueryWithResult does by default.
        doCall(prileRiaRelease.setValidateOfficeQRCode(request), new WrapperQueryWithResult<ResponseBody>() {
            @Override
            public void onSuccessCustom(ResponseBody valueResult) {
                actionToView(iView -> {
                    iView.showToast("Отметка о прибытии получена успешно");
                });
            }
        });

    }

    @Override
    public void setPrileRiaId(Long prileRiaId) {
        this.prileRiaId = prileRiaId;
    }
}
