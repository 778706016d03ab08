/*
 * Draws one row of a shell list in Compose's low-level form: it builds change-flag words for its
 * arguments, fills in omitted ones, emits a full-width themed column holding a row and an optional
 * section-list slot, then registers a restart block with the same arguments. The row's leading
 * button runs onClick; a folder row then shows a weighted content area with mime type, selection
 * and menu, while other rows show an optional spacer, title and subtitle, a trailing button for
 * focusRequester and, with showAssignIcon, a button for closeMenu.
 */
package app.ui.shell;


import layout.LayoutFacade;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.net.headers.HashCombine;

import app.platform.Dimens;
import app.platform.ThemeSetup;

import app.screens2.ScreenLambda;

import app.ui.button.ChipsKt;

import app.ui.icons2.UiHelpers;

import app.ui.modifier.BackgroundModifiers;

import catalog.IconCatalog;

import util.preconditions.Preconditions;

import fields.CachedVectorC;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import graphics.ColorUtils;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import layout.LayoutScope;
import layout.SizeModifiers;
import layout.SpacerWeight;

import androidx.compose.runtime.CompositionLocalMap;

import node.NodeFields;
import kotlin.jvm.functions.Function2;

import resources.ByteUtils;

import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import theme.ThemeColors;

import app.typography.ThemeHolder;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import helpers.HashUtils;

public abstract class ShellSection {

    /**
     * Width of the spacer placed before the title on a non-folder row when showAssignIcon is set.
     */
    public static final float SECTION_SPACING_DP = 44;

    /**
     * Bits of defaults mark omitted arguments: 2 subtitle, 4 isFolder, 8 mimeType, 0x10
     * isSelected, 0x200 menuContent, 0x800 onClickSectionList. The getClass calls throw
     * NullPointerException for a null title, selectionClick, onClick, focusRequester or closeMenu
     * before any group opens.
     */
    public static final void ShowSection(String title, String subtitle, boolean isFolder, String mimeType, boolean isSelected, boolean showAssignIcon, FocusRequester selectionClick, Function0 onClick, Function0 focusRequester, Function1 menuContent, Function0 closeMenu, Function3 onClickSectionList, Composer composer, int moduleExports, int defaults) {
        title.getClass();
        selectionClick.getClass();
        onClick.getClass();
        focusRequester.getClass();
        closeMenu.getClass();
        composer.startRestartGroup(-1946588895);
        // Collect which arguments changed since the last composition
        int changed = moduleExports | (composer.changed(title) ? 4 : 2);
        int subtitleDefault = defaults & 2;
        int changedSubtitle;
        String subtitleValue;
        if (subtitleDefault != 0) {
            // An omitted argument sets both low bits of its field (0x30 here, likewise 0x180,
            // 0xc00, 0x6000 and 0x30000000 below), so it counts as unchanged.
            changedSubtitle = changed | 0x30;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            changedSubtitle = changed | (composer.changed(subtitle) ? 32 : 16);
        }
        int folderDefault = defaults & 4;
        int changedFolder;
        if (folderDefault != 0) {
            changedFolder = changedSubtitle | 0x180;
        } else {
            changedFolder = changedSubtitle | (composer.changed(isFolder) ? 256 : 128);
        }
        int mimeTypeDefault = defaults & 8;
        int changedMimeType;
        String mimeTypeValue;
        if (mimeTypeDefault != 0) {
            changedMimeType = changedFolder | 0xc00;
            mimeTypeValue = mimeType;
        } else {
            mimeTypeValue = mimeType;
            changedMimeType = changedFolder | (composer.changed(mimeType) ? 2048 : 1024);
        }
        int selectedDefault = defaults & 0x10;
        // Merges isSelected, showAssignIcon (bits 16–18), onClick (22–24) and focusRequester
        // (25–27); the callbacks are compared with changedInstance.
        int changedFlags = (selectedDefault != 0 ? changedMimeType | 0x6000 : changedMimeType | (composer.changed(isSelected) ? 16384 : 8192))
                | (composer.changed(showAssignIcon) ? 131072 : 65536)
                | (composer.changedInstance(onClick) ? 8388608 : 4194304) | (composer.changedInstance(focusRequester) ? 67108864 : 33554432);
        int menuDefault = defaults & 0x200;
        int dirty;
        Function1 menuContentValue;
        if (menuDefault != 0) {
            dirty = changedFlags | 0x30000000;
            menuContentValue = menuContent;
        } else {
            menuContentValue = menuContent;
            dirty = changedFlags | (composer.changedInstance(menuContent) ? 536870912 : 268435456);
        }
        // A second word holds closeMenu in bits 1–3 and onClickSectionList in bits 4–6, as the
        // first word is full once menuContent takes bits 28–30.
        int closeChanged;
        if (composer.changedInstance(closeMenu)) {
            closeChanged = 4;
        } else {
            closeChanged = 2;
        }
        int listDefault = defaults & 0x800;
        int dirty1;
        if (listDefault != 0) {
            dirty1 = closeChanged | 0x30;
        } else {
            dirty1 = closeChanged | (composer.changedInstance(onClickSectionList) ? 32 : 16);
        }
        Function3 sectionList;
        // The body runs unless every field's low bit is set and bit 0 is clear: the mask
        // 0x12492493 picks bit 0 and each field's low bit, and 306783378 is 0x12492492. A changed
        // onClick sets bit 23 but not 22, so the masked value differs and the row is redrawn; the
        // second word is tested the same way with 0x13 against 18.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            sectionList = null;
            // Defaults apply only on the drawing path: no subtitle, not a folder, an empty mime
            // type, not selected.
            subtitleValue = subtitleDefault != 0 ? null : subtitleValue;
            isFolder = folderDefault != 0 ? false : isFolder;
            if (mimeTypeDefault != 0) {
                mimeTypeValue = "";
            }
            if (selectedDefault != 0) {
                isSelected = false;
            }
            if (menuDefault != 0) {
                // The default menu content is stored in a slot the first time and reused after, so
                // its identity stays stable across recompositions.
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new ScreenLambda(15);
                    composer.updateRememberedValue(remembered);
                }
                menuContentValue = (Function1) remembered;
            }
            // An omitted section list stays null, which later selects the empty group.
            if (listDefault == 0) {
                sectionList = onClickSectionList;
            }
            Modifier.Companion logoSize = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(logoSize, 1.0F);
            ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
            Modifier columnModifier = BackgroundModifiers.background(fullWidth, ((ThemeColors) composer.consume(colorsLocal)).background(), ColorUtils.defaultShape);
            MeasurePolicy columnPolicy = Arrangement.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Usual layout-node emission: read key hash, locals and materialized modifier, create
            // the node when inserting or reuse it otherwise, then set measure policy, locals, key
            // hash and modifier on it; the final endNode closes this column node.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocalMap, localMap);
            Integer hashKey = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setKeyHash, hashKey);
            Function1 applyDefaults = NodeFields.init;
            ComposerUpdater.reconcile(composer, applyDefaults);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materialized);
            // The row is full width, at least Dimens.sectionHeight tall, padded by 4 and centres
            // its children vertically.
            Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(logoSize, 1.0F), Dimens.sectionHeight, 0.0F, 2);
            float rowPadding = 4;
            Modifier paddedRow = LayoutFacade.paddingHorizontal(rowModifier, rowPadding, 2);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = LayoutFacade.measurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, paddedRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
            ComposerUpdater.set(composer, setLocalMap, rowLocalMap);
            HashUtils.updateCompositeKeyHash(rowHashCode, composer, setKeyHash, composer, applyDefaults);
            ComposerUpdater.set(composer, setModifier, rowMaterialized);
            // dirty >> 9 & 0xe000 moves onClick's field from bits 22–24 to 13–15 in the flags for
            // this button.
            ChipsKt.renderTitledButton(null, ByteUtils.leadingIcon(), ((ThemeColors) composer.consume(colorsLocal)).iconTint(), 0.0F, null, 0.0F, 0L, 0.0F, null, null, false, false,
                    false, null, onClick, 0.0F, composer, 0, dirty >> 9 & 0xe000, 49145);
            // 1.0 is never above Float.MAX_VALUE, so each spacer weight below is 1.0.
            float maxWeight = Float.MAX_VALUE;
            if (isFolder) {
                composer.startReplaceGroup(-113329550);
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Its flags take mimeType and isSelected from bits 10–15 down to 4–9 via dirty >>
                // 6, set 0xc00, and move menuContent from bits 28–30 to 13–15 via dirty >> 15.
                CachedVectorC.content(LayoutFacade.padding(new SpacerWeight(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true), rowPadding, 0.0F, 12, 0.0F, 10), mimeTypeValue,
                        isSelected, selectionClick, menuContentValue, composer, dirty >> 6 & 0x3f0 | 0xc00 | 0xe000 & dirty >> 15);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-112912941);
                // Distinct replace-group keys on each side keep the slot table aligned when
                // showAssignIcon or isFolder flips between compositions.
                if (showAssignIcon) {
                    composer.startReplaceGroup(-3642187);
                    HashCombine.spacerWidth(logoSize, SECTION_SPACING_DP, composer, false);
                } else {
                    composer.startReplaceGroup(-112863589);
                    composer.endReplaceGroup();
                }
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                SpacerWeight spacerWeight = new SpacerWeight(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true);
                ProvidableCompositionLocal typographyLocal = ThemeSetup.localTypography;
                // dirty & 0xe passes title's bits as they are, and dirty >> 3 & 0xe moves
                // subtitle's bits 4–6 down to 1–3.
                ChipsKt.Labeled(title, ((ThemeHolder) composer.consume(typographyLocal)).title3, 0L, 0L, 3, 0, 0, false, null, subtitleValue, ((ThemeHolder) composer.consume(typographyLocal)).bodyAccent, 0L,
                        ((ThemeColors) composer.consume(colorsLocal)).textColor(), 3, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
                        null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0, 0.0F, spacerWeight, null, null, false, composer,
                        dirty & 0xe, dirty >> 3 & 0xe, 0, 1572864, 0, 2147455980, 1887);
                // The trailing button runs focusRequester; dirty >> 12 & 0xe000 moves its bits
                // 25–27 to 13–15.
                ChipsKt.renderTitledButton(null, IconCatalog.trailingIcon(), ((ThemeColors) composer.consume(colorsLocal)).iconTint(), 0.0F, null, 0.0F, 0L, 0.0F, null, null, false,
                        false, false, null, focusRequester, 0.0F, composer, 0, dirty >> 12 & 0xe000, 49145);
                if (showAssignIcon) {
                    composer.startReplaceGroup(-112120550);
                    // closeMenu's bits 1–3 of the second word move up to 13–15 through the left
                    // shift by 12.
                    ChipsKt.renderTitledButton(null, UiHelpers.assignIcon(), ((ThemeColors) composer.consume(colorsLocal)).iconTint(), 0.0F, null, 0.0F, 0L, 0.0F, null, null, false,
                            false, false, null, closeMenu, 0.0F, composer, 0, dirty1 << 12 & 0xe000, 49145);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-111904325);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the row node, so the section list below goes into the column after the row.
            composer.endNode();
            if (sectionList == null) {
                composer.startReplaceGroup(76586410);
            } else {
                composer.startReplaceGroup(1803585847);
                // Keeps onClickSectionList's own bits 4–6 and ORs 6, setting both low bits of the
                // first field for the fixed LayoutScope argument.
                Integer sectionFlags = dirty1 & 0x70 | 6;
                sectionList.invoke(LayoutScope.INSTANCE, composer, sectionFlags);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On the skip path the raw argument is kept, so the restart block gets exactly what
            // the caller passed.
            sectionList = onClickSectionList;
        }
        // endRestartGroup returns null when the runtime has no scope to restart, and then no block
        // is registered.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block gets the resolved values on the drawing path, or the raw ones on the skip
            // path, plus the original flag words.
            scopeUpdate.updateScope(new ShowSectionBlock(title, subtitleValue, isFolder, mimeTypeValue, isSelected, showAssignIcon, selectionClick, onClick, focusRequester, menuContentValue, closeMenu, sectionList, moduleExports, defaults));
        }
    }
}
