package app.ui.marker;

import e3.Composer;
import e3.ComposerHelper;

import app.core.api.Function2;
import app.core.api.Function4;

import app.coroutines5.CoroutineUtils;

import mm.DeliveryInfoStore;

import ro.Unit;

import app.ui.layout.Insets2;

import filters.ConnectRetryLambda;
import filters.Modifier2;

/**
 * Recomposition lambda that re-invokes renderContent with the captured arguments.
 */
public final class ContentInvoker implements Function2 {
    public final Insets2 couponStyle;
    public final float couponWeight;
    public final ConnectRetryLambda elementSpecs;
    public final DeliveryInfoStore entryStatus;
    public final Modifier2 modifier;
    public final ConnectRetryLambda mutator;
    public final Function4 scaleSpec;

    /**
     * The trailing int is accepted but not stored.
     */
    public ContentInvoker(DeliveryInfoStore entryStatus2, Modifier2 modifier2, ConnectRetryLambda elementSpecs2, Insets2 couponStyle2, float couponWeight2, Function4 scaleSpec2, ConnectRetryLambda mutator2, int i) {
        this.entryStatus = entryStatus2;
        this.modifier = modifier2;
        this.elementSpecs = elementSpecs2;
        this.couponStyle = couponStyle2;
        this.couponWeight = couponWeight2;
        this.scaleSpec = scaleSpec2;
        this.mutator = mutator2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // This fixed value marks the captured arguments for the callee when it recomposes.
        int changed = ComposerHelper.changedFlags(100688305);
        CoroutineUtils.renderContent(this.entryStatus, this.modifier, this.elementSpecs, this.couponStyle, this.couponWeight, this.scaleSpec, this.mutator, composer, changed);
        return Unit.INSTANCE;
    }
}
