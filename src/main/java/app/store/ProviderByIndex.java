/*
 * Builds one value on demand from 30 branches, chosen by the index fixed at construction:
 * kotlinx.serialization serializers for indices 0 to 27, and icon objects for 28 and for every
 * other index. Each collection and enum branch constructs a new serializer per call, while 0, 1
 * and 7 return whatever their Companion serializer() gives. Several indices yield equal values: 1
 * and 7, 3 and 4, 6 and 18, 11 and 12, 8 and 23. Callers receive Object and must know what kind of
 * value their index produces.
 */
package app.store;

import app.common.CommonModel;
import app.common.NormCountState;
import app.common.ReturnTareType;
import app.common.WeekDays;
import app.icons.IconPaths;
import app.logistics.EpdQRStatus;
import app.model.ModelItemSerializer;
import app.model.RouteOrderState;
import app.order.request.SupplierSerializer;
import app.order.request.UserPartnershipSerializer;
import app.routesearch.SelectionTaskRouteSearchBase;
import app.shared.SharedModel;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ProviderByIndex implements Function0 {
   // selects which value invoke() builds
   public final int index;

   /**
    * Any int is accepted; values outside 0 to 28 select the default branch.
    */
   public ProviderByIndex(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // Every branch ends in a return, so nothing falls through to the next case.
      switch(this.index) {
      case 0:
         return SharedModel.Companion.serializer();
      case 1:
         return CommonModel.Companion.serializer();
      case 2:
         // Kind 2 of R8's merged collection serializer is the set one (kind 0 is the list one).
         return new kotlinx.serialization.internal.LinkedHashSetSerializer(StoreEntrySerializer.INSTANCE);
      case 3:
         // Cases 3 and 4 both give a list serializer with Int elements.
         return new kotlinx.serialization.internal.ArrayListSerializer(IntSerializer.INSTANCE);
      case 4:
         return new kotlinx.serialization.internal.ArrayListSerializer(IntSerializer.INSTANCE);
      case 5:
         return new kotlinx.serialization.internal.ArrayListSerializer(LongSerializer.INSTANCE);
      case 6:
         return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
      case 7:
         return CommonModel.Companion.serializer();
      case 8:
         // Cases 8, 9 and 23 use kotlinx.serialization.internal.LinkedHashMapSerializer with a key serializer and a value serializer; case 23
         // builds the same value as case 8.
         return new kotlinx.serialization.internal.LinkedHashMapSerializer(LongSerializer.INSTANCE, StringSerializer.INSTANCE);
      case 9: {
         // One StringSerializer instance serves as both the key and the value serializer.
         StringSerializer strings = StringSerializer.INSTANCE;
         return new kotlinx.serialization.internal.LinkedHashMapSerializer(strings, strings);
      }
      case 10:
         return new kotlinx.serialization.internal.ArrayListSerializer(StoreItemSerializer.INSTANCE);
      case 11: {
         ReturnTareType[] values = ReturnTareType.values();
         // Enum cases pass a serial name string and the values() array, whose order gives the
         // index of each constant in the serializer.
         return new EnumSerializer("ru.wb.quatalio.domain.entities.commonModels.ReturnTareType", values);
      }
      case 12: {
         ReturnTareType[] values = ReturnTareType.values();
         // Same enum and serial name as case 11, built anew on each call.
         return new EnumSerializer("ru.wb.quatalio.domain.entities.commonModels.ReturnTareType", values);
      }
      case 13:
         return new kotlinx.serialization.internal.ArrayListSerializer(StoreRecordSerializer.INSTANCE);
      case 14:
         return new kotlinx.serialization.internal.ArrayListSerializer(StoreUnitSerializer.INSTANCE);
      case 15: {
         NormCountState[] values = NormCountState.values();
         return new EnumSerializer("ru.wb.quatalio.domain.entities.commonModels.NormCountState", values);
      }
      case 16: {
         RouteOrderState[] values = RouteOrderState.values();
         return new EnumSerializer("ru.wb.quatalio.domain.entities.model.RouteOrderState", values);
      }
      case 17: {
         EpdQRStatus[] values = EpdQRStatus.values();
         return new EnumSerializer("ru.wb.api.logistics.domain.entities.EpdQRStatus", values);
      }
      case 18:
         // Same as case 6: a list serializer with String elements.
         return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
      case 19:
         return new kotlinx.serialization.internal.ArrayListSerializer(ModelItemSerializer.INSTANCE);
      case 20:
         // The element serializer is wrapped with getNullable, so this list admits null entries,
         // unlike cases 6 and 18.
         return new kotlinx.serialization.internal.ArrayListSerializer(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
      case 21:
         return new kotlinx.serialization.internal.ArrayListSerializer(SupplierSerializer.INSTANCE);
      case 22:
         return new kotlinx.serialization.internal.ArrayListSerializer(UserPartnershipSerializer.INSTANCE);
      case 23:
         return new kotlinx.serialization.internal.LinkedHashMapSerializer(LongSerializer.INSTANCE, StringSerializer.INSTANCE);
      case 24:
         return new kotlinx.serialization.internal.ArrayListSerializer(StoreRowSerializer.INSTANCE);
      case 25: {
         WeekDays[] values = WeekDays.values();
         return new EnumSerializer("ru.wb.quatalio.domain.entities.commonModels.WeekDays", values);
      }
      case 26:
         return new kotlinx.serialization.internal.ArrayListSerializer(StoreElementSerializer.INSTANCE);
      case 27: {
         SelectionTaskRouteSearchBase[] values = SelectionTaskRouteSearchBase.values();
         return new EnumSerializer("ru.wb.quatalio.domain.screens.routeSearch.SelectionTaskRouteSearchBase", values);
      }
      case 28: {
         // 24x24 circle outline with an exclamation mark
         float size = 24;
         // Only the name string differs from the builder in the default branch; the sizes and the
         // remaining arguments are identical.
         i4.e_2 builder = new i4.e_2("AzsCardWarningOutline", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
         b4.b1_2 fill = new b4.b1_2(b4.y_2.b);
         int defaultFillType = i4.h0_2.a;
         // The path starts at (1, 12), and the calls up to the second q() repeat exactly in the
         // default branch. Only the last two subpaths differ: here the third spans y 7 to 13 and
         // the fourth y 15.05 to 17.55, while the default branch has a pair spanning y 6.45 to
         // 8.95 and 11 to 17.
         unnamed.b_2 path = IconPaths.start(1.0F, 12.0F);
         path.s(1.0F, 5.925F, 5.925F, 1.0F, 12.0F, 1.0F);
         path.s(18.075F, 1.0F, 23.0F, 5.925F, 23.0F, 12.0F);
         path.s(23.0F, 18.075F, 18.075F, 23.0F, 12.0F, 23.0F);
         path.s(5.925F, 23.0F, 1.0F, 18.075F, 1.0F, 12.0F);
         path.q();
         path.E(3.0F, 12.0F);
         path.s(3.0F, 16.9706F, 7.0294F, 21.0F, 12.0F, 21.0F);
         path.s(16.9706F, 21.0F, 21.0F, 16.9706F, 21.0F, 12.0F);
         path.s(21.0F, 7.0294F, 16.9706F, 3.0F, 12.0F, 3.0F);
         path.s(7.0294F, 3.0F, 3.0F, 7.0294F, 3.0F, 12.0F);
         path.q();
         path.E(12.0F, 7.0F);
         path.s(12.5523F, 7.0F, 13.0F, 7.4477F, 13.0F, 8.0F);
         path.C(13.0F, 12.0F);
         path.s(13.0F, 12.5523F, 12.5523F, 13.0F, 12.0F, 13.0F);
         path.s(11.4477F, 13.0F, 11.0F, 12.5523F, 11.0F, 12.0F);
         path.C(11.0F, 8.0F);
         path.s(11.0F, 7.4477F, 11.4477F, 7.0F, 12.0F, 7.0F);
         path.q();
         path.E(10.75F, 16.3F);
         path.s(10.75F, 15.6096F, 11.3096F, 15.05F, 12.0F, 15.05F);
         path.s(12.6904F, 15.05F, 13.25F, 15.6096F, 13.25F, 16.3F);
         path.s(13.25F, 16.9904F, 12.6904F, 17.55F, 12.0F, 17.55F);
         path.s(11.3096F, 17.55F, 10.75F, 16.9904F, 10.75F, 16.3F);
         path.q();
         // Takes the same arguments as its counterpart in the default branch, with path.b and fill
         // from this branch, and runs before builder.e() produces the returned value.
         i4.e_2.d(builder, path.b, 1, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
         return builder.e();
      }
      // Reached for index 29 and for any other value outside 0 to 28, negatives included.
      default: {
         // 24x24 circle outline with an "i" mark
         float size = 24;
         // Only the name string differs from the builder in case 28.
         i4.e_2 builder = new i4.e_2("AzsCardInfoOutline", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
         b4.b1_2 fill = new b4.b1_2(b4.y_2.b);
         int defaultFillType = i4.h0_2.a;
         unnamed.b_2 path = IconPaths.start(1.0F, 12.0F);
         path.s(1.0F, 5.925F, 5.925F, 1.0F, 12.0F, 1.0F);
         path.s(18.075F, 1.0F, 23.0F, 5.925F, 23.0F, 12.0F);
         path.s(23.0F, 18.075F, 18.075F, 23.0F, 12.0F, 23.0F);
         path.s(5.925F, 23.0F, 1.0F, 18.075F, 1.0F, 12.0F);
         path.q();
         path.E(3.0F, 12.0F);
         path.s(3.0F, 16.9706F, 7.0294F, 21.0F, 12.0F, 21.0F);
         path.s(16.9706F, 21.0F, 21.0F, 16.9706F, 21.0F, 12.0F);
         path.s(21.0F, 7.0294F, 16.9706F, 3.0F, 12.0F, 3.0F);
         path.s(7.0294F, 3.0F, 3.0F, 7.0294F, 3.0F, 12.0F);
         path.q();
         path.E(10.75F, 7.7F);
         path.s(10.75F, 7.0096F, 11.3096F, 6.45F, 12.0F, 6.45F);
         path.s(12.6904F, 6.45F, 13.25F, 7.0096F, 13.25F, 7.7F);
         path.s(13.25F, 8.3904F, 12.6904F, 8.95F, 12.0F, 8.95F);
         path.s(11.3096F, 8.95F, 10.75F, 8.3904F, 10.75F, 7.7F);
         path.q();
         path.E(12.0F, 11.0F);
         path.s(12.5523F, 11.0F, 13.0F, 11.4477F, 13.0F, 12.0F);
         path.C(13.0F, 16.0F);
         path.s(13.0F, 16.5523F, 12.5523F, 17.0F, 12.0F, 17.0F);
         path.s(11.4477F, 17.0F, 11.0F, 16.5523F, 11.0F, 16.0F);
         path.C(11.0F, 12.0F);
         path.s(11.0F, 11.4477F, 11.4477F, 11.0F, 12.0F, 11.0F);
         path.q();
         i4.e_2.d(builder, path.b, 1, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
         return builder.e();
      }
      }
   }
}
