/*
 * A two-argument callback that renders one of two screens for a given view state and view model.
 * It receives the Composer and an Integer from the caller. Kind 0 renders BarcodeEntryScreen with
 * scanner types, and any other kind renders WarehousePhotoScreen with photo types. The model and
 * callback fields are cast to the types the kind expects.
 */
package app.scanner.ui;

import app.core.coroutines.BaseViewModel;
import app.core.coroutines.ViewState;
import app.scan2.ScannerViewModel;
import app.scan2.ScannerViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import photo.PhotoScreenViewModel;
import photo.PhotoScreenViewState;

import kotlin.Unit;

public final class PairCallbackAction implements Function2 {
    // Selects which screen invoke() renders
    public final int kind;
    public final BaseViewModel callback;
    public final ViewState model;

    /**
     * The n argument is not stored; only model, callback and kind are kept.
     */
    public PairCallbackAction(final ViewState model, final BaseViewModel callback, final int n, final int kind) {
        this.kind = kind;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The kind must match the stored types. Kind 0 with photo objects, or another kind with
        // scanner objects, throws ClassCastException at the casts below.
        switch (this.kind) {
            case 0: {
                final ScannerViewState scannerViewState = (ScannerViewState)this.model;
                final ScannerViewModel scannerViewModel = (ScannerViewModel)this.callback;
                // o is expected to be the Composer, and o2 an Integer that is unboxed, so a null
                // o2 would throw.
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // The changed-flags value passed on is always built from 1, whatever o2 carries.
                ScannerScreensKt.BarcodeEntryScreen(scannerViewState, scannerViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                final PhotoScreenViewState photoScreenViewState = (PhotoScreenViewState)this.model;
                final PhotoScreenViewModel photoScreenViewModel = (PhotoScreenViewModel)this.callback;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                ScannerScreensKt.WarehousePhotoScreen(photoScreenViewState, photoScreenViewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        // Both branches break here, so Unit.INSTANCE is returned for every kind.
        return Unit.INSTANCE;
    }
}
