/*
 * Supplies one value, chosen by a fixed index, each time invoke runs: a thrown error, theme
 * defaults, a file-support probe, empty image, painter and vector placeholders, or list
 * serializers over element serializers. The index is final, so an instance always yields the same
 * kind of value. Whether that value is a new object depends on the case, and calls share no state.
 */
package theme;

import app.analytics.model.DriversResponseSerializer;
import app.core.LocalThemeDefaults;
import app.core.LocalThemeHolder;
import app.core.ReputationRating;
import app.core.ThemeDefaults;
import kotlin.jvm.functions.Function0;
import app.dispatch.RangeValue;
import app.dto.FeatureResponseSerializer;
import app.dto.ItemFullDeliveryBoxResponseSerializer;
import app.dto.ItemFullDeliveryDetailResponseSerializer;
import app.dto.ItemShortOfficeSerializer;
import app.dto.PrefetchBoxResponseSerializer;
import app.dto.PrefetchBoxesResponseSerializer;
import app.network.entities2.ReturnTaresListDataResponseSerializer;
import carrier.CarrierResponseSerializer;
import defaults.DefaultLocals;
import defaults.DefaultValues;
import files.FilesSupport;
import graphics.Button;
import graphics.ColorUtils;
import painting.TextItem;
import painting.TextItemPainter;
import runtime.CompositionLocal2;
import serialbuiltins.CollectionSerializer;
import serialbuiltins.EnumValuesSerializer;
import serialbuiltins.IntSerializer;
import serialbuiltins.LongSerializer;
import serialbuiltins.StringSerializer;
import strings.DefaultErrorTexts;
import vector.ContentNode;
import vector.VectorPainterBuilder;

public final class ColorSchemeProvider implements Function0 {
    public final int index;

    public ColorSchemeProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 28 each have their own case. Any other value, negative ones included, falls
        // to the default branch.
        switch (this.index) {
            case 0:
                // Index 0 never returns. Each call throws with the same message as the default
                // factory of ColorSchemes.LocalColors.
                throw new IllegalStateException("You have to provide light/dark colors with your theme");
            case 1:
                {
                    // Reading the static DefaultValues.local first makes sure DefaultValues is
                    // initialized before DefaultLocals.value is returned; case 10 does the same
                    // with LocalThemeHolder and LocalThemeDefaults.
                    CompositionLocal2 local = DefaultValues.local;
                    return DefaultLocals.value;
                }
            case 2:
                {
                    // Each call with index 2 repeats the probe and returns a new FilesSupport. It
                    // is built with 1 when Class.forName succeeds and with 0 on
                    // ClassNotFoundException.
                    FilesSupport support;
                    // Pick the implementation depending on whether java.nio.file is available
                    try {
                        Class.forName("java.nio.file.Files");
                        support = new FilesSupport(1);
                    } catch (ClassNotFoundException e) {
                        support = new FilesSupport(0);
                    }
                    return support;
                }
            case 3:
                // Cases 3, 6, 7 and 8 take stored values from ReputationRating through getValue
                // and cast them, so a value of another type fails here with ClassCastException.
                return (Button) ReputationRating.emptyBitmap.getValue();
            case 4:
                // Builds a new image from fixed arguments on every call.
                return ColorUtils.createImage(1, 1, 0, 28);
            case 5:
                {
                    float size = 1;
                    // Builds a new vector named emptyImageVector, with both sides set to 1, on
                    // every call.
                    return new VectorPainterBuilder("emptyImageVector", size, size, 1.0F, 1.0F, 0L, 0, false, 224).build();
                }
            case 6:
                // Wraps the same bitmap that index 3 returns in a new TextItemPainter.
                return new TextItemPainter((Button) ReputationRating.emptyBitmap.getValue());
            case 7:
                return (TextItem) ReputationRating.emptyPainter.getValue();
            case 8:
                return (ContentNode) ReputationRating.emptyVector.getValue();
            case 9:
                return ThemeDefaults.value;
            case 10:
                {
                    CompositionLocal2 local = LocalThemeHolder.local;
                    return LocalThemeDefaults.value;
                }
            case 11:
                // Indices 11 to 28, except 14, wrap an element serializer in a new
                // CollectionSerializer with 0 as the second argument. Several indices repeat an
                // element type: 13, 21, 26 and 27 use StringSerializer, 16 and 17 use
                // IntSerializer, and 25 and 28 use ReturnTaresListDataResponseSerializer. Those
                // indices build serializers from identical arguments.
                return new CollectionSerializer(DriversResponseSerializer.INSTANCE, 0);
            case 12:
                return new CollectionSerializer(CarrierResponseSerializer.INSTANCE, 0);
            case 13:
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            case 14:
                // Index 14 is the only case in this range that returns a RangeValue, built from
                // two zeros, instead of a serializer.
                return new RangeValue(0, 0);
            case 15:
                return new CollectionSerializer(FeatureResponseSerializer.INSTANCE, 0);
            case 16:
                return new CollectionSerializer(IntSerializer.INSTANCE, 0);
            case 17:
                return new CollectionSerializer(IntSerializer.INSTANCE, 0);
            case 18:
                return new CollectionSerializer(LongSerializer.INSTANCE, 0);
            case 19:
                return new CollectionSerializer(ItemFullDeliveryBoxResponseSerializer.INSTANCE, 0);
            case 20:
                return new CollectionSerializer(ItemFullDeliveryDetailResponseSerializer.INSTANCE, 0);
            case 21:
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            case 22:
                return new CollectionSerializer(ItemShortOfficeSerializer.INSTANCE, 0);
            case 23:
                return new CollectionSerializer(PrefetchBoxResponseSerializer.INSTANCE, 0);
            case 24:
                return new CollectionSerializer(PrefetchBoxesResponseSerializer.INSTANCE, 0);
            case 25:
                return new CollectionSerializer(ReturnTaresListDataResponseSerializer.INSTANCE, 0);
            case 26:
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            case 27:
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            case 28:
                return new CollectionSerializer(ReturnTaresListDataResponseSerializer.INSTANCE, 0);
            default:
                {
                    // The fallback returns an enum serializer over all DefaultErrorTexts constants
                    // under the fixed serial name given here.
                    DefaultErrorTexts[] entries = DefaultErrorTexts.values();
                    return new EnumValuesSerializer("ru.wb.designSystem.domain.strings.WBDesignSystemStrings", entries);
                }
        }
    }
}
