/*
 * Produces a kotlinx serializer chosen by an integer fixed at construction, acting as a
 * no-argument function so it can be passed where a Function0 is expected. Most cases wrap a
 * singleton route object in an ObjectSerializer under a dotted serial name; others return
 * companion-provided serializers, wrap a builtin serializer, or build an enum serializer. Each
 * invoke call constructs a fresh serializer in the object and enum cases, so callers that want one
 * shared instance must cache the result.
 */
package app.navigation3;

import app.analytics3.TaskDetailsTab;
import app.cart.model.TaskType;
import app.model.LatLngSerializer;
import app.selectiontask.route.ScreenTransition;
import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.LongSerializer;
import lt.d_2;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Фабрика сериализаторов для маршрутов и enum-типов.
 */
public final class NavSerializerFactory implements Function0 {
    /**
     * Selects the case in invoke; it is final, so one factory always yields the same kind of
     * serializer.
     */
    public final int n;

    public NavSerializerFactory(int i) {
        this.n = i;
    }

    @Override
    public final Object invoke() {
        // One empty annotation array is shared by whichever ObjectSerializer this call builds.
        Annotation[] annotationArr = new Annotation[0];
        switch (n) {
            case 0:
                // The serial name string is what identifies the object in encoded data, so
                // renaming it stops previously encoded values from decoding even though the Java
                // class is unchanged.
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.SupplierScreen", SupplierScreen.INSTANCE, annotationArr);
            case 1:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.ViewNewOfferScreen", ViewNewOfferScreen.INSTANCE, annotationArr);
            case 2:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.PupToScNavRoutes.PupToScLoadingScreen", PupToScLoadingScreen.INSTANCE, annotationArr);
            case 3:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.PupToScNavRoutes.PupToScUnloadingBrivoDexScreen", PupToScUnloadingBrivoDexScreen.INSTANCE, annotationArr);
            case 4:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.PupToScNavRoutes.PupToScUnloadingScreen", PupToScUnloadingScreen.INSTANCE, annotationArr);
            case 5:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.CreatingProfileScreen", CreatingProfileScreen.INSTANCE, annotationArr);
            case 6:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.FillingMissingDataScreen", FillingMissingDataScreen.INSTANCE, annotationArr);
            case 7:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.OnboardingScreen", OnboardingScreen.INSTANCE, annotationArr);
            case 8:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.OrgInfoScreen", OrgInfoScreen.INSTANCE, annotationArr);
            case 9:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.PersonalInfoScreen", PersonalInfoScreen.INSTANCE, annotationArr);
            case 10:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.PhotoDocumentsScreen", PhotoDocumentsScreen.INSTANCE, annotationArr);
            case 11:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.SelectionCountryScreen", SelectionCountryScreen.INSTANCE, annotationArr);
            case 12:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.SelectionLegalTypeScreen", SelectionLegalTypeScreen.INSTANCE, annotationArr);
            case 13:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.SelectionRoleScreen", SelectionRoleScreen.INSTANCE, annotationArr);
            case 14:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.SDNavRoutes.OfferPreviewScreen", OfferPreviewScreen.INSTANCE, annotationArr);
            case 15:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.SDNavRoutes.FentaRiaScreen", FentaRiaScreen.INSTANCE, annotationArr);
            case 16:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.SDNavRoutes.PersonalDataSignScreen", PersonalDataSignScreen.INSTANCE, annotationArr);
            case 17:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.STNavRoutes.AccessTemporarySuspensionScreen", AccessTemporarySuspensionScreen.INSTANCE, annotationArr);
            case 18:
                // Cases 18 and 19 differ only in the element serializer passed, Long versus
                // LatLng, each with 0 as the second argument.
                return new d_2(LongSerializer.INSTANCE, 0);
            case 19:
                return new d_2(LatLngSerializer.INSTANCE, 0);
            case 20:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.STNavRoutes.BasketScreen", BasketScreen.INSTANCE, annotationArr);
            case 21:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.STNavRoutes.FavoriteRoutesScreen", FavoriteRoutesScreen.INSTANCE, annotationArr);
            case 22:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.STNavRoutes.OnlineConfirmRepeatScreen", OnlineConfirmRepeatScreen.INSTANCE, annotationArr);
            case 23:
                // Cases 23, 24 and 25 all return the same TaskType companion serializer.
                return TaskType.Companion.serializer();
            case 24:
                return TaskType.Companion.serializer();
            case 25:
                return TaskType.Companion.serializer();
            case 26:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.STNavRoutes.ScToScRentCarOnboardingScreen", ScToScRentCarOnboardingScreen.INSTANCE, annotationArr);
            case 27:
                // SelectionTaskPupToScScreen is registered under a serial name ending in
                // SelectionTaskPupToSc, without the Screen suffix, matching that class's toString.
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.STNavRoutes.SelectionTaskPupToSc", SelectionTaskPupToScScreen.INSTANCE, annotationArr);
            case 28:
                // The ScreenTransition serializer comes from its companion instead of being built
                // here.
                return ScreenTransition.Companion.serializer();
            default:
                // Every n outside 0 to 28, negative numbers included, lands here: e.g. n = 29 or n
                // = -1 both yield an enum serializer over all TaskDetailsTab constants in
                // declaration order, under a serial name unrelated to the Java class name.
                TaskDetailsTab[] values = TaskDetailsTab.values();
                return new EnumSerializer("ru.wb.api.analytics.domain.entities.events.ScToScEvents.TaskTab", values);
        }
    }
}
