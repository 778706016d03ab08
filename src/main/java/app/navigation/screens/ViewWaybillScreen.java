/*
 * Navigation route holding one isCommercialRequest flag and serialized through
 * ViewWaybillScreenSerializer. The seen-mask constructor used by that serializer turns an absent
 * flag into false. equals, hashCode and toString depend only on the flag.
 */
package app.navigation.screens;

import kotlinx.serialization.Serializable;

@Serializable
public final class ViewWaybillScreen implements WaybillNavRoute {

    public static final ViewWaybillScreenCompanion Companion = new ViewWaybillScreenCompanion();
    public final boolean isCommercialRequest;

    /**
     * Bit 0 of seen1 tells whether the flag was decoded. For example seen1 = 0 gives false even if
     * true is passed, and seen1 = 1 keeps the passed value.
     */
    public ViewWaybillScreen(final int seen1, final boolean isCommercialRequest) {
        // an absent field falls back to its default
        if ((seen1 & 1) == 0) {
            this.isCommercialRequest = false;
            return;
        }
        this.isCommercialRequest = isCommercialRequest;
    }

    public ViewWaybillScreen(final boolean isCommercialRequest) {
        this.isCommercialRequest = isCommercialRequest;
    }

    /**
     * Identity returns true at once; otherwise the other object must be a ViewWaybillScreen with
     * the same flag.
     */
    @Override
    public final boolean equals(final Object o) {
        if(this != o) {
            if(!(o instanceof ViewWaybillScreen)) {
                return false;
            }
            else {
                if(isCommercialRequest != ((ViewWaybillScreen)o).isCommercialRequest) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same single field as equals, so equal screens hash alike.
        return Boolean.hashCode(this.isCommercialRequest);
    }

    @Override
    public final String toString() {
        return "ViewWaybillScreen(isCommercialRequest=" + this.isCommercialRequest + ")";
    }
}
