/*
 * Holds one string and a kind number, and invoke runs the body chosen by that kind. For most kinds
 * the two arguments are a Composer and a boxed Int of changed flags, and the body draws a text
 * composable or an icon from the stored value. Kind 11 takes a GeoJsonSourceNode and a feature
 * list instead, loads the features into that source as GeoJSON and logs the stored value. A caller
 * builds one with a value and a kind and then calls invoke.
 */
package app.ui.compose;

import theme.ThemeColors;
import app.platform.ThemeSetup;
import app.typography.ThemeHolder;
import app.ui.button.ChipsKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.ui.j9_2;
import app.delivery.util.ActionList;
import app.geojson.GeoJsonSourceNode;
import app.icons.TripScreens;
import app.navigation3.IconLibrary;
import app.ui7.AppScreensKt;
import app.ui7.BidScreens;
import app.ui7.DeliveryScreens;
import app.support.AppUtils;
import app.support.TextLabels;
import app.windshield.overlay.WindshieldContent;
import com.google.crypto.tink.shaded.protobuf.n1_2;
import java.util.List;
import org.maplibre.android.log.Logger;

// The kinds of the R8-merged StyledLambda (StyledLambda.java holds kind 1, the body text under
// ChipsKt.ChipSubtitle's countdown ring) that wait on classes not in the build: 0 (app.ui.j9_2, a
// text field label), 2 (app.windshield.overlay.WindshieldContent), 3 (IconLibrary.LabelText), 4
// (AppScreensKt.SectionTitle), 5 (DeliveryScreens), 6 and 7 (BidScreens), 8 (AppUtils.GateLabel),
// 9 (TripScreens), 10 (an icon under the R8 name n1_2), 11 (app.geojson.GeoJsonSourceNode), 12 and
// the default (TextLabels.Label).
public final class StyledLambda {
    /**
     * Selects the branch of invoke: kind 0 or 2 to 12 each has its own case, and any other number,
     * 1 included, takes the default branch, which does the same as 12.
     */
    private final int classId;
    /**
     * The text each branch shows, the string that decides the icon tint in kind 10, or the name
     * written in kind 11's log line.
     */
    private final String value;

    public StyledLambda(String value, int classId) {
        this.classId = classId;
        this.value = value;
    }

    /**
     * Always returns Unit.INSTANCE, and each case casts obj and obj2 to the types its body needs.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                // Runs the body unless the low two bits of $changed equal 2 and the composer
                // allows skipping; for example $changed = 2 gives 2 & 3 = 2, so it may skip, while
                // skipToGroupEnd keeps what was drawn before.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The label colour and the description style are read from the theme's
                    // composition locals, so the text follows the active theme, with the stored
                    // value passed as the text.
                    j9_2.b(0, 0, 0, 0, 0, 131066, ((ThemeColors) $composer.consume(ThemeSetup.localColors)).labelColor(), 0L, 0L, 0L, $composer, ((ThemeHolder) $composer.consume(ThemeSetup.localTypography)).description, null, this.value, null, null, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                // Cases 2 to 9 read the Int but do not use it, and pass updateChangedFlags(1)
                // instead of the caller's flags, each drawing its composable from the stored
                // value.
                WindshieldContent.ManeuverTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), it, this.value);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer it2 = (Composer) obj;
                ((Number) obj2).intValue();
                IconLibrary.LabelText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), it2, this.value);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer it3 = (Composer) obj;
                ((Number) obj2).intValue();
                AppScreensKt.SectionTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), it3, this.value);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer $composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                DeliveryScreens.showMiniWarehouseInfo(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), $composer2, this.value);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer $composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                BidScreens.ShowTitleRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), $composer3, this.value);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer $composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                BidScreens.DeletedMessageRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), $composer4, this.value);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer $composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                AppUtils.GateLabel(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), $composer5, this.value);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer $composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                TripScreens.showIdLabel(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), $composer6, this.value);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer2 = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (composer2.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    i4.f_2 node = n1_2.l();
                    long tint;
                    String str = this.value;
                    // A non-empty value tints the icon with the active colour and an empty one
                    // with the inactive colour; for example "" takes the second branch.
                    if (str.length() > 0) {
                        // Each branch opens its own replace group with its own key, so the
                        // composer can tell the two apart when the value changes between empty and
                        // non-empty.
                        composer2.startReplaceGroup(1576336797);
                        tint = ((ThemeColors) composer2.consume(ThemeSetup.localColors)).iconActiveColor();
                    } else {
                        composer2.startReplaceGroup(1576337823);
                        tint = ((ThemeColors) composer2.consume(ThemeSetup.localColors)).iconInactiveColor();
                    }
                    // Closes whichever group the branch above opened, so exactly one group is
                    // started and ended on each pass.
                    composer2.endReplaceGroup();
                    // Draws the icon node with the tint chosen above.
                    ChipsKt.renderTitledButton(null, node, tint, 0.0F, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null, null,
                            0.0F, composer2, 0, 0, 65529);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                GeoJsonSourceNode geoJsonSource = (GeoJsonSourceNode) obj;
                List geoJsonFeatures = (List) obj2;
                // Replaces the source's data with the whole feature list turned into GeoJSON,
                // rather than adding to it.
                geoJsonSource.source.setGeoJson(ActionList.toGeoJson(geoJsonFeatures));
                // The stored value appears only in this log line, as the source's name.
                Logger.d("GeoJsonSource", "GeoJsonSource " + this.value + " updated features");
                return Unit.INSTANCE;
            }
            case 12: {
                Composer $composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 12 and the default branch are the same call, both passing
                // updateChangedFlags(7).
                TextLabels.Label(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), $composer7, this.value);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                TextLabels.Label(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), $composer8, this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
