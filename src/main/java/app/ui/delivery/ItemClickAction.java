/*
 * Sends a PhotoItem event for one package photo when run as a no-argument callback. The event
 * carries section, the package id from the state in name, and the item's file name, photo URL and
 * big photo URL. All four kind branches build the same event, so kind does not change the result,
 * and a null callback makes it a no-op.
 */
package app.ui.delivery;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.packagedetails.PackageDetailsState;
import app.packagedetails.PhotoItem;
import app.photo3.PackagePhotoItemViewState;

import kotlin.Unit;

public final class ItemClickAction implements Function0 {
    public final int kind;
    public final BaseViewModel callback;
    public final PackagePhotoItemViewState item;
    public final PackageDetailsState name;
    public final String section;

    /**
     * Parameter order differs from field order: callback, section, the state, the photo item, then
     * kind.
     */
    public ItemClickAction(BaseViewModel callback2, String section2, PackageDetailsState name2, PackagePhotoItemViewState item2, int i) {
        this.kind = i;
        this.callback = callback2;
        this.section = section2;
        this.name = name2;
        this.item = item2;
    }

    @Override // Function0
    public Object invoke() {
        switch (this.kind) {
            case 0:
                BaseViewModel baseViewModel = this.callback;
                if (baseViewModel != null) {
                    // The getters on name and item are called at invoke time, and only when
                    // callback is non-null.
                    baseViewModel.sendEvent(new PhotoItem(this.section, this.name.getPackageId(), this.item.getFileName(), this.item.getPhotoUrl(), this.item.getBigPhotoURL()));
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel baseViewModel2 = this.callback;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(new PhotoItem(this.section, this.name.getPackageId(), this.item.getFileName(), this.item.getPhotoUrl(), this.item.getBigPhotoURL()));
                }
                return Unit.INSTANCE;
            case 2:
                BaseViewModel baseViewModel3 = this.callback;
                if (baseViewModel3 != null) {
                    baseViewModel3.sendEvent(new PhotoItem(this.section, this.name.getPackageId(), this.item.getFileName(), this.item.getPhotoUrl(), this.item.getBigPhotoURL()));
                }
                return Unit.INSTANCE;
            // The default covers kind 3 and any other value, with the same event.
            default:
                BaseViewModel baseViewModel4 = this.callback;
                if (baseViewModel4 != null) {
                    baseViewModel4.sendEvent(new PhotoItem(this.section, this.name.getPackageId(), this.item.getFileName(), this.item.getPhotoUrl(), this.item.getBigPhotoURL()));
                }
                return Unit.INSTANCE;
        }
    }
}
