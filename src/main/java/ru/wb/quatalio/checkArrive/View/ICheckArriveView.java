package ru.wb.quatalio.checkArrive.View;

import ru.wb.quatalio.Base.IBaseView;

// Интерфейс для связки Activity и Presenter для представления кода отметки о прибытии

public interface ICheckArriveView extends IBaseView {
    /**
     * Looks up the widgets; must run before initUI.
     */
    void bindingViews();
    void initUI();
}
