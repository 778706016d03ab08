/*
 * Immutable view state of three flags with value equality, where copy$default builds a changed
 * copy driven by a bit mask.
 */
package app.scan;

import adapters.AdapterFactories;
import app.core.coroutines.ViewState;
import app.coroutine5.LayoutUtils;

public final class UnloadingCheckViewState implements ViewState {
    public final boolean cameraPermission;
    public final boolean isFlash;
    public final boolean isProgress;

    /**
     * The parameter order (isFlash, isProgress, cameraPermission) differs from the field
     * declaration order.
     */
    public UnloadingCheckViewState(boolean isFlash, boolean isProgress, boolean cameraPermission) {
        this.isFlash = isFlash;
        this.isProgress = isProgress;
        this.cameraPermission = cameraPermission;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnloadingCheckViewState)) {
            return false;
        }
        UnloadingCheckViewState scToScUnloadingCheckInViewState = (UnloadingCheckViewState) obj;
        if (this.isFlash != scToScUnloadingCheckInViewState.isFlash) {
            return false;
        }
        if (this.isProgress != scToScUnloadingCheckInViewState.isProgress) {
            return false;
        }
        return this.cameraPermission == scToScUnloadingCheckInViewState.cameraPermission;
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, which keeps it consistent with equals. Boolean.hashCode
        // gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.cameraPermission) + LayoutUtils.hashBoolean(Boolean.hashCode(this.isFlash) * 31, 31, this.isProgress);
    }

    @Override
    public final String toString() {
        // The printed label is "ScToScUnloadingCheckInViewState", not the class name.
        return AdapterFactories.appendBooleanAndSuffix(new StringBuilder("ScToScUnloadingCheckInViewState(isFlash=").append(this.isFlash)
                .append(", isProgress=").append(this.isProgress).append(", cameraPermission="), this.cameraPermission, ")");
    }

    // Set bits in mask keep the current value; cameraPermission otherwise becomes true.
    public static UnloadingCheckViewState copy$default(UnloadingCheckViewState unloadingCheckViewState, boolean isFlash, boolean isProgress, int mask) {
        if ((mask & 1) != 0) {
            isFlash = unloadingCheckViewState.isFlash;
        }
        if ((mask & 2) != 0) {
            isProgress = unloadingCheckViewState.isProgress;
        }
        boolean cameraPermission2 = (mask & 4) != 0 ? unloadingCheckViewState.cameraPermission : true;
        // Throws NullPointerException on a null source even when the mask bits cause no field to
        // be read.
        unloadingCheckViewState.getClass();
        return new UnloadingCheckViewState(isFlash, isProgress, cameraPermission2);
    }
}
