package app.scanner.ui;

import app.core.coroutines.BaseViewModel;
import app.core.coroutines.ViewState;
import app.scan2.ScannerViewModel;
import app.scan2.ScannerViewState;

import e3.h_2;
import e3.i0;

import app.core.api.p_2;

import photo.PhotoScreenViewModel;
import photo.PhotoScreenViewState;

import ro.b0_2;

/**
 * Kind 0 renders the barcode entry screen, any other kind the warehouse photo screen; model and
 * callback must match that screen's types.
 */
public final class PairCallbackAction implements p_2 {
    // Selects which screen invoke() renders
    public final int kind;
    public final BaseViewModel callback;
    public final ViewState model;

    /**
     * The n argument is accepted but not stored.
     */
    public PairCallbackAction(final ViewState model, final BaseViewModel callback, final int n, final int kind) {
        this.kind = kind;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                // Casts throw if the model or callback type does not match the kind.
                final ScannerViewState scannerViewState = (ScannerViewState)this.model;
                final ScannerViewModel scannerViewModel = (ScannerViewModel)this.callback;
                final i0 composer = (i0)o;
                ((Integer)o2).intValue();
                // The second argument is unboxed but unused; the screen always receives F(1)
                // instead.
                ScannerScreensKt.BarcodeEntryScreen(scannerViewState, scannerViewModel, composer, h_2.F(1));
                break;
            }
            default: {
                final PhotoScreenViewState photoScreenViewState = (PhotoScreenViewState)this.model;
                final PhotoScreenViewModel photoScreenViewModel = (PhotoScreenViewModel)this.callback;
                final i0 composer2 = (i0)o;
                ((Integer)o2).intValue();
                ScannerScreensKt.WarehousePhotoScreen(photoScreenViewState, photoScreenViewModel, composer2, h_2.F(1));
                break;
            }
        }
        return b0_2.a;
    }
}
