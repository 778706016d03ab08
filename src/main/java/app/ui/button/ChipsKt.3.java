package app.ui.button;








import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import app.cargo.shipment.ShipmentMappingKt;
import app.colors.ThemeColors;
import app.data.entities.LazySerializerFactory;
import app.effects.ShimmerKt;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.platform.ThemeShapes;
import app.text.CaptionContent;
import app.typography.ThemeHolder;
import app.ui.StateUpdateLambda;
import c2.i2_2;
import c2.k2_2;
import c2.m2_2;
import c2.o2_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import e3.t2_2;
import java.util.Locale;

public abstract class ChipsKt {
    public static final o3.g_2 ChipStyle;
    public static final o3.g_2 ImageFallback;
    public static final o3.g_2 ActionLambda;
    public static final o3.g_2 DefaultContent;

    /**
     * Shows a placeholder shimmer, a fallback, or the loaded image. The choice depends on
     * placeholder and on the showFallback state, which the load callbacks update.
     */
    public static final void RemoteImage(Modifier modifier, Object model, s4.i_2 contentScale, String contentDescription,
            float alpha, boolean placeholder, Composer composer, int changed) {
        u3.g_2 alignment = u3.b_2.e;
        composer.i0(1324923607);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(model) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(contentScale) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(contentDescription) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(alpha) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(false) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(placeholder) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.g(null) ? 8388608 : 4194304;
        }
        // 0x492492 (4793490) is the pattern with every one of the eight slots reporting "same".
        // Any other value means some input may differ, so the image is re-emitted.
        if (composer.W(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object[] inputs = new Object[0];
            Object initialValue = composer.R();
            e3.e_2 empty = Composer.Companion.getEmpty();
            // The state factory is created once and remembered. Later passes get the same instance
            // back from composer.R().
            if (initialValue == empty) {
                initialValue = new LazySerializerFactory(15);
                composer.q0(initialValue);
            }
            // The inputs array is empty, so the remembered fallback flag is never reset by
            // argument changes, only by the callbacks.
            MutableState showFallback = (MutableState) r3.k.c(inputs, (Function0) initialValue, composer, 48);
            // Placeholder takes priority over both the fallback and the real image.
            if (placeholder) {
                composer.g0(50110082);
                Modifier placeholderModifier = w1.n_2.h(ShipmentMappingKt.appendNonBlankSegment(modifier, null),
                        ((ThemeColors) composer.k(ThemeSetup.LocalColors)).placeholderColor(), b4.h0_2.b);
                s4.q0_2 measurePolicy = c2.r_2.d(alignment, false);
                int hashCode = Long.hashCode(composer.T);
                o3.k localMap = composer.m();
                Modifier materialized = u3.a_2.c(composer, placeholderModifier);
                Function0 factory = u4.g_2.b;
                composer.k0();
                // When a new node is being inserted it is created from the factory. Otherwise the
                // existing node is reused and only its properties below are updated.
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.t0();
                }
                t2_2.c(composer, u4.g_2.f, measurePolicy);
                t2_2.c(composer, u4.g_2.e, localMap);
                Integer compositeKey = hashCode;
                t2_2.c(composer, u4.g_2.g, compositeKey);
                t2_2.b(composer, u4.g_2.h);
                t2_2.c(composer, u4.g_2.d, materialized);
                // Shimmering spacer that fills the box while the image is a placeholder
                c2.d_2.h(composer, ShimmerKt.shimmer(c2.w_2.a.b(),
                        ((ThemeShapes) composer.k(ThemeSetup.LocalShapes)).imageShape));
                composer.r(true);
                composer.r(false);
            } else if ((Boolean) showFallback.getValue()) {
                composer.g0(51012895);
                c2.d_2.a(ShipmentMappingKt.appendNonBlankSegment(modifier, null), alignment, ImageFallback, composer, 3120, 4);
                composer.r(false);
            } else {
                composer.g0(51406533);
                Modifier imageModifier = ShipmentMappingKt.appendNonBlankSegment(modifier, null);
                // The three callbacks are cached separately and rebuilt only when showFallback
                // changes identity. This avoids a new request listener on every pass.
                boolean loadingChanged = composer.g(showFallback);
                Object onLoadingValue = composer.R();
                if (loadingChanged || onLoadingValue == empty) {
                    onLoadingValue = new StateUpdateLambda(showFallback, 5);
                    composer.q0(onLoadingValue);
                }
                Function1 onLoading = (Function1) onLoadingValue;
                boolean successChanged = composer.g(showFallback);
                Object onSuccessValue = composer.R();
                if (successChanged || onSuccessValue == empty) {
                    onSuccessValue = new StateUpdateLambda(showFallback, 6);
                    composer.q0(onSuccessValue);
                }
                Function1 onSuccess = (Function1) onSuccessValue;
                boolean errorChanged = composer.g(showFallback);
                Object onErrorValue = composer.R();
                if (errorChanged || onErrorValue == empty) {
                    onErrorValue = new StateUpdateLambda(showFallback, 7);
                    composer.q0(onErrorValue);
                }
                Function1 onError = (Function1) onErrorValue;
                int shifted = dirty >> 6;
                // The image's argument slots are repacked into the positions the image call
                // expects: model, then contentScale, contentDescription and alpha.
                int requestFlags = dirty >> 3 & 0xe | shifted & 0x70;
                vb.p_2 imageLoader = vb.s_2.a((Context) composer.k(v4.k0_2.b));
                int imageFlags = (dirty >> 9 & 0x70 | shifted & 0xe) << 3 & 0x3f0;
                xb.a_2 request = new xb.a_2(model, (wb.b_2) composer.k(wb.r_2.a), imageLoader);
                int defaultFilterQuality = xb.g_2.b;
                // onState is null only when all three callbacks are null. Here they are always
                // built, so a listener is always passed.
                ln0.h_2 onState = onLoading == null && onSuccess == null && onError == null
                        ? null : new ln0.h_2(onLoading, onSuccess, onError, 19);
                int imageFlagsShifted = imageFlags << 15;
                int asyncImageFlags = requestFlags & 0x70 | 0x380000 & imageFlagsShifted | imageFlagsShifted & 0x1c00000;
                wb.k.a(request, contentDescription, imageModifier, wb.i_2.v, onState, alignment, contentScale, alpha,
                        composer, asyncImageFlags, 0);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        ScopeUpdateScope scope = composer.v();
        if (scope != null) {
            // The scope lambda reruns this function with the same arguments when it is
            // invalidated.
            scope.d = new RemoteImageContent(modifier, model, contentScale, contentDescription, alpha, placeholder, changed);
        }
    }

    public static final void Badge(String label, long containerColor, Modifier modifier, Function0 onClick, long contentColor,
            long textColor, i4.f_2 icon, long iconTint, BadgeSize size, Edge edge, u3.e_2 alignment, boolean placeholder,
            Composer composer, int changed, int changed1, int defaults) {
        composer.i0(1161265028);
        // Slot 0 holds label (bit 4 if it differs, bit 2 if it is the same) and slot 1 holds
        // containerColor (32 or 16). Both are compared unconditionally, whatever the caller passed
        // in changed.
        int dirty = (composer.g(label) ? 4 : 2) | changed | (composer.f(containerColor) ? 32 : 16);
        // Bits in defaults mark arguments the caller left out. Here 4 is modifier, 8 onClick, 0x10
        // contentColor, 0x80 icon, 0x100 iconTint, 0x200 size and 0x1000 placeholder.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        int onClickDefault = defaults & 8;
        int dirtyWithClick;
        Function0 onClickValue;
        if (onClickDefault != 0) {
            dirtyWithClick = dirty | 0xc00;
            onClickValue = onClick;
        } else {
            onClickValue = onClick;
            dirtyWithClick = dirty | (composer.i(onClick) ? 2048 : 1024);
        }
        int dirtyWithColor = dirtyWithClick | ((defaults & 0x10) == 0 && composer.f(contentColor) ? 16384 : 8192);
        int iconDefault = defaults & 0x80;
        // A defaulted icon has its slot marked as static (0xc00000) instead of being compared.
        // 0xb0000 fills the slots of arguments that are never compared here.
        int dirtyAll = (iconDefault != 0
                ? dirtyWithColor | 0xcb0000
                : dirtyWithColor | 0xb0000 | (composer.g(icon) ? 8388608 : 4194304))
                | ((defaults & 0x100) == 0 && composer.f(iconTint) ? 67108864 : 33554432);
        int sizeDefault = defaults & 0x200;
        if (sizeDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            // A null size is compared as ordinal -1, so a change from null to a value still counts
            // as a change.
            dirtyAll |= composer.e(size == null ? -1 : size.ordinal()) ? 536870912 : 268435456;
        }
        int dirty1Base = changed1 | 0x36;
        int placeholderDefault = defaults & 0x1000;
        int dirty1;
        if (placeholderDefault != 0) {
            dirty1 = changed1 | 0x1b6;
        } else {
            dirty1 = (changed1 & 0x180) == 0 ? dirty1Base | (composer.h(placeholder) ? 256 : 128) : dirty1Base;
        }
        i4.f_2 iconValue;
        BadgeSize sizeValue;
        Edge edgeValue;
        u3.e_2 alignmentValue;
        // Each argument owns a 3-bit slot in the dirty words, and a value of 2 in a slot means
        // "same as last time". 0x12492492 (306783378) is every slot at 2, so the body is skipped
        // only when no tracked argument may have changed; dirty1 (0x93 against 146) covers the
        // trailing arguments the same way.
        if (composer.W(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            composer.b0();
            Modifier.Companion companion = Modifier.Companion;
            i4.f_2 endIcon = null;
            int iconDirty;
            Modifier modifierValue;
            // When the caller's stable bit is set and the composer reports no defaults to
            // recompute, the incoming values are reused. The theme-derived defaults are not read
            // again.
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                if ((defaults & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                }
                iconValue = icon;
                sizeValue = size;
                edgeValue = edge;
                alignmentValue = alignment;
                // Theme-sourced iconTint clears its dirty slot, so the icon call below treats the
                // tint as unchanged and does not force a recomposition.
                iconDirty = (defaults & 0x100) != 0 ? dirtyAll & 0xf1c7ffff : dirtyAll & ~0x380000;
                modifierValue = modifier;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = companion;
                } else {
                    modifierValue = modifier;
                }
                if (onClickDefault != 0) {
                    onClickValue = null;
                }
                if ((defaults & 0x10) != 0) {
                    contentColor = ((ThemeColors) composer.k(ThemeSetup.LocalColors)).contentColor();
                    dirtyAll &= ~0xe000;
                }
                ProvidableCompositionLocal localColors = ThemeSetup.LocalColors;
                textColor = ((ThemeColors) composer.k(localColors)).contentColor();
                iconDirty = ~0x380000 & dirtyAll;
                iconValue = iconDefault != 0 ? null : icon;
                if ((defaults & 0x100) != 0) {
                    iconTint = ((ThemeColors) composer.k(localColors)).contentColor();
                    iconDirty = dirtyAll & 0xf1c7ffff;
                }
                if (sizeDefault != 0) {
                    sizeValue = BadgeSize.Medium;
                } else {
                    sizeValue = size;
                }
                edgeValue = Edge.All;
                alignmentValue = u3.b_2.n;
                if (placeholderDefault != 0) {
                    placeholder = false;
                }
            }
            composer.s();
            Object[] inputs = new Object[0];
            Object initialValue = composer.R();
            e3.e_2 empty = Composer.Companion.getEmpty();
            if (initialValue == empty) {
                initialValue = new LazySerializerFactory(9);
                composer.q0(initialValue);
            }
            MutableState textState = (MutableState) r3.k.c(inputs, (Function0) initialValue, composer, 48);
            TextStyle textStyle = ((ThemeHolder) composer.k(ThemeSetup.LocalTypography)).typography;
            int[] edgeCases = EnumSwitchMaps.$SwitchMap$app$ui$button$Edge;
            // Corner percentages: rounded (100) on the corners the edge covers, square (0) elsewhere
            float topStart;
            // The four corner switches map each edge case to a corner. Case 3 rounds all four
            // corners, while cases 1, 2, 4 and 5 each round a pair of corners that shares one
            // side.
            switch (edgeCases[edgeValue.ordinal()]) {
                case 1:
                case 2:
                case 3:
                    topStart = 100;
                    break;
                default:
                    topStart = 0;
                    break;
            }
            float topEnd;
            switch (edgeCases[edgeValue.ordinal()]) {
                case 2:
                case 3:
                case 4:
                    topEnd = 100;
                    break;
                default:
                    topEnd = 0;
                    break;
            }
            float bottomEnd;
            switch (edgeCases[edgeValue.ordinal()]) {
                case 3:
                case 4:
                case 5:
                    bottomEnd = 100;
                    break;
                default:
                    bottomEnd = 0;
                    break;
            }
            int bottomStart;
            switch (edgeCases[edgeValue.ordinal()]) {
                case 1:
                case 3:
                case 5:
                    bottomStart = 100;
                    break;
                default:
                    bottomStart = 0;
                    break;
            }
            k2.e_2 shape = k2.f_2.c(topStart, topEnd, bottomEnd, bottomStart);
            Modifier tagged = ShipmentMappingKt.appendNonBlankSegment(modifierValue, "badge");
            int[] sizeCases = EnumSwitchMaps.$SwitchMap$app$ui$button$BadgeSize;
            int minHeight;
            switch (sizeCases[sizeValue.ordinal()]) {
                case 1:
                    minHeight = 32;
                    break;
                case 2:
                    minHeight = 40;
                    break;
                default:
                    y2.t_2.f();
                    return;
            }
            // The badge keeps a minimum height of 32 for the first size case and 40 for the
            // second, and is clipped to the edge shape. Its width is left unconstrained.
            Modifier clipped = y3.f_2.b(o2_2.t(tagged, minHeight, 0.0F, 2), shape);
            long backgroundColor;
            // A placeholder paints the fixed colour b4.y_2.i rather than the caller's container
            // colour.
            if (placeholder) {
                backgroundColor = b4.y_2.i;
            } else {
                backgroundColor = containerColor;
            }
            Modifier background = w1.n_2.h(clipped, backgroundColor, shape);
            Modifier clickModifier;
            // Clicks are attached only when a handler exists and the badge is not a placeholder,
            // so a shimmering badge never fires onClick.
            if (onClickValue != null && !placeholder) {
                clickModifier = w1.n_2.p(companion, false, null, null, onClickValue, 15);
            } else {
                clickModifier = companion;
            }
            // Order matters: background, then click, then shimmer. This keeps the shimmer drawn
            // over the clipped, filled shape.
            Modifier combined = background.e(clickModifier).e(placeholder ? ShimmerKt.shimmer(companion, shape) : companion);
            float horizontalPadding;
            switch (sizeCases[sizeValue.ordinal()]) {
                case 1:
                    horizontalPadding = 4;
                    break;
                case 2:
                    horizontalPadding = 6;
                    break;
                default:
                    y2.t_2.f();
                    return;
            }
            float verticalPadding;
            switch (sizeCases[sizeValue.ordinal()]) {
                case 1:
                    verticalPadding = 1;
                    break;
                case 2:
                    verticalPadding = 4;
                    break;
                default:
                    y2.t_2.f();
                    return;
            }
            // Padding follows the size case: 4 horizontal by 1 vertical for the first case, 6 by 4
            // for the second.
            Modifier padded = c2.d_2.E(combined, horizontalPadding, verticalPadding);
            u3.f_2 verticalAlignment = u3.b_2.k;
            c2.c_2 startArrangement = c2.k.a;
            float spacing = Dimens.badgeSpacing;
            k2_2 measurePolicy = i2_2.a(new c2.h_2(spacing, true, new a0.j_2(6, alignmentValue)), verticalAlignment,
                    composer, 48);
            int hashCode = Long.hashCode(composer.T);
            o3.k localMap = composer.m();
            Modifier materialized = u3.a_2.c(composer, padded);
            Function0 factory = u4.g_2.b;
            composer.k0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.t0();
            }
            t2_2.c(composer, u4.g_2.f, measurePolicy);
            t2_2.c(composer, u4.g_2.e, localMap);
            Integer compositeKey = hashCode;
            t2_2.c(composer, u4.g_2.g, compositeKey);
            t2_2.b(composer, u4.g_2.h);
            t2_2.c(composer, u4.g_2.d, materialized);
            composer.g0(11974525);
            composer.r(false);
            // Locale.ROOT makes the upper-casing independent of the device locale. With a Turkish
            // default locale, for example, "i" would otherwise become a dotted capital.
            String text = label.toUpperCase(Locale.ROOT);
            Modifier textModifier = ShipmentMappingKt.appendNonBlankSegment(companion, "badge_text");
            // While a placeholder, the text takes the placeholder colour, and its line height is
            // taken from the style's own field instead of s5.o_2.c.
            TextStyle badgeTextStyle = TextStyle.e(textStyle, placeholder ? b4.y_2.i : contentColor, 0L, 0L, 0,
                    placeholder ? textStyle.a.b : s5.o_2.c, 16646142);
            // The layout callback is re-created only when textState changes identity. Otherwise
            // the cached instance is reused, so text layout is not restarted.
            boolean stateChanged = composer.g(textState);
            Object onTextLayout = composer.R();
            if (stateChanged || onTextLayout == empty) {
                onTextLayout = new StateUpdateLambda(textState, 2);
                composer.q0(onTextLayout);
            }
            l2.p0.b(text, textModifier, badgeTextStyle, (Function1) onTextLayout, 0, false, 1, 0, composer, 1572864, 944);
            // Placeholders never show the end icon, even when one is supplied.
            if (!placeholder) {
                endIcon = iconValue;
            }
            if (endIcon == null) {
                composer.g0(12712449);
                composer.r(false);
                modifier = modifierValue;
            } else {
                composer.g0(12712450);
                float iconSize = Dimens.badgeIconSize;
                modifier = modifierValue;
                // The shift moves iconTint's slot (bits 24-26 of iconDirty) down into the slot the
                // Icon call expects for its tint argument.
                Icon(null, endIcon, iconTint, iconSize, null, 0.0F, 0L, 0.0F, null, null, false, false, false,
                        "badge_end_icon", null, 0, composer, iconDirty >> 18 & 0x380 | 0xc00, 199680, 24561);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
            iconValue = icon;
            alignmentValue = alignment;
            sizeValue = size;
            edgeValue = edge;
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = composer.v();
        if (scope != null) {
            // The restart lambda records the resolved values, so a later recomposition replays
            // them instead of the defaults.
            scope.d = new VehicleCardContent(label, containerColor, finalModifier, onClickValue, contentColor, textColor,
                    iconValue, iconTint, sizeValue, edgeValue, alignmentValue, placeholder, changed, changed1, defaults);
        }
    }

    /**
     * Draws content as a Code128 barcode, filling the width, on a background box with 16 padding.
     * A null content leaves the box empty.
     */
    public static final void Barcode(int changed, Composer composer, String content, Modifier modifier) {
        try {
            u3.g_2 alignment = u3.b_2.e;
            composer.i0(-653242615);
            int dirty = (composer.g(modifier) ? 4 : 2) | changed | 0x30 | (composer.g(content) ? 256 : 128);
            if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
                Modifier boxModifier = c2.d_2.D(w1.n_2.h(modifier, b4.y_2.e, b4.h0_2.b), 16);
                s4.q0_2 measurePolicy = c2.r_2.d(u3.b_2.a, false);
                int hashCode = Long.hashCode(composer.T);
                o3.k localMap = composer.m();
                Modifier materialized = u3.a_2.c(composer, boxModifier);
                Function0 factory = u4.g_2.b;
                composer.k0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.t0();
                }
                t2_2.c(composer, u4.g_2.f, measurePolicy);
                t2_2.c(composer, u4.g_2.e, localMap);
                Integer compositeKey = hashCode;
                t2_2.c(composer, u4.g_2.g, compositeKey);
                t2_2.b(composer, u4.g_2.h);
                t2_2.c(composer, u4.g_2.d, materialized);
                composer.g0(1456706068);
                if (content == null) {
                    composer.g0(1456706067);
                    composer.r(false);
                } else {
                    composer.g0(1456706068);
                    hm.e_2 format = hm.e_2.Code128;
                    composer.h0(1006705438);
                    b4.b1_2 brush = new b4.b1_2(b4.y_2.b);
                    MutableState onErrorState = e3.h_2.C(hm.c_2.a, composer);
                    composer.h0(-1079815821);
                    boolean inputsChanged = composer.g(content) | composer.g(brush);
                    Object cached = composer.R();
                    // The painter is rebuilt only when content or brush compare as changed. A
                    // failure while building it is captured and rethrown from here, so it is not
                    // cached.
                    if (inputsChanged || cached == Composer.Companion.getEmpty()) {
                        Object result;
                        try {
                            result = new hm.b_2(content, format, brush, new hm.d_2(onErrorState, 0));
                        } catch (Throwable failure) {
                            result = new ro.n_2(failure);
                        }
                        Throwable error = ro.o_2.a(result);
                        if (error != null) {
                            // The error is thrown before anything is stored, so the next pass
                            // tries to build the painter again.
                            throw error;
                        }
                        cached = (g4.b_2) result;
                        composer.q0(cached);
                    }
                    g4.b_2 painter = (g4.b_2) cached;
                    composer.r(false);
                    composer.r(false);
                    Modifier fillWidth = o2_2.d(Modifier.Companion, 1.0F);
                    w1.n_2.c(painter, null, c2.w_2.a.a(fillWidth, alignment), null, s4.h_2.d, 0.0F, null, composer,
                            24632, 104);
                    composer.r(false);
                }
                composer.r(false);
                composer.r(true);
            } else {
                composer.Z();
            }
            ScopeUpdateScope scope = composer.v();
            if (scope != null) {
                scope.d = new PainterSupport(modifier, content, changed, 0);
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, is passed on through rethrow unchanged in
            // kind.
            throw rethrow(undeclared);
        }
    }

    public static final void Caption(Modifier modifier, String text, long fontSize, TextStyle style, long color, int textAlign,
            int maxLines, int overflow, boolean softWrap, boolean placeholder, Composer composer, int changed) {
        composer.i0(1872160686);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(fontSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(style) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(color) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.e(textAlign) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.e(maxLines) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.e(overflow) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(softWrap) ? 67108864 : 33554432;
        }
        // Placeholder uses the tenth slot (bits 28-30), so all ten arguments fall under the
        // 0x12492493 check below.
        int dirtyAll = (0x30000000 & changed) == 0 ? dirty | (composer.h(placeholder) ? 536870912 : 268435456) : dirty;
        if (composer.W(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378)) {
            // The modifier is tagged with the text itself, so each caption gets a tag equal to its
            // content.
            Modifier tagged = ShipmentMappingKt.appendNonBlankSegment(modifier, text);
            Modifier companion = Modifier.Companion;
            // While a placeholder, the shimmer is inset by half the gap between line height and font size
            Modifier textModifier = tagged.e(placeholder
                    ? ShimmerKt.shimmer(c2.d_2.F(companion, 0.0F, (s5.o_2.c(style.b.c) - s5.o_2.c(style.a.b)) / 2, 1),
                            k2.f_2.b(16))
                    : companion);
            long textColor;
            if (placeholder) {
                textColor = b4.y_2.i;
            } else {
                textColor = color;
            }
            long lineHeight;
            // As a placeholder, the line height is taken from the style's own field, matching the
            // shimmer inset computed above. For example, with line height 24 and font size 16, the
            // inset is 4 at the top and 4 at the bottom.
            if (placeholder) {
                lineHeight = style.a.b;
            } else {
                lineHeight = s5.o_2.c;
            }
            TextStyle captionStyle = TextStyle.e(style, textColor, fontSize, 0L, textAlign, lineHeight, 16613372);
            int shifted = dirtyAll >> 9;
            // The slots for overflow, softWrap and maxLines are shifted into the positions the
            // text call uses for those arguments.
            l2.p0.b(text, textModifier, captionStyle, null, overflow, softWrap, maxLines, 1, composer,
                    dirtyAll >> 3 & 0xe | 0xc00c00 | 0xe000 & shifted | shifted & 0x70000 | dirtyAll & 0x380000, 768);
        } else {
            composer.Z();
        }
        ScopeUpdateScope scope = composer.v();
        if (scope != null) {
            scope.d = new CaptionContent(modifier, text, fontSize, style, color, textAlign, maxLines, overflow, softWrap,
                    placeholder, changed);
        }
    }

    /**
     * Lays out content in a row that is selectable and calls onClick, with 6 of vertical padding.
     */
    public static final void Indicator(Function0 onClick, Modifier modifier, boolean selected, Tone tone, o3.g_2 content,
            Composer composer, int changed) {
        composer.i0(-1808944379);
        // 0x30 marks the modifier slot as static, so changes to modifier alone do not trigger
        // recomposition here.
        int dirty = ((changed & 6) == 0 ? (composer.i(onClick) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(selected) ? 256 : 128;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(content) ? 16384 : 8192;
        }
        Modifier modifierValue;
        if (composer.W(dirty & 1, (dirty & 0x2093) != 8338)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = c2.d_2.F(w1.n_2.o(companion, null, null, selected, null, onClick, 24), 0.0F, 6, 1);
            c2.f_2 arrangement = c2.k.e;
            u3.f_2 verticalAlignment = u3.b_2.k;
            int contentDirty = dirty >> 3 & 0x1c00 | 0x1b0;
            k2_2 measurePolicy = i2_2.a(arrangement, verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            o3.k localMap = composer.m();
            Modifier materialized = u3.a_2.c(composer, rowModifier);
            Function0 factory = u4.g_2.b;
            composer.k0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.t0();
            }
            t2_2.c(composer, u4.g_2.f, measurePolicy);
            t2_2.c(composer, u4.g_2.e, localMap);
            Integer compositeKey = hashCode;
            t2_2.c(composer, u4.g_2.g, compositeKey);
            t2_2.b(composer, u4.g_2.h);
            t2_2.c(composer, u4.g_2.d, materialized);
            // Bit 6 tells the content lambda that its row scope argument is static.
            Integer contentChanged = contentDirty >> 6 & 0x70 | 6;
            content.invoke(m2_2.a, composer, contentChanged);
            composer.r(true);
            modifierValue = companion;
        } else {
            composer.Z();
            modifierValue = modifier;
        }
        ScopeUpdateScope scope = composer.v();
        if (scope != null) {
            scope.d = new IndicatorContent(onClick, modifierValue, selected, tone, content, changed);
        }
    }
}
