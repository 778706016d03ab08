/*
 * Turns a photo-screen gesture into one event for PhotoScreenViewModel, chosen by kind at
 * construction. invoke() sends at most one event and returns Unit.INSTANCE. It does nothing when
 * the view model is null.
 */
package app.scanner.ui;

import app.core.coroutines.BaseViewModel;

import kotlin.jvm.functions.Function0;

import photo.ClosePhoto;
import photo.NavigateBack;
import photo.PhotoScreenViewModel;
import photo.RetakePhoto;
import photo.SendPhoto;
import photo.TakePhoto;
import photo.ToggleFlash;

import kotlin.Unit;

public final class NavigationCallbackAction implements Function0 {
    // Selects which screen callback invoke() runs
    public final int kind;
    /**
     * Nullable; checked in every branch before sendEvent.
     */
    public final PhotoScreenViewModel callback;

    public NavigationCallbackAction(final PhotoScreenViewModel callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 send TakePhoto, RetakePhoto, SendPhoto, ClosePhoto and ToggleFlash in that
        // order.
        switch (this.kind) {
            case 0: {
                final BaseViewModel callback = this.callback;
                if (callback != null) {
                    callback.sendEvent(TakePhoto.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final BaseViewModel callback2 = this.callback;
                if (callback2 != null) {
                    callback2.sendEvent(RetakePhoto.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final BaseViewModel callback3 = this.callback;
                if (callback3 != null) {
                    callback3.sendEvent(SendPhoto.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final BaseViewModel callback4 = this.callback;
                if (callback4 != null) {
                    callback4.sendEvent(ClosePhoto.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final BaseViewModel callback5 = this.callback;
                if (callback5 != null) {
                    callback5.sendEvent(ToggleFlash.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // Catches every other kind, including negative ones: kind 5 and kind -1 both send
            // NavigateBack.
            default: {
                final BaseViewModel callback6 = this.callback;
                if (callback6 != null) {
                    callback6.sendEvent(NavigateBack.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
