/*
 * Produces a kotlinx.serialization serializer each time invoke is called, chosen by the id fixed
 * at construction. Six ids give object serializers that pair a navigation screen singleton with
 * its serial name, and every other id gives a serializer for lists of strings. As a Function0 it
 * can be passed to anything that takes a no-argument factory, such as a Kotlin lazy delegate.
 */
package app.waybills.geometry;

import app.navigation.LoadingScreen;
import app.navigation.UnloadingScreen;
import app.navigation.LoadingScreenPreview;
import app.navigation.UnloadingScreenPreview;
import app.navigation.LoadingScreenOverlay;
import app.navigation.UnloadingScreenOverlay;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.StringSerializer;

import java.lang.annotation.Annotation;

/**
 * One lazy-value factory shared by the loading and unloading routes of app/navigation (ids 3-8;
 * its other ids stand in SerializerSupplier.2.java, kept out of the build). $classId picks which
 * value invoke builds, so each id must stay bound to the same result.
 */
public final class SerializerSupplier implements Function0 {
    /**
     * Set once by the constructor and read on every invoke call.
     */
    public final int $classId;

    public SerializerSupplier(final int $classId) {
        this.$classId = $classId;
    }

    @Override
    public final Object invoke() {
        // Any id without its own case, negatives included, falls to default; each call builds a
        // new serializer instead of returning a cached one.
        switch (this.$classId) {
            default: {
                return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 8: {
                // ObjectSerializer writes the singleton as an empty structure under this serial
                // name and reads any such structure back as the same INSTANCE. The serial name is
                // what encoded routes carry, so it must not change. Odd ids map to loading screens
                // and even ids to unloading screens.
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.appFlows.secondDriver.scToSc.domain.navigation.SecondDriverNavRoutes.ScToSc.UnloadingScreen", UnloadingScreenOverlay.INSTANCE, new Annotation[0]);
            }
            case 7: {
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.appFlows.secondDriver.scToSc.domain.navigation.SecondDriverNavRoutes.ScToSc.LoadingScreen", LoadingScreenOverlay.INSTANCE, new Annotation[0]);
            }
            case 6: {
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.appFlows.secondDriver.scToSc.domain.navigation.SecondDriverNavRoutes.ScToPup.UnloadingScreen", UnloadingScreenPreview.INSTANCE, new Annotation[0]);
            }
            case 5: {
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.appFlows.secondDriver.scToSc.domain.navigation.SecondDriverNavRoutes.ScToPup.LoadingScreen", LoadingScreenPreview.INSTANCE, new Annotation[0]);
            }
            case 4: {
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.appFlows.secondDriver.scToSc.domain.navigation.SecondDriverNavRoutes.PupToSc.UnloadingScreen", UnloadingScreen.INSTANCE, new Annotation[0]);
            }
            case 3: {
                return new kotlinx.serialization.internal.ObjectSerializer("ru.wb.quatalio.appFlows.secondDriver.scToSc.domain.navigation.SecondDriverNavRoutes.PupToSc.LoadingScreen", LoadingScreen.INSTANCE, new Annotation[0]);
            }
        }
    }
}
