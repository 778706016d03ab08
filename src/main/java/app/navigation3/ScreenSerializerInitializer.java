/*
 * Builds, on invoke, the object serializer for the object route picked by the id given at
 * construction. Each known id maps to one route's serial name and single instance, with no
 * annotations, and any other id throws IllegalArgumentException. The class implements Function0,
 * so a lazy holder can keep it and create the serializer only when it is first asked for.
 */
package app.navigation3;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Lazy initializer of the object serializers of the object routes that pass their fixed id to it
 * (each with its serial name and its single instance, no annotations).
 */
public final class ScreenSerializerInitializer implements Function0 {
    /**
     * The id is fixed at construction and picks the switch case, so one instance always yields a
     * serializer for the same route.
     */
    public final int id;

    public ScreenSerializerInitializer(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // The ids are not contiguous, and case 10 comes after 27; the order of the cases has no
        // effect. For example, id 9 gives the PersonalInfoScreen serializer, while id 2 reaches
        // the default case and throws.
        switch (this.id) {
            case 1:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.ViewNewOfferScreen", ViewNewOfferScreen.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.OrgInfoScreen", OrgInfoScreen.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.PersonalInfoScreen", PersonalInfoScreen.INSTANCE, new Annotation[0]);
            case 11:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.SelectionCountryScreen", SelectionCountryScreen.INSTANCE, new Annotation[0]);
            case 12:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.SelectionLegalTypeScreen", SelectionLegalTypeScreen.INSTANCE, new Annotation[0]);
            case 13:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.SelectionRoleScreen", SelectionRoleScreen.INSTANCE, new Annotation[0]);
            // The serial name ends in SelectionTaskPupToSc while the instance is
            // SelectionTaskPupToScScreen. The serialized form carries the serial name, so changing
            // it changes what is written and what can be read back.
            case 27:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.STNavRoutes.SelectionTaskPupToSc", SelectionTaskPupToScScreen.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.PhotoDocumentsScreen", PhotoDocumentsScreen.INSTANCE, new Annotation[0]);
            case 16:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.SDNavRoutes.PersonalDataSignScreen", PersonalDataSignScreen.INSTANCE, new Annotation[0]);
            case 17:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.STNavRoutes.AccessTemporarySuspensionScreen", AccessTemporarySuspensionScreen.INSTANCE, new Annotation[0]);
            case 21:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.STNavRoutes.FavoriteRoutesScreen", FavoriteRoutesScreen.INSTANCE, new Annotation[0]);
            case 22:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.STNavRoutes.OnlineConfirmRepeatScreen", OnlineConfirmRepeatScreen.INSTANCE, new Annotation[0]);
            // The message carries the id; for example, id 2 gives "no serializer for id 2".
            default:
                throw new IllegalArgumentException("no serializer for id " + this.id);
        }
    }
}
