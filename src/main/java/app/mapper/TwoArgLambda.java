/*
 * Two-argument function that stores the arguments of one of three calls in shared fields and
 * replays that call when invoked. The constructor used fixes mode: mode 0 calls
 * CircularProgressIndicator again and mode 1 calls showLabeledValue, both taking the composer from
 * the first argument, while mode 2 launches a ValueSyncAnimator coroutine from a float pair.
 * source, size, extra and listener change meaning with mode, so each invoke branch casts them back
 * to the types its constructor stored.
 */
package app.mapper;

import animation.OperationContext;
import app.core7.Unit;
import app.context.CoroutineLauncher;
import app.context.CoroutineScope;
import filters.Modifier2;
import kotlin.jvm.functions.Function2;
import graphics.DrawScopeType;
import graphics.SolidColorBrush;
import painting.TextItem;
import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.screens.ScreenBuildersKt;
import app.core2.ValueSyncAnimator;
import app.tasks.ui.MetadataEntry;

public final class TwoArgLambda implements Function2 {
    public final int mode;
    public final Object source;
    public final float size;
    public final Object extra;
    public final Object listener;

    public TwoArgLambda(TextItem textItem, float f, String str, String str2, int i) {
        this.mode = 1;
        this.size = f;
        this.extra = str;
        this.listener = str2;
        this.source = textItem;
    }

    public TwoArgLambda(CoroutineScope coroutineScope, float f, OperationContext operationContext, MetadataEntry metadataEntry) {
        this.mode = 2;
        this.source = coroutineScope;
        this.size = f;
        this.extra = operationContext;
        this.listener = metadataEntry;
    }

    public TwoArgLambda(Modifier2 modifier2, DrawScopeType drawScopeType, float f, SolidColorBrush solidColorBrush, int i) {
        this.mode = 0;
        this.source = modifier2;
        this.extra = drawScopeType;
        this.size = f;
        this.listener = solidColorBrush;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 2:
                OperationContext operationContext = (OperationContext) this.extra;
                MetadataEntry metadataEntry = (MetadataEntry) this.listener;
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                // The animator gets the first float argument together with the float captured at
                // construction, and it is launched on the captured scope.
                CoroutineLauncher.launch((CoroutineScope) this.source, null, null, new ValueSyncAnimator(floatValue, this.size, operationContext, metadataEntry, null), 3);
                return Unit.INSTANCE;
            case 0:
                // The flags passed back in as i come from updateChangedFlags(3073).
                CircularProgressIndicatorKt.CircularProgressIndicator((Modifier2) this.source, (DrawScopeType) this.extra, this.size, (SolidColorBrush) this.listener, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            default:
                String str = (String) this.extra;
                String str2 = (String) this.listener;
                TextItem textItem = (TextItem) this.source;
                // The default branch serves mode 1, and any other mode value also ends up here.
                ScreenBuildersKt.showLabeledValue(textItem, this.size, str, str2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(57));
                return Unit.INSTANCE;
        }
    }
}
