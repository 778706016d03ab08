/*
 * Keeps the seven values that CoroutineUtils.renderContent needs and repeats that call with
 * whatever Composer it is invoked with. The changed flags it passes come from a fixed constant run
 * through updateChangedFlags and not from anything captured. The trailing int constructor argument
 * is not stored.
 */
package app.ui.marker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.coroutines5.CoroutineUtils;

import mm.DeliveryInfoStore;

import kotlin.Unit;

import app.ui.layout.Insets2;

import filters.ConnectRetryLambda;
import androidx.compose.ui.Modifier;

public final class ContentInvoker implements Function2 {
    public final Insets2 couponStyle;
    public final float couponWeight;
    public final ConnectRetryLambda elementSpecs;
    public final DeliveryInfoStore entryStatus;
    public final Modifier modifier;
    public final ConnectRetryLambda mutator;
    public final Function4 scaleSpec;

    public ContentInvoker(DeliveryInfoStore entryStatus2, Modifier modifier2, ConnectRetryLambda elementSpecs2, Insets2 couponStyle2, float couponWeight2, Function4 scaleSpec2, ConnectRetryLambda mutator2, int i) {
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
        // The input constant never varies, so renderContent gets the same flags on every
        // invocation, whatever the caller passes.
        int changed = RecomposeScopeImplKt.updateChangedFlags(100688305);
        // The arguments keep their constructor order, except that composer and the computed flags
        // go last.
        CoroutineUtils.renderContent(this.entryStatus, this.modifier, this.elementSpecs, this.couponStyle, this.couponWeight, this.scaleSpec, this.mutator, composer, changed);
        return Unit.INSTANCE;
    }
}
