package ru.wb.quatalio.EditPrileRia.View;

import java.util.ArrayList;

import ru.wb.quatalio.Base.IBaseView;
import ru.wb.quatalio.CreatePrileRia.Entity.Route;
import ru.wb.quatalio.EditPrileRia.Entity.PrileRia;

/**
 * View of the way sheet (its offices, open and close, route choice, the mark at an office); the
 * presenter calls bindingViews before initUI.
 */
public interface IPrileRiaView extends IBaseView {
    void bindingViews();

    void initUI();

    void updateAdapter(PrileRia prileRia);

    /**
     * enabled is false for a cascade way sheet, which is not closed from this screen.
     */
    void stateClosePrileRia(boolean enabled);

    /**
     * The way sheet is gone or closed: a new one is made.
     */
    void toUpdatePrileRia();

    /**
     * Asks for the current location; the presenter then checks it with doCheckCoordinatesByOffice.
     */
    void doRequestLocation();

    void toTransferBoxes(Long ttnId, Long officeId, Long prileRiaId);

    /**
     * distanceKm is the shortest distance from the driver's last fixes to the office, in km.
     */
    void showToastOutsideLocation(Long driverId, double distanceKm, Long officeId, String officeName);

    void initDialogSelect(ArrayList<Route> routes);
}
