/*
 * Each instance carries a kind fixed at construction, and invoke switches on that kind to build
 * one value on demand through Function0. Most branches return serializers: an EnumSerializer over
 * an enum's values() with a fixed serial name, a companion serializer(), or an existing serializer
 * wrapped in lt.d_2 with a second argument of 0 or 2. A few branches return other objects: the
 * client built in case 3, a TextStyleSet in case 10, the e0_2.b result in case 11 and an empty
 * HashSet in case 21. No cache is kept, so every call runs its branch again.
 */
package app.balance2;

import app.cart.model.ReturnBoxKind;
import app.cart.model.TaskType;
import app.checkout.model.DeliveryBoxSerializer;
import app.checkout.model.PupAccessibility;
import app.checkout.model.TareType;
import app.courier.model.CourierItem;
import app.courier.model.ReserveStatus;
import app.courier.model.TaskStatus;
import app.driver.model.DefectType;
import app.driver.model.LoadState;
import app.driver.model.SyncState;
import app.evvelin.LockAccessType;
import app.faq.FaqString;
import app.model.LatLngSerializer;
import app.model.SyncStatus;
import app.network.entities2.WeekDaySerializer;
import app.previews.ButtonString;
import app.store.OfficeStoreSerializer;
import app.tare.defect.TareBrireNiaSerializer;
import app.typography.TextStylePair;
import app.typography.TextStyleSet;
import b4.y_2;
import f5.p0;
import app.context.e0_2;
import app.context.h1_2;
import app.context.x_2;
import app.context.y1_2;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.HashSet;

public final class SerializerFactory implements Function0 {
   /**
    * Selects the branch of invoke. It is final and set only by the constructor, so a given
    * instance always builds the same kind of value.
    */
   public final int kind;

   public SerializerFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(kind) {
         case 0:
            {
               ApiCallContext s = ApiCallContext.ItemOfficeResponseSerializer;
               return new lt.d_2(s, 0);
            }
         case 1:
            {
               CardRenderer s1 = CardRenderer.INSTANCE;
               return new lt.d_2(s1, 0);
            }
         case 2:
            {
               FaqString[] values = FaqString.values();
               // The first argument becomes the descriptor's serial name, separate from the enum
               // class's own name. values() fixes both the constants and their order.
               return new EnumSerializer("ru.wb.quatalio.appFlows.faq.domain.strings.WBStringFaq", values);
            }
         case 3:
            {
               // The engine is built from config.d before the client exists, and both are then
               // passed to the zm.b_2 constructor.
               cn.k engineFactory = zm.g_2.a;
               zm.e_2 config = new zm.e_2();
               cn.e_2 engine = engineFactory.a(config.d);
               zm.b_2 client = new zm.b_2(engine, config);
               vo.e_2 job = client.d.H(x_2.b);
               // the engine is released once the client's job completes
               ((h1_2) job).a0(new zm.c_2(1, engine));
               return new ic.b_2(client);
            }
         case 4:
            {
               LoadState[] values = LoadState.values();
               return new EnumSerializer("ru.wb.quatalio.domain.entities.model.clientGateway.TareBrireNiaState", values);
            }
         case 5:
            {
               DefectType[] values = DefectType.values();
               EnumSerializer s2 = new EnumSerializer("ru.wb.quatalio.domain.entities.model.clientGateway.TareDefectType", values);
               return new lt.d_2(s2, 0);
            }
         case 6:
            {
               TareBrireNiaSerializer s3 = TareBrireNiaSerializer.INSTANCE;
               return new lt.d_2(s3, 0);
            }
         case 7:
            {
               SyncState[] values = SyncState.values();
               return new EnumSerializer("ru.wb.quatalio.domain.entities.model.clientGateway.TareDefectState", values);
            }
         case 8:
            return CourierItem.Companion.serializer();
         case 9:
            return e3.h_2.y(Boolean.FALSE);
         case 10:
            {
               p0 base = p0.d;
               // body and caption are each derived from p0.d through p0.a. They differ in the
               // values passed through i7.u_2.D, which are 17 and 22 for body and 13 and 17 for
               // caption. bodyColored is then derived from body, with y_2.c added as its second
               // argument.
               long bodyLineHeight = i7.u_2.D(22);
               p0 body = p0.a(base, 0L, i7.u_2.D(17), null, null, null, 0L, null, 0, bodyLineHeight, null, null, 16646141);
               p0 bodyColored = p0.a(body, y_2.c, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
               long captionLineHeight = i7.u_2.D(17);
               p0 caption = p0.a(base, 0L, i7.u_2.D(13), null, null, null, 0L, null, 0, captionLineHeight, null, null, 16646141);
               // The single bodyColored instance fills the pair and four slots of the set, and
               // body fills two slots, in the order the seven-argument constructor expects.
               TextStylePair pair = new TextStylePair(caption, bodyColored);
               return new TextStyleSet(pair, body, bodyColored, body, bodyColored, bodyColored, bodyColored);
            }
         case 11:
            {
               y1_2 job = e0_2.e();
               ps.f_2 dispatcher = is.p0.a;
               // Combines e0_2.e() with ps.e_2.c through i80.a_2.F and passes the result to
               // e0_2.b.
               return e0_2.b(i80.a_2.F(job, ps.e_2.c));
            }
         case 12:
            {
               LockAccessType[] values = LockAccessType.values();
               return new EnumSerializer("ru.wb.api.zalvonor.domain.entities.EvveLinAccessType", values);
            }
         case 13:
            {
               IntSerializer s5 = IntSerializer.INSTANCE;
               return new lt.d_2(s5, 0);
            }
         case 14:
            {
               TareType[] values = TareType.values();
               return new EnumSerializer("ru.wb.api.waybills.domain.entities.TransferItemType", values);
            }
         case 15:
            {
               ReturnBoxKind[] values = ReturnBoxKind.values();
               return new EnumSerializer("ru.wb.quatalio.domain.entities.commonModels.ReturnTareType", values);
            }
         case 16:
            {
               DeliveryBoxSerializer s6 = DeliveryBoxSerializer.INSTANCE;
               return new lt.d_2(s6, 0);
            }
         case 17:
            {
               PupAccessibility[] values = PupAccessibility.values();
               return new EnumSerializer("ru.wb.api.waybills.domain.entities.PupAccessibility", values);
            }
         case 18:
            {
               StringSerializer s7 = StringSerializer.INSTANCE;
               return new lt.d_2(s7, 0);
            }
         case 19:
            {
               WeekDaySerializer s8 = WeekDaySerializer.INSTANCE;
               return new lt.d_2(s8, 0);
            }
         case 20:
            {
               ButtonString[] values = ButtonString.values();
               return new EnumSerializer("ru.wb.designSystem.previewsStrings.WBStringButton", values);
            }
         case 21:
            // Returns a new empty HashSet on each call, so no two callers share one set.
            return new HashSet<>();
         case 22:
            {
               TareType[] values = TareType.values();
               // Builds an EnumSerializer with the same enum and serial name as case 14, as a
               // separate instance.
               return new EnumSerializer("ru.wb.api.waybills.domain.entities.TransferItemType", values);
            }
         case 23:
            {
               SyncStatus[] values = SyncStatus.values();
               return new EnumSerializer("ru.wb.quatalio.domain.entities.model.BoxStatus", values);
            }
         case 24:
            {
               ReturnBoxKind[] values = ReturnBoxKind.values();
               return new EnumSerializer("ru.wb.quatalio.domain.entities.commonModels.ReturnTareType", values);
            }
         case 25:
            {
               OfficeStoreSerializer s9 = OfficeStoreSerializer.INSTANCE;
               // Cases 25 and 28 pass 2 as the second lt.d_2 argument, whereas the other wrappers
               // in this switch pass 0.
               return new lt.d_2(s9, 2);
            }
         case 26:
            return TaskType.Companion.serializer();
         case 27:
            return TaskStatus.Companion.serializer();
         case 28:
            {
               LatLngSerializer s10 = LatLngSerializer.INSTANCE;
               return new lt.d_2(s10, 2);
            }
         default:
            {
               // This branch is reached for kind 29 and for every int not listed above, including
               // negative values.
               ReserveStatus[] values = ReserveStatus.values();
               return new EnumSerializer("ru.wb.api.tender.domain.entities.ReserveInfoStatus", values);
            }
      }
   }
}
