/*
 * Maps a numeric index to the ObjectSerializer of one object route, acting as the body of a
 * Function0. Each invoke builds a new serializer, so any caching lies with the caller that runs
 * it. Only the indices listed in the switch produce a serializer; every other value throws.
 */
package app.navigation3;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds, on first use, the serializer of a route object by its index; the serial name is the
 * form the route is saved in.
 */
public final class NavRouteSerializerInitializer implements Function0<Object> {
    /**
     * This is fixed at construction and alone selects the branch that invoke takes.
     */
    public final int index;

    public NavRouteSerializerInitializer(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        // One empty annotations array serves whichever branch runs, since none of these routes
        // passes annotations.
        Annotation[] none = new Annotation[0];
        // The indices are sparse: 1, 5, 9, 12, 20, 21, 24, 26 and 29. For example, index 24 yields
        // the OfferScreen serializer, while index 2 falls through to default.
        switch (index) {
            case 1:
                return new ObjectSerializer<>("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.FuelCardsInstructionPdfScreen", FuelCardsInstructionPdfScreen.INSTANCE, none);
            case 5:
                return new ObjectSerializer<>("ru.wb.quatalio.domain.navigation.CoreNavRoutes.TimerTransportRequestScreen", TimerTransportRequestScreen.INSTANCE, none);
            case 9:
                return new ObjectSerializer<>("ru.wb.quatalio.domain.navigation.SupportNavRoutes.NotificationCenterScreen", NotificationCenterScreen.INSTANCE, none);
            case 12:
                return new ObjectSerializer<>("ru.wb.quatalio.domain.navigation.SupportNavRoutes.SupportTicketsScreen", SupportTicketsScreen.INSTANCE, none);
            case 20:
                return new ObjectSerializer<>("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.FuelCardsScreen", FuelCardsScreen.INSTANCE, none);
            case 21:
                return new ObjectSerializer<>("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.FuelCardsTryNewServiceScreen", FuelCardsTryNewServiceScreen.INSTANCE, none);
            case 24:
                return new ObjectSerializer<>("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.OfferScreen", OfferScreen.INSTANCE, none);
            case 26:
                return new ObjectSerializer<>("ru.wb.quatalio.domain.navigation.BalanceNavRoutes.StaffBalanceScreen", StaffBalanceScreen.INSTANCE, none);
            case 29:
                return new ObjectSerializer<>("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.SelfEmployedDataScreen", SelfEmployedDataScreen.INSTANCE, none);
            // Any unlisted index, including zero or a negative number, throws
            // IllegalArgumentException with the index in the message.
            default:
                throw new IllegalArgumentException("no route serializer " + index);
        }
    }
}
