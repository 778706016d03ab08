/*
 * Builds, on each call to invoke, the value picked by the variant fixed at construction. The
 * values are list serializers for longs, strings, nullable report and response items, FAQ spans,
 * blocks and questions; enum serializers; an object serializer for the FAQ divider; Compose states
 * holding false; a toast posted as a side effect; or colour builders. The only state is the final
 * variant, so invoke may run any number of times. Each run makes a new object, except the Unit and
 * Boolean.TRUE results.
 */
package app.data.entities;

import app.map3.AnimationSpecs;
import app.map3.RenderScope;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.claims.ClaimsCategory;
import color.ColorBuilder;
import color.ColorUtils;
import color.ColorValue;
import components.BadgeSize;
import androidx.compose.material3.ButtonDefaults;
import app.ui.button.ButtonKt;
import components.ButtonSize;
import components.ButtonType;
import components.RoundedCorners;
import delivery.DeliveryStatus;
import app.content.blocks.FaqBlock;
import faq.FaqBlockDivider;
import app.content.blocks.FaqQuestionSerializer;
import app.content.blocks.FaqSpanSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Unit;
import app.settings.ConfigKey;
import render.RenderScopeWrapper;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import app.continuation.StaffBalanceScreenType;
import app.ui.common2.UiHelper;
import app.variant.Variant;

import java.lang.annotation.Annotation;

/**
 * One Function0 class serves many lazy providers; the variant fixed at construction decides what
 * invoke() builds.
 */
public final class LazySerializerFactory implements Function0 {

    // picks which value invoke() produces
    public final int variant;

    /**
     * Any int is accepted here; a variant with no matching case only shows up later, when invoke
     * takes the default branch.
     */
    public LazySerializerFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Variants 9, 12 and 13 have no case, so they fall to the default colour builder, as do
        // negative numbers and anything above 28.
        switch (variant) {
            case 0:
                // Variant 0 serializes a list of longs; variant 1 below does the same for strings.
                result = new ArrayListSerializer(LongSerializer.INSTANCE, 0);
                return result;
            case 1:
                result = new ArrayListSerializer(StringSerializer.INSTANCE, 0);
                return result;
            case 2:
                // List elements are nullable, so null entries inside a list decode without
                // failing.
                result = new ArrayListSerializer(BuiltinSerializersKt.getNullable(SubReportsFinesDetailResponseSerializer.INSTANCE), 0);
                return result;
            case 3:
                // The same nullable-element list as variant 2, here for response items.
                result = new ArrayListSerializer(BuiltinSerializersKt.getNullable(ResponseItemSerializer.INSTANCE), 0);
                return result;
            case 4:
                // Variant 4 wraps a render scope made from 0f and the shared float animation spec;
                // a new scope is built on each call.
                result = new RenderScopeWrapper(new RenderScope(Float.valueOf(0.0F), AnimationSpecs.FLOAT_SPEC, null, 12));
                return result;
            case 5: {
                BadgeSize[] entries = BadgeSize.values();
                // The string is the enum's serial name; it must match on both sides of the wire.
                result = new EnumSerializer("ru.wb.designSystem.components.BadgeSize", entries);
                return result;
            }
            case 6: {
                ButtonSize[] entries = ButtonSize.values();
                // Variants 6 to 8 repeat variant 5's pattern for button size, button type and
                // rounded corners, each with its own serial name.
                result = new EnumSerializer("ru.wb.designSystem.components.ButtonSize", entries);
                return result;
            }
            case 7: {
                ButtonType[] entries = ButtonType.values();
                result = new EnumSerializer("ru.wb.designSystem.components.ButtonType", entries);
                return result;
            }
            case 8: {
                RoundedCorners[] entries = RoundedCorners.values();
                result = new EnumSerializer("ru.wb.designSystem.components.RoundedCorners", entries);
                return result;
            }
            case 10: {
                // reading the field makes sure its class is initialised
                float defaultValue = ButtonDefaults.value;
                result = Unit.INSTANCE;
                return result;
            }
            case 11: {
                // The same class touch as variant 10, but it returns true instead of Unit.
                float defaultValue = ButtonDefaults.value;
                result = Boolean.TRUE;
                return result;
            }
            case 14:
                // Variants 14 and 15 are identical. Each call makes a new, independent state
                // starting at false, so two providers never share one flag.
                result = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                return result;
            case 15:
                result = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                return result;
            case 16:
                // Side effect only: posts a toast and returns Unit. The final argument is passed
                // as it stands.
                UiHelper.postToastMessage(null, DeliveryStatus.ADDRESS_SUCCESSFULLY_COPIED, ClaimsCategory.SUCCESS, Variant.SUCCESS, null, null, null,
                        null, null, 2033);
                result = Unit.INSTANCE;
                return result;
            case 17:
                // Variants 17 and 19 both build a serializer for a list of lists of spans.
                result = new ArrayListSerializer(new ArrayListSerializer(FaqSpanSerializer.INSTANCE, 0), 0);
                return result;
            case 18: {
                Annotation[] classAnnotations = new Annotation[0];
                // An empty annotation array is passed for the class annotations.
                result = new ObjectSerializer("ru.wb.quatalio.appFlows.faq.domain.entities.FaqBlock.Divider", FaqBlockDivider.INSTANCE, classAnnotations);
                return result;
            }
            case 19:
                // Gives the same nested span list as variant 17, built afresh.
                result = new ArrayListSerializer(new ArrayListSerializer(FaqSpanSerializer.INSTANCE, 0), 0);
                return result;
            case 20:
                // Variant 20 goes one level deep only: a plain list of spans.
                result = new ArrayListSerializer(FaqSpanSerializer.INSTANCE, 0);
                return result;
            case 21:
                // Variants 21 and 23 both give a list of FAQ blocks, each element handled by the
                // serializer from the block's companion.
                result = new ArrayListSerializer(FaqBlock.Companion.serializer(), 0);
                return result;
            case 22:
                // Variant 22 is a list of FAQ questions.
                result = new ArrayListSerializer(FaqQuestionSerializer.INSTANCE, 0);
                return result;
            case 23:
                result = new ArrayListSerializer(FaqBlock.Companion.serializer(), 0);
                return result;
            case 24: {
                ConfigKey[] entries = ConfigKey.values();
                // The serial name here differs from the Kotlin enum's name, so this string, not
                // the class name, decides which encoded keys decode.
                result = new EnumSerializer("ru.wb.quatalio.data.preference.BaseSettingsService.Keys", entries);
                return result;
            }
            case 25: {
                StaffBalanceScreenType[] entries = StaffBalanceScreenType.values();
                // Variant 25 is the enum serializer for the staff balance screen type.
                result = new EnumSerializer("ru.wb.quatalio.domain.screens.staff.StaffBalanceScreenType", entries);
                return result;
            }
            case 26: {
                // Variants 26 to 28 call reset and setLevel in different orders, so results may
                // differ if reset clears the level; keep each order as it is.
                ColorBuilder colorUtils = ColorUtils.newBuilder();
                colorUtils.reset();
                colorUtils.setLevel(0);
                result = colorUtils;
                return result;
            }
            case 27: {
                ColorBuilder colorUtils = ColorUtils.newBuilder();
                colorUtils.setLevel(6);
                colorUtils.reset();
                result = colorUtils;
                return result;
            }
            case 28: {
                ColorBuilder colorUtils = ColorUtils.newBuilder();
                // Variant 28 matches variant 27 in order, with level 8 instead of 6.
                colorUtils.setLevel(8);
                colorUtils.reset();
                result = colorUtils;
                return result;
            }
            default: {
                // The default branch sets the default colour only, with no reset or level call.
                // Any variant without a case ends up here.
                ColorBuilder colorUtils = ColorUtils.newBuilder();
                colorUtils.setColor(ColorValue.DEFAULT);
                result = colorUtils;
                return result;
            }
        }
    }
}
