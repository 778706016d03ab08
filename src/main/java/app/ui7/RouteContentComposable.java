package app.ui7;

import app.checkout.model.HelperUtils;
import app.label.MessageKey;
import app.support.AppSupportUtils;
import app.ui.BoundCallback;
import app.ui.PageSource;
import app.ui.icons.AppIconsKt;
import b4.y0_2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.context.a0_2;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import o3.g_2;
import androidx.compose.ui.Modifier;

/**
 * Two-argument composable body shared by two unrelated layouts; the constructor used fixes id, and
 * id decides how the generic fields are cast back.
 */
public final class RouteContentComposable implements Function2 {

    public final int id;
    public final long value;
    public final Object viewModel;
    public final Object coroutineScope;
    public final Object navController;
    public final Function emit;

    /**
     * Layout 0: value is the task number, s the route number, and the other three arguments build
     * the header click callback.
     */
    public RouteContentComposable(final long value, final String s, final a0_2 coroutineScope, final PageSource pageSource, final Function0 safeEmit) {
        this.id = 0;
        this.value = value;
        // Field names do not match content here: coroutineScope holds the route-number string and
        // viewModel holds the a0_2 argument.
        this.coroutineScope = s;
        this.viewModel = coroutineScope;
        this.navController = pageSource;
        this.emit = safeEmit;
    }

    /**
     * Layout 1 passes its fields straight to renderSurface; the trailing int argument is not
     * stored.
     */
    public RouteContentComposable(final Modifier viewModel, final long value, final y0_2 coroutineScope, final PaddingValues navController, final g_2 emit, final int n) {
        this.id = 1;
        this.coroutineScope = viewModel;
        this.value = value;
        this.viewModel = coroutineScope;
        this.navController = navController;
        this.emit = emit;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.id) {
            case 0:
                final Composer composer = (Composer)o;
                final int intValue = ((Integer)o2).intValue();
                // Body runs only when this check passes; otherwise Z is called so the group is
                // skipped.
                if (composer.W(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final String title = AppIconsKt.resolveStringResource(MessageKey.TaskTitle.format(String.valueOf(this.value)), composer, 8);
                    final String routeNumber = AppIconsKt.resolveStringResource(MessageKey.RouteNumber.format((String)this.coroutineScope), composer, 8);
                    final boolean changed = composer.i((a0_2)this.viewModel) | composer.g((PageSource)this.navController) | composer.g((Function0)this.emit);
                    // remembered click callback, recreated only when its inputs change
                    Object callback = composer.R();
                    // The callback is rebuilt when any captured input changed or nothing was
                    // remembered yet, so it never holds stale inputs.
                    if (changed || callback == Composer.Companion.getEmpty()) {
                        callback = new BoundCallback((a0_2)this.viewModel, (PageSource)this.navController, (Function0)this.emit, 11);
                        composer.q0(callback);
                    }
                    AppSupportUtils.SectionHeader(title, routeNumber, (Function0)callback, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.Z();
                return Unit.INSTANCE;
            default:
                HelperUtils.renderSurface((Modifier)this.coroutineScope, this.value, (y0_2)this.viewModel, (PaddingValues)this.navController, (g_2)this.emit, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(0x6001));
                return Unit.INSTANCE;
        }
    }
}
