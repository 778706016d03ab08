package ru.wb.quatalio.checkArrive;

import ru.wb.quatalio.Base.IBasePresenterUI;
import ru.wb.quatalio.checkArrive.View.ICheckArriveView;

// Базовый Интерфейс для связки Activity и Presenter для представления кода отметки о прибытии

public interface ICheckArrivePresenter extends IBasePresenterUI<ICheckArriveView> {
    /**
     * Sends the scanned text together with the way sheet id set earlier.
     */
    void sendQRCodeData(String qrCodeContent);
    /**
     * Must be called before sendQRCodeData, or the request carries the default id.
     */
    void setPrileRiaId(Long id);
}
