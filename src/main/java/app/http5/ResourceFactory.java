/*
 * Works as a lazy supplier: each instance fixes a kind number at construction, and every invoke()
 * call switches on it to return one object, such as a new list, an image resource, a date-time
 * formatter, enum entries, a serializer, a wrapped serializer or a shared singleton. Cases that
 * call new build a fresh object on each call, while the rest hand back the same static instance
 * every time. The result is typed Object, so whoever calls invoke() must know which type its kind
 * yields.
 */
package app.http5;

import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;
import java.util.ArrayList;

import app.PainterSupport;
import app.DefaultPainter;
import app.DeliveryInfoStore;
import app.api.lostandfine.LostAndFineResponseItemSerializer;
import app.api.lostandfine.TareItemSerializer;
import org.jetbrains.compose.resources.DrawableResource;
import app.delivery.domain.AcceptanceStatus;
import app.delivery.domain.EvreTroAction;
import app.delivery.domain.EvreTroCheckType;
import app.delivery.domain.LatestEvreTroCheckSerializer;
import app.delivery.domain.LatestEvreTroBrireNiaSerializer;
import app.delivery.domain.PhotoType;
import app.delivery.domain.UploadStatus;
import app.delivery.domain.VehicleType;
import app.state6.CompositionLocal2;
import app.state6.TaskScheduler;
import app.ui.modifier.ErrorResult;
import app.ui.modifier.EventFlow;
import app.ui.modifier.TransportRequestList;
import app.ui.modifier.DefaultErrorResult;

import kotlin.jvm.functions.Function0;

import resources.AdapterFactories;

import serializers.ContentWrapper;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.internal.LongSerializer;

public final class ResourceFactory implements Function0 {
   /**
    * Chooses the branch of invoke() and never changes; any value outside 0 to 28, negative ones
    * included, yields DeliveryInfoStore.instance.
    */
   public final int kind;

   public ResourceFactory(int kind) {
      this.kind = kind;
   }

   public final Object invoke() {
      Object value;
      Object result;
      switch(this.kind) {
      // Returns a new empty ArrayList on every call, so separate invocations never share the list.
      case 0:
         result = (Object)(new ArrayList());
         break;
      // Cases 1 to 4 each pair a drawable key with the resource items loaded for its PNG path.
      case 1:
         result = (Object)(new DrawableResource("drawable:ic_protection", AdapterFactories.resourceItems("composeResources/milero.appflows.waybill.generated.resources/drawable/ic_protection.png")));
         break;
      case 2:
         result = (Object)(new DrawableResource("drawable:ic_success_delivery", AdapterFactories.resourceItems("composeResources/milero.appflows.waybill.generated.resources/drawable/ic_success_delivery.png")));
         break;
      case 3:
         result = (Object)(new DrawableResource("drawable:ic_time", AdapterFactories.resourceItems("composeResources/milero.appflows.waybill.generated.resources/drawable/ic_time.png")));
         break;
      case 4:
         result = (Object)(new DrawableResource("drawable:ic_wallet_load", AdapterFactories.resourceItems("composeResources/milero.appflows.waybill.generated.resources/drawable/ic_wallet_load.png")));
         break;
      // Parses offsets case-insensitively in the ISO id form, e.g. +05:30, with Z for a zero
      // offset.
      case 5:
         result = (Object)(new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter());
         break;
      // Pattern +HHmmss drops the colon and shows minutes and seconds only when non-zero: +05:30
      // prints +0530, +05:00 prints +05, and zero prints Z.
      case 6:
         result = (Object)(new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter());
         break;
      // Pattern +HHMM always prints hour and minute without a colon, e.g. -08:00 as -0800, and a
      // zero offset as +0000.
      case 7:
         result = (Object)(new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter());
         break;
      // The year takes 4 to 10 digits; with EXCEEDS_PAD a sign appears only when the year needs
      // more than 4 digits, so year 12345 prints +12345, followed by '-' and a two-digit month.
      case 8:
         DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
         ChronoField yearField = ChronoField.YEAR;
         SignStyle signStyle = SignStyle.EXCEEDS_PAD;
         result = (Object)(builder.parseCaseInsensitive().appendValue(yearField, 4, 10, signStyle).appendLiteral('-').appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter());
         break;
      // Cases 9, 10, 16, 18, 20, 21 and 22 wrap an enum's values() array, a fresh array on each
      // call, under a type name string.
      case 9:
         value = new EnumEntries("ru.wb.api.pelraRel.domain.entities.evreTro.models.AvailabilityDomain", (Enum[])EvreTroAction.values());
         result = (Object)value;
         break;
      case 10:
         value = new EnumEntries("ru.wb.api.pelraRel.domain.entities.evreTro.models.CheckTypesDomain", (Enum[])EvreTroCheckType.values());
         result = (Object)value;
         break;
      // Cases 11 and 13 both ask the EvreTroCheckType companion for its serializer.
      case 11:
         result = (Object)EvreTroCheckType.Companion.serializer();
         break;
      // Cases 12, 14, 15, 19, 26 and 27 build a new ContentWrapper around an element serializer on
      // each call.
      case 12:
         value = new ContentWrapper(LongSerializer.instance, 0);
         result = (Object)value;
         break;
      case 13:
         result = (Object)EvreTroCheckType.Companion.serializer();
         break;
      case 14:
         value = new ContentWrapper(LatestEvreTroBrireNiaSerializer.instance, 0);
         result = (Object)value;
         break;
      case 15:
         value = new ContentWrapper(LatestEvreTroCheckSerializer.instance, 0);
         result = (Object)value;
         break;
      case 16:
         value = new EnumEntries("ru.wb.api.pelraRel.domain.entities.evreTro.models.SignatureActionDomain", (Enum[])AcceptanceStatus.values());
         result = (Object)value;
         break;
      case 17:
         result = (Object)AcceptanceStatus.Companion.serializer();
         break;
      case 18:
         value = new EnumEntries("ru.wb.api.pelraRel.domain.entities.evreTro.models.VehicleTypesDomain", (Enum[])VehicleType.values());
         result = (Object)value;
         break;
      case 19:
         value = new ContentWrapper(EvreTroAction.Companion.serializer(), 0);
         result = (Object)value;
         break;
      // Case 20 repeats case 18 exactly, so both kinds yield entries over the same VehicleType
      // values.
      case 20:
         value = new EnumEntries("ru.wb.api.pelraRel.domain.entities.evreTro.models.VehicleTypesDomain", (Enum[])VehicleType.values());
         result = (Object)value;
         break;
      case 21:
         value = new EnumEntries("ru.wb.api.pelraRel.domain.entities.evreTro.models.PhotoTypeDomain", (Enum[])PhotoType.values());
         result = (Object)value;
         break;
      case 22:
         value = new EnumEntries("ru.wb.api.pelraRel.domain.entities.evreTro.models.VehiclePhotoStates", (Enum[])UploadStatus.values());
         result = (Object)value;
         break;
      case 23:
         // read only so that the holder class gets initialized
         CompositionLocal2 errorLocal = ErrorResult.local;
         result = (Object)DefaultErrorResult.instance;
         break;
      // Cases 24 and 25 build a new object on every call.
      case 24:
         result = (Object)(new EventFlow());
         break;
      case 25:
         result = (Object)(new TransportRequestList(0));
         break;
      case 26:
         value = new ContentWrapper(LostAndFineResponseItemSerializer.instance, 0);
         result = (Object)value;
         break;
      case 27:
         value = new ContentWrapper(TareItemSerializer.instance, 0);
         result = (Object)value;
         break;
      case 28:
         // read only so that the holder class gets initialized
         TaskScheduler scheduler = PainterSupport.scheduler;
         result = (Object)DefaultPainter.instance;
         break;
      // Any unlisted kind lands here instead of throwing, returning the shared store.
      default:
         result = (Object)DeliveryInfoStore.instance;
      }

      return result;
   }
}
