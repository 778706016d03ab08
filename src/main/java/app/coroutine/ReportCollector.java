/*
 * Suspending two-argument callback whose behaviour is chosen by kind. Kind 0 hands a CategoryState
 * to the collector. Kind 1 turns a document list into a map of unverified document types and also
 * publishes a driver-license-or-INN flag. Kinds 2 and up forward a processing event's data. invoke
 * builds a fresh instance through create with the first argument stored in input, then runs
 * invokeSuspend on it at once, and collector and kind carry over unchanged to each copy.
 */
package app.coroutine;

import app.cart.model.CategoryState;
import app.cart.model.VerificationStatus;
import app.checkout.model.HelperUtils;
import app.documents.DocumentFlags;
import app.model3.DocumentType2;
import app.order.request.DocumentStatus;
import app.processing.ProcessingEvent;
import app.processing.ProcessingEventImpl;
import kotlin.ResultKt;
import app.ui2.UiHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.account.model.StateFlowImpl;
import kotlin.Pair;
import kotlin.Unit;
import so.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ReportCollector extends SuspendLambda implements Function2<Object, Object, Object>
{
   public final int kind;
   public Object input;
   /**
    * Receives the result of every kind; for kinds 2 and up its return value is also what invoke
    * returns.
    */
   public final Function1 collector;

   public ReportCollector(Function1 collector, Continuation completion, int kind)
   {
      super(2, completion);

      this.kind = kind;
      this.collector = collector;
   }

   /**
    * Stores the same two values as the other constructor, only in swapped parameter order; create
    * uses the first for kinds 0 and 1 and this one otherwise.
    */
   public ReportCollector(Continuation completion, Function1 collector, int kind)
   {
      super(2, completion);

      this.kind = kind;
      this.collector = collector;
   }

   @Override
   public final Continuation create(Object value, Continuation completion)
   {
      // Each branch returns a new instance with the same collector, so the original stays
      // reusable; any kind above 3 folds into 3.
      switch(kind)
      {
         case 0:
            ReportCollector copy = new ReportCollector(collector, completion, 0);
            copy.input = value;

            return copy;

         case 1:
            ReportCollector copy2 = new ReportCollector(collector, completion, 1);
            copy2.input = value;

            return copy2;

         case 2:
            ReportCollector copy3 = new ReportCollector(completion, collector, 2);
            copy3.input = value;

            return copy3;

         default:
            ReportCollector copy4 = new ReportCollector(completion, collector, 3);
            copy4.input = value;

            return copy4;
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2)
   {
      switch(kind)
      {
         case 0:
         {
            ReportCollector create = (ReportCollector) create((CategoryState) p1, (Continuation) p2);
            Unit result = Unit.INSTANCE;

            // Kinds 0 and 1 drop invokeSuspend's value and return Unit, whereas kinds 2 and up
            // pass the collector's return value back to the caller.
            create.invokeSuspend(result);

            return result;
         }

         case 1:
         {
            ReportCollector create = (ReportCollector) create((List) p1, (Continuation) p2);
            Unit result = Unit.INSTANCE;

            create.invokeSuspend(result);

            return result;
         }

         case 2:
         {
            ReportCollector create = (ReportCollector) create((ProcessingEvent) p1, (Continuation) p2);
            Unit result = Unit.INSTANCE;

            return create.invokeSuspend(result);
         }

         default:
         {
            ReportCollector create = (ReportCollector) create((ProcessingEvent) p1, (Continuation) p2);
            Unit result = Unit.INSTANCE;

            return create.invokeSuspend(result);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object obj)
   {
      switch(this.kind)
      {
         case 0:
         {
            CategoryState item = (CategoryState) this.input;
            // Rethrows if obj is a failed Result; input has already been read, but nothing reaches
            // the collector.
            ResultKt.throwOnFailure(obj);

            this.collector.invoke(item);

            return Unit.INSTANCE;
         }

         case 1:
         {
            List list = (List) this.input;
            ResultKt.throwOnFailure(obj);

            Iterable iterable = list;

            // The first pass keeps only entries that UiHelpers.isNotVerified accepts; an element
            // that is not a DocumentStatus throws ClassCastException.
            ArrayList destination = new ArrayList();

            Iterator iterator = iterable.iterator();

            while(true)
            {
               boolean hasNext = iterator.hasNext();

               if(!hasNext)
               {
                  break;
               }

               Object item = iterator.next();
               boolean isNotVerified = UiHelpers.isNotVerified(((DocumentStatus) item).verificationStatus);

               if(isNotVerified)
               {
                  destination.add(item);
               }
            }

            ArrayList mapped = new ArrayList();

            Iterator iterator2 = destination.iterator();

            while(true)
            {
               boolean hasNext = iterator2.hasNext();

               if(!hasNext)
               {
                  break;
               }

               DocumentStatus doc = (DocumentStatus) iterator2.next();

               DocumentType2 type = HelperUtils.toDocumentType(doc);

               Pair pairedDoc = null;

               if(type != null)
               {
                  VerificationStatus status = doc.verificationStatus;

                  pairedDoc = new Pair(type, status);
               }

               if(pairedDoc != null)
               {
                  mapped.add(pairedDoc);
               }
            }

            // An empty list yields an empty map, which sets the flag to false and still calls the
            // collector.
            Map reportDocs = MapsKt.toMap(mapped);

            // Publish whether a driver license or an INN document is among the collected ones
            StateFlowImpl documentFlag = DocumentFlags.hasDriverLicenseOrInn;
            Boolean hasDocument = reportDocs.containsKey(DocumentType2.DriverLicense) || reportDocs.containsKey(DocumentType2.Inn);

            // The flag is updated before the collector runs, so the collector's code already sees
            // the new value.
            documentFlag.updateState(null, hasDocument);

            this.collector.invoke(reportDocs);

            return Unit.INSTANCE;
         }

         case 2:
         {
            ResultKt.throwOnFailure(obj);

            ProcessingEvent event = (ProcessingEvent) this.input;

            // Requires the event to be a ProcessingEventImpl; any other ProcessingEvent throws
            // ClassCastException.
            return this.collector.invoke(((ProcessingEventImpl) event).data());
         }

         default:
         {
            ResultKt.throwOnFailure(obj);

            ProcessingEvent event = (ProcessingEvent) this.input;

            return this.collector.invoke(((ProcessingEventImpl) event).data());
         }
      }
   }
}
