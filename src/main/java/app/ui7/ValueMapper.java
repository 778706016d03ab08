/*
 * Holds many small one-argument functions in one class. invoke casts its argument to the type that
 * the chosen case expects and returns a string, a flag, padding, a step list or Unit. Some cases
 * change the argument in place instead of returning data.
 */
package app.ui7;




import androidx.compose.foundation.layout.PaddingValues;
import layout.LayoutFacade;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.disputes.situations.DisputableSituationItemViewState;
import app.model.BoxModel;
import app.newsfeed.NotificationSectionMessageViewState;
import app.route3.RouteStep;
import app.route3.StepType;
import app.routing.dto.LatLon;
import java.util.Arrays;
import wb.navikit.navigation.ReplaySimulator;

// Single-argument lambdas chosen by caseIndex.
public final class ValueMapper implements Function1 {
    public final int caseIndex;

    public ValueMapper(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        PaddingValues g;
        switch (this.caseIndex) {
            case 0:
                // This case reads field b of the argument as a DisputableSituationItemViewState
                // and prefixes its id. For example, an id "42" gives "requires_response_42".
                return "requires_response_".concat(((DisputableSituationItemViewState) ((so.x_2) obj).b).getPrileriaId());
            case 1:
                return LayoutFacade.paddingValues(0, 0, 0, 0);
            case 2:
                // This case returns the negation of bs.o_2.u0 applied to the string.
                return Boolean.valueOf(!bs.o_2.u0((String) obj));
            case 3:
                return Unit.INSTANCE;
            case 4:
                return LayoutFacade.paddingValues(0, 0, 0, 0);
            case 5:
                // This case formats the latitude and longitude separately and joins the two
                // results with a comma through g50.a_2.f.
                return g50.a_2.f(String.format("", Arrays.copyOf(new Object[]{Double.valueOf(((LatLon) obj).lat)}, 1)), ",", String.format("", Arrays.copyOf(new Object[]{Double.valueOf(((LatLon) obj).lon)}, 1)));
            case 6:
                LevelLabel levelLabel = (LevelLabel) obj;
                return g50.a_2.f(levelLabel.level, " ", levelLabel.label);
            case 7:
                // This case wraps the latitude in "(" and "," through l2.a0_2.w, then appends the
                // longitude and ")" through g50.a_2.h.
                return g50.a_2.h(l2.a0_2.w(((LatLon) obj).lat, "(", ","), ((LatLon) obj).lon, ")");
            case 8:
                ((ReplaySimulator) obj).stop();
                return Unit.INSTANCE;
            case 9:
                mt.i_2 settingsState = (mt.i_2) obj;
                // This case sets c and a to true and b to false on the same mt.i_2 object; cases
                // 10 and 11 set only c.
                settingsState.c = true;
                settingsState.b = false;
                settingsState.a = true;
                return Unit.INSTANCE;
            case 10:
                ((mt.i_2) obj).c = true;
                return Unit.INSTANCE;
            case 11:
                ((mt.i_2) obj).c = true;
                return Unit.INSTANCE;
            case 12:
                // Cases 12 and 14 are identical; both pass the leg's steps to so.o_2.F0.
                return so.o_2.F0((java.lang.Iterable) ((RouteLegDto) obj).steps);
            case 13:
                // This case returns true only for steps whose type is StepType.Unknown.
                return Boolean.valueOf(((RouteStep) obj).type() == StepType.Unknown);
            case 14:
                return so.o_2.F0((java.lang.Iterable) ((RouteLegDto) obj).steps);
            case 15:
                g = LayoutFacade.paddingValues(0, 24, 0, 42, 5);
                return g;
            case 16:
                return new s5.f_2(16);
            case 17:
                return ((NotificationSectionMessageViewState) obj).message;
            case 18:
                // This case returns true whatever the argument is.
                return Boolean.TRUE;
            case 19:
                return LayoutFacade.paddingValues(0, 0, 0, 0);
            case 20:
                int length = ((String) obj).length();
                // This case accepts a length from 15 to 50 inclusive. For example, 15 and 50 give
                // true, while 14 and 51 give false.
                return Boolean.valueOf(15 <= length && length < 51);
            case 21:
                // This case returns the id of the BoxModel held in the pair's first slot.
                return ((BoxModel) ((Pair) obj).a).id;
            case 22:
                return LayoutFacade.paddingValues(0, 0, 0, 0);
            case 23:
                return LayoutFacade.paddingValues(16, 16, 16, 16);
            case 24:
                return LayoutFacade.paddingValues(16, 16, 16, 16);
            case 25:
                return LayoutFacade.paddingValues(16, 16, 16, 16);
            case 26:
                // Index 0 gets no padding; any other index gets 16 on every side.
                if (((Integer) obj).intValue() == 0) {
                    return LayoutFacade.paddingValues(0, 0, 0, 0);
                }
                return LayoutFacade.paddingValues(16, 16, 16, 16);
            case 27:
                // This case and the default both give s5.f_2(8) for index 0 and s5.f_2(0)
                // otherwise.
                return new s5.f_2(((Integer) obj).intValue() == 0 ? 8 : 0);
            case 28:
                // Index 0 gets no padding; any other index gets the five-argument padding built
                // from 0, 8, 0, 16 and 5.
                if (((Integer) obj).intValue() == 0) {
                    g = LayoutFacade.paddingValues(0, 0, 0, 0);
                } else {
                    g = LayoutFacade.paddingValues(0, 8, 0, 16, 5);
                }
                return g;
            // Any index above 28, or below 0, lands here.
            default:
                return new s5.f_2(((Integer) obj).intValue() == 0 ? 8 : 0);
        }
    }
}
