/*
 * Supplies composable content for a pickup screen from a PickupModel and its PickupHandler, chosen
 * by kind. Kind 0 runs in a ColumnScope and, depending on model.c, shows either a labelled button
 * or an icon TextButton; any other kind runs in a LayoutScope and shows a ContentCard. Each branch
 * first runs W on bits of the bitmask and calls Z when W returns false. Click handlers come from R
 * when g reports no change and R returns something other than Composer.Companion.getEmpty();
 * otherwise a new handler is built and passed to q0.
 */
package app.ui7;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.coroutine7.PickupHandler;
import app.coroutine7.PickupModel;
import app.locale.LocaleStringKey;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonStyle;
import org.jetbrains.compose.resources.StringResourcesKt;
import com.google.android.gms.internal.measurement.j4_2;
import app.layout.ColorModifiers;
import androidx.compose.foundation.layout.ColumnScope;
import app.layout.LayoutScope;
import layout.SizeModifiers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.navigation3.IconLibrary;

public final class ModelContentFunction implements Function3 {
    public final int kind;
    public final PickupModel model;
    public final PickupHandler handler;

    public ModelContentFunction(PickupModel model, PickupHandler handler, int kind) {
        this.kind = kind;
        this.model = model;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                ColumnScope items = (ColumnScope) p1;
                Composer items1 = (Composer) p2;
                int bitmask = (Integer) p3;
                items.getClass();
                // W receives bit 0 of bitmask and whether the bits under mask 0x11 differ from 16.
                // Bitmask 16 gives 0 and false, 17 gives 1 and true, and 2 gives 0 and true.
                if (items1.W(bitmask & 1, (bitmask & 0x11) != 16)) {
                    // Each branch starts with g0 and its own constant and ends with r(false), so
                    // any edit must keep every g0 matched by the r(false) that follows it.
                    if (model.c) {
                        items1.g0(1879416681);
                        String text = StringResourcesKt.stringResource(LocaleStringKey.ReadyButton, items1, 6);
                        ButtonStyle styleEnum = ButtonStyle.Tertiary;
                        Modifier buttonMod = SizeModifiers.r(Modifier.Companion, 92);
                        boolean keyA = items1.g(handler);
                        Object existing = items1.R();
                        // A new ToggleCallback2 of kind 2, whose invoke sends PickupEventB, is
                        // built only when g reports a change in the handler or R returns the empty
                        // marker; otherwise the object from R is reused.
                        if (keyA || existing == Composer.Companion.getEmpty()) {
                            existing = new ToggleCallback2(handler, 2);
                            items1.q0(existing);
                        }
                        Function0 onClick1 = (Function0) existing;
                        ButtonKt.LabeledButton(text, onClick1, null, 6, 0, 0, buttonMod, null, null, 0.0f, null, 0.0f, false, styleEnum, null, 0.0f, false, false, null, null, items1, 1572864, 3072, 2088884);
                        items1.r(false);
                    } else {
                        items1.g0(1879791502);
                        ImageVector elements1 = j4_2.F();
                        ButtonStyle styleEnum1 = ButtonStyle.Tertiary;
                        boolean keyB = items1.g(handler);
                        Object existing1 = items1.R();
                        if (keyB || existing1 == Composer.Companion.getEmpty()) {
                            // Same reuse rule, with kind 3, which reaches ToggleCallback2's
                            // default branch and sends PickupEventA.
                            existing1 = new ToggleCallback2(handler, 3);
                            items1.q0(existing1);
                        }
                        Function0 onClick2 = (Function0) existing1;
                        ButtonKt.TextButton(onClick2, null, elements1, 0.0f, null, false, styleEnum1, null, false, false, items1, 1572864, 1978);
                        items1.r(false);
                    }
                } else {
                    items1.Z();
                }
                return Unit.INSTANCE;
            default:
                LayoutScope alignment = (LayoutScope) p1;
                Composer alignment1 = (Composer) p2;
                int elements = (Integer) p3;
                alignment.getClass();
                if (alignment1.W(elements & 1, (elements & 0x11) != 16)) {
                    ColorModifiers modifiers = SizeModifiers.c;
                    // The key combines g results for both model and handler, so a change in either
                    // one rebuilds the DispatchLambda3. The non-short-circuit | makes both g calls
                    // run every time.
                    boolean keyA = alignment1.g(model);
                    PickupHandler existing2 = handler;
                    keyA = keyA | alignment1.g(existing2);
                    Object viewModel = alignment1.R();
                    if (keyA || viewModel == Composer.Companion.getEmpty()) {
                        viewModel = new DispatchLambda3(1, model, existing2);
                        alignment1.q0(viewModel);
                    }
                    Function1 onClick3 = (Function1) viewModel;
                    IconLibrary.ContentCard(modifiers, null, null, false, null, null, null, false, null, onClick3, alignment1, 6, 510);
                } else {
                    alignment1.Z();
                }
                return Unit.INSTANCE;
        }
    }
}
