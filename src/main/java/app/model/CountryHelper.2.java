/*
 * Maps each Country value to two things: a flag image as a ContentNode, and a constant of
 * app.label.EmitSelectionContinuation with the same name. Both lookups are switches over the same
 * nine countries. Most flags come from helpers in other classes. The Azerbaijan flag is drawn here
 * from vector paths on first use, stored in the static field HelperUtils.sharedHolder, and that
 * stored node is returned on later calls. A country outside the nine goes to
 * ErrorReporter.unreachable() in both methods, and the method returns null if that call returns.
 */
package app.model;

import app.cargo2.CargoPlanIcons;
import app.checkout.model.HelperUtils;
import app.delivery.util.ActionList;
import app.net.headers.HashCombine;
import app.support.AppSupportUtils;
import app.support.AppUtils;
import app.support.Clock2;
import app.support.FlagKazakhstanIcon;
import app.transport2.TransportCountry;
import errors.ErrorReporter;
import graphics.ColorUtils;
import graphics.SolidColorBrush;
import icons.CachedVectorC;
import kotlin.collections.EmptyList;
import paths.ServiceLocator;
import unnamed.PathCommands;
import vector.CloseSubpath;
import vector.ContentNode;
import vector.CurveTo;
import vector.HorizontalTo;
import vector.MoveTo;
import vector.VectorDefaults;
import vector.VectorPainterBuilder;
import vector.VerticalTo;

import java.util.ArrayList;
import java.util.List;

/**
 * The rest of CountryHelper: the flag and region-name lookups, kept out of the build until the
 * vector icons and app.label strings they return are in (see build-excluded.txt).
 */
public abstract class CountryHelper {
    /**
     * Each case but AZERBAIJAN returns whatever its helper gives back. Only the AZERBAIJAN case
     * builds anything here, so a change to one flag's drawing belongs in that flag's own helper.
     */
    public static final ContentNode getFlag(Country country) {
        switch (country) {
            case RUSSIA:
                return AppUtils.getRussiaFlag();
            case BELARUS:
                return app.util2.AppUtils.getBelarusFlag();
            case ARMENIA:
                return app.net.builder.AppUtils.getArmeniaFlag();
            case KYRGYZSTAN:
                return AppSupportUtils.getKyrgyzstanFlag();
            case TAJIKISTAN:
                return CachedVectorC.getTajikistanFlag();
            case UZBEKISTAN:
                return CargoPlanIcons.getUzbekistanFlag();
            case AZERBAIJAN:
                // Built once, then cached
                ContentNode contentNode = HelperUtils.sharedHolder;
                // The holder is a static field of HelperUtils, not of this class. Any code that
                // assigns or clears it changes what this case returns, and clearing it makes the
                // next call rebuild the image.
                if (contentNode != null) {
                    return contentNode;
                }
                // The image is 24 by 24 with a 24 by 24 viewport, so every coordinate below is in
                // units of one twenty-fourth of the icon.
                VectorPainterBuilder vectorPainterBuilder = new VectorPainterBuilder("FlagAzerbaijan", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                int defaultFillType = VectorDefaults.defaultFillType;
                // One unnamed group holds every path and is given an empty clip-path list. The
                // endGroup call further down closes it, and it must run before build.
                vectorPainterBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, EmptyList.INSTANCE);
                SolidColorBrush solidColorBrush = new SolidColorBrush(ColorUtils.ofArgb(4282358837L));
                ArrayList arrayList = new ArrayList(32);
                // Bottom band: x runs from 1 to 23 and y from 15.6667 to 23. Each curve turns a
                // corner over 7 units, for example from (23, 16) to (16, 23), which rounds the
                // bottom edge.
                arrayList.add(new MoveTo(1.0F, 15.6667F));
                arrayList.add(new HorizontalTo(23.0F));
                arrayList.add(new VerticalTo(16.0F));
                arrayList.add(new CurveTo(23.0F, 16.0F, 23.0F, 23.0F, 16.0F, 23.0F));
                arrayList.add(new HorizontalTo(8.0F));
                arrayList.add(new CurveTo(8.0F, 23.0F, 1.0F, 23.0F, 1.0F, 16.0F));
                arrayList.add(new VerticalTo(15.6667F));
                arrayList.add(CloseSubpath.INSTANCE);
                // All six addPath calls pass the same arguments apart from the path list and the
                // brush. A new path only needs its own command list and brush.
                VectorPainterBuilder.addPath(vectorPainterBuilder, arrayList, 0, solidColorBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                SolidColorBrush solidColorBrush2 = new SolidColorBrush(ColorUtils.ofArgb(4293732665L));
                ArrayList arrayList2 = new ArrayList(32);
                // Middle band, y from 8.3333 to 15.6667. The helper is given the last corner (x 1,
                // y 8.3333) and the close command, and appends them to the list.
                arrayList2.add(new MoveTo(1.0F, 8.3333F));
                arrayList2.add(new HorizontalTo(23.0F));
                arrayList2.add(new VerticalTo(15.6667F));
                HashCombine.appendPathEnd(1.0F, arrayList2, 8.3333F, CloseSubpath.INSTANCE);
                VectorPainterBuilder.addPath(vectorPainterBuilder, arrayList2, 0, solidColorBrush2, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                SolidColorBrush solidColorBrush3 = new SolidColorBrush(ColorUtils.ofArgb(4278237668L));
                ArrayList arrayList3 = new ArrayList(32);
                // Top band, y from 1 to 8.3333. It is the mirror of the bottom band: 7-unit curves
                // round the top corners.
                arrayList3.add(new MoveTo(8.0F, 1.0F));
                arrayList3.add(new HorizontalTo(16.0F));
                arrayList3.add(new CurveTo(16.0F, 1.0F, 23.0F, 1.0F, 23.0F, 8.0F));
                arrayList3.add(new VerticalTo(8.3333F));
                arrayList3.add(new HorizontalTo(1.0F));
                arrayList3.add(new VerticalTo(8.0F));
                arrayList3.add(new CurveTo(1.0F, 8.0F, 1.0F, 1.0F, 8.0F, 1.0F));
                arrayList3.add(CloseSubpath.INSTANCE);
                VectorPainterBuilder.addPath(vectorPainterBuilder, arrayList3, 0, solidColorBrush3, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                SolidColorBrush solidColorBrush4 = new SolidColorBrush(ColorUtils.ofArgb(4294967295L));
                ArrayList arrayList4 = new ArrayList(32);
                // White circle centred at (11.6789, 12.0002) with radius 3.3, since 14.9789 minus
                // 11.6789 is 3.3. It is traced as four quarter curves.
                arrayList4.add(new MoveTo(11.6789F, 15.3002F));
                arrayList4.add(new CurveTo(13.5014F, 15.3002F, 14.9789F, 13.8227F, 14.9789F, 12.0002F));
                arrayList4.add(new CurveTo(14.9789F, 10.1777F, 13.5014F, 8.7002F, 11.6789F, 8.7002F));
                arrayList4.add(new CurveTo(9.8564F, 8.7002F, 8.3789F, 10.1777F, 8.3789F, 12.0002F));
                arrayList4.add(new CurveTo(8.3789F, 13.8227F, 9.8564F, 15.3002F, 11.6789F, 15.3002F));
                arrayList4.add(CloseSubpath.INSTANCE);
                VectorPainterBuilder.addPath(vectorPainterBuilder, arrayList4, 0, solidColorBrush4, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                SolidColorBrush solidColorBrush5 = new SolidColorBrush(ColorUtils.ofArgb(4293732665L));
                ArrayList arrayList5 = new ArrayList(32);
                // A smaller circle of radius 2.75 (15.1621 minus 12.4121), centred 0.7332 to the
                // right. It uses the middle band's fill and is drawn after the white circle, so it
                // covers all of the white disc except its left edge.
                arrayList5.add(new MoveTo(12.4121F, 14.75F));
                arrayList5.add(new CurveTo(13.9309F, 14.75F, 15.1621F, 13.5188F, 15.1621F, 12.0F));
                arrayList5.add(new CurveTo(15.1621F, 10.4812F, 13.9309F, 9.25F, 12.4121F, 9.25F));
                arrayList5.add(new CurveTo(10.8933F, 9.25F, 9.6621F, 10.4812F, 9.6621F, 12.0F));
                arrayList5.add(new CurveTo(9.6621F, 13.5188F, 10.8933F, 14.75F, 12.4121F, 14.75F));
                arrayList5.add(CloseSubpath.INSTANCE);
                VectorPainterBuilder.addPath(vectorPainterBuilder, arrayList5, 0, solidColorBrush5, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                SolidColorBrush solidColorBrush6 = new SolidColorBrush(ColorUtils.ofArgb(4294967295L));
                // Sixteen-point outline that alternates outer and inner points, giving eight tips
                // around (15.3451, 12.0003). The outer radius is 1.8333, from 17.1784 minus
                // 15.3451. finishPath adds the last inner point and returns to the start.
                PathCommands pathCommands = ServiceLocator.startPath(15.3451F, 10.167F, 15.6959F, 11.1534F);
                pathCommands.lineTo(16.6414F, 10.704F);
                pathCommands.lineTo(16.192F, 11.6495F);
                pathCommands.lineTo(17.1784F, 12.0003F);
                pathCommands.lineTo(16.192F, 12.3511F);
                pathCommands.lineTo(16.6414F, 13.2967F);
                pathCommands.lineTo(15.6959F, 12.8472F);
                pathCommands.lineTo(15.3451F, 13.8337F);
                pathCommands.lineTo(14.9942F, 12.8472F);
                pathCommands.lineTo(14.0487F, 13.2967F);
                pathCommands.lineTo(14.4981F, 12.3511F);
                pathCommands.lineTo(13.5117F, 12.0003F);
                pathCommands.lineTo(14.4981F, 11.6495F);
                pathCommands.lineTo(14.0487F, 10.704F);
                ServiceLocator.finishPath(pathCommands, 14.9942F, 11.1534F, 15.3451F, 10.167F);
                VectorPainterBuilder.addPath(vectorPainterBuilder, pathCommands.nodes, 0, solidColorBrush6, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                vectorPainterBuilder.endGroup();
                // The node is stored before it is returned, so later calls take the early return
                // above instead of rebuilding the paths.
                contentNode = vectorPainterBuilder.build();
                HelperUtils.sharedHolder = contentNode;
                return contentNode;
            case KAZAKHSTAN:
                return FlagKazakhstanIcon.getKazakhstanFlag();
            case GEORGIA:
                return Clock2.getGeorgiaFlag();
            default:
                // Reached only by a Country value outside the nine cases. The null after it is
                // what a caller gets if the reporter returns.
                ErrorReporter.unreachable();
                return null;
        }
    }

    /**
     * Each case returns the constant named after the country. Adding a country means adding a case
     * here and in getFlag; otherwise it falls to the unreachable report and null.
     */
    public static final app.label.EmitSelectionContinuation getRegion(Country country) {
        switch (country) {
            case RUSSIA:
                return app.label.EmitSelectionContinuation.Russia;
            case BELARUS:
                return app.label.EmitSelectionContinuation.Belarus;
            case ARMENIA:
                return app.label.EmitSelectionContinuation.Armenia;
            case KYRGYZSTAN:
                return app.label.EmitSelectionContinuation.Kyrgyzstan;
            case TAJIKISTAN:
                return app.label.EmitSelectionContinuation.Tajikistan;
            case UZBEKISTAN:
                return app.label.EmitSelectionContinuation.Uzbekistan;
            case AZERBAIJAN:
                return app.label.EmitSelectionContinuation.Azerbaijan;
            case KAZAKHSTAN:
                return app.label.EmitSelectionContinuation.Kazakhstan;
            case GEORGIA:
                return app.label.EmitSelectionContinuation.Georgia;
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }
}
