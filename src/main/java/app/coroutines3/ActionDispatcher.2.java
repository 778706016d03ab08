/*
 * A single-argument function whose invoke picks its work by classId. Several kinds convert values:
 * map entries and their keys to and from fo.e_2, fields of pairs, selections and route points,
 * persistent map nodes to their next node or text, and an e-lock stats response to its model. Two
 * kinds copy a RegistrationData. The remaining kinds take an hn.b_2 builder, register handlers on
 * it under named phases from the settings object in its field b, and return Unit. Those setup
 * kinds read the settings when they run, so anything that changes them has to run first.
 */
package app.coroutines3;

import app.camera.Wrapper;
import app.config3.EngineRegistry;
import dispatch.DispatchItem;
import app.evvelin.EvveLinStatsModel;
import app.evvelin.ProcessedStatEventModel;
import app.evvelin.StatEventErrorModel;
import forwarding.ForwardHandler;
import app.model3.LegalForm;
import app.network.entities2.DataResponse;
import nodes.MapNodeBase;
import app.persistent.PersistentMapNode;
import redirects.RedirectHandler;
import app.order.request.RegistrationData;
import requests.RequestHandler;
import selection.Selection;
import selection.SingleSelection;
import selections.MultiSelection;
import sending.SendHandler;
import app.shipment2.ActionStatus;
import app.shipment2.RoutePoint;
import state.PendingState;
import stats.ELockStatsDto;
import stats.StatEventDto;
import stats.StatEventErrorDto;
import updates.UpdateHandler;
import xml.NodeWrapper;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.w3c.dom.Node;

// The kinds of the R8-merged ActionDispatcher that wait on classes no file of the build holds
// (kept out of the build; ActionDispatcher.java builds kinds 0, 1, 3, 4, 18 and 21).
public final class ActionDispatcher implements kotlin.jvm.functions.Function1 {
   /**
    * Selects the branch of invoke; any value without its own case, 18 and 21 included, goes to the
    * default timeout setup.
    */
   public final int classId;

   public ActionDispatcher(EngineRegistry registry) {
      this.classId = 23;
   }

   @Override
   public final Object invoke(Object o) {
      // The result of every setup kind, which works by registering handlers and has no value of
      // its own to return.
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (this.classId) {
         case 2:
            return PendingState.INSTANCE;
         // Case 5 keeps the String in field a of the fo.e_2 key and pairs it with the value in an
         // au.k; case 6 does the reverse and wraps the String key in a new fo.e_2.
         case 5: {
            Map.Entry entry = (Map.Entry) o;
            String key = ((fo.e_2) entry.getKey()).a;
            Object value = entry.getValue();
            return new au.k((Object) key, value);
         }
         case 6: {
            Map.Entry entry = (Map.Entry) o;
            String key = (String) entry.getKey();
            fo.e_2 wrappedKey = new fo.e_2(key);
            Object value = entry.getValue();
            return new au.k(wrappedKey, value);
         }
         // Cases 7 and 8 convert a single key in the same two directions as cases 5 and 6, without
         // a value.
         case 7: {
            fo.e_2 key = (fo.e_2) o;
            return key.a;
         }
         case 8: {
            String key = (String) o;
            return new fo.e_2(key);
         }
         case 9: {
            DispatchItem item = (DispatchItem) o;
            return item.first;
         }
         case 10: {
            DispatchItem item = (DispatchItem) o;
            return item.second;
         }
         // Gives 0 for a SingleSelection and 1 for a MultiSelection; any other type calls
         // y2.t_2.f() and leaves the result null.
         case 11: {
            Selection selection = (Selection) o;
            Object index = null;
            if (selection instanceof SingleSelection) {
               index = 0;
            } else if (selection instanceof MultiSelection) {
               index = 1;
            } else {
               y2.t_2.f();
            }
            return index;
         }
         // Returns the next node only when it is itself a PersistentMapNode and null otherwise, so
         // a walk along next stops at the first node of another type.
         case 12: {
            PersistentMapNode node = (PersistentMapNode) o;
            MapNodeBase next = node.next;
            return next instanceof PersistentMapNode ? (PersistentMapNode) next : null;
         }
         // Joins key and value with "=", so key "a" with value 1 gives "a=1".
         case 13: {
            PersistentMapNode node = (PersistentMapNode) o;
            return node.key + "=" + node.value;
         }
         // True only when the wrapped DOM node's name is exactly "item"; equals compares
         // case-sensitively, so "Item" gives false.
         case 14: {
            Wrapper wrapper = (NodeWrapper) o;
            String nodeName = ((Node) wrapper.value).getNodeName();
            return nodeName.equals("item");
         }
         // 1 for a point whose status is ACTION_STATUS_DONE and 0 for any other, so summing over a
         // route's points counts the finished ones.
         case 15: {
            RoutePoint point = (RoutePoint) o;
            return point.status == ActionStatus.ACTION_STATUS_DONE ? Integer.valueOf(1) : Integer.valueOf(0);
         }
         case 16: {
            RoutePoint point = (RoutePoint) o;
            return point.pointId;
         }
         // Maps an e-lock stats response to an EvveLinStatsModel: each event keeps its id, name
         // and processed flag, and its errors become StatEventErrorModel pairs of lock id and
         // message.
         case 17: {
            DataResponse response = (DataResponse) o;
            ELockStatsDto stats = (ELockStatsDto) response.data;
            String summary;
            if (stats != null) {
               summary = stats.summary;
            } else {
               summary = null;
            }

            // A response without data, or data without a summary, gives an empty summary.
            if (summary == null) {
               summary = "";
            }

            List empty = so.t_2.a;
            List processed = null;
            if (stats != null) {
               List events = stats.events;
               if (events != null) {
                  ArrayList converted = new ArrayList<>();
                  for (StatEventDto event : (Iterable<StatEventDto>) events) {
                     String eventId = event.eventId;
                     String eventName = event.eventName;
                     boolean eventProcessed = event.processed;
                     List errors = event.errors;
                     List errorModels;
                     if (errors != null) {
                        ArrayList errorList = new ArrayList<>();
                        errorModels = errorList;
                        for (StatEventErrorDto error : (Iterable<StatEventErrorDto>) errors) {
                           String lockId = error.lockId;
                           String errorMessage = error.errorMessage;
                           errorList.add(new StatEventErrorModel(lockId, errorMessage));
                        }
                     } else {
                        errorModels = null;
                     }

                     // An event whose errors are null gets the list from so.t_2.a, so errorModels
                     // is never null.
                     if (errorModels == null) {
                        errorModels = empty;
                     }

                     converted.add(new ProcessedStatEventModel(eventId, eventName, eventProcessed, errorModels));
                  }

                  processed = converted;
               }
            }

            // With data null or events null, processed stays null and the model gets the so.t_2.a
            // list; two events give a list of two models in the same order.
            List result = processed != null ? processed : empty;
            return new EvveLinStatsModel(summary, result);
         }
         // Only a registration whose legal form is SELF_EMPLOYED is copied, with the field mask
         // -513; any other one is returned unchanged.
         case 19: {
            RegistrationData data = (RegistrationData) o;
            return data.legalForm == LegalForm.SELF_EMPLOYED
                  ? RegistrationData.copy$default(data,
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false,
                        null, null, null, null, null, null, null, null,
                        false,
                        null, null, null, null, null, null, null, null,
                        -513, 8191)
                  : data;
         }
         // Always returns a copy, with the field mask -57345 and whatever the legal form.
         case 20:
            return RegistrationData.copy$default((RegistrationData) o,
                  null, null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null, null,
                  false,
                  null, null, null, null, null, null, null, null,
                  false,
                  null, null, null, null, null, null, null, null,
                  -57345, 8191);
         // Registers a ForwardHandler under phase gn.d1_2.b and an UpdateHandler under gn.l0_2.b
         // on the same builder.
         case 22: {
            hn.b_2 builder = (hn.b_2) o;
            builder.a(gn.d1_2.b, new ForwardHandler(3, null, 1));
            builder.a(gn.l0_2.b, new UpdateHandler(2, null, 5));
            return unit;
         }
         // Sets flag c of the settings to false and appends a RedirectHandler to list a; case 25
         // later reads both fields, so this has to run before it.
         case 23: {
            gn.o_2 config = (gn.o_2) o;
            config.c = false;
            RedirectHandler handler = new RedirectHandler(2, null);
            config.a.add(handler);
            return unit;
         }
         // Unlike the other setup kinds, this one registers through builder.a.h.g, under sn.a_2.g.
         case 24: {
            hn.b_2 builder = (hn.b_2) o;
            builder.a.h.g(sn.a_2.g, new RequestHandler(3, null));
            return unit;
         }
         // Installs four handlers from the gn.o_2 settings: a SendHandler that gets flag c, the
         // list a under hn.g_2.c, and the list b twice under gn.l0_2.d and gn.l0_2.c.
         case 25: {
            hn.b_2 builder = (hn.b_2) o;
            gn.o_2 config = (gn.o_2) builder.b;
            // The lists are taken by so.o_2.o1 when this runs, so entries added to config.a or
            // config.b afterwards do not reach these handlers.
            List validators = so.o_2.o1(config.a);
            List handlers = so.o_2.o1(config.b);
            boolean expectSuccess = config.c;
            builder.a(hn.g_2.d, new SendHandler(15, null, expectSuccess));
            builder.a(hn.g_2.c, new gn.r_2(validators, null, 0));
            builder.a(gn.l0_2.d, new gn.s_2(0, handlers, null));
            builder.a(gn.l0_2.c, new gn.s_2(1, handlers, null));
            return unit;
         }
         // Builds a header value from the charsets in the gn.z_2 settings and picks a request
         // charset, then registers both together with a body handler that gets the fallback
         // charset c.
         case 26: {
            hn.b_2 builder = (hn.b_2) o;
            gn.z_2 config = (gn.z_2) builder.b;
            List withQuality = so.o_2.w1((Iterable) so.z_2.a0(config.b), new gn.d0_2(1));
            Charset fallback = config.c;
            Iterable registered = config.a;
            ArrayList withoutQuality = new ArrayList<>();
            // Keeps only the registered charsets that have no quality entry in map b; a charset
            // with a quality entry is written once, in the quality part below.
            for (Object item : registered) {
               Charset charset = (Charset) item;
               if (!config.b.containsKey(charset)) {
                  withoutQuality.add(item);
               }
            }

            List sorted = so.o_2.w1(withoutQuality, new gn.d0_2(0));
            StringBuilder header = new StringBuilder();
            for (Charset charset : (List<Charset>) sorted) {
               if (header.length() > 0) {
                  header.append(",");
               }

               String name = charset.name();
               header.append(name);
            }

            // Each charset with a quality is written as its name, ";q=" and the quality scaled by
            // 100 through ip.a_2.F and divided by 100; for 0.5 the number is ip.a_2.F(50.0)/100.0.
            for (kotlin.Pair pair : (List<kotlin.Pair>) withQuality) {
               Charset charset = (Charset) pair.getFirst();
               float quality = ((Number) pair.getSecond()).floatValue();
               if (header.length() > 0) {
                  header.append(",");
               }

               double checkedQuality = quality;
               // A quality outside 0 to 1 calls vu.e_2.k and makes invoke return null without
               // registering anything.
               if (!(0.0 <= checkedQuality) || !(checkedQuality <= 1.0)) {
                  vu.e_2.k("Check failed.");
                  return null;
               }

               double roundedQuality = ip.a_2.F(100 * quality) / 100.0;
               String name = charset.name();
               header.append(name + ";q=" + roundedQuality);
            }

            // When neither group adds a name, the header holds the fallback charset's name alone.
            if (header.length() == 0) {
               String name = fallback.name();
               header.append(name);
            }

            String headerValue = header.toString();
            // The request charset is so.o_2.V0 of the plain charsets; when that gives null it
            // comes from so.o_2.V0 of the quality pairs, and when that also gives null it is
            // bs.c_2.a.
            Charset requestCharset = (Charset) so.o_2.V0(sorted);
            if (requestCharset == null) {
               kotlin.Pair firstPair = (kotlin.Pair) so.o_2.V0(withQuality);
               if (firstPair != null) {
                  requestCharset = (Charset) firstPair.getFirst();
               } else {
                  requestCharset = null;
               }

               if (requestCharset == null) {
                  requestCharset = bs.c_2.a;
               }
            }

            builder.a(gn.d1_2.c, new gn.b0_2(headerValue, requestCharset, null));
            gn.c0_2 bodyHandler = new gn.c0_2(fallback, null, 0);
            builder.a(hn.g_2.f, bodyHandler);
            return unit;
         }
         case 27: {
            hn.b_2 builder = (hn.b_2) o;
            builder.a(hn.g_2.c, new RequestHandler(builder, null, 3));
            return unit;
         }
         case 28: {
            hn.b_2 builder = (hn.b_2) o;
            builder.a(gn.d1_2.d, new gn.r_2(builder, null, 1));
            return unit;
         }
         // Registers a cn.d_2 under hn.g_2.c with the three timeouts a, b and c of the gn.y0_2
         // settings, in that order and null where a value is not set.
         default: {
            hn.b_2 builder = (hn.b_2) o;
            gn.y0_2 config = (gn.y0_2) builder.b;
            Long requestTimeout = config.a;
            Long connectTimeout = config.b;
            Long socketTimeout = config.c;
            builder.a(hn.g_2.c, new cn.d_2(requestTimeout, connectTimeout, socketTimeout, null));
            return unit;
         }
      }
   }
}
