/*
 * Sends a delivery-act check request through ResponseParser.execute, bundling a cancel lambda, a
 * page callback and a loader built from the acts list and listener, and reports completion as
 * Unit.
 */
package app.coroutines3;

import acts.DeliveryActListener;
import app.request3.RequestType;
import app.cargo2.ResponseParser;
import lambdas.CancelFetchLambda;
import app.pager.sync.RequestListLoader;
import app.pages.PageCache;
import app.violations.ScopedTaskHost;

import java.util.List;

public final class EvreTroChecker {
   public final ScopedTaskHost api;
   public final PageCache repository;

   public EvreTroChecker(ScopedTaskHost api, PageCache repository) {
      this.api = api;
      this.repository = repository;
   }

   public final Object checkDeliveryActs(List acts, DeliveryActListener listener, kotlin.coroutines.jvm.internal.SuspendLambda completion) {
      Object outcome = ResponseParser.execute(RequestType.REQUEST_GET_DELIVERY_ACT_CHECKS, new CancelFetchLambda(this, null, 20), new PageUpdateCallback(2, null, 7), new RequestListLoader(acts, this, listener, null, 1), false, 0, completion, 48);
      // When execute suspends, the COROUTINE_SUSPENDED marker must be handed back unchanged so the
      // caller suspends too; any other outcome is dropped and replaced by Unit.
      if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return kotlin.Unit.INSTANCE;
      }
   }
}
