package app.ui.waybill;








import helpers.HashUtils;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.draw.ClipKt;
import app.ui.modifier.BackgroundModifiers;
import shapes.RoundedShapes;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import layout.LayoutFacade;
import composables.ComposableLambdaFactory;
import layout.LayoutValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.ui.d8_2;
import app.ui.s7_2;

import app.delivery.domain.VehicleType;
import app.domain2.PrileriaStatus;
import app.icons.AccountStatusContent;
import androidx.compose.material3.DividerKt;
import app.iconset.IconKey;
import app.input.MaskType;
import app.input.TextFieldImpl;
import app.label.CommonStrings;
import app.label.DriverStrings;
import app.label.WaybillStrings;
import app.lambdas.MiscLambda;
import app.media.session.AppHelpers;
import app.navigation3.IconLibrary;
import org.jetbrains.compose.resources.StringResource;
import app.theme.Alphas;
import app.theme.HintRestart;
import app.platform.ThemeSetup;
import theme.ThemeColors;
import app.typography.ThemeHolder;
import app.ui.ContentLambda;
import app.ui.SecondDriverCardRestart;
import app.ui.VehicleOverviewRestart;
import app.ui.actions.ButtonContentLambda;
import app.ui.button.ChipsKt;
import app.ui.button.TabsContentLambda;
import app.ui.callbacks.ValueChangeLambda;
import app.ui.damages.DamagesRestart;
import app.ui.keyboard.KeyboardActionLambda;
import androidx.compose.foundation.lazy.LazyListKt;
import app.ui.restart.SectionCardRestart;
import app.ui.selection.SelectLambda;
import app.ui.tabs.TabsRestart;
import app.ui.vehicle.VehicleItemKt;
import app.ui6.AppUiKt;
import app.vehicles.VehicleOption;

import b4.y_2;

import c2.m2_2;
import c2.o2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.text.TextStyle;

import java.util.Collection;
import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;

import serializer.PluralKey;
import serializer.ResourceKey;

import t1.x_2;

import v4.j2_2;
import v4.l1_2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Holds only static members: the four shared composable lambdas and the section methods, none of
 * which reads or writes instance state.
 */
public abstract class WaybillSections {

    /**
     * Shared composable created once when the class loads; vehicleTabs passes this same instance
     * to a3.d_2.j, between its indicator and its tab content, on every call.
     */
    public static final ComposableLambda miscLambda;
    /**
     * Shared composable handed by vehiclePhotosWithHeader to x_2.e together with the bannerVisible
     * flag; since it is created once, every header section passes the same instance.
     */
    public static final ComposableLambda contentLambdaB;
    /**
     * Shared composable handed by vehiclePhotosSection to x_2.e, where the first argument is the
     * constant false instead of a caller flag.
     */
    public static final ComposableLambda contentLambdaC;
    /**
     * Shared composable that waybillCard gives to the certificate row only while certificateStatus
     * is null and loading is false; in every other case that argument is null.
     */
    public static final ComposableLambda contentLambdaD;

    static {
        // Runs once at class initialisation, in field order. Each wrapper receives its own source
        // object, false and a fixed integer that differs per field, so the four fields are four
        // distinct objects even though three of them wrap the same a3.b_2 type.
        MiscLambda misc = new MiscLambda(24);
        miscLambda = new o3.g_2(misc, false, -1413040753);
        a3.b_2 contentB = new a3.b_2(23);
        contentLambdaB = new o3.g_2(contentB, false, -48863764);
        a3.b_2 contentC = new a3.b_2(24);
        contentLambdaC = new o3.g_2(contentC, false, -1019265051);
        a3.b_2 contentD = new a3.b_2(25);
        contentLambdaD = new o3.g_2(contentD, false, 849906675);
    }

    /**
     * Emits one column card with two halves: an accepted-vehicle title followed by the regular
     * driver's name and date, then a checked-vehicle title followed by the mechanic's name and
     * date. Each half falls back to informationLaterHint when loading is true or either of its two
     * strings is null, so the hint can appear twice when both halves lack data. Both titles
     * receive loading directly.
     */
    public static final void showDriverCards(Modifier modifier, boolean loading, String driverName, String driverDate,
            String mechanicName, String mechanicDate, Composer composer, int changed) {
        composer.startRestartGroup(-1284220732);
        // Packs one three-bit slot per parameter above bit 0, in the order modifier, loading,
        // driverName, driverDate, mechanicName, mechanicDate: slot n starts at bit 1+3n and holds
        // 2 for unchanged or 4 for changed, shifted there. Example: only driverDate changed adds
        // 2+16+128+2048+8192+65536. Bits the caller already set in changed are kept.
        int dirty = changed | (composer.changedInstance(modifier) ? 4 : 2) | (composer.changed(loading) ? 32 : 16)
                | (composer.changedInstance(driverName) ? 256 : 128) | (composer.changedInstance(driverDate) ? 2048 : 1024)
                | (composer.changedInstance(mechanicName) ? 16384 : 8192) | (composer.changedInstance(mechanicDate) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the lowest bit of each of the six slots; 74898 is
        // 2+16+128+1024+8192+65536, the value when every slot reads unchanged and bit 0 is clear.
        // A changed slot moves its bit out of the mask, e.g. a changed driverDate gives 2048
        // instead of 1024, so the masked value drops to 73874 and the body runs.
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
            long surface = AppHelpers.colors(composer).surface();
            float padding = 16;
            // Same cardBackground call as mainDriverCard, secondDriverCard, fuelSection,
            // missingDocumentsSection, malfunctionSection and closeWaybillSteps, each passing the
            // full-width modifier, the surface color and the value 16 twice.
            Modifier cardModifier = AppUiKt.cardBackground(padding, fillWidth, surface, padding);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Children stack from the top and align to the start edge. The column node below is
            // built by hand rather than through a Column call, so its measure policy, locals, key
            // hash and modifier are all set explicitly.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 48);
            // The composer's long key hash is folded to an int with Long.hashCode because the node
            // setter below takes an Integer.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Composed modifiers inside cardModifier are resolved against this composer before the
            // node receives them.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the card node; it is closed by the endNode after the mechanic half, and every
            // child emitted in between becomes a child of this column.
            composer.startReusableNode();
            // A new node is created only while the composer is inserting, that is when this spot
            // is composed for the first time; on later passes the existing node is reused and only
            // its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Setter order is the same for every node in this file: measure policy, composition
            // locals, key hash, NodeFields.init, then modifier.
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            // Boxed so it can go through the generic ComposerUpdater.set; nested nodes elsewhere
            // in the file pass the int to HashUtils.updateCompositeKeyHash instead.
            Integer boxedHash = compositeKeyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);

            // Accepted vehicle chip
            String acceptedTitle = IconLibrary.resolveStringResource(ResourceKey.AcceptedVehicle, composer, 6);
            TextStyle titleStyle = AppHelpers.typography(composer).titleMedium;
            long titleColor = AppHelpers.colors(composer).textPrimary();
            // Keeps loading's slot (bits 4-6) in place and passes it to Labeled as the change
            // state of its loading argument; a changed loading gives 32 & 0x70 = 32, an unchanged
            // one 16.
            int loadingFlags = dirty & 0x70;
            // Only text, style, color and loading are set on this title; the other arguments are
            // zeros, nulls and false.
            ChipsKt.Labeled(acceptedTitle, titleStyle, 0L, titleColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0,
                    0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                    false, 0.0F, null, 0.0F, 0.0F, null, null, null, loading, composer, 0, 0, 0, 0, loadingFlags,
                    2147483636, 1023);
            Modifier.Companion companion = Modifier.Companion;
            // Driver rows need loading false and both strings non-null. Example: driverName set
            // but driverDate null selects the else branch and shows the hint rather than a name
            // without a date.
            if (!loading && driverName != null && driverDate != null) {
                // Each branch opens a replace group under its own fixed key, so switching between
                // rows and hint drops the other branch's slots instead of reusing them for
                // different content.
                composer.startReplaceGroup(819960998);
                float smallPadding = 8;
                Modifier driverModifier = LayoutFacade.padding(companion, 0.0F, smallPadding, 0.0F, 0.0F, 13);
                ImageVector profileIcon = AccountStatusContent.icon(IconKey.PROFILE_IMAGE_V2);
                // The driver chip below passes dirty >> 6 & 0xe, moving driverName's slot (bits
                // 7-9) down to bits 1-3; a changed name gives 256 >> 6 = 4, an unchanged one 2. It
                // also gets 8 in the second padding position and the profile icon tinted
                // iconSecondary.
                long profileIconColor = AppHelpers.colors(composer).iconSecondary();

                // Regular driver chip
                ChipsKt.Labeled(IconLibrary.resolveStringResource(ResourceKey.RegularDriver1, composer, 6),
                        AppHelpers.typography(composer).labelSmall, 0L, AppHelpers.colors(composer).textSecondary(), 0,
                        0, 0, false, null, driverName, AppHelpers.typography(composer).bodyMedium, 0L,
                        AppHelpers.colors(composer).textPrimary(), 0, 0, 0, false, null, profileIcon, 0.0F,
                        profileIconColor, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                        0.0F, null, 0.0F, 4, driverModifier, null, null, false, composer, 0, dirty >> 6 & 0xe, 0,
                        113246208, 0, 2144850932, 1855);

                // Calendar chip
                Modifier dateModifier = LayoutFacade.padding(companion, 0.0F, smallPadding, 0.0F, 0.0F, 13);
                ImageVector calendarIcon = AccountStatusContent.icon(IconKey.CALENDAR_NEW);
                long calendarIconColor = AppHelpers.colors(composer).iconSecondary();
                // Date chip: dirty >> 9 & 0xe moves driverDate's slot (bits 10-12) to bits 1-3,
                // e.g. 2048 >> 9 = 4 when the date changed. The calendar icon uses the same
                // secondary icon color as the profile icon above.
                ChipsKt.Labeled(driverDate, AppHelpers.typography(composer).bodyMedium, 0L,
                        AppHelpers.colors(composer).textPrimary(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
                        false, null, calendarIcon, 0.0F, calendarIconColor, null, null, false, false, 0.0F, null, 0.0F,
                        0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, dateModifier, null, null, false,
                        composer, dirty >> 9 & 0xe, 0, 0, 100663296, 0, 2144862196, 1919);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1411956703);
                // dirty >> 3 & 0xe hands loading's slot (bits 4-6) to the hint as its bits 1-3;
                // e.g. 16 >> 3 = 2, so the hint trusts this value and does not call
                // composer.changed(loading) itself.
                informationLaterHint(dirty >> 3 & 0xe, composer, loading);
                composer.endReplaceGroup();
            }

            // Checked vehicle chip
            Modifier checkedModifier = LayoutFacade.padding(companion, 0.0F, padding, 0.0F, 0.0F, 13);
            // Checked-vehicle title, with 16 in the second padding position where the rows inside
            // a half use 8. It passes loading with the same loadingFlags as the accepted-vehicle
            // title, so both titles follow loading identically.
            ChipsKt.Labeled(IconLibrary.resolveStringResource(ResourceKey.CheckedVehicle, composer, 6),
                    AppHelpers.typography(composer).titleMedium, 0L, AppHelpers.colors(composer).textPrimary(), 0, 0, 0,
                    false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false,
                    0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, checkedModifier, null,
                    null, loading, composer, 0, 0, 0, 100663296, loadingFlags, 2147483636, 895);
            // Same rule as the driver half, applied to mechanicName and mechanicDate on their own:
            // one half can show rows while the other shows the hint.
            if (!loading && mechanicName != null && mechanicDate != null) {
                composer.startReplaceGroup(821434056);
                float smallPadding = 8;
                Modifier mechanicModifier = LayoutFacade.padding(companion, 0.0F, smallPadding, 0.0F, 0.0F, 13);
                ImageVector profileIcon = AccountStatusContent.icon(IconKey.PROFILE_IMAGE_V2);
                // The mechanic chip below moves mechanicName's slot (bits 13-15) down with dirty
                // >> 12 & 0xe; a changed name gives 16384 >> 12 = 4.
                long profileIconColor = AppHelpers.colors(composer).iconSecondary();

                // Mechanic chip
                ChipsKt.Labeled(IconLibrary.resolveStringResource(ResourceKey.Mechanic, composer, 6),
                        AppHelpers.typography(composer).labelSmall, 0L, AppHelpers.colors(composer).textSecondary(), 0,
                        0, 0, false, null, mechanicName, AppHelpers.typography(composer).bodyMedium, 0L,
                        AppHelpers.colors(composer).textPrimary(), 0, 0, 0, false, null, profileIcon, 0.0F,
                        profileIconColor, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                        0.0F, null, 0.0F, 4, mechanicModifier, null, null, false, composer, 0, dirty >> 12 & 0xe, 0,
                        113246208, 0, 2144850932, 1855);

                // Calendar chip
                Modifier dateModifier = LayoutFacade.padding(companion, 0.0F, smallPadding, 0.0F, 0.0F, 13);
                ImageVector calendarIcon = AccountStatusContent.icon(IconKey.CALENDAR_NEW);
                long calendarIconColor = AppHelpers.colors(composer).iconSecondary();
                // dirty >> 15 & 0xe moves mechanicDate's slot (bits 16-18) to bits 1-3; a changed
                // date gives 131072 >> 15 = 4.
                ChipsKt.Labeled(mechanicDate, AppHelpers.typography(composer).bodyMedium, 0L,
                        AppHelpers.colors(composer).textPrimary(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
                        false, null, calendarIcon, 0.0F, calendarIconColor, null, null, false, false, 0.0F, null, 0.0F,
                        0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, dateModifier, null, null, false,
                        composer, dirty >> 15 & 0xe, 0, 0, 100663296, 0, 2144862196, 1919);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1412004159);
                // Second hint call; its group key differs from the driver half's, so the two hints
                // keep separate slots.
                informationLaterHint(dirty >> 3 & 0xe, composer, loading);
                composer.endReplaceGroup();
            }
            // Closes the card node opened before the first title; everything emitted since then is
            // its content.
            composer.endNode();
        } else {
            // No slot reported a change and bit 0 was clear, so the slots and nodes from the last
            // pass are kept and no child composable runs.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group has nothing to restart; otherwise a
        // ContentLambda is built from the original arguments and the caller's changed, not dirty,
        // so a rerun computes the dirty mask afresh.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ContentLambda(modifier, loading, driverName, driverDate, mechanicName, mechanicDate, changed,
                    1);
        }
    }

    /**
     * Draws a tab row for vehicles through a3.d_2.j, with an indicator built for selectedIndex and
     * a tab content built from tabs. While loading, the row gets the theme's disabled alpha and
     * the tab content receives an empty list. The Java parameter order differs from the slot order
     * used in dirty.
     */
    public static final void vehicleTabs(int selectedIndex, int changed, Composer composer, Function1 onTabSelected, List tabs,
            Modifier modifier, boolean loading) {
        composer.startRestartGroup(-1826354362);
        // Slots here are modifier (bits 1-3) and selectedIndex (bits 4-6), followed by tabs,
        // loading and onTabSelected; a new selectedIndex alone contributes 32 instead of 16.
        int dirty = changed | (composer.changedInstance(modifier) ? 4 : 2) | (composer.changed(selectedIndex) ? 32 : 16);
        List tabList = tabs;
        int dirty2 = dirty | (composer.changed(tabs) ? 256 : 128) | (composer.changed(loading) ? 2048 : 1024)
                | (composer.changed(onTabSelected) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the low bit of five slots; 9362 is 2+16+128+1024+8192, all five
        // unchanged. A new tabs list with everything else equal puts 256 in slot 2, the masked
        // value becomes 9234 and the body runs.
        if (composer.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            Modifier alphaModifier = Modifier.Companion;
            // While loading, the disabled alpha from ThemeSetup.LocalAlphas goes with
            // alphaModifier into b0.c_2.O, whose result replaces alphaModifier; otherwise
            // alphaModifier stays Modifier.Companion.
            if (loading) {
                composer.startReplaceGroup(1515089867);
                alphaModifier = b0.c_2.O(alphaModifier, ((Alphas) composer.consume(ThemeSetup.LocalAlphas)).disabled);
                composer.endReplaceGroup();
            } else {
                // The non-loading branch still opens and closes its own empty group, so each pass
                // runs exactly one of the two keyed groups.
                composer.startReplaceGroup(1515091342);
                composer.endReplaceGroup();
            }
            // While loading no tabs are shown
            List shownTabs = loading ? hy.e_2.Q(new TabItem[]{}) : tabList;
            // The caller's modifier first gets the rounded 16 surfaceVariant background, then
            // alphaModifier, then the padding call with 2 as its last argument.
            Modifier rowModifier = LayoutFacade.padding(BackgroundModifiers.background(modifier,
                    ((ThemeColors) composer.consume(ThemeSetup.localColors)).surfaceVariant(), RoundedShapes.rounded(16))
                    .e(alphaModifier), 2);
            long transparent = y_2.i;
            // The indicator captures selectedIndex and loading and is created through
            // ComposableLambdaFactory.create with a fixed key for this call site.
            ComposableLambda indicator = ComposableLambdaFactory.create(1923225402, true, new TabIndicatorLambda(selectedIndex, loading), composer);
            // Tab content gets shownTabs, so during loading it receives an empty list rather than
            // tabs, together with loading and onTabSelected.
            ComposableLambda tabsContent = ComposableLambdaFactory.create(-2116903728, true, new TabsContentLambda(shownTabs, loading, onTabSelected),
                    composer);
            // dirty >> 3 & 0xe moves selectedIndex's slot (bits 4-6) to bits 1-3, matching its
            // first-argument position; 0x1b6180 is OR'd in unchanged on every call.
            a3.d_2.j(selectedIndex, rowModifier, transparent, 0L, indicator, miscLambda, tabsContent, composer,
                    dirty2 >> 3 & 0xe | 0x1b6180);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object takes the Java argument order and the caller's changed value.
            scope.d = new TabsRestart(selectedIndex, changed, onTabSelected, tabs, modifier, loading);
        }
    }

    /**
     * Draws a card titled from ResourceKey.YourVehicle with a SelectToContinue subtitle, then one
     * VehicleItem per vehicle, separated by dividers. enabled and loading are forwarded to every
     * item, and each item gets its own cached SelectLambda wrapping onVehicleSelected. An empty
     * list leaves only the header.
     */
    public static final void vehicleSelection(Modifier modifier, List vehicles, boolean enabled, boolean loading,
            Function1 onVehicleSelected, Composer composer, int changed) {
        composer.startRestartGroup(459061925);
        // Only vehicles, enabled, loading and onVehicleSelected add bits, in slots 1 to 4 (bits
        // 4-15); slot 0 keeps whatever the caller's changed holds.
        int dirty = changed | (composer.changed(vehicles) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128)
                | (composer.changed(loading) ? 2048 : 1024) | (composer.changed(onVehicleSelected) ? 16384 : 8192);
        // Same 9362 test as vehicleTabs: bit 0 plus the low bits of slots 0-4, where slot 0's bit
        // comes from changed alone.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
            ProvidableCompositionLocal localColors = ThemeSetup.localColors;
            long surface = ((ThemeColors) composer.consume(localColors)).surface();
            float padding = 16;
            // Background and rounding both use 16; the padding call gets 16 three times and 8
            // last.
            Modifier cardModifier = LayoutFacade.padding(BackgroundModifiers.background(fillWidth, surface, RoundedShapes.rounded(padding)), padding, padding,
                    padding, 8);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = compositeKeyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            String title = IconLibrary.resolveStringResource(ResourceKey.YourVehicle, composer, 6);
            String subtitle = IconLibrary.resolveStringResource(ResourceKey.SelectToContinue, composer, 6);
            ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
            TextStyle titleStyle = ((ThemeHolder) composer.consume(localTypography)).title3;
            long titleColor = ((ThemeColors) composer.consume(localColors)).textPrimary();
            TextStyle subtitleStyle = ((ThemeHolder) composer.consume(localTypography)).description;
            long subtitleColor = ((ThemeColors) composer.consume(localColors)).textSecondary();
            Modifier.Companion companion = Modifier.Companion;
            // dirty >> 6 & 0x70 moves loading's slot (bits 10-12) to bits 4-6 for Labeled; a
            // changed loading gives 2048 >> 6 = 32.
            ChipsKt.Labeled(title, titleStyle, 0L, titleColor, 0, 0, 0, false, null, subtitle, subtitleStyle, 0L,
                    subtitleColor, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F,
                    0L, null, null, false, false, 0.0F, null, 0.0F, 2, companion, null, null, loading, composer, 0, 0,
                    0, 113246208, dirty >> 6 & 0x70, 2147472372, 831);
            // One replace group wraps the whole loop, so the varying number of item and divider
            // slots is kept apart from the rest of the card.
            composer.startReplaceGroup(1171224236);
            int index = 0;
            // vehicles is walked in list order, so items and dividers appear in that order.
            for (Object item : vehicles) {
                int nextIndex = index + 1;
                // index only goes negative after int overflow past Integer.MAX_VALUE elements;
                // that case never reaches the drawing code below.
                if (index < 0) {
                    hy.e_2.i0();
                    throw null;
                }
                // Every element must be a VehicleOption, or this cast throws ClassCastException.
                VehicleOption vehicle = (VehicleOption) item;
                // onVehicleSelected's slot is bits 13-15; it equals 16384 only when the callback
                // was reported changed, so 16384 gives 1 and 8192 gives 0.
                int callbackChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
                // Each iteration reads the next remembered slot, so every vehicle caches its own
                // wrapper: three vehicles mean three SelectLambda objects, all around the same
                // onVehicleSelected, rebuilt only on first insertion or when the callback changed.
                Object callback = composer.rememberedValue();
                if (callbackChanged != 0 || callback == Composer.Companion.getEmpty()) {
                    callback = new SelectLambda(12, onVehicleSelected);
                    composer.updateRememberedValue(callback);
                }
                // dirty & 0x1f80 keeps bits 7-12, the enabled and loading slots, in place;
                // VehicleItem receives enabled and loading as its third and fourth arguments,
                // which match slots 2 and 3.
                VehicleItemKt.VehicleItem(null, vehicle, enabled, loading, (Function1) callback, composer,
                        dirty & 0x1f80);
                // Divider between items, none after the last one
                if (index != vehicles.size() - 1) {
                    // Example: with three vehicles, indices 0 and 1 get a divider with 40 as its
                    // first padding value and index 2 gets none; a single vehicle never gets one.
                    composer.startReplaceGroup(-1134302092);
                    DividerKt.Divider(LayoutFacade.padding(companion, 40, 0.0F, 0.0F, 0.0F, 14), 0L, composer, 2);
                } else {
                    // The no-divider branch opens a group under a different key, and the shared
                    // endReplaceGroup below closes whichever one was opened.
                    composer.startReplaceGroup(-803574588);
                }
                composer.endReplaceGroup();
                index = nextIndex;
            }
            // Closes the loop group before the card node, the reverse of the order in which they
            // were opened.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new d8_2(modifier, vehicles, enabled, loading, onVehicleSelected, changed);
        }
    }

    /**
     * Draws the damages card: a title and subtitle, a lazy list built from damages with the add
     * and click callbacks, and, only when photos is not empty, a clickable bottom row showing an
     * image icon, a new-damages text, the photo count and an arrow. onNewDamagesClick is used only
     * by that row.
     */
    public static final void damagesSection(Modifier modifier, List photos, List damages, boolean editable,
            Function0 onAddDamage, Function1 onDamageClick, Function0 onNewDamagesClick, Composer composer, int changed) {
        composer.startRestartGroup(-178858087);
        // Slots 1 to 6 hold photos, damages, editable, onAddDamage, onDamageClick and
        // onNewDamagesClick (bits 4-21); slot 0 comes from changed alone.
        int dirty = changed | (composer.changed(photos) ? 32 : 16) | (composer.changed(damages) ? 256 : 128)
                | (composer.changed(editable) ? 2048 : 1024) | (composer.changed(onAddDamage) ? 16384 : 8192)
                | (composer.changed(onDamageClick) ? 131072 : 65536) | (composer.changed(onNewDamagesClick) ? 1048576 : 524288);
        // 0x92493 takes bit 0 and the low bits of slots 0-6; 599186 is 9362 + 65536 + 524288, all
        // seven unchanged.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
            long surface = AppHelpers.colors(composer).surface();
            float padding = 16;
            // 16 is both the corner radius and the padding; the background is applied before the
            // padding below, so the surface covers the padded area.
            Modifier background = BackgroundModifiers.background(fillWidth, surface, RoundedShapes.rounded(padding));
            Collection photoCollection = photos;
            // Bottom padding depends on photos: with none the card ends with 16 below the list;
            // with any photo it gets 0, because the row clipped to the card's bottom corners then
            // closes the card. Example: 0 photos gives 16, 2 photos give 0.
            Modifier cardModifier = LayoutFacade.padding(background, 0.0F, padding, 0.0F, !photoCollection.isEmpty() ? 0 : padding,
                    5);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Setter functions are kept in locals because the two nested row nodes below reuse
            // them.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocals, localMap);
            Integer boxedHash = compositeKeyHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setHash, boxedHash);
            Function1 reuseUpdate = NodeFields.init;
            ComposerUpdater.b(composer, reuseUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materialized);
            Modifier.Companion companion = Modifier.Companion;
            Modifier headerModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(companion, 1.0F), padding, 0.0F, 2);
            String title = IconLibrary.resolveStringResource(ResourceKey.Damages, composer, 6);
            String subtitle = IconLibrary.resolveStringResource(ResourceKey.PhotographNewDamages, composer, 6);
            ChipsKt.Labeled(title, AppHelpers.typography(composer).titleMedium, 0L,
                    AppHelpers.colors(composer).textPrimary(), 0, 0, 0, false, null, subtitle,
                    AppHelpers.typography(composer).bodySmall, 0L, AppHelpers.colors(composer).textSecondary(), 0, 0,
                    0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                    false, 0.0F, null, 0.0F, 2, headerModifier, null, null, false, composer, 0, 0, 0, 113246208, 0,
                    2147472372, 1855);
            Modifier listModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(companion, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
            // The list content is rebuilt when onAddDamage (bits 13-15 = 16384), editable (bits
            // 10-12 = 2048) or onDamageClick (bits 16-18 = 131072) changed, or
            // composer.changed(damages) reports a change. The single | evaluates every term, so
            // composer.changed runs on every pass and uses its slot each time; || would sometimes
            // skip it and shift the slots after it.
            boolean contentChanged = (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048 | composer.changed(damages)
                    | (0x70000 & dirty) == 131072;
            // The remembered slot is read after changed(damages) on every pass, keeping the same
            // slot order.
            Object content = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contentChanged || content == empty) {
                // The cached s7_2 captures damages, editable, onAddDamage and onDamageClick;
                // photos and onNewDamagesClick are not part of it and do not trigger a rebuild.
                content = new s7_2(damages, editable, onAddDamage, onDamageClick);
                composer.updateRememberedValue(content);
            }
            // Same LazyList call and flags as checklistItems, vehicleOverview and both photo
            // sections; only the modifier and content lambda differ.
            LazyListKt.LazyList(listModifier, null, null, null, null, null, false, null, (Function1) content, composer, 6,
                    510);
            // isEmpty on the same photos list decides both the card's bottom padding and this row,
            // so the two always agree.
            if (!photoCollection.isEmpty()) {
                composer.startReplaceGroup(-851442372);
                // Only the two bottom corners get the 16 radius, matching the card's rounding at
                // its lower edge.
                Modifier clipped = LayoutFacade.fillMaxWidth(ClipKt.clip(companion, RoundedShapes.roundedCorners(0.0F, 0.0F, padding, padding, 3)), 1.0F);
                // onNewDamagesClick's slot is bits 19-21; 1048576 there means changed and forces a
                // new ClickLambda.
                int clickChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object onClick = composer.rememberedValue();
                if (clickChanged != 0 || onClick == empty) {
                    onClick = new ClickLambda(1, onNewDamagesClick);
                    composer.updateRememberedValue(onClick);
                }
                Modifier clickable = BackgroundModifiers.clickable(clipped, false, null, null, (Function0) onClick, 15);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, clickable);
                // Outer row node nested in the card column; it reuses the card's node factory and
                // setter locals and must be closed before the card.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, setPolicy, rowPolicy);
                ComposerUpdater.set(composer, setLocals, rowLocals);
                // Nested nodes set their key hash through HashUtils.updateCompositeKeyHash instead
                // of the boxed ComposerUpdater.set call used for the card node.
                HashUtils.updateCompositeKeyHash(rowHash, composer, setHash, composer, reuseUpdate);
                ComposerUpdater.set(composer, setModifier, rowMaterialized);
                // A 16-wide spacer before the inner row and another after it inset the content by
                // 16 on both sides, while the clickable row spans the full width.
                LayoutFacade.spacer(composer, LayoutFacade.width(companion, padding));
                Modifier innerFill = LayoutFacade.fillMaxWidth(companion, 1.0F);
                m2_2 rowScope = m2_2.a;
                Modifier innerModifier = o2_2.b(rowScope.b(innerFill, 1.0F), 0.0F, 62, 1);
                // Inner row with the same start arrangement and vertical centring; it holds the
                // icon, the two texts and the arrow.
                MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, setPolicy, innerPolicy);
                ComposerUpdater.set(composer, setLocals, innerLocals);
                HashUtils.updateCompositeKeyHash(innerHash, composer, setHash, composer, reuseUpdate);
                ComposerUpdater.set(composer, setModifier, innerMaterialized);
                Modifier iconModifier = LayoutFacade.padding(rowScope.a(companion, centerVertically), 0.0F, 0.0F, padding, 0.0F,
                        11);
                ImageVector imageIcon = AccountStatusContent.icon(IconKey.IMAGE);
                float iconSize = 24;
                // The image icon uses iconAccent and size 24, the size every icon in this file
                // uses, with its other options left at zero, null or false.
                ChipsKt.renderTitledButton(iconModifier, imageIcon, AppHelpers.colors(composer).iconAccent(), iconSize, null, 0.0F,
                        0L, 0.0F, null, null, false, false, false, null, null, 0.0F, composer, 3072, 0, 65520);
                Modifier textModifier = LayoutFacade.fillMaxWidth(rowScope.b(companion, 1.0F), 1.0F);
                ChipsKt.Labeled(IconLibrary.resolveStringResource(ResourceKey.NewDamages, composer, 6),
                        AppHelpers.typography(composer).bodyMedium, 0L, AppHelpers.colors(composer).textPrimary(), 0,
                        0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false,
                        false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, textModifier,
                        null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 1919);
                Modifier countModifier = LayoutFacade.padding(companion, 0.0F, 0.0F, 4, 0.0F, 11);
                // The count is the photos size as a string, inserted through PhotosCount.format
                // before resolving; e.g. 3 photos pass "3". This lookup passes 8 where the fixed
                // keys pass 6, as the formatted keys in waybillCard do.
                ChipsKt.Labeled(IconLibrary.resolveStringResource(
                        ResourceKey.PhotosCount.format(String.valueOf(photos.size())), composer, 8),
                        AppHelpers.typography(composer).bodySmall, 0L, AppHelpers.colors(composer).textSecondary(), 0,
                        0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false,
                        false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, countModifier,
                        null, null, false, composer, 0, 0, 0, 100663296, 0, 2147483636, 1919);
                // The arrow is vertically centred and tinted iconTertiary, the same as in
                // equipmentSection.
                ChipsKt.renderTitledButton(rowScope.a(companion, centerVertically),
                        AccountStatusContent.icon(IconKey.ARROW_SMALL_RIGHT), AppHelpers.colors(composer).iconTertiary(),
                        iconSize, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null, null, 0.0F, composer,
                        3072, 0, 65520);
                // Closing order: inner row here, trailing spacer inside the outer row, outer row,
                // then the photos group.
                composer.endNode();
                LayoutFacade.spacer(composer, LayoutFacade.width(companion, padding));
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Empty group for the no-photos case, so each pass runs exactly one of the two
                // keyed groups.
                composer.startReplaceGroup(-622744621);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new DamagesRestart(modifier, photos, damages, editable, onAddDamage, onDamageClick,
                    onNewDamagesClick, changed);
        }
    }

    /**
     * Draws the equipment card: a header, then a row with a task icon, the plural positions count,
     * a status line and, when missingCount is positive, the missing count before an arrow. The row
     * is clickable only when enabled, and its texts switch to disabled colors when it is not.
     */
    public static final void equipmentSection(Modifier modifier, int positionCount, int missingCount, boolean enabled,
            Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1561767636);
        // Slots 0 to 4 hold modifier, positionCount, missingCount, enabled and onClick, each 2
        // when unchanged and 4 when changed before shifting.
        int dirty = changed | (composer.changedInstance(modifier) ? 4 : 2) | (composer.changed(positionCount) ? 32 : 16)
                | (composer.changed(missingCount) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024)
                | (composer.changed(onClick) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
            long surface = AppHelpers.colors(composer).surface();
            float padding = 16;
            // Background and rounding use 16; the padding call gets 16 and 8 in its second and
            // fourth positions.
            Modifier cardModifier = LayoutFacade.padding(BackgroundModifiers.background(fillWidth, surface, RoundedShapes.rounded(padding)), 0.0F, padding, 0.0F, 8,
                    5);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocals, localMap);
            Integer boxedHash = compositeKeyHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setHash, boxedHash);
            Function1 reuseUpdate = NodeFields.init;
            ComposerUpdater.b(composer, reuseUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materialized);
            Modifier.Companion companion = Modifier.Companion;
            Modifier headerModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(companion, 1.0F), padding, 0.0F, padding, padding, 2);
            String title = IconLibrary.resolveStringResource(ResourceKey.Equipment, composer, 6);
            String subtitle = IconLibrary.resolveStringResource(ResourceKey.CheckIfEverythingInPlace, composer, 6);
            ChipsKt.Labeled(title, AppHelpers.typography(composer).titleMedium, 0L,
                    AppHelpers.colors(composer).textPrimary(), 0, 0, 0, false, null, subtitle,
                    AppHelpers.typography(composer).bodySmall, 0L, AppHelpers.colors(composer).textSecondary(), 0, 0,
                    0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                    false, 0.0F, null, 0.0F, 2, headerModifier, null, null, false, composer, 0, 0, 0, 113246208, 0,
                    2147472372, 1855);
            Modifier rowClick;
            // onClick's slot is bits 13-15; the cached ClickLambda is rebuilt when it reads 16384,
            // and the row becomes clickable. With enabled false the row keeps plain
            // Modifier.Companion and has no click handler.
            if (enabled) {
                composer.startReplaceGroup(748576793);
                int clickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object click = composer.rememberedValue();
                if (clickChanged != 0 || click == Composer.Companion.getEmpty()) {
                    click = new ClickLambda(2, onClick);
                    composer.updateRememberedValue(click);
                }
                rowClick = BackgroundModifiers.clickable(companion, false, null, null, (Function0) click, 15);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(748577706);
                composer.endReplaceGroup();
                rowClick = companion;
            }
            // rowClick is the start of the row's modifier, so the full-width row, spacers
            // included, carries the click handler when enabled.
            Modifier rowModifier = LayoutFacade.fillMaxWidth(rowClick, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setPolicy, rowPolicy);
            ComposerUpdater.set(composer, setLocals, rowLocals);
            HashUtils.updateCompositeKeyHash(rowHash, composer, setHash, composer, reuseUpdate);
            ComposerUpdater.set(composer, setModifier, rowMaterialized);
            LayoutFacade.spacer(composer, LayoutFacade.width(companion, padding));
            Modifier innerFill = LayoutFacade.fillMaxWidth(companion, 1.0F);
            m2_2 rowScope = m2_2.a;
            Modifier innerModifier = o2_2.b(rowScope.b(innerFill, 1.0F), 0.0F, 62, 1);
            MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setPolicy, innerPolicy);
            ComposerUpdater.set(composer, setLocals, innerLocals);
            HashUtils.updateCompositeKeyHash(innerHash, composer, setHash, composer, reuseUpdate);
            ComposerUpdater.set(composer, setModifier, innerMaterialized);
            Modifier iconModifier = LayoutFacade.padding(rowScope.a(companion, centerVertically), 0.0F, 0.0F, padding, 0.0F, 11);
            ImageVector taskIcon = AccountStatusContent.icon(IconKey.TASK_LIST);
            float iconSize = 24;
            // Icon color priority: disabled wins over missing items. Example: enabled false with
            // missingCount 3 gives iconTertiary; enabled with 3 goes through u20.a_2.e, which gets
            // its own group key; enabled with 0 gives iconAccent.
            long iconColor;
            if (!enabled) {
                composer.startReplaceGroup(-1502084202);
                iconColor = AppHelpers.colors(composer).iconTertiary();
                composer.endReplaceGroup();
            } else if (missingCount > 0) {
                iconColor = u20.a_2.e(composer, -1502081995, composer, false);
            } else {
                composer.startReplaceGroup(-1502080107);
                iconColor = AppHelpers.colors(composer).iconAccent();
                composer.endReplaceGroup();
            }
            // The task icon is drawn with the color chosen above and size 24, with the same fixed
            // flags as the other icons.
            ChipsKt.renderTitledButton(iconModifier, taskIcon, iconColor, iconSize, null, 0.0F, 0L, 0.0F, null, null, false, false,
                    false, null, null, 0.0F, composer, 3072, 0, 65520);
            // Text column with items spaced by 4 and aligned to the start edge; it holds the
            // positions and status lines.
            Modifier textColumnModifier = rowScope.b(companion, 1.0F);
            float smallSpacing = 4;
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(smallSpacing), Alignment.Companion.getStart(), composer, 6);
            int textColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setPolicy, textColumnPolicy);
            ComposerUpdater.set(composer, setLocals, textColumnLocals);
            HashUtils.updateCompositeKeyHash(textColumnHash, composer, setHash, composer, reuseUpdate);
            ComposerUpdater.set(composer, setModifier, textColumnMaterialized);
            Modifier positionsFill = LayoutFacade.fillMaxWidth(companion, 1.0F);
            float zero = 0;
            Modifier positionsModifier = c2.d_2.C(positionsFill, LayoutFacade.paddingValues(zero, zero, zero, zero));
            // The plural form is chosen by positionCount and the same number is the only format
            // argument; e.g. 5 gives quantity 5 with "5". This lookup takes no composer, unlike
            // the string lookups around it.
            String positionsText = IconLibrary.resolvePluralResource(positionCount, PluralKey.Positions,
                    new String[]{String.valueOf(positionCount)});
            TextStyle positionsStyle = AppHelpers.typography(composer).bodySmall;
            long positionsColor;
            // Disabled rows use textDisabled for every text; enabled ones use textPrimary here and
            // textSecondary for the status and count.
            if (!enabled) {
                composer.startReplaceGroup(-1383765396);
                positionsColor = AppHelpers.colors(composer).textDisabled();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1383763445);
                positionsColor = AppHelpers.colors(composer).textPrimary();
                composer.endReplaceGroup();
            }
            ChipsKt.Labeled(positionsText, positionsStyle, 0L, positionsColor, 0, 0, 0, false, null, null, null, 0L,
                    0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0.0F, positionsModifier, null, null, false, composer, 0, 0,
                    0, 100663296, 0, 2147483636, 1919);
            Modifier statusModifier = c2.d_2.C(LayoutFacade.fillMaxWidth(companion, 1.0F), LayoutFacade.paddingValues(zero, zero, zero, zero));
            String statusText;
            // Status text compares missingCount with 0 only, so 0 and negative counts both select
            // EverythingIsFine.
            if (missingCount > 0) {
                composer.startReplaceGroup(-1383754161);
                statusText = IconLibrary.resolveStringResource(ResourceKey.MissingSomething, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1383751569);
                statusText = IconLibrary.resolveStringResource(ResourceKey.EverythingIsFine, composer, 6);
                composer.endReplaceGroup();
            }
            TextStyle statusStyle = AppHelpers.typography(composer).bodySmall;
            long statusColor;
            if (!enabled) {
                composer.startReplaceGroup(-1383745044);
                statusColor = AppHelpers.colors(composer).textDisabled();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1383743091);
                statusColor = AppHelpers.colors(composer).textSecondary();
                composer.endReplaceGroup();
            }
            ChipsKt.Labeled(statusText, statusStyle, 0L, statusColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0,
                    0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                    false, 0.0F, null, 0.0F, 0.0F, statusModifier, null, null, false, composer, 0, 0, 0, 100663296, 0,
                    2147483636, 1919);
            // Closes the text column; the count and arrow after it are siblings inside the inner
            // row.
            composer.endNode();
            // missing becomes null for counts of 0 or less, so the count chip appears only for
            // positive values: 2 shows "2", while 0 or -1 show nothing.
            Number missing = missingCount;
            if (missingCount <= 0) {
                missing = null;
            }
            if (missing == null) {
                composer.startReplaceGroup(681768227);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(681768228);
                int count = missing.intValue();
                // The count gets 4 in the third padding position, the same small spacing as the
                // text column.
                Modifier countModifier = LayoutFacade.padding(companion, 0.0F, 0.0F, smallSpacing, 0.0F, 11);
                String countText = String.valueOf(count);
                TextStyle countStyle = AppHelpers.typography(composer).bodySmall;
                long countColor;
                if (!enabled) {
                    composer.startReplaceGroup(-138204960);
                    countColor = AppHelpers.colors(composer).textDisabled();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-138203007);
                    countColor = AppHelpers.colors(composer).textSecondary();
                    composer.endReplaceGroup();
                }
                ChipsKt.Labeled(countText, countStyle, 0L, countColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0,
                        0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
                        false, false, 0.0F, null, 0.0F, 0.0F, countModifier, null, null, false, composer, 0, 0, 0,
                        100663296, 0, 2147483636, 1919);
                composer.endReplaceGroup();
            }
            ChipsKt.renderTitledButton(rowScope.a(companion, centerVertically), AccountStatusContent.icon(IconKey.ARROW_SMALL_RIGHT),
                    AppHelpers.colors(composer).iconTertiary(), iconSize, null, 0.0F, 0L, 0.0F, null, null, false,
                    false, false, null, null, 0.0F, composer, 3072, 0, 65520);
            // Nodes close innermost first: inner row here, then the trailing spacer in the outer
            // row, then the outer row, then the card.
            composer.endNode();
            LayoutFacade.spacer(composer, LayoutFacade.width(companion, padding));
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new EquipmentSectionRestart(modifier, positionCount, missingCount, enabled, onClick, changed);
        }
    }

    /**
     * Draws the fuel card: a header and a percent-masked input field that shows fuelText, reports
     * edits through a cached ValueChangeLambda around onFuelChange, and is read-only when readOnly
     * is true. A keyboard action is built from a value read from the composition locals.
     */
    public static final void fuelSection(Modifier modifier, String fuelText, boolean readOnly, Function2 onFuelChange,
            Composer composer, int changed) {
        composer.startRestartGroup(-1102799187);
        // Slots 0 to 3 hold modifier, fuelText, readOnly and onFuelChange; notChanged below is
        // only the 0 used when a flag is false.
        int dirty = changed | (composer.changedInstance(modifier) ? 4 : 2) | (composer.changedInstance(fuelText) ? 32 : 16)
                | (composer.changed(readOnly) ? 256 : 128) | (composer.changed(onFuelChange) ? 2048 : 1024);
        int notChanged = 0;
        // 0x493 is bit 0 plus the low bits of slots 0-3; 1170 is 2+16+128+1024, all four
        // unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // fuelText's slot (bits 4-6) moves to bits 1-3 for this call; its result is the text
            // state handed to the input field.
            u2.i_2 textState = u2.j_2.c(dirty >> 3 & 0xe, 2, composer, fuelText);
            // The keyboard value from l1_2.q is used only to build the cached keyboard action
            // below.
            j2_2 keyboard = (j2_2) composer.consume(l1_2.q);
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
            ProvidableCompositionLocal localColors = ThemeSetup.localColors;
            long surface = ((ThemeColors) composer.consume(localColors)).surface();
            float padding = 16;
            Modifier cardModifier = AppUiKt.cardBackground(padding, fillWidth, surface, padding);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = compositeKeyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier.Companion companion = Modifier.Companion;
            Modifier headerModifier = LayoutFacade.fillMaxWidth(companion, 1.0F);
            String title = IconLibrary.resolveStringResource(ResourceKey.FuelRemaining, composer, 6);
            String subtitle = IconLibrary.resolveStringResource(ResourceKey.SpecifyPercentage, composer, 6);
            ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
            ChipsKt.Labeled(title, ((ThemeHolder) composer.consume(localTypography)).title3, 0L,
                    ((ThemeColors) composer.consume(localColors)).textPrimary(), 0, 0, 0, false, null, subtitle,
                    ((ThemeHolder) composer.consume(localTypography)).description, 0L,
                    ((ThemeColors) composer.consume(localColors)).textSecondary(), 0, 0, 0, false, null, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 2,
                    headerModifier, null, null, false, composer, 0, 0, 0, 113246208, 0, 2147472372, 1855);
            // The input field gets 16 in the second padding position and fills the card's width.
            Modifier fieldModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(companion, 1.0F), 0.0F, padding, 0.0F, 0.0F, 13);
            String placeholder = IconLibrary.resolveStringResource(ResourceKey.ForExampleTwenty, composer, 6);
            // Placeholder and mask are fixed in this method, so every caller gets the same percent
            // field.
            MaskType mask = MaskType.PERCENTS;
            // composer.changedInstance(keyboard) runs on every pass before the remembered value is
            // read, so its slot is always used; the KeyboardActionLambda is rebuilt when the
            // keyboard value is a different instance.
            boolean keyboardChanged = composer.changedInstance(keyboard);
            Object keyboardAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keyboardChanged || keyboardAction == empty) {
                keyboardAction = new KeyboardActionLambda(keyboard, 1);
                composer.updateRememberedValue(keyboardAction);
            }
            u2.a_2 keyboardActions = (u2.a_2) keyboardAction;
            // onFuelChange's slot is bits 10-12; 2048 there rebuilds the ValueChangeLambda.
            int changeChanged = (dirty & 0x1c00) == 2048 ? 1 : notChanged;
            Object onChange = composer.rememberedValue();
            if (changeChanged != 0 || onChange == empty) {
                onChange = new ValueChangeLambda(2, onFuelChange);
                composer.updateRememberedValue(onChange);
            }
            // dirty & 0x380 passes readOnly's slot (bits 7-9) unchanged to the field, next to the
            // fixed flags 3078, 805306752 and 28823472.
            TextFieldImpl.InputField(fieldModifier, textState, placeholder, mask, false, null, (Function2) onChange, 0,
                    null, null, false, null, 7, keyboardActions, null, null, null, null, false, false, false, false,
                    readOnly, null, composer, 3078, 805306752, dirty & 0x380, 28823472);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SectionCardRestart is shared with mainDriverCard; its trailing integer is 2 here and
            // 3 there.
            scope.d = new SectionCardRestart(modifier, fuelText, readOnly, onFuelChange, changed, 2);
        }
    }

    /**
     * Shows a full-width lazy list of items with no card background; items, enabled and
     * onItemClick go into a cached ListContentLambda whose last argument is 0.
     */
    public static final void checklistItems(Modifier modifier, List items, boolean enabled, Function1 onItemClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-681716547);
        int dirty = changed | (composer.changed(items) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128)
                | (composer.changed(onItemClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The column's modifier is the caller's modifier at full width only, with no
            // background or padding.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = compositeKeyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier listModifier = LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0F);
            // Rebuilt when enabled's slot (bits 7-9) reads 256, onItemClick's slot (bits 10-12)
            // reads 2048, or composer.changed(items) is true; the | operators keep the changed
            // call running on every pass.
            boolean contentChanged = (dirty & 0x380) == 256 | composer.changed(items) | (dirty & 0x1c00) == 2048;
            Object content = composer.rememberedValue();
            if (contentChanged || content == Composer.Companion.getEmpty()) {
                content = new ListContentLambda(items, enabled, onItemClick, 0);
                composer.updateRememberedValue(content);
            }
            LazyListKt.LazyList(listModifier, null, null, null, null, null, false, null, (Function1) content, composer, 6,
                    510);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ListSectionRestart is shared with missingDocumentsSection and malfunctionSection,
            // which pass 1 and 2 where this passes 0.
            scope.d = new ListSectionRestart(changed, 0, onItemClick, items, modifier, enabled);
        }
    }

    /**
     * Draws one full-width line from InformationWillAppearLater in the description style and
     * secondary text color, passing loading on to Labeled. Its only parameter slot is loading at
     * bits 1-3.
     */
    public static final void informationLaterHint(int changed, Composer composer, boolean loading) {
        composer.startRestartGroup(784932022);
        int dirty;
        // When the caller left loading's slot empty (bits 1-2 both 0), the composer is asked;
        // otherwise the caller's flags are trusted. showDriverCards always fills the slot, e.g.
        // with 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 is false only for value 2, unchanged with bit 0 clear; 4 for changed,
        // or any set bit 0, runs the body.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier hintModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 2, 0.0F, 0.0F, 13);
            // dirty << 3 & 0x70 moves loading's slot from bits 1-3 up to bits 4-6 for Labeled;
            // e.g. 4 becomes 32.
            ChipsKt.Labeled(IconLibrary.resolveStringResource(ResourceKey.InformationWillAppearLater, composer, 6),
                    ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).description, 0L,
                    ((ThemeColors) composer.consume(ThemeSetup.localColors)).textSecondary(), 0, 0, 0, false, null, null,
                    null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F,
                    0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, hintModifier, null, null, loading, composer,
                    0, 0, 0, 100663296, dirty << 3 & 0x70, 2147483636, 895);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // HintRestart keeps the caller's changed and loading; the 1 passed between them is
            // fixed.
            scope.d = new HintRestart(changed, 1, loading);
        }
    }

    /**
     * Draws the main driver card: a title from DriverStrings.MainDriver, then the driver name with
     * a profile icon and an optional subtitle, both following loading.
     */
    public static final void mainDriverCard(Modifier modifier, String driverName, String subtitle, boolean loading,
            Composer composer, int changed) {
        String subtitleValue = subtitle;
        composer.startRestartGroup(521246866);
        // changed | 6 sets bits 1 and 2 of slot 0, so slot 0 always passes the unchanged test; the
        // other slots hold driverName, subtitle and loading.
        int dirty = changed | 6 | (composer.changedInstance(driverName) ? 32 : 16) | (composer.changedInstance(subtitle) ? 256 : 128)
                | (composer.changed(loading) ? 2048 : 1024);
        Modifier usedModifier;
        // Same 1170 test as fuelSection, over slots 0-3.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
            long surface = AppHelpers.colors(composer).surface();
            float padding = 16;
            Modifier cardModifier = AppUiKt.cardBackground(padding, fillWidth, surface, padding);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = compositeKeyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            String title = IconLibrary.resolveStringResource(DriverStrings.MainDriver, composer, 6);
            TextStyle titleStyle = AppHelpers.typography(composer).titleMedium;
            long titleColor = AppHelpers.colors(composer).textPrimary();
            // dirty >> 6 & 0x70 moves loading's slot (bits 10-12) to bits 4-6; a changed loading
            // gives 32. Both chips of this card receive the same value.
            int loadingFlags = dirty >> 6 & 0x70;
            usedModifier = companion;
            ChipsKt.Labeled(title, titleStyle, 0L, titleColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
                    false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                    false, 0.0F, null, 0.0F, 0.0F, null, null, null, loading, composer, 0, 0, 0, 0, loadingFlags,
                    2147483636, 1023);
            Modifier driverModifier = o2_2.b(LayoutFacade.padding(usedModifier, 0.0F, 8, 0.0F, 0.0F, 13), 0.0F, 46, 1);
            long nameColor = AppHelpers.colors(composer).textPrimary();
            TextStyle nameStyle = AppHelpers.typography(composer).bodyMedium;
            // The subtitle is passed only when it is non-null and bs.o_2.u0 returns false for it;
            // otherwise the name chip gets null in that position.
            String shownSubtitle = subtitle != null && !bs.o_2.u0(subtitle) ? subtitleValue : null;
            long subtitleColor = AppHelpers.colors(composer).textSecondary();
            // dirty >> 3 & 0xe moves driverName's slot (bits 4-6) to bits 1-3 for the chip's first
            // argument; a changed name gives 32 >> 3 = 4.
            ChipsKt.Labeled(driverName, nameStyle, 0L, nameColor, 5, 0, 0, false, null, shownSubtitle,
                    AppHelpers.typography(composer).bodySmall, 0L, subtitleColor, 0, 0, 0, false, null,
                    AccountStatusContent.icon(IconKey.PROFILE_IMAGE_V2), 0.0F,
                    AppHelpers.colors(composer).iconSecondary(), null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, padding, 0.0F, driverModifier, null, null, loading, composer,
                    dirty >> 3 & 0xe, 0, 0, 102236160, loadingFlags, 2144850916, 863);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new SectionCardRestart(usedModifier, driverName, subtitle, loading, changed, 3);
        }
    }

    /**
     * Draws a card with a header from MissingDocuments and SelectWhichNotFound, then the documents
     * laid out by c2.d_2.c through a ChipGroupContent whose last argument is 0; malfunctionSection
     * repeats this structure with 1.
     */
    public static final void missingDocumentsSection(Modifier modifier, List documents, boolean enabled,
            Function1 onDocumentClick, Composer composer, int changed) {
        composer.startRestartGroup(2031603945);
        // Slots 1 to 3 hold documents, enabled and onDocumentClick; slot 0 comes only from
        // changed, so the 1170 test relies on the caller for it.
        int dirty = changed | (composer.changed(documents) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128)
                | (composer.changed(onDocumentClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
            ProvidableCompositionLocal localColors = ThemeSetup.localColors;
            long surface = ((ThemeColors) composer.consume(localColors)).surface();
            float padding = 16;
            Modifier cardModifier = AppUiKt.cardBackground(padding, fillWidth, surface, padding);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = compositeKeyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier.Companion companion = Modifier.Companion;
            Modifier headerModifier = LayoutFacade.fillMaxWidth(companion, 1.0F);
            String title = IconLibrary.resolveStringResource(ResourceKey.MissingDocuments, composer, 6);
            String subtitle = IconLibrary.resolveStringResource(ResourceKey.SelectWhichNotFound, composer, 6);
            ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
            ChipsKt.Labeled(title, ((ThemeHolder) composer.consume(localTypography)).title3, 0L,
                    ((ThemeColors) composer.consume(localColors)).textPrimary(), 0, 0, 0, false, null, subtitle,
                    ((ThemeHolder) composer.consume(localTypography)).description, 0L,
                    ((ThemeColors) composer.consume(localColors)).textSecondary(), 0, 0, 0, false, null, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 2,
                    headerModifier, null, null, false, composer, 0, 0, 0, 113246208, 0, 2147472372, 1855);
            Modifier chipsModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(companion, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
            float spacing = 8;
            // Both arrangement arguments are spacedBy(8). The chip content is created through
            // ComposableLambdaFactory.create with a fixed key and captures documents, enabled and
            // onDocumentClick; this method keeps no remembered slot for it.
            c2.d_2.c(chipsModifier, LayoutValues.spacedBy(spacing), LayoutValues.spacedBy(spacing), null, 0, 0,
                    ComposableLambdaFactory.create(-1401939090, true, new ChipGroupContent(documents, enabled, onDocumentClick, 0), composer),
                    composer, 1573302, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ListSectionRestart(changed, 1, onDocumentClick, documents, modifier, enabled);
        }
    }

    /**
     * Draws a titled second-driver card with the name, subtitle and profile icon, all following
     * loading. Bit 0 of defaults means modifier was omitted, and it is then replaced by
     * Modifier.Companion.
     */
    public static final void secondDriverCard(Modifier modifier, String driverName, String subtitle, boolean loading,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1615256476);
        // Three cases for slot 0: defaulted (marked 6, no comparison), no caller flags ((changed &
        // 6) == 0, so changedInstance decides 4 or 2), or the caller's flags kept. Example:
        // defaults 1 and changed 0 give dirty 6.
        int useDefaultModifier = defaults & 1;
        int dirty;
        Modifier usedModifier;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
            usedModifier = modifier;
        } else if ((changed & 6) == 0) {
            usedModifier = modifier;
            dirty = changed | (composer.changedInstance(modifier) ? 4 : 2);
        } else {
            usedModifier = modifier;
            dirty = changed;
        }
        int dirty2 = dirty | (composer.changedInstance(driverName) ? 32 : 16) | (composer.changedInstance(subtitle) ? 256 : 128)
                | (composer.changed(loading) ? 2048 : 1024);
        if (composer.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The default is applied only in the composing branch; the skip branch keeps the
            // modifier that arrived.
            if (useDefaultModifier != 0) {
                usedModifier = companion;
            }
            Modifier fillWidth = LayoutFacade.fillMaxWidth(usedModifier, 1.0F);
            long surface = AppHelpers.colors(composer).surface();
            float padding = 16;
            Modifier cardModifier = AppUiKt.cardBackground(padding, fillWidth, surface, padding);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = compositeKeyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            String title = IconLibrary.resolveStringResource(WaybillStrings.SecondDriver, composer, 6);
            TextStyle titleStyle = AppHelpers.typography(composer).titleMedium;
            long titleColor = AppHelpers.colors(composer).textPrimary();
            // shifted feeds two masks: & 0x70 moves loading (bits 10-12) to 4-6, and & 0xe moves
            // subtitle (bits 7-9) to 1-3 for the chip's subtitle argument. Example: only subtitle
            // changed gives 256 >> 6 & 0xe = 4.
            int shifted = dirty2 >> 6;
            int loadingFlags = shifted & 0x70;
            ChipsKt.Labeled(title, titleStyle, 0L, titleColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
                    false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                    false, 0.0F, null, 0.0F, 0.0F, null, null, null, loading, composer, 0, 0, 0, 0, loadingFlags,
                    2147483636, 1023);
            Modifier driverModifier = o2_2.b(LayoutFacade.padding(companion, 0.0F, 8, 0.0F, 0.0F, 13), 0.0F, 46, 1);
            long nameColor = AppHelpers.colors(composer).textPrimary();
            TextStyle nameStyle = AppHelpers.typography(composer).bodyMedium;
            long subtitleColor = AppHelpers.colors(composer).textSecondary();
            // subtitle goes to the chip as given, null or not, with no u0 check, unlike
            // mainDriverCard.
            ChipsKt.Labeled(driverName, nameStyle, 0L, nameColor, 5, 0, 0, false, null, subtitle,
                    AppHelpers.typography(composer).bodySmall, 0L, subtitleColor, 5, 0, 0, false, null,
                    AccountStatusContent.icon(IconKey.PROFILE_IMAGE_V2), 0.0F,
                    AppHelpers.colors(composer).iconSecondary(), null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, padding, 0.0F, driverModifier, null, null, loading, composer,
                    dirty2 >> 3 & 0xe, shifted & 0xe, 0, 102236160, loadingFlags, 2144834532, 863);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // defaults is stored with the other arguments, so a restart applies the same modifier
            // default again.
            scope.d = new SecondDriverCardRestart(usedModifier, driverName, subtitle, loading, changed, defaults);
        }
    }

    /**
     * Draws the second-driver picker: a header with a hint while no driver is set, then a row
     * showing either the driver with a trash icon or an add prompt with an arrow. The row click
     * calls a wrapper of onAddDriver only when not disabled, not loading and no driver is set;
     * with a usable name, a wrapper of onRemoveDriver is passed to the chip.
     */
    public static final void secondDriverSelector(Modifier modifier, String driverName, String subtitle,
            boolean disabled, boolean loading, Function0 onAddDriver, Function0 onRemoveDriver, Composer composer, int changed) {
        composer.startRestartGroup(-1927381492);
        // Slots: driverName bits 4-6, subtitle 7-9, disabled 10-12, loading 16-18, onAddDriver
        // 19-21, onRemoveDriver 22-24; slots 0 and 4 receive nothing here and keep the caller's
        // bits.
        int dirty = changed | (composer.changedInstance(driverName) ? 32 : 16) | (composer.changedInstance(subtitle) ? 256 : 128)
                | (composer.changed(disabled) ? 2048 : 1024) | (composer.changed(loading) ? 131072 : 65536)
                | (composer.changed(onAddDriver) ? 1048576 : 524288) | (composer.changed(onRemoveDriver) ? 8388608 : 4194304);
        // 0x492493 is bit 0 plus the low bits of slots 0-7; 4793490 equals 599186 + 4194304, all
        // eight unchanged.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            int hasDriver;
            // A driver counts as set when either driverName or subtitle is non-null and bs.o_2.u0
            // returns false for it. Example: a null driverName with a subtitle passing the test
            // sets hasDriver, dropping the hint and the add click, while the name text still falls
            // back to Add because nameText looks at driverName alone.
            if (driverName != null && !bs.o_2.u0(driverName) || subtitle != null && !bs.o_2.u0(subtitle)) {
                hasDriver = 1;
            } else {
                hasDriver = 0;
            }
            Modifier.Companion companion = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            // The row is only clickable for adding a driver when none is set
            Modifier rowClick;
            // Checks run in the order disabled, loading, hasDriver; each non-clickable case opens
            // its own empty group with a distinct key.
            if (disabled) {
                composer.startReplaceGroup(-1082694284);
                composer.endReplaceGroup();
                rowClick = companion;
            } else if (loading) {
                composer.startReplaceGroup(-1082693324);
                composer.endReplaceGroup();
                rowClick = companion;
            } else if (hasDriver == 0) {
                composer.startReplaceGroup(-1082690830);
                // onAddDriver's slot is bits 19-21; 1048576 there rebuilds the cached ClickLambda.
                int addChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object add = composer.rememberedValue();
                if (addChanged != 0 || add == empty) {
                    add = new ClickLambda(3, onAddDriver);
                    composer.updateRememberedValue(add);
                }
                rowClick = BackgroundModifiers.clickable(companion, false, null, null, (Function0) add, 15);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1082691948);
                composer.endReplaceGroup();
                rowClick = companion;
            }
            // The card starts from the caller's modifier at full width, while the header and row
            // start from Modifier.Companion.
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
            long surface = AppHelpers.colors(composer).surface();
            float padding = 16;
            // The card gets background and rounding but no padding; the header and row add their
            // own.
            Modifier cardModifier = BackgroundModifiers.background(fillWidth, surface, RoundedShapes.rounded(padding));
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocals, localMap);
            Integer boxedHash = compositeKeyHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setHash, boxedHash);
            Function1 reuseUpdate = NodeFields.init;
            ComposerUpdater.b(composer, reuseUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materialized);
            Modifier headerModifier = LayoutFacade.padding(companion, padding, padding, padding, 4);
            String title = IconLibrary.resolveStringResource(ResourceKey.SecondDriver, composer, 6);
            TextStyle titleStyle = AppHelpers.typography(composer).titleMedium;
            long titleColor = AppHelpers.colors(composer).textPrimary();
            String hint = IconLibrary.resolveStringResource(ResourceKey.CanAddBeforeCreation, composer, 6);
            Function0 removeAction = null;
            // The hint is resolved on every pass but passed to the header only when hasDriver is
            // 0.
            String shownHint = hasDriver == 0 ? hint : null;
            TextStyle hintStyle = AppHelpers.typography(composer).bodySmall;
            long hintColor = AppHelpers.colors(composer).textSecondary();
            // dirty >> 12 & 0x70 moves loading's slot (bits 16-18) to bits 4-6; a changed loading
            // gives 131072 >> 12 = 32. The row chip uses the same value.
            int loadingFlags = dirty >> 12 & 0x70;
            ChipsKt.Labeled(title, titleStyle, 0L, titleColor, 0, 0, 0, false, null, shownHint, hintStyle, 0L,
                    hintColor, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L,
                    null, null, false, false, 0.0F, null, 0.0F, 2, headerModifier, null, null, loading, composer, 0, 0,
                    0, 12582912, loadingFlags, 2147472372, 831);
            Modifier rowModifier = o2_2.b(LayoutFacade.fillMaxWidth(LayoutFacade.padding(companion, 0.0F, 0.0F, 0.0F, 8, 7), 1.0F).e(rowClick), 0.0F,
                    44, 1);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setPolicy, rowPolicy);
            ComposerUpdater.set(composer, setLocals, rowLocals);
            HashUtils.updateCompositeKeyHash(rowHash, composer, setHash, composer, reuseUpdate);
            ComposerUpdater.set(composer, setModifier, rowMaterialized);
            // 16-wide spacers on both sides of the chip inset its content while the row's click
            // handler covers the full width.
            LayoutFacade.spacer(composer, LayoutFacade.width(companion, padding));
            Modifier fill = LayoutFacade.fillMaxWidth(companion, 1.0F);
            if (!(1.0F > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero");
            }
            Modifier weighted = t.g_2.t(1.0F, true, fill);
            String nameText;
            // The name text falls back to the Add string when driverName is null or u0 returns
            // true for it; each case opens a group with its own key and both share the
            // endReplaceGroup after.
            if (driverName != null && !bs.o_2.u0(driverName)) {
                nameText = driverName;
            } else {
                nameText = null;
            }
            if (nameText == null) {
                composer.startReplaceGroup(-1664244088);
                nameText = IconLibrary.resolveStringResource(ResourceKey.Add, composer, 6);
            } else {
                composer.startReplaceGroup(-1664246909);
            }
            composer.endReplaceGroup();
            long nameColor;
            if (disabled) {
                composer.startReplaceGroup(-1664240206);
                nameColor = AppHelpers.colors(composer).textDisabled();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1664238511);
                nameColor = AppHelpers.colors(composer).textPrimary();
                composer.endReplaceGroup();
            }
            TextStyle nameStyle = AppHelpers.typography(composer).bodyMedium;
            String subtitleText;
            if (subtitle != null && !bs.o_2.u0(subtitle)) {
                subtitleText = subtitle;
            } else {
                subtitleText = null;
            }
            // Subtitles that are null or fail the u0 test stay null; only a usable subtitle goes
            // through k0.f_2.K before reaching the chip.
            String shownSubtitle = subtitleText != null ? k0.f_2.K(subtitleText) : null;
            long subtitleColor;
            if (disabled) {
                composer.startReplaceGroup(-1664227726);
                subtitleColor = AppHelpers.colors(composer).textDisabled();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1664226029);
                subtitleColor = AppHelpers.colors(composer).textSecondary();
                composer.endReplaceGroup();
            }
            TextStyle subtitleStyle = AppHelpers.typography(composer).bodySmall;
            // Leading icon: profile image when the name is usable, user-add otherwise; its color
            // is iconTertiary when disabled and iconAccent otherwise.
            ImageVector leadingIcon = driverName != null && !bs.o_2.u0(driverName)
                    ? AccountStatusContent.icon(IconKey.PROFILE_IMAGE_V2)
                    : AccountStatusContent.icon(IconKey.USER_ADD);
            long leadingColor;
            if (disabled) {
                composer.startReplaceGroup(-1664213262);
                leadingColor = AppHelpers.colors(composer).iconTertiary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1664211567);
                leadingColor = AppHelpers.colors(composer).iconAccent();
                composer.endReplaceGroup();
            }
            // Trailing icon cases: name usable and not disabled gives trash; name usable and
            // disabled gives null; no usable name gives the arrow. Its color is iconDanger
            // whenever a name is usable.
            ImageVector trailingIcon = driverName != null && !bs.o_2.u0(driverName)
                    ? disabled ? null : AccountStatusContent.icon(IconKey.DELETE_TRASH)
                    : AccountStatusContent.icon(IconKey.ARROW_SMALL_RIGHT);
            long trailingColor;
            if (driverName != null && !bs.o_2.u0(driverName)) {
                composer.startReplaceGroup(-1664196272);
                trailingColor = AppHelpers.colors(composer).iconDanger();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1664198062);
                trailingColor = AppHelpers.colors(composer).iconTertiary();
                composer.endReplaceGroup();
            }
            // onRemoveDriver's slot is bits 22-24; 8388608 there rebuilds the cached ClickLambda,
            // which becomes removeAction. Without a usable name removeAction stays null.
            if (driverName != null && !bs.o_2.u0(driverName)) {
                composer.startReplaceGroup(-50327923);
                int removeChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                Object remove = composer.rememberedValue();
                if (removeChanged != 0 || remove == empty) {
                    remove = new ClickLambda(4, onRemoveDriver);
                    composer.updateRememberedValue(remove);
                }
                removeAction = (Function0) remove;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-50360009);
                composer.endReplaceGroup();
            }
            // The chip takes the weighted modifier and the same loadingFlags as the header, so
            // both follow loading together.
            ChipsKt.Labeled(nameText, nameStyle, 0L, nameColor, 5, 0, 0, false, null, shownSubtitle, subtitleStyle,
                    0L, subtitleColor, 5, 0, 0, false, null, leadingIcon, 0.0F, leadingColor, null, null, false, false,
                    0.0F, trailingIcon, 0.0F, trailingColor, null, removeAction, false, false, 0.0F, null, padding,
                    0.0F, weighted, null, null, loading, composer, 0, 0, 0, 1572864, loadingFlags, 1473745892, 862);
            LayoutFacade.spacer(composer, LayoutFacade.width(companion, padding));
            // Closes the row, then the card column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new SecondDriverSelectorRestart(modifier, driverName, subtitle, disabled, loading, onAddDriver,
                    onRemoveDriver, changed);
        }
    }

    /**
     * Draws the close-waybill card: a header and a numbered list of steps, each an accent circle
     * holding its number next to the step text. withPhotoStep adds a vehicle-photo step at the
     * front, shifting the numbers of the others.
     */
    public static final void closeWaybillSteps(Modifier modifier, boolean withPhotoStep, Composer composer, int changed) {
        composer.startRestartGroup(743105058);
        // changed | 6 marks slot 0 unchanged and withPhotoStep is slot 1 (bits 4-6); 0x93 with 146
        // = 2+16+128 checks slots 0-2, and slot 2's bit comes only from the caller.
        int dirty = changed | 6 | (composer.changed(withPhotoStep) ? 32 : 16);
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The step list is remembered and rebuilt only when withPhotoStep's slot reads 32 or
            // nothing is stored yet.
            int stepsChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (stepsChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                // Order: optional TakeVehiclePhoto, then CloseTheWaybill, then
                // GiveWaybillToMechanic. Example: true gives 3 steps numbered 1-3 with the photo
                // first; false gives 2 steps, 1 for closing and 2 for the mechanic.
                to.b_2 builder = hy.e_2.x();
                if (withPhotoStep) {
                    builder.add(ResourceKey.TakeVehiclePhoto);
                }
                builder.add(ResourceKey.CloseTheWaybill);
                builder.add(ResourceKey.GiveWaybillToMechanic);
                remembered = hy.e_2.o(builder);
                composer.updateRememberedValue(remembered);
            }
            // The slot holds the list built above, so the cast to List matches what was stored.
            List steps = (List) remembered;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
            ProvidableCompositionLocal localColors = ThemeSetup.localColors;
            long surface = ((ThemeColors) composer.consume(localColors)).surface();
            float padding = 16;
            Modifier cardModifier = AppUiKt.cardBackground(padding, fillWidth, surface, padding);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = compositeKeyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // CloseTheWaybill serves both as this title and as one of the steps below.
            String title = IconLibrary.resolveStringResource(ResourceKey.CloseTheWaybill, composer, 6);
            ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
            ChipsKt.Labeled(title, ((ThemeHolder) composer.consume(localTypography)).title3, 0L,
                    ((ThemeColors) composer.consume(localColors)).textPrimary(), 0, 0, 0, false, null,
                    IconLibrary.resolveStringResource(ResourceKey.NeededToCompleteTask, composer, 6),
                    ((ThemeHolder) composer.consume(localTypography)).description, 0L,
                    ((ThemeColors) composer.consume(localColors)).textSecondary(), 0, 0, 0, false, null, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 2, null,
                    null, null, false, composer, 0, 0, 0, 12582912, 48, 2147472372, 959);
            composer.startReplaceGroup(735323593);
            int index = 0;
            // steps holds two or three keys, depending on withPhotoStep.
            for (Object stepItem : steps) {
                // number is index + 1 and becomes the next index, so steps are numbered from 1 in
                // list order.
                int number = index + 1;
                if (index < 0) {
                    hy.e_2.i0();
                    throw null;
                }
                ResourceKey step = (ResourceKey) stepItem;
                Modifier stepFill = LayoutFacade.fillMaxWidth(companion, 1.0F);
                float smallPadding = 8;
                Modifier stepModifier = LayoutFacade.padding(stepFill, 0.0F, smallPadding, 0.0F, 0.0F, 13);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // Each step is its own row node with 8 in the second padding position and
                // vertically centred children.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, stepModifier);
                // The factory is fetched per step and reused for the circle box inside it.
                Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposerUpdater.set(composer, setPolicy, rowPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposerUpdater.set(composer, setLocals, rowLocals);
                Integer boxedRowHash = rowHash;
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposerUpdater.set(composer, setHash, boxedRowHash);
                Function1 reuseUpdate = NodeFields.init;
                ComposerUpdater.b(composer, reuseUpdate);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposerUpdater.set(composer, setModifier, rowMaterialized);
                // Numbered circle
                Modifier circle = ClipKt.clip(LayoutFacade.size(companion, 26), RoundedCornerShapeKt.getCircleShape());
                ProvidableCompositionLocal stepColors = ThemeSetup.localColors;
                // A 26-size box clipped to CircleShape and filled with the accent color; the
                // background shape is a rectangle and the clip gives the round outline.
                Modifier circleBackground = BackgroundModifiers.background(circle, ((ThemeColors) composer.consume(stepColors)).accent(), RectangleShapeKt.getRectangleShape());
                // An empty replace group with a fixed key runs on every pass between the
                // background and the box.
                composer.startReplaceGroup(1662169385);
                composer.endReplaceGroup();
                Modifier boxModifier = circleBackground.e(companion);
                // The box policy centres its single child, the step number, inside the circle.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, setPolicy, boxPolicy);
                ComposerUpdater.set(composer, setLocals, boxLocals);
                HashUtils.updateCompositeKeyHash(boxHash, composer, setHash, composer, reuseUpdate);
                ComposerUpdater.set(composer, setModifier, boxMaterialized);
                String numberText = String.valueOf(number);
                ProvidableCompositionLocal stepTypography = ThemeSetup.localTypography;
                // The number uses textOnAccent on the accent circle, in the descriptionAccent
                // style.
                ChipsKt.Labeled(numberText, ((ThemeHolder) composer.consume(stepTypography)).descriptionAccent, 0L,
                        ((ThemeColors) composer.consume(stepColors)).textOnAccent(), 0, 0, 0, false, null, null, null, 0L, 0L,
                        0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                        null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 48,
                        2147483636, 1023);
                // Closes the circle box; the step text that follows is the row's second child.
                composer.endNode();
                Modifier textModifier = LayoutFacade.padding(companion, smallPadding, 0.0F, 0.0F, 0.0F, 14);
                // The step text is resolved from the list's ResourceKey and gets 8 in the first
                // padding position.
                ChipsKt.Labeled(IconLibrary.resolveStringResource(step, composer, 0),
                        ((ThemeHolder) composer.consume(stepTypography)).description, 0L,
                        ((ThemeColors) composer.consume(stepColors)).textPrimary(), 0, 0, 0, false, null, null, null, 0L, 0L,
                        0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                        null, false, false, 0.0F, null, 0.0F, 0.0F, textModifier, null, null, false, composer, 0, 0, 0,
                        100663296, 48, 2147483636, 895);
                // Closes the step row before the next iteration opens another.
                composer.endNode();
                index = number;
            }
            // Closes the loop group before the card node.
            composer.endReplaceGroup();
            composer.endNode();
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new CloseWaybillStepsRestart(changed, 0, usedModifier, withPhotoStep);
        }
    }

    /**
     * Draws a vehicle overview card: a title with a vehicle-type label, a lazy list of items wired
     * to onItemClick, and an action content passed to x_2.e, whose first argument is true only
     * when showAction is true and loading is false.
     */
    public static final void vehicleOverview(Modifier modifier, String title, boolean showAction,
            VehicleType vehicleType, List items, boolean loading, Function1 onItemClick, Function0 onActionClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-1698192821);
        // vehicleType is compared by ordinal, with -1 for null, so two different constants always
        // count as a change. Slots: title 1, showAction 2, vehicleType 3, items 4, loading 5,
        // onItemClick 6, onActionClick 7.
        int dirty = changed | (composer.changedInstance(title) ? 32 : 16) | (composer.changed(showAction) ? 256 : 128)
                | (composer.changed(vehicleType == null ? -1 : vehicleType.ordinal()) ? 2048 : 1024)
                | (composer.changed(items) ? 16384 : 8192) | (composer.changed(loading) ? 131072 : 65536)
                | (composer.changed(onItemClick) ? 1048576 : 524288) | (composer.changed(onActionClick) ? 8388608 : 4194304);
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
            ProvidableCompositionLocal localColors = ThemeSetup.localColors;
            long surface = ((ThemeColors) composer.consume(localColors)).surface();
            float padding = 16;
            // Background and rounding use 16; the padding call gets 0 and 16 with 1 last.
            Modifier cardModifier = LayoutFacade.padding(BackgroundModifiers.background(fillWidth, surface, RoundedShapes.rounded(padding)), 0.0F, padding, 1);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = compositeKeyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier.Companion companion = Modifier.Companion;
            Modifier headerModifier = LayoutFacade.padding(companion, padding, 0.0F, 2);
            int typeCase;
            // null maps to -1 and CommonStrings.Empty; otherwise the ordinal is looked up in
            // VehicleOverviewMappings, and results 1 to 4 select TractorTruck, Trailer,
            // SemiTrailer and Van.
            if (vehicleType == null) {
                typeCase = -1;
            } else {
                typeCase = VehicleOverviewMappings.$SwitchMap$app$delivery$domain$VehicleType[vehicleType.ordinal()];
            }
            StringResource typeText;
            if (typeCase != -1) {
                if (typeCase != 1) {
                    if (typeCase != 2) {
                        if (typeCase != 3) {
                            if (typeCase != 4) {
                                y2.t_2.f();
                                return;
                            }
                            typeText = ResourceKey.Van;
                        } else {
                            typeText = ResourceKey.SemiTrailer;
                        }
                    } else {
                        typeText = ResourceKey.Trailer;
                    }
                } else {
                    typeText = ResourceKey.TractorTruck;
                }
            } else {
                typeText = CommonStrings.Empty;
            }
            // Resolved with flags 0, where the fixed keys in this file pass 6.
            String typeLabel = IconLibrary.resolveStringResource(typeText, composer, 0);
            ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
            // dirty >> 3 & 0xe moves title's slot to bits 1-3, and dirty >> 12 & 0x70 moves
            // loading's slot (bits 16-18) to bits 4-6 for the header chip.
            ChipsKt.Labeled(title, ((ThemeHolder) composer.consume(localTypography)).title2, 0L,
                    ((ThemeColors) composer.consume(localColors)).textPrimary(), 0, 0, 0, false, null, typeLabel,
                    ((ThemeHolder) composer.consume(localTypography)).description, 0L,
                    ((ThemeColors) composer.consume(localColors)).textSecondary(), 0, 0, 0, false, null, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 1,
                    headerModifier, null, null, loading, composer, dirty >> 3 & 0xe, 0, 0, 113246208,
                    dirty >> 12 & 0x70, 2147472372, 831);
            Modifier listModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(companion, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
            // Rebuilt on composer.changed(items), loading's slot reading 131072 or onItemClick's
            // reading 1048576; ListContentLambda gets loading in the position where checklistItems
            // passes enabled, and 1 as its last argument.
            boolean contentChanged = composer.changed(items) | (0x70000 & dirty) == 131072 | (dirty & 0x380000) == 1048576;
            Object content = composer.rememberedValue();
            if (contentChanged || content == Composer.Companion.getEmpty()) {
                content = new ListContentLambda(items, loading, onItemClick, 1);
                composer.updateRememberedValue(content);
            }
            LazyListKt.LazyList(listModifier, null, null, null, null, null, false, null, (Function1) content, composer, 6,
                    510);
            // First argument is showAction && !loading: showAction true with loading true gives
            // false. Both animation arguments use the same u1.c_2.x(0, 200, null, 5) value, and
            // the content wraps onActionClick in a ButtonContentLambda with 6.
            x_2.e(showAction && !loading, null, t1.q0_2.c(null, 15).a(t1.q0_2.d(u1.c_2.x(0, 200, null, 5), 2)),
                    t1.q0_2.e(null, 3).a(t1.q0_2.j(u1.c_2.x(0, 200, null, 5), 14)), null,
                    ComposableLambdaFactory.create(-2055528899, true, new ButtonContentLambda(6, onActionClick), composer), composer,
                    1600518, 18);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new VehicleOverviewRestart(modifier, title, showAction, vehicleType, items, loading, onItemClick,
                    onActionClick, changed);
        }
    }

    /**
     * Draws the malfunction card: a header from VehicleMalfunction and MarkWhatNeedsReplacement,
     * then parts laid out by c2.d_2.c through a ChipGroupContent whose last argument is 1.
     */
    public static final void malfunctionSection(Modifier modifier, List parts, boolean enabled, Function1 onPartClick,
            Composer composer, int changed) {
        composer.startRestartGroup(1758148419);
        int dirty = changed | (composer.changed(parts) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128)
                | (composer.changed(onPartClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
            ProvidableCompositionLocal localColors = ThemeSetup.localColors;
            long surface = ((ThemeColors) composer.consume(localColors)).surface();
            float padding = 16;
            Modifier cardModifier = AppUiKt.cardBackground(padding, fillWidth, surface, padding);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = compositeKeyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier.Companion companion = Modifier.Companion;
            Modifier headerModifier = LayoutFacade.fillMaxWidth(companion, 1.0F);
            String title = IconLibrary.resolveStringResource(ResourceKey.VehicleMalfunction, composer, 6);
            String subtitle = IconLibrary.resolveStringResource(ResourceKey.MarkWhatNeedsReplacement, composer, 6);
            ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
            ChipsKt.Labeled(title, ((ThemeHolder) composer.consume(localTypography)).title3, 0L,
                    ((ThemeColors) composer.consume(localColors)).textPrimary(), 0, 0, 0, false, null, subtitle,
                    ((ThemeHolder) composer.consume(localTypography)).description, 0L,
                    ((ThemeColors) composer.consume(localColors)).textSecondary(), 0, 0, 0, false, null, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 2,
                    headerModifier, null, null, false, composer, 0, 0, 0, 113246208, 0, 2147472372, 1855);
            Modifier chipsModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(companion, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
            float spacing = 8;
            // Same chip layout call and flags as missingDocumentsSection, differing only in the
            // lambda key and the ChipGroupContent's captured values and last argument.
            c2.d_2.c(chipsModifier, LayoutValues.spacedBy(spacing), LayoutValues.spacedBy(spacing), null, 0, 0,
                    ComposableLambdaFactory.create(-1025455608, true, new ChipGroupContent(parts, enabled, onPartClick, 1), composer),
                    composer, 1573302, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ListSectionRestart with 2, after checklistItems with 0 and missingDocumentsSection
            // with 1.
            scope.d = new ListSectionRestart(changed, 2, onPartClick, parts, modifier, enabled);
        }
    }

    /**
     * Draws a vehicle card with a large title and type label, a banner through x_2.e driven by
     * bannerVisible, a photos header, and a lazy photo list. Beyond modifier and title, each
     * argument feeds the banner, the type label or the cached list content.
     */
    public static final void vehiclePhotosWithHeader(Modifier modifier, String title, boolean bannerVisible,
            VehicleType vehicleType, List photos, boolean editable, boolean processing, Function0 onAddPhoto,
            Function1 onPhotoClick, Function1 onRemovePhoto, Composer composer, int changed) {
        composer.startRestartGroup(55990010);
        // Ten slots, modifier through onRemovePhoto, fill bits 1-30; onRemovePhoto's changed value
        // 536870912 is bit 29.
        int dirty = changed | (composer.changedInstance(title) ? 32 : 16) | (composer.changed(bannerVisible) ? 256 : 128)
                | (composer.changed(vehicleType == null ? -1 : vehicleType.ordinal()) ? 2048 : 1024)
                | (composer.changed(photos) ? 16384 : 8192) | (composer.changed(editable) ? 131072 : 65536)
                | (composer.changed(processing) ? 1048576 : 524288) | (composer.changed(onAddPhoto) ? 8388608 : 4194304)
                | (composer.changed(onPhotoClick) ? 67108864 : 33554432)
                | (composer.changed(onRemovePhoto) ? 536870912 : 268435456);
        // 0x12492493 adds the low bits of slots 8 and 9; 306783378 is 4793490 + 33554432 +
        // 268435456, all ten unchanged.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
            long surface = AppHelpers.colors(composer).surface();
            float padding = 16;
            Modifier cardModifier = LayoutFacade.padding(BackgroundModifiers.background(fillWidth, surface, RoundedShapes.rounded(padding)), 0.0F, padding, 1);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = compositeKeyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier.Companion companion = Modifier.Companion;
            Modifier headerModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(companion, 1.0F), padding, 0.0F, 2);
            int typeCase;
            if (vehicleType == null) {
                typeCase = -1;
            } else {
                // Same type mapping as vehicleOverview, read from VehiclePhotosHeaderMappings.
                typeCase = VehiclePhotosHeaderMappings.$SwitchMap$app$delivery$domain$VehicleType[vehicleType
                        .ordinal()];
            }
            StringResource typeText;
            if (typeCase != -1) {
                if (typeCase != 1) {
                    if (typeCase != 2) {
                        if (typeCase != 3) {
                            if (typeCase != 4) {
                                y2.t_2.f();
                                return;
                            }
                            typeText = ResourceKey.Van;
                        } else {
                            typeText = ResourceKey.SemiTrailer;
                        }
                    } else {
                        typeText = ResourceKey.Trailer;
                    }
                } else {
                    typeText = ResourceKey.TractorTruck;
                }
            } else {
                typeText = CommonStrings.Empty;
            }
            String typeLabel = IconLibrary.resolveStringResource(typeText, composer, 0);
            TextStyle titleStyle = AppHelpers.typography(composer).titleLarge;
            long titleColor = AppHelpers.colors(composer).textPrimary();
            TextStyle typeStyle = AppHelpers.typography(composer).bodySmall;
            long typeColor = AppHelpers.colors(composer).textSecondary();
            // shifted serves two masks: & 0xe gives title's slot for the header chip, & 0x70 moves
            // bannerVisible's slot (bits 7-9) to 4-6 for x_2.e; a changed banner flag gives 256 >>
            // 3 = 32.
            int shifted = dirty >> 3;
            ChipsKt.Labeled(title, titleStyle, 0L, titleColor, 0, 0, 0, false, null, typeLabel, typeStyle, 0L,
                    typeColor, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L,
                    null, null, false, false, 0.0F, null, 0.0F, 1, headerModifier, null, null, false, composer,
                    shifted & 0xe, 0, 0, 113246208, 0, 2147472372, 1855);
            // x_2.e receives bannerVisible, the shared contentLambdaB and 0x186c06 combined with
            // bannerVisible's moved slot.
            x_2.e(bannerVisible, null, t1.q0_2.c(null, 15).a(t1.q0_2.d(u1.c_2.x(0, 200, null, 5), 2)),
                    t1.q0_2.e(null, 3).a(t1.q0_2.j(u1.c_2.x(0, 200, null, 5), 14)), null, contentLambdaB, composer,
                    0x186c06 | shifted & 0x70, 18);
            // The photos header gets 16 in its first three padding positions and 0 in the fourth,
            // with 8 as the last argument.
            Modifier photosHeaderModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(companion, 1.0F), padding, padding, padding, 0.0F, 8);
            String photosTitle = IconLibrary.resolveStringResource(ResourceKey.VehiclePhotos, composer, 6);
            String photosHint = IconLibrary.resolveStringResource(ResourceKey.CantOpenWaybillWithoutPhotos, composer,
                    6);
            ChipsKt.Labeled(photosTitle, AppHelpers.typography(composer).titleMedium, 0L,
                    AppHelpers.colors(composer).textPrimary(), 0, 0, 0, false, null, photosHint,
                    AppHelpers.typography(composer).bodySmall, 0L, AppHelpers.colors(composer).textSecondary(), 0, 0,
                    0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                    false, 0.0F, null, 0.0F, 2, photosHeaderModifier, null, null, false, composer, 0, 0, 0, 12582912,
                    0, 2147472372, 1855);
            Modifier listModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(companion, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
            // Six triggers: onAddPhoto (bits 22-24 = 8388608), editable (16-18 = 131072),
            // composer.changed(photos), processing (19-21 = 1048576), onPhotoClick (25-27 =
            // 67108864) and onRemovePhoto (28-30 = 536870912). The | operators keep the changed
            // call running on every pass.
            boolean contentChanged = (0x1c00000 & dirty) == 8388608 | (0x70000 & dirty) == 131072
                    | composer.changed(photos) | (0x380000 & dirty) == 1048576 | (0xe000000 & dirty) == 67108864
                    | (dirty & 0x70000000) == 536870912;
            Object content = composer.rememberedValue();
            if (contentChanged || content == Composer.Companion.getEmpty()) {
                // Last argument 0 here and 1 in vehiclePhotosSection; the captured values are the
                // same six.
                PhotoListContent photoContent = new PhotoListContent(photos, editable, onAddPhoto, processing,
                        onPhotoClick, onRemovePhoto, 0);
                composer.updateRememberedValue(photoContent);
                content = photoContent;
            }
            LazyListKt.LazyList(listModifier, null, null, null, null, null, false, null, (Function1) content, composer, 6,
                    510);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SectionRestart is also used by waybillCard with a different argument list.
            scope.d = new SectionRestart(modifier, title, bannerVisible, vehicleType, photos, editable, processing,
                    onAddPhoto, onPhotoClick, onRemovePhoto, changed);
        }
    }

    /**
     * Draws the vehicle photos card: a title, a type label from WaybillStrings, x_2.e given the
     * constant false and contentLambdaC, then the same kind of cached photo list as
     * vehiclePhotosWithHeader, with 16 instead of 12 in the list's second padding position.
     */
    public static final void vehiclePhotosSection(Modifier modifier, VehicleType vehicleType, List photos,
            boolean editable, boolean processing, boolean loading, Function0 onAddPhoto, Function1 onPhotoClick,
            Function1 onRemovePhoto, Composer composer, int changed) {
        composer.startRestartGroup(-1418770665);
        // There is no title parameter here, so vehicleType sits in slot 2 (bits 7-9) and photos,
        // editable, processing, loading, onAddPhoto, onPhotoClick and onRemovePhoto fill slots
        // 3-9; slots 0 and 1 keep only the caller's bits.
        int dirty = changed | (composer.changed(vehicleType == null ? -1 : vehicleType.ordinal()) ? 256 : 128)
                | (composer.changed(photos) ? 2048 : 1024) | (composer.changed(editable) ? 16384 : 8192)
                | (composer.changed(processing) ? 131072 : 65536) | (composer.changed(loading) ? 1048576 : 524288)
                | (composer.changed(onAddPhoto) ? 8388608 : 4194304) | (composer.changed(onPhotoClick) ? 67108864 : 33554432)
                | (composer.changed(onRemovePhoto) ? 536870912 : 268435456);
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
            ProvidableCompositionLocal localColors = ThemeSetup.localColors;
            long surface = ((ThemeColors) composer.consume(localColors)).surface();
            float padding = 16;
            Modifier cardModifier = LayoutFacade.padding(BackgroundModifiers.background(fillWidth, surface, RoundedShapes.rounded(padding)), 0.0F, padding, 1);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = compositeKeyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier.Companion companion = Modifier.Companion;
            Modifier headerModifier = LayoutFacade.padding(companion, padding, 0.0F, 2);
            String title = IconLibrary.resolveStringResource(WaybillStrings.VehiclePhotos, composer, 6);
            int typeCase;
            if (vehicleType == null) {
                typeCase = -1;
            } else {
                typeCase = VehiclePhotosMappings.$SwitchMap$app$delivery$domain$VehicleType[vehicleType.ordinal()];
            }
            StringResource typeText;
            // Type labels here come from WaybillStrings: results 2 and 3 select TractorWithTrailer
            // and TractorWithSemiTrailer, where the other two sections use Trailer and
            // SemiTrailer.
            if (typeCase != -1) {
                if (typeCase != 1) {
                    if (typeCase != 2) {
                        if (typeCase != 3) {
                            if (typeCase != 4) {
                                y2.t_2.f();
                                return;
                            }
                            typeText = WaybillStrings.Van;
                        } else {
                            typeText = WaybillStrings.TractorWithSemiTrailer;
                        }
                    } else {
                        typeText = WaybillStrings.TractorWithTrailer;
                    }
                } else {
                    typeText = WaybillStrings.TractorTruck;
                }
            } else {
                typeText = CommonStrings.Empty;
            }
            String typeLabel = IconLibrary.resolveStringResource(typeText, composer, 0);
            ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
            // dirty >> 15 & 0x70 moves loading's slot (bits 19-21) to bits 4-6; a changed loading
            // gives 1048576 >> 15 = 32.
            ChipsKt.Labeled(title, ((ThemeHolder) composer.consume(localTypography)).title3, 0L,
                    ((ThemeColors) composer.consume(localColors)).textPrimary(), 0, 0, 0, false, null, typeLabel,
                    ((ThemeHolder) composer.consume(localTypography)).description, 0L,
                    ((ThemeColors) composer.consume(localColors)).textSecondary(), 0, 0, 0, false, null, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 2,
                    headerModifier, null, null, loading, composer, 0, 0, 0, 113246208, dirty >> 15 & 0x70,
                    2147472372, 831);
            x_2.e(false, null, t1.q0_2.c(null, 15).a(t1.q0_2.d(u1.c_2.x(0, 200, null, 5), 2)),
                    t1.q0_2.e(null, 3).a(t1.q0_2.j(u1.c_2.x(0, 200, null, 5), 14)), null, contentLambdaC, composer,
                    1600566, 18);
            Modifier listModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(companion, 1.0F), 0.0F, padding, 0.0F, 0.0F, 13);
            // Same six triggers as vehiclePhotosWithHeader, but editable sits at bits 13-15
            // (16384) and processing at 16-18 (131072); loading is not a trigger.
            boolean contentChanged = (dirty & 0x1c00000) == 8388608 | (dirty & 0xe000) == 16384 | composer.changed(photos)
                    | (dirty & 0x70000) == 131072 | (dirty & 0xe000000) == 67108864
                    | (dirty & 0x70000000) == 536870912;
            Object content = composer.rememberedValue();
            if (contentChanged || content == Composer.Companion.getEmpty()) {
                PhotoListContent photoContent = new PhotoListContent(photos, editable, onAddPhoto, processing,
                        onPhotoClick, onRemovePhoto, 1);
                composer.updateRememberedValue(photoContent);
                content = photoContent;
            }
            LazyListKt.LazyList(listModifier, null, null, null, null, null, false, null, (Function1) content, composer, 6,
                    510);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new VehiclePhotosRestart(modifier, vehicleType, photos, editable, processing, loading,
                    onAddPhoto, onPhotoClick, onRemovePhoto, changed);
        }
    }

    /**
     * Draws the waybill header card: title and waybill subtitle, status chips, the dates line when
     * status is OPENED, a notice when CREATED without certificate, and, when showCertificate is
     * true, a certificate row that is clickable only if certificateAvailable and not loading.
     * status must be non-null because its ordinal is read for the dirty mask.
     */
    public static final void waybillCard(Modifier modifier, String title, PrileriaStatus status, String validUntil,
            String openedAt, boolean showCertificate, String certificateStatus, boolean certificateAvailable,
            boolean loading, Function0 onCertificateClick, Composer composer, int changed) {
        composer.startRestartGroup(1708277482);
        // changed | 6 marks slot 0 unchanged; title through loading fill slots 1-9, with slot 5
        // (bits 16-18) left to the caller. showCertificate is slot 6 (1048576) and loading slot 9
        // (536870912).
        int dirty = changed | 6 | (composer.changedInstance(title) ? 32 : 16) | (composer.changed(status.ordinal()) ? 256 : 128)
                | (composer.changedInstance(validUntil) ? 2048 : 1024) | (composer.changedInstance(openedAt) ? 16384 : 8192)
                | (composer.changed(showCertificate) ? 1048576 : 524288) | (composer.changedInstance(certificateStatus) ? 8388608 : 4194304)
                | (composer.changed(certificateAvailable) ? 67108864 : 33554432)
                | (composer.changed(loading) ? 536870912 : 268435456);
        // onCertificateClick needs a second mask: its slot is bits 1-3 of dirty1, 4 for changed
        // and 2 for unchanged.
        int dirty1 = composer.changed(onCertificateClick) ? 4 : 2;
        Modifier usedModifier;
        // The body runs if any slot in dirty or the slot in dirty1 is not unchanged, or bit 0 of
        // dirty is set. Example: only the callback changed gives dirty1 4, and (4 & 3) != 2 is
        // true.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier certificateClick;
            // onCertificateClick is wrapped only while the certificate is available and nothing is
            // loading; the wrapper is rebuilt when dirty1's slot reads 4.
            if (certificateAvailable && !loading) {
                composer.startReplaceGroup(977167884);
                int clickChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
                Object click = composer.rememberedValue();
                if (clickChanged != 0 || click == Composer.Companion.getEmpty()) {
                    click = new ClickLambda(8, onCertificateClick);
                    composer.updateRememberedValue(click);
                }
                certificateClick = BackgroundModifiers.clickable(companion, false, null, null, (Function0) click, 15);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(977169138);
                composer.endReplaceGroup();
                certificateClick = companion;
            }
            Modifier fillWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
            long surface = AppHelpers.colors(composer).surface();
            float padding = 16;
            Modifier cardModifier = LayoutFacade.padding(BackgroundModifiers.background(fillWidth, surface, RoundedShapes.rounded(padding)), 0.0F, padding, 1);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocals, localMap);
            Integer boxedHash = compositeKeyHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setHash, boxedHash);
            Function1 reuseUpdate = NodeFields.init;
            ComposerUpdater.b(composer, reuseUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materialized);
            Modifier headerModifier = LayoutFacade.padding(companion, padding, 0.0F, 2);
            TextStyle titleStyle = AppHelpers.typography(composer).titleLarge;
            long titleColor = AppHelpers.colors(composer).textPrimary();
            String subtitle = IconLibrary.resolveStringResource(WaybillStrings.Waybill, composer, 6);
            TextStyle subtitleStyle = AppHelpers.typography(composer).bodySmall;
            long subtitleColor = AppHelpers.colors(composer).textSecondary();
            // dirty >> 24 & 0x70 moves loading's slot (bits 28-30) to bits 4-6; 536870912 >> 24 =
            // 32. The header, dates and certificate chips all receive it.
            int loadingFlags = dirty >> 24 & 0x70;
            ChipsKt.Labeled(title, titleStyle, 0L, titleColor, 0, 0, 0, false, null, subtitle, subtitleStyle, 0L,
                    subtitleColor, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F,
                    0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, headerModifier, null, null, loading,
                    composer, dirty >> 3 & 0xe, 0, 0, 100663296, loadingFlags, 2147472372, 895);
            Modifier chipsModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(companion, 1.0F), padding, 8, padding, 0.0F, 8);
            float smallSpacing = 4;
            // Both arrangements are spacedBy(4); the chips come from a WaybillChipsContent
            // capturing loading and status, with last argument 0.
            c2.d_2.c(chipsModifier, LayoutValues.spacedBy(smallSpacing), LayoutValues.spacedBy(smallSpacing), null, 0, 0,
                    ComposableLambdaFactory.create(-2107596347, true, new WaybillChipsContent(loading, status, 0), composer), composer,
                    1573296, 56);
            // Only OPENED shows the dates line; validUntil and openedAt are inserted through
            // formatWith before resolving, and both lookups pass 8.
            if (status == PrileriaStatus.OPENED) {
                composer.startReplaceGroup(-988187837);
                Modifier datesModifier = LayoutFacade.padding(companion, padding, padding, padding, 0.0F, 8);
                ChipsKt.Labeled(IconLibrary.resolveStringResource(WaybillStrings.ValidUntil.formatWith(validUntil),
                        composer, 8), AppHelpers.typography(composer).bodyMedium, 0L,
                        AppHelpers.colors(composer).textPrimary(), 0, 0, 0, false, null,
                        IconLibrary.resolveStringResource(WaybillStrings.WaybillOpened.formatWith(openedAt), composer,
                                8),
                        AppHelpers.typography(composer).bodySmall, 0L, AppHelpers.colors(composer).textSecondary(), 0,
                        0, 0, false, null, AccountStatusContent.icon(IconKey.CALENDAR_NEW), 0.0F,
                        AppHelpers.colors(composer).iconSecondary(), null, null, false, false, 0.0F, null, 0.0F, 0L,
                        null, null, false, false, 0.0F, null, padding, 2, datesModifier, null, null, loading, composer,
                        0, 0, 0, 14155776, loadingFlags, 2144850932, 799);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-987389246);
                composer.endReplaceGroup();
            }
            // CREATED without certificate shows createdNotice with 16 in three padding positions
            // and 0 in the last; dirty >> 21 & 0x380 moves loading's slot (bits 28-30) to bits
            // 7-9, e.g. 536870912 >> 21 = 256.
            if (!showCertificate && status == PrileriaStatus.CREATED) {
                composer.startReplaceGroup(-2110056344);
                AccountStatusContent.createdNotice(null, LayoutFacade.paddingValues(padding, padding, padding, 0), loading, composer,
                        dirty >> 21 & 0x380, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-987075774);
                composer.endReplaceGroup();
            }
            // showCertificate alone decides whether the row appears; availability only changes the
            // click handler and the arrow color.
            if (showCertificate) {
                composer.startReplaceGroup(-2110046880);
                // The row gets 16 in the second padding position and includes certificateClick,
                // which is plain Modifier.Companion when no click applies.
                Modifier rowModifier = LayoutFacade.fillMaxWidth(LayoutFacade.padding(companion, 0.0F, padding, 0.0F, 0.0F, 13).e(certificateClick),
                        1.0F);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, setPolicy, rowPolicy);
                ComposerUpdater.set(composer, setLocals, rowLocals);
                HashUtils.updateCompositeKeyHash(rowHash, composer, setHash, composer, reuseUpdate);
                ComposerUpdater.set(composer, setModifier, rowMaterialized);
                LayoutFacade.spacer(composer, LayoutFacade.width(companion, padding));
                if (!(1.0F > 0.0)) {
                    d2.a_2.a("invalid weight; must be greater than zero");
                }
                // LayoutWeightElement(1.0F, true) gives the text weight 1 with fill, so it takes
                // the width left between the two 16 spacers.
                Modifier weighted = LayoutFacade.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F);
                String certificateTitle = IconLibrary.resolveStringResource(WaybillStrings.VehicleAcceptanceCertificate,
                        composer, 6);
                TextStyle certificateStyle = AppHelpers.typography(composer).titleMedium;
                long certificateColor = AppHelpers.colors(composer).textPrimary();
                String statusText;
                // A null certificateStatus shows a fixed WaybillStrings text instead; any non-null
                // value is shown as given.
                if (certificateStatus == null) {
                    composer.startReplaceGroup(-1384046777);
                    statusText = IconLibrary.resolveStringResource(WaybillStrings.UnderReview, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1384048327);
                    composer.endReplaceGroup();
                    statusText = certificateStatus;
                }
                TextStyle statusStyle = AppHelpers.typography(composer).bodySmall;
                long statusColor = AppHelpers.colors(composer).textSecondary();
                float statusSpacing = 2;
                ImageVector arrowIcon = AccountStatusContent.icon(IconKey.ARROW_SMALL_RIGHT);
                long arrowColor;
                // The arrow is iconAccent only when the certificate is available and iconTertiary
                // otherwise; it is shown in both cases.
                if (certificateAvailable) {
                    composer.startReplaceGroup(-1384031902);
                    arrowColor = AppHelpers.colors(composer).iconAccent();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1384030109);
                    arrowColor = AppHelpers.colors(composer).iconTertiary();
                    composer.endReplaceGroup();
                }
                // contentLambdaD is attached only while certificateStatus is null and loading is
                // false, which is the case where the fixed status text is shown and nothing is
                // loading.
                ChipsKt.Labeled(certificateTitle, certificateStyle, 0L, certificateColor, 0, 0, 0, false, null,
                        statusText, statusStyle, 0L, statusColor, 0, 0, 0, false, null, null, 0.0F, 0L, null, null,
                        false, false, 0.0F, arrowIcon, 0.0F, arrowColor, null, null, false, false, 0.0F, null,
                        statusSpacing, smallSpacing, weighted, null,
                        certificateStatus == null && !loading ? contentLambdaD : null, loading, composer, 0, 0, 0,
                        14155776, loadingFlags, 1476383732, 287);
                LayoutFacade.spacer(composer, LayoutFacade.width(companion, padding));
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-985498494);
                composer.endReplaceGroup();
            }
            // Closes the card column; each optional block above opened and closed its own group,
            // so this node's children stay in order.
            composer.endNode();
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives usedModifier, which is Modifier.Companion after a composing
            // pass and the caller's modifier after a skip.
            scope.d = new SectionRestart(usedModifier, title, status, validUntil, openedAt, showCertificate,
                    certificateStatus, certificateAvailable, loading, onCertificateClick, changed);
        }
    }
}
