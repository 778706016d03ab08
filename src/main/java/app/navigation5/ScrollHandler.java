/*
 * Handles pager scroll input for a LabelImages state, chosen by kind. Kind 0 takes a pixel delta,
 * rounds it while carrying the fraction in residual, clamps the new position to the state's
 * bounds, then either shifts the current measured window through MeasuredPage.offsetBy or, when
 * that returns null, moves the scroller by the matching page fraction. The other kind runs an
 * operation on the state's scroll target inside a swapped context.
 */
package app.navigation5;

import context.ContextElement;
import context.ContextUtils;
import app.core7.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.icons.AppIconsKt;
import overlay.OverlayState;
import prefetch.OperationContext;
import app.net.builder.FontWeightUtils;
import app.route.ui.RouteUiUtils;
import app.state6.BearingReceiver;

public final class ScrollHandler implements Function1 {
    public final int kind;
    public final LabelImages state;

    public ScrollHandler(LabelImages labelImages, int i) {
        this.kind = i;
        this.state = labelImages;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                float floatValue = (Float) obj;
                LabelImages labelImages = this.state;
                long computeTotalLength = RouteUiUtils.computeTotalLength(labelImages);
                // The unrounded remainder is kept in residual for the next call, so small deltas
                // add up instead of being lost.
                float f = labelImages.residual + floatValue;
                long roundDoubleToLong = AppIconsKt.roundDoubleToLong(f);
                labelImages.residual = f - ((float) roundDoubleToLong);
                // A delta under 0.0001 is returned unchanged, after its remainder has already been
                // added to residual.
                if (Math.abs(floatValue) < 0.0001f) {
                    return Float.valueOf(floatValue);
                }
                long j2 = computeTotalLength + roundDoubleToLong;
                // A target outside minBound to maxBound is clamped and z records that; for
                // instance position 1000, a step of 3 and maxBound 1001 leave only 1 consumed.
                long clamp = FontWeightUtils.clamp(j2, labelImages.minBound, labelImages.maxBound);
                boolean z = j2 != clamp;
                long j3 = clamp - computeTotalLength;
                float f2 = (float) j3;
                labelImages.lastDelta = f2;
                // Direction flags are updated only when some movement remains after clamping.
                if (Math.abs(j3) != 0) {
                    labelImages.isForward.setValue(Boolean.valueOf(f2 > 0.0f));
                    labelImages.isBackward.setValue(Boolean.valueOf(f2 < 0.0f));
                }
                MeasuredPage baseWindow = (MeasuredPage) labelImages.baseWindow.getValue();
                // The window is shifted opposite to the consumed scroll amount.
                int i = -((int) j3);
                MeasuredPage offsetBy = baseWindow.offsetBy(i);
                if (offsetBy != null) {
                    MeasuredPage measuredPage = this.state.previousPage;
                    // When a previous page exists it must shift too; if it cannot, the quick path
                    // is dropped for both.
                    if (measuredPage != null) {
                        MeasuredPage offsetBy2 = measuredPage.offsetBy(i);
                        if (offsetBy2 != null) {
                            this.state.previousPage = offsetBy2;
                        } else {
                            offsetBy = null;
                        }
                    }
                }
                if (offsetBy != null) {
                    // On the quick path the shifted window is applied and refreshTrigger is set to
                    // signal the change.
                    this.state.applyPage(offsetBy, this.state.mode, true);
                    this.state.refreshTrigger.setValue(Unit.INSTANCE);
                } else {
                    BasketSession basketSession = this.state.session;
                    LabelImages labelImages2 = (LabelImages) basketSession.labels;
                    // Otherwise the pixel amount becomes a fraction of the extent, for example 30
                    // over an extent of 120 adds 0.25 to the scroller offset, and any visible
                    // overlay is dismissed; a zero extent adds nothing.
                    float extent = labelImages2.getExtent() != 0 ? (float) ((int) j3) / labelImages2.getExtent() : 0.0f;
                    BearingReceiver bearingReceiver = (BearingReceiver) basketSession.scroller;
                    bearingReceiver.setScrollOffset(bearingReceiver.getScrollOffset() + extent);
                    OverlayState overlayState = (OverlayState) this.state.overlayFlow.getValue();
                    if (overlayState != null) {
                        overlayState.dismiss();
                    }
                }
                // Reports the clamped amount when clamping took place, otherwise the full delta as
                // consumed.
                return Float.valueOf(z ? (float) j3 : floatValue);
            default:
                OperationContext operationContext = (OperationContext) obj;
                // The current element and its handler are saved before the swap so finally can
                // restore them even if execute throws.
                ContextElement current = ContextUtils.current();
                Function1 handler = current != null ? current.getHandler() : null;
                ContextElement previous = ContextUtils.swap(current);
                try {
                    operationContext.execute(this.state.scrollTarget);
                    return Unit.INSTANCE;
                } finally {
                    ContextUtils.restore(current, previous, handler);
                }
        }
    }
}
