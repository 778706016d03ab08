package app.ui7;


import kotlin.Unit;
import app.zentador.ZentaDorList;
import app.logistics.entities.Location2;
import navigator.azs.CurrentLocationChanged;
import navigator.azs.NavigatorAzsViewModel;

/**
 * Flow collector for the viewmodel. A location update is dispatched as a
 * {@link CurrentLocationChanged} event; otherwise the emitted value is stored on the
 * viewmodel. Selected by the {@code kind} discriminator.
 */
public final class ReceiptItemCollector implements ls.i_2 {

    public final int kind;
    public final NavigatorAzsViewModel viewModel;

    public ReceiptItemCollector(NavigatorAzsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, vo.c_2 continuation) {
        // kind 0 expects a Location2 value and any other kind expects a ZentaDorList. A wrong type
        // fails with a ClassCastException on the cast.
        switch (kind) {
            case 0:
                Location2 locationInfo = (Location2) value;
                CurrentLocationChanged event = new CurrentLocationChanged(locationInfo.location);
                viewModel.sendEvent(event);
                return Unit.INSTANCE;
            default:
                ZentaDorList station = (ZentaDorList) value;
                // The station is stored directly on the viewmodel and no event is sent, so no
                // event handler sees this change.
                viewModel.currentStation = station;
                return Unit.INSTANCE;
        }
    }
}
