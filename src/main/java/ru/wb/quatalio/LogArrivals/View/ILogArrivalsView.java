/*
 * Screen contract for arrivals: bind views, set up the UI, show a list of CustomLogArrival entries
 * and display an identifier.
 */
package ru.wb.quatalio.LogArrivals.View;

import java.util.ArrayList;

import ru.wb.quatalio.Base.IBaseView;
import ru.wb.quatalio.LogArrivals.Entity.CustomLogArrival;

public interface ILogArrivalsView extends IBaseView {
    void bindingViews();

    void initUI();

    void updateAdapter(ArrayList<CustomLogArrival> logArrivalList);

    void setPrileRiaId(Long prileRiaId);
}
