/*
 * Composable functions for a loader, a styled text and a themed preview, written directly against
 * the Compose Composer protocol. Each one opens a restart group and folds the caller's change
 * flags and its own value comparisons into a dirty mask. It then either runs its body or skips to
 * the group end. Finally it registers an action on the returned scope so the runtime can call it
 * again with the resolved arguments. Loader also remembers a counter and one change tracker per
 * input, and logs which inputs changed while FlagState is enabled. LoaderIndicator fills defaulted
 * parameters from a bit mask and forwards everything to AppUiKt.styledText.
 */
package app.ui.loader;

import runtime.ComposerHelper;
import android.util.Log;

import unnamed.DispatchLambda;
import collections.MapUtils;
import com.google.android.gms.internal.measurement.d4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.core7.Pair2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.mapper.CounterIncrementAction;
import app.mapper.IndicatorSize20;
import app.mapper.PrimaryIndicatorStyle;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.internal.ComposableLambda;
import app.media2.StringBuilderUtils;
import ui.brush.ComposeMeasure;
import app.theme2.PaletteSource;
import app.theme2.Theme;
import app.theme2.ThemeDefaults;
import app.util3.ChangeTracker;
import app.util3.CountRef;
import app.util3.FlagState;
import sorting.SortRule;
import strings.StringAppends;
import app.ui6.AppUiKt;
import themes.DesignTheme;
import themes.ThemeVariant;
import typography.TextStyleSpec;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;

public final class LoaderComposables {
    public static final LoaderComposables INSTANCE = new LoaderComposables();
    public static final Typography defaults = Typography.INSTANCE;

    /**
     * Reads the ThemeVariant held by the DesignTheme.LOCAL_VARIANT composition local through the
     * given composer and returns its theme.
     */
    public static final Theme getLoaderTheme(Composer composer) {
        return ((ThemeVariant) composer.read(DesignTheme.LOCAL_VARIANT)).getTheme();
    }

    public final void Loader(int changed, IndicatorSize20 loaderSize, PrimaryIndicatorStyle loaderType, Composer composer, Modifier modifier) {
        composer.beginRestartGroup(-3264688);
        // Each parameter owns a three-bit slot above bit 0. The 0x36 writes a fixed pattern into
        // the first two slots whose 0x2 and 0x10 bits satisfy the skip test below. loaderSize's
        // slot gets 256 when its instance differs and 128 when it is the same.
        int dirty = changed | 0x36 | (composer.instanceChanged(loaderSize) ? 256 : 128);
        PrimaryIndicatorStyle currentType;
        Modifier currentModifier;
        // The first argument carries bit 0 of dirty. With changed = 0 and the same loaderSize,
        // dirty & 0x93 is 0x12 | 0x80 = 146, which does not satisfy the second condition. A new
        // loaderSize instance (256 instead of 128) leaves 0x12 and does satisfy it.
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            composer.beginDefaults();
            // When bit 0 of changed is set and the composer reports its defaults still valid, the
            // passed loaderType and modifier are kept. Otherwise both become Modifier.Companion
            // and PrimaryIndicatorStyle.DEFAULT, whatever the caller passed.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                currentType = loaderType;
                currentModifier = modifier;
            } else {
                currentModifier = Modifier.Companion;
                currentType = PrimaryIndicatorStyle.DEFAULT;
            }
            composer.finishDefaults();
            d4_2.b(dirty & 0x380 | 0x36, loaderSize, currentType, composer, currentModifier);
            // The keys label the log lines. The map's iteration order decides which remembered
            // tracker each entry meets in the loop below, so it must come out the same on every
            // composition.
            Map table = MapUtils.mapOf(new Pair2("loaderType", currentType), new Pair2("modifier", currentModifier), new Pair2("loaderSize", loaderSize));
            composer.beginReplaceGroup(-182171574);
            composer.beginReplaceGroup(1849434622);
            // The empty sentinel appears only while nothing is stored at this position, so later
            // compositions reuse the same CountRef.
            Object rememberedCount = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedCount == empty) {
                rememberedCount = new CountRef();
                composer.storeRemembered(rememberedCount);
            }
            CountRef recompositionCount = (CountRef) rememberedCount;
            composer.finishReplaceGroup(false);
            composer.beginReplaceGroup(5004770);
            // The action is rebuilt only when the counter instance differs from the last one or
            // nothing is stored yet.
            boolean invalid = composer.instanceChanged(recompositionCount);
            Object rememberedAction = composer.rememberedValue();
            if (invalid || rememberedAction == empty) {
                rememberedAction = new CounterIncrementAction(recompositionCount, 2);
                composer.storeRemembered(rememberedAction);
            }
            Function0 incrementAction = (Function0) rememberedAction;
            composer.finishReplaceGroup(false);
            ComposerHelper.sideEffect(incrementAction, composer);
            StringBuilder info = new StringBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) table.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Every pass opens a replace group with the same key, so trackers are matched to
                // entries by position: the first entry always meets the first stored tracker, the
                // second the second.
                composer.beginReplaceGroup(1849434622);
                Object rememberedTracker = composer.rememberedValue();
                if (rememberedTracker == empty) {
                    rememberedTracker = new ChangeTracker(value);
                    composer.storeRemembered(rememberedTracker);
                }
                ChangeTracker tracker = (ChangeTracker) rememberedTracker;
                composer.finishReplaceGroup(false);
                // update runs whether or not logging is enabled, so a later logged diff always
                // compares against the latest composition's value.
                tracker.update(value);
                if (tracker.hasChanged()) {
                    Object previous = tracker.getPrevious();
                    Object current = tracker.getCurrent();
                    // A null value prints hashcode = 0 instead of throwing.
                    int prevHash = previous != null ? previous.hashCode() : 0;
                    int currentHash = current != null ? current.hashCode() : 0;
                    StringAppends.appendTo(new StringBuilder("\n\t ").append(key).append(" changed: prev=[value=").append(previous)
                            .append(", hashcode = ").append(prevHash).append("], current=[value=").append(current)
                            .append(", hashcode = "), currentHash, "]", info);
                }
            }
            boolean isFlagged = FlagState.isEnabled();
            // A pass where no tracker reports a change logs nothing, and so does any pass while
            // FlagState is disabled.
            if (info.length() > 0 && isFlagged) {
                Log.d("RecomposeLogger", "DesignSystem.kt:Loader:Loader recomposed " + recompositionCount.count + " times. Reason for now:");
                StringBuilderUtils.appendAndLog(new StringBuilder().append((Object) info), "\n", "RecomposeLogger");
            }
            composer.finishReplaceGroup(false);
        } else {
            // Skipped path: the caller's values are kept unchanged so the restart action captures
            // them as passed.
            composer.skipToGroupEnd();
            currentType = loaderType;
            currentModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // With a non-null scope, the registered action replays the call with the resolved modifier
        // and type, the same loaderSize and the original changed flags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispatchLambda(this, currentModifier, currentType, loaderSize, changed, 25));
        }
    }

    /**
     * defaultMask selects parameters to replace with defaults: 4 modifier, 8 color, 0x10 measure,
     * 0x20 overflow, 0x40 softWrap, 0x80 maxLines, 0x200 onTextLayout; text and style have no
     * default bit.
     */
    public final void LoaderIndicator(int overflow, int maxLines, int minLines, int changed, int defaultMask, long color, Composer composer, Function1 onTextLayout, String text, TextStyleSpec style, ComposeMeasure measure, Modifier modifier, boolean softWrap) {
        composer.beginRestartGroup(1214491283);
        int dirty;
        // A slot the caller already filled in changed is taken as given. Otherwise the value is
        // compared with the stored one, giving 4 for different and 2 for same in text's slot, with
        // the same pattern shifted three bits per later slot.
        if ((changed & 6) == 0) {
            dirty = (composer.valueChanged(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.valueChanged(style) ? 32 : 16;
        }
        int modifierDefault = defaultMask & 4;
        Modifier currentModifier;
        // A defaulted parameter gets its whole slot pattern (0x180 here), so the caller's value is
        // never compared.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.valueChanged(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            int colorFlag;
            // A defaulted color is not compared: it is written as the same-pattern 1024 here, and
            // its slot is cleared further down once the default path has handled it.
            if ((defaultMask & 8) == 0 && composer.longChanged(color)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        int measureDefault = defaultMask & 0x10;
        ComposeMeasure currentMeasure;
        if (measureDefault != 0) {
            dirty |= 0x6000;
            currentMeasure = measure;
        } else if ((changed & 0x6000) == 0) {
            currentMeasure = measure;
            dirty |= composer.valueChanged(measure) ? 16384 : 8192;
        } else {
            currentMeasure = measure;
        }
        int overflowDefault = defaultMask & 0x20;
        if (overflowDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.intChanged(overflow) ? 131072 : 65536;
        }
        int softWrapDefault = defaultMask & 0x40;
        if (softWrapDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.booleanChanged(softWrap) ? 1048576 : 524288;
        }
        int maxLinesDefault = defaultMask & 0x80;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.intChanged(maxLines) ? 8388608 : 4194304;
        }
        // minLines has neither a default bit nor a comparison; its slot is always filled with
        // 0x6000000.
        int dirtyAll = dirty | 0x6000000;
        int onTextLayoutDefault = defaultMask & 0x200;
        if (onTextLayoutDefault != 0) {
            dirtyAll = dirty | 0x36000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.instanceChanged(onTextLayout) ? 536870912 : 268435456;
        }
        Function1 currentOnTextLayout;
        // The second condition is false only when dirtyAll & 0x12492493 equals 0x12492492: bit 0
        // clear and the 0x2 bit of every one of the ten slots set.
        if (composer.shouldRun(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378)) {
            composer.beginDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // On this path a defaulted color keeps the passed value, but its slot is still
                // cleared, so styledText gets no same-value claim for it.
                if ((defaultMask & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                }
                currentOnTextLayout = onTextLayout;
            } else {
                // Defaults are Modifier.Companion, the palette's text color, no measure, overflow
                // 1, softWrap true, maxLines Integer.MAX_VALUE and a remembered SortRule(24);
                // minLines is set to 1 in this branch whatever value was passed.
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                if ((defaultMask & 8) != 0) {
                    color = ((PaletteSource) composer.read(ThemeDefaults.defaultPalette)).getPalette().getTextColor();
                    dirtyAll &= ~0x1c00;
                }
                currentMeasure = measureDefault != 0 ? null : currentMeasure;
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (softWrapDefault != 0) {
                    softWrap = true;
                }
                maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
                if (onTextLayoutDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new SortRule(24);
                        composer.storeRemembered(remembered);
                    }
                    currentOnTextLayout = (Function1) remembered;
                } else {
                    currentOnTextLayout = onTextLayout;
                }
                minLines = 1;
            }
            composer.finishDefaults();
            // Repacks flags for styledText's parameter order: text keeps slot 0 (0xe), and after
            // the three-bit shift slots 2 to 9 (modifier through onTextLayout) land in slots 1 to
            // 8. Style's slot 1 becomes slot 0 of the separate int (shifted & 0xe), and 0x30000000
            // is always added.
            int shifted = dirtyAll >> 3;
            AppUiKt.styledText(overflow, maxLines, minLines,
                    dirtyAll & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                    | 0x1c00000 & shifted | 0xe000000 & shifted | 0x30000000, shifted & 0xe, color, composer, currentOnTextLayout, text, style, currentMeasure, currentModifier, softWrap);
        } else {
            composer.skipToGroupEnd();
            currentOnTextLayout = onTextLayout;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved values together with the original changed and defaultMask.
            endRestartGroup.updateScope(new LoaderUpdateAction(this, text, style, currentModifier, color, currentMeasure, overflow, softWrap, maxLines, minLines, currentOnTextLayout, changed, defaultMask));
        }
    }

    public final void Preview(ThemeVariant variant, ComposableLambda content, Composer composer, int changed) {
        composer.beginRestartGroup(-234809274);
        // variant is compared even when the caller already filled its slot; content only when slot
        // 1 of changed is empty.
        int dirty = (composer.valueChanged(variant) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.instanceChanged(content) ? 32 : 16;
        }
        // The second condition is false only when dirty & 0x13 equals 18 (0x2 | 0x10): bit 0 clear
        // and both slots carrying the same pattern.
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            // Both slots are passed on with bit 0 dropped (0x7e).
            DesignTheme.provide(variant, content, composer, dirty & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LoaderComposeAction(changed, 0, this, variant, content));
        }
    }
}
