/*
 * Binds a one-argument callback to a fixed argument chosen by caseIndex, so a no-argument call
 * fires one specific event or value. The arguments include delivery, address, profile, dialog and
 * sheet events, document types, genders, input modes and empty strings. The callback's return
 * value is dropped, and Unit is always returned.
 */
package unnamed;

import address.AddressCleared;
import address.AddressEntered;

import delivery.DeliveryDefault;
import delivery.DeliveryPointSelected;
import delivery.DeliveryTypeSelected;

import dialogs.DialogCancel;
import dialogs.DialogConfirm;
import dialogs.DialogDismiss;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import items.ConfirmEvent;
import items.ItemsLoadedEvent;

import app.order.request.DocumentType2;
import app.order.request.Gender;

import profile.ProfileCleared;
import profile.ProfileSaved;

import reset.ResetEvent;

import kotlin.Unit;

import sheets.SheetDismissed;

import app.ui.InputMode;

public final class ConstantArgInvoker implements Function0 {
    public final Function1 callback;
    /**
     * Selects the argument. Values 0 to 28 have their own cases, and every other value, negatives
     * included, falls to the default.
     */
    public final int caseIndex;

    public ConstantArgInvoker(final int n, final Function1 function1) {
        this.caseIndex = n;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        final int caseIndex = this.caseIndex;
        final Function1 callback = this.callback;
        switch (caseIndex) {
            // The default is written first but is taken only when no case matches, and it passes
            // DeliveryDefault.
            default: {
                callback.invoke(DeliveryDefault.INSTANCE);
                break;
            }
            case 28: {
                callback.invoke(DeliveryPointSelected.INSTANCE);
                break;
            }
            case 27: {
                callback.invoke(SheetDismissed.INSTANCE);
                break;
            }
            case 26: {
                callback.invoke(ResetEvent.INSTANCE);
                break;
            }
            case 25: {
                callback.invoke(ItemsLoadedEvent.INSTANCE);
                break;
            }
            case 24: {
                callback.invoke(ConfirmEvent.INSTANCE);
                break;
            }
            case 23: {
                callback.invoke(ProfileCleared.INSTANCE);
                break;
            }
            case 22: {
                callback.invoke(ProfileSaved.INSTANCE);
                break;
            }
            case 21: {
                callback.invoke(AddressCleared.INSTANCE);
                break;
            }
            case 20: {
                callback.invoke(AddressEntered.INSTANCE);
                break;
            }
            case 19: {
                callback.invoke(DeliveryTypeSelected.INSTANCE);
                break;
            }
            // This is the same argument as case 20, so the callback cannot tell cases 18 and 20
            // apart.
            case 18: {
                callback.invoke(AddressEntered.INSTANCE);
                break;
            }
            // Cases 10 to 17 each pass one document type, a different one per case.
            case 17: {
                callback.invoke(DocumentType2.RESIDENCE_PERMIT);
                break;
            }
            case 16: {
                callback.invoke(DocumentType2.DRIVER_LICENSE);
                break;
            }
            case 15: {
                callback.invoke(DocumentType2.POWER_BACK_SIDE);
                break;
            }
            case 14: {
                callback.invoke(DocumentType2.POWER_FRONT_SIDE);
                break;
            }
            case 13: {
                callback.invoke(DocumentType2.PASSPORT_SELFIE);
                break;
            }
            case 12: {
                callback.invoke(DocumentType2.PASSPORT_REGISTRATION);
                break;
            }
            case 11: {
                callback.invoke(DocumentType2.PASSPORT_BACK);
                break;
            }
            case 10: {
                callback.invoke(DocumentType2.PASSPORT_MAIN);
                break;
            }
            // Cases 8 and 9 pass the two gender values.
            case 9: {
                callback.invoke(Gender.FEMALE);
                break;
            }
            case 8: {
                callback.invoke(Gender.MALE);
                break;
            }
            // Cases 0, 3 and 7 all pass the same empty string.
            case 7: {
                callback.invoke("");
                break;
            }
            case 6: {
                callback.invoke(DialogCancel.INSTANCE);
                break;
            }
            case 5: {
                callback.invoke(DialogDismiss.INSTANCE);
                break;
            }
            case 4: {
                callback.invoke(DialogConfirm.INSTANCE);
                break;
            }
            case 3: {
                callback.invoke("");
                break;
            }
            // Cases 1 and 2 build a new InputMode on every call, with 0 for case 2 and 1 for case
            // 1, so the callback never receives a shared instance.
            case 2: {
                callback.invoke(new InputMode(0));
                break;
            }
            case 1: {
                callback.invoke(new InputMode(1));
                break;
            }
            case 0: {
                callback.invoke("");
                break;
            }
        }
        // Unit is returned whatever the callback produced, because Function0 must yield a value.
        return Unit.INSTANCE;
    }
}
