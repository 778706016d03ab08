package app.ui.button;





import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import c2.o2_2;
import e3.t2_2;

import app.cargo.shipment.k3_2;

/**
 * Image and icon composables that route bitmap, vector, painter, URL and byte models through
 * modelImage, which draws a placeholder box, the type-matched image overload, or
 * unsupportedModelContent.
 */
public abstract class ChipsKt {
    public static final o3.g_2 emptyBytesContent;
    public static final o3.g_2 placeholderContent;
    public static final o3.g_2 unsupportedModelContent;

    public static final void framedIcon(Modifier modifier, i4.f_2 painter, long tint, float iconSize, float alpha,
            String contentDescription, s5.f_2 frame, float cornerRadius, long frameColor, IndicatorStyle indicatorStyle,
            boolean loading, boolean placeholder, float padding, Composer composer, int changed, int changed1) {
        u3.g_2 alignment = u3.b_2.e;
        composer.i0(1168095855);
        int dirty;
        // Each parameter takes a bit group in changed/changed1. When the caller has not filled a
        // group, that group is set from a composer comparison: the higher value (for example 4)
        // means changed and the lower (2) means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(painter) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(tint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(iconSize) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(alpha) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(contentDescription) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.g(frame) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.d(cornerRadius) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.f(frameColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // The enum is compared by ordinal, so reordering IndicatorStyle constants changes how
            // this flag is computed.
            dirty |= composer.e(indicatorStyle.ordinal()) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(loading) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(placeholder) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.d(padding) ? 256 : 128;
        }
        // The body runs only when the composer decides it must. It must when a parameter reads as
        // changed, or when the packed state differs from the all-unchanged patterns
        // 0x12492493/306783378 and 0x93/146. Otherwise composer.Z() skips it.
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            Modifier.Companion base = Modifier.Companion;
            // Without a frame the icon is only padded; with one it sits on a rounded, colored square.
            Modifier frameModifier;
            if (frame == null) {
                frameModifier = c2.d_2.D(base, padding);
            } else {
                // The frame's value a is used as the square size, tinted with frameColor and
                // clipped to cornerRadius corners. In this branch padding is ignored.
                frameModifier = w1.n_2.h(o2_2.k(base, frame.a), frameColor, k2.f_2.b(cornerRadius));
            }
            // Placeholder wins over loading: when both are true, only the placeholder shape is
            // drawn.
            if (placeholder) {
                composer.g0(1553676400);
                // The placeholder's size follows the frame size when there is a frame, and
                // iconSize otherwise. It uses the theme's imageShape.
                c2.d_2.h(composer, b0.c_2.O(o2_2.k(modifier, frame != null ? frame.a : iconSize),
                        ((app.platform.ShapeScale) composer.k(app.platform.ThemeSetup.localShapes)).imageShape));
                composer.r(false);
            } else if (loading) {
                composer.g0(1553682323);
                Modifier boxModifier = modifier.e(frameModifier);
                s4.q0_2 measurePolicy = c2.r_2.d(alignment, false);
                int compositeKeyHash = Long.hashCode(composer.T);
                o3.k locals = composer.m();
                Modifier materialized = u3.a_2.c(composer, boxModifier);
                Function0 nodeFactory = u4.g_2.b;
                // Node creation order: create the node on first composition (composer.S) or reuse
                // it, then set measure policy, locals, composite key and modifier. The g0 group
                // opened above and the node are closed by the r(true)/r(false) pair that follows.
                composer.k0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.t0();
                }
                t2_2.c(composer, u4.g_2.f, measurePolicy);
                t2_2.c(composer, u4.g_2.e, locals);
                Integer compositeKey = compositeKeyHash;
                t2_2.c(composer, u4.g_2.g, compositeKey);
                t2_2.b(composer, u4.g_2.h);
                t2_2.c(composer, u4.g_2.d, materialized);
                // The loading indicator is always 24 in size. The indicatorStyle change bits are
                // moved down from bits 28–29 (dirty >> 24) into the callee's second slot.
                LoadingIndicatorKt.loadingIndicator(null, indicatorStyle, 24, composer, dirty >> 24 & 0x70 | 0x180, 1);
                composer.r(true);
                composer.r(false);
            } else {
                composer.g0(1553689442);
                Modifier boxModifier = modifier.e(frameModifier);
                s4.q0_2 measurePolicy = c2.r_2.d(alignment, false);
                int compositeKeyHash = Long.hashCode(composer.T);
                o3.k locals = composer.m();
                Modifier materialized = u3.a_2.c(composer, boxModifier);
                Function0 nodeFactory = u4.g_2.b;
                composer.k0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.t0();
                }
                t2_2.c(composer, u4.g_2.f, measurePolicy);
                t2_2.c(composer, u4.g_2.e, locals);
                Integer compositeKey = compositeKeyHash;
                t2_2.c(composer, u4.g_2.g, compositeKey);
                t2_2.b(composer, u4.g_2.h);
                t2_2.c(composer, u4.g_2.d, materialized);
                // The icon is drawn at iconSize inside the box with a tint filter built from tint.
                // The dirty shifts pass painter, contentDescription and alpha flags on to their
                // slots in the callee.
                w1.n_2.d(painter, contentDescription, o2_2.k(base, iconSize), null, alpha, new b4.p_2(tint, 5), composer,
                        dirty >> 3 & 0xe | dirty >> 12 & 0x70 | 0x70000 & dirty << 3, 24);
                composer.r(true);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        // The restart scope keeps the original arguments and flags so this composable can be
        // recomposed on its own.
        ScopeUpdateScope scope = composer.v();
        if (scope != null) {
            scope.d = new FramedIconRestart(modifier, painter, tint, iconSize, alpha, contentDescription, frame, cornerRadius,
                    frameColor, indicatorStyle, loading, placeholder, padding, changed, changed1);
        }
    }

    public static final void bitmapImage(Modifier modifier, b4.h_2 bitmap, s4.i_2 contentScale, float alpha, Composer composer,
            int changed, int defaults) {
        composer.i0(1495761547);
        // The bitmap is compared with i (not g). Its flag is always recomputed, whatever the
        // caller passed.
        int dirty = ((changed & 6) == 0 ? (composer.g(modifier) ? 4 : 2) | changed : changed) | (composer.i(bitmap) ? 32 : 16);
        int scaleDefault = defaults & 4;
        if (scaleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(contentScale) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(null) ? 2048 : 1024;
        }
        // The fixed bits in 0xdb6000 mark the later slots as unchanged, so only the first four
        // parameters can trigger recomposition here.
        int dirtyAll = dirty | 0xdb6000;
        s4.i_2 scale;
        if (composer.W(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            scale = scaleDefault != 0 ? s4.h_2.b : contentScale;
            int shifted = dirtyAll << 3;
            // bitmapImage always draws at alpha 1.0 with no filter or placeholder. The alpha
            // parameter is not passed on, and it is reset to 1.0 for the restart scope.
            modelImage(modifier, bitmap, null, scale, null, 1.0F, false, null, composer,
                    dirtyAll & 0x7e | shifted & 0x1c00 | shifted & 0xe000 | 0x30db0000, 260);
            alpha = 1.0F;
        } else {
            composer.Z();
            scale = contentScale;
        }
        ScopeUpdateScope scope = composer.v();
        if (scope != null) {
            scope.d = new BitmapImageRestart(modifier, bitmap, scale, alpha, changed, defaults);
        }
    }

    public static final void vectorImage(Modifier modifier, g4.b_2 vector, s4.i_2 contentScale, String contentDescription,
            float alpha, Composer composer, int changed, int defaults) {
        composer.i0(1689437484);
        int dirty = ((changed & 6) == 0 ? (composer.g(modifier) ? 4 : 2) | changed : changed)
                | (((changed & 0x40) == 0 ? composer.g(vector) : composer.i(vector)) ? 32 : 16);
        int scaleDefault = defaults & 4;
        if (scaleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(contentScale) ? 256 : 128;
        }
        int descriptionDefault = defaults & 8;
        String description;
        if (descriptionDefault != 0) {
            dirty |= 0xc00;
            description = contentDescription;
        } else if ((changed & 0xc00) == 0) {
            description = contentDescription;
            dirty |= composer.g(contentDescription) ? 2048 : 1024;
        } else {
            description = contentDescription;
        }
        int alphaDefault = defaults & 0x10;
        int dirtyWithAlpha;
        if (alphaDefault != 0) {
            dirtyWithAlpha = dirty | 0x6000;
        } else {
            dirtyWithAlpha = dirty | (composer.d(alpha) ? 16384 : 8192);
        }
        int dirtyAll = dirtyWithAlpha | 0xdb0000;
        s4.i_2 scale;
        // Defaults are applied only inside the executing branch. The skip branch keeps the
        // caller's raw values for the restart.
        if (composer.W(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            if (scaleDefault != 0) {
                contentScale = s4.h_2.b;
            }
            if (descriptionDefault != 0) {
                description = null;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            int shifted = dirtyAll << 3;
            scale = contentScale;
            // Unlike bitmapImage, this path forwards description and alpha. A null description is
            // passed when the default flag is set.
            modelImage(modifier, vector, null, scale, description, alpha, false, null, composer,
                    shifted & 0x70000 | (dirtyAll & 0xe | 0x40 | dirtyAll & 0x70 | shifted & 0x1c00 | 0xe000 & shifted) | 0x30d80000, 260);
        } else {
            composer.Z();
            scale = contentScale;
        }
        ScopeUpdateScope scope = composer.v();
        if (scope != null) {
            scope.d = new VectorImageRestart(modifier, vector, scale, description, alpha, changed, defaults);
        }
    }

    public static final void painterImage(Modifier modifier, i4.f_2 painter, b4.z_2 colorFilter, s4.i_2 contentScale,
            String contentDescription, float alpha, boolean placeholder, b4.y0_2 shape, Composer composer, int changed, int defaults) {
        composer.i0(-149331549);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(painter) ? 32 : 16;
        }
        int filterDefault = defaults & 4;
        b4.z_2 filter;
        if (filterDefault != 0) {
            dirty |= 0x180;
            filter = colorFilter;
        } else if ((changed & 0x180) == 0) {
            filter = colorFilter;
            dirty |= composer.g(colorFilter) ? 256 : 128;
        } else {
            filter = colorFilter;
        }
        int scaleDefault = defaults & 8;
        s4.i_2 scale;
        if (scaleDefault != 0) {
            dirty |= 0xc00;
            scale = contentScale;
        } else if ((changed & 0xc00) == 0) {
            scale = contentScale;
            dirty |= composer.g(contentScale) ? 2048 : 1024;
        } else {
            scale = contentScale;
        }
        int descriptionDefault = defaults & 0x10;
        String description;
        if (descriptionDefault != 0) {
            dirty |= 0x6000;
            description = contentDescription;
        } else if ((changed & 0x6000) == 0) {
            description = contentDescription;
            dirty |= composer.g(contentDescription) ? 16384 : 8192;
        } else {
            description = contentDescription;
        }
        int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.d(alpha) ? 131072 : 65536;
        }
        int dirtyWithFlags = 0x180000 | dirty;
        int placeholderDefault = defaults & 0x80;
        if (placeholderDefault != 0) {
            dirtyWithFlags = 0xd80000 | dirty;
        } else if ((0xc00000 & changed) == 0) {
            dirtyWithFlags |= composer.h(placeholder) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // When the shape default bit 0x100 is set, no comparison is made and the shape counts
            // as unchanged, because the value comes from the theme.
            dirtyWithFlags |= (defaults & 0x100) == 0 && composer.g(shape) ? 67108864 : 33554432;
        }
        int dirtyAll = dirtyWithFlags | 0x30000000;
        boolean placeholderValue = false;
        b4.y0_2 shapeValue;
        Modifier modifierValue;
        if (composer.W(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378)) {
            composer.b0();
            // Bit 1 of changed together with !composer.D() means defaults were already resolved on
            // an earlier pass. Re-reading the theme shape is skipped and the stored arguments are
            // reused.
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                if ((defaults & 0x100) != 0) {
                    // Clearing bits 25–27 drops the shape's change flag, since a theme-provided
                    // shape is not a caller argument.
                    dirtyAll &= 0xf1ffffff;
                }
                modifierValue = modifier;
                shapeValue = shape;
            } else {
                modifierValue = modifierDefault != 0 ? Modifier.Companion : modifier;
                if (filterDefault != 0) {
                    filter = null;
                }
                if (scaleDefault != 0) {
                    scale = s4.h_2.b;
                }
                if (descriptionDefault != 0) {
                    description = null;
                }
                if (alphaDefault != 0) {
                    alpha = 1.0F;
                }
                // placeholderValue starts false, so a defaulted placeholder resolves to false.
                if (placeholderDefault == 0) {
                    placeholderValue = placeholder;
                }
                if ((defaults & 0x100) != 0) {
                    shapeValue = ((app.platform.ShapeScale) composer.k(app.platform.ThemeSetup.localShapes)).imageShape;
                    dirtyAll &= 0xf1ffffff;
                } else {
                    shapeValue = shape;
                }
                placeholder = placeholderValue;
            }
            composer.s();
            // The modifier is tagged through k3_2.a with the painter's a value before being handed
            // to modelImage. Bits 0–3 are masked out so the callee recomputes its own flags for
            // modifier.
            modelImage(k3_2.a(modifierValue, painter.a), painter, filter, scale, description, alpha, placeholder, shapeValue,
                    composer, 0xffffff0 & dirtyAll, 512);
        } else {
            composer.Z();
            modifierValue = modifier;
            shapeValue = shape;
        }
        ScopeUpdateScope scope = composer.v();
        if (scope != null) {
            scope.d = new ImageRestart(modifierValue, painter, filter, scale, description, alpha, placeholder, shapeValue,
                    changed, defaults, 0);
        }
    }

    public static final void modelImage(Modifier modifier, Object model, b4.z_2 colorFilter, s4.i_2 contentScale,
            String contentDescription, float alpha, boolean placeholder, b4.y0_2 shape, Composer composer, int changed, int defaults) {
        u3.g_2 alignment = u3.b_2.e;
        composer.i0(-1097056111);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(model) ? 32 : 16;
        }
        int filterDefault = defaults & 4;
        b4.z_2 filter;
        if (filterDefault != 0) {
            dirty |= 0x180;
            filter = colorFilter;
        } else if ((changed & 0x180) == 0) {
            filter = colorFilter;
            dirty |= composer.g(colorFilter) ? 256 : 128;
        } else {
            filter = colorFilter;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(contentScale) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(contentDescription) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.d(alpha) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // This slot always compares the constant false, so it only records a fixed flag.
            dirty |= composer.h(false) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(placeholder) ? 8388608 : 4194304;
        }
        b4.y0_2 shapeValue;
        if ((0x6000000 & changed) == 0) {
            int shapeFlag;
            if ((defaults & 0x100) == 0) {
                shapeValue = shape;
                if (composer.g(shape)) {
                    shapeFlag = 67108864;
                } else {
                    shapeFlag = 33554432;
                }
            } else {
                shapeValue = shape;
                shapeFlag = 33554432;
            }
            dirty |= shapeFlag;
        } else {
            shapeValue = shape;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            // This slot compares null unless the 0x200 default bit is set, so it never carries a
            // caller value.
            dirty |= composer.g(null) ? 536870912 : 268435456;
        }
        if (composer.W(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.b0();
            // As in painterImage, the theme shape is read only when defaults are being resolved on
            // this pass.
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
            } else {
                if (filterDefault != 0) {
                    filter = null;
                }
                if ((defaults & 0x100) != 0) {
                    shapeValue = ((app.platform.ShapeScale) composer.k(app.platform.ThemeSetup.localShapes)).imageShape;
                    dirty &= 0xf1ffffff;
                }
            }
            composer.s();
            if (placeholder) {
                composer.g0(-1992044504);
                // The placeholder box fills with the theme placeholder color. The inner shape
                // fills the full box size (c2.w_2.a.b()) clipped to shapeValue.
                Modifier boxModifier = w1.n_2.h(k3_2.a(modifier, null),
                        ((b50.ThemeColors) composer.k(app.platform.ThemeSetup.localColors)).getPlaceholderColor(), b4.h0_2.b);
                s4.q0_2 measurePolicy = c2.r_2.d(alignment, false);
                int compositeKeyHash = Long.hashCode(composer.T);
                o3.k locals = composer.m();
                Modifier materialized = u3.a_2.c(composer, boxModifier);
                Function0 nodeFactory = u4.g_2.b;
                composer.k0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.t0();
                }
                t2_2.c(composer, u4.g_2.f, measurePolicy);
                t2_2.c(composer, u4.g_2.e, locals);
                Integer compositeKey = compositeKeyHash;
                t2_2.c(composer, u4.g_2.g, compositeKey);
                t2_2.b(composer, u4.g_2.h);
                t2_2.c(composer, u4.g_2.d, materialized);
                c2.d_2.h(composer, b0.c_2.O(c2.w_2.a.b(), shapeValue));
                composer.r(true);
                composer.r(false);
            } else {
                composer.g0(-1991116922);
                // Picks the image overload that matches the model's type.
                if (model instanceof g4.b_2) {
                    composer.g0(-1991107746);
                    w1.n_2.c((g4.b_2) model, contentDescription, k3_2.a(modifier, null), null, contentScale, alpha, null, composer,
                            dirty >> 3 & 0xe | dirty >> 9 & 0x70 | dirty << 3 & 0xe000 | dirty & 0x70000, 72);
                    composer.r(false);
                } else if (model instanceof b4.h_2) {
                    composer.g0(-1990834977);
                    w1.n_2.e((b4.h_2) model, contentDescription, k3_2.a(modifier, null), contentScale, alpha, composer,
                            dirty >> 3 & 0xe | dirty >> 9 & 0x70 | dirty << 3 & 0xe000 | dirty & 0x70000, 200);
                    composer.r(false);
                } else if (model instanceof i4.f_2) {
                    composer.g0(-1990561681);
                    // Only the painter overload receives colorFilter. The vector and bitmap
                    // overloads pass null in that slot or have no such slot.
                    w1.n_2.d((i4.f_2) model, contentDescription, k3_2.a(modifier, null), contentScale, alpha, filter, composer,
                            dirty >> 3 & 0xe | dirty >> 9 & 0x70 | dirty << 3 & 0xe000 | dirty & 0x70000 | dirty << 12 & 0x380000, 8);
                    composer.r(false);
                } else {
                    composer.g0(-2003864276);
                    c2.d_2.a(k3_2.a(modifier, null), alignment, unsupportedModelContent, composer, 3120, 4);
                    composer.r(false);
                }
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        ScopeUpdateScope scope = composer.v();
        if (scope != null) {
            scope.d = new ImageRestart(modifier, model, filter, contentScale, contentDescription, alpha, placeholder, shapeValue,
                    changed, defaults, 1);
        }
    }

    public static final void urlImage(Modifier modifier, String url, s4.i_2 contentScale, String contentDescription, float alpha,
            boolean placeholder, Composer composer, int changed, int defaults) {
        composer.i0(2019884656);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(url) ? 32 : 16;
        }
        int scaleDefault = defaults & 4;
        if (scaleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(contentScale) ? 256 : 128;
        }
        int descriptionDefault = defaults & 8;
        String description;
        if (descriptionDefault != 0) {
            dirty |= 0xc00;
            description = contentDescription;
        } else if ((changed & 0xc00) == 0) {
            description = contentDescription;
            dirty |= composer.g(contentDescription) ? 2048 : 1024;
        } else {
            description = contentDescription;
        }
        // The 0x36000 bits fix the alpha slot as unchanged. urlImage always calls asyncImage with
        // alpha 1.0, and it stores 1.0 for the restart when it runs.
        int dirtyWithFlags = 0x36000 | dirty;
        int placeholderDefault = defaults & 0x40;
        if (placeholderDefault != 0) {
            dirtyWithFlags = 0x1b6000 | dirty;
        } else if ((0x180000 & changed) == 0) {
            dirtyWithFlags |= composer.h(placeholder) ? 1048576 : 524288;
        }
        int dirtyAll = dirtyWithFlags | 0xc00000;
        s4.i_2 scale;
        if (composer.W(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            if (scaleDefault != 0) {
                scale = s4.h_2.b;
            } else {
                scale = contentScale;
            }
            if (descriptionDefault != 0) {
                description = null;
            }
            if (placeholderDefault != 0) {
                placeholder = false;
            }
            // The mask 0x1fffffe drops bit 0, so the callee computes its own force flag.
            asyncImage(modifier, url, scale, description, 1.0F, placeholder, composer, dirtyAll & 0x1fffffe);
            alpha = 1.0F;
        } else {
            composer.Z();
            scale = contentScale;
        }
        ScopeUpdateScope scope = composer.v();
        if (scope != null) {
            scope.d = new UrlImageRestart(modifier, url, scale, description, alpha, placeholder, changed, defaults);
        }
    }

    public static final void bytesImage(Modifier modifier, byte[] bytes, s4.i_2 contentScale, float alpha, Composer composer,
            int changed) {
        composer.i0(428619666);
        // The modifier, bytes and later slots count as unchanged through 0xdb6c00. Only a new
        // array identity, compared with i, or a changed modifier triggers work.
        int dirty = ((changed & 6) == 0 ? (composer.g(modifier) ? 4 : 2) | changed : changed) | (composer.i(bytes) ? 32 : 16)
                | 0xdb6c00;
        if (composer.W(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // An empty array has nothing to decode, so a placeholder box is shown instead.
            if (bytes.length == 0) {
                composer.g0(71091632);
                c2.d_2.a(k3_2.a(modifier, null), u3.b_2.e, emptyBytesContent, composer, 3120, 4);
                composer.r(false);
                alpha = 1.0F;
            } else {
                composer.g0(71415024);
                alpha = 1.0F;
                // contentScale is passed through unresolved, so a null scale reaches asyncImage as
                // is.
                asyncImage(modifier, bytes, contentScale, null, 1.0F, false, composer, dirty & 0x1fffffe);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        ScopeUpdateScope scope = composer.v();
        if (scope != null) {
            scope.d = new BytesImageRestart(modifier, bytes, contentScale, alpha, changed);
        }
    }
}
