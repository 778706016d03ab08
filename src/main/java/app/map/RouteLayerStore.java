/*
 * Keeps one flow whose value is a map from each layer to its list of routes, starting from u_2.a.
 * The constructor passes that flow through TransformingFlow of kind 0 and launches a coroutine in
 * the given scope. That coroutine feeds a second flow which starts at null and is exposed
 * read-only as stateView. updateLayer changes the first flow; results reach stateView only through
 * the launched coroutine.
 */
package app.map;

import app.coroutines3.CoroutineBody;

import app.context.CoroutineStart;
import app.context.a0_2;
import app.context.e0_2;

import java.util.List;
import java.util.Map;

import kd.n_2;

import app.account.model.h1_2;
import app.account.model.h_2;
import app.account.model.m1_2;
import app.account.model.o_2;
import app.account.model.p1_2;
import app.account.model.z0_2;

import so.u_2;
import so.z_2;

import vo.g_2;

public final class RouteLayerStore {
    public final p1_2 state;
    public final z0_2 stateView;

    public RouteLayerStore(a0_2 scope) {
        scope.getClass();
        this.state = o_2.c(u_2.a);
        TransformingFlow flow = new TransformingFlow(state, 0);
        m1_2 strategy = new m1_2(Long.MAX_VALUE);
        n_2 writeSink = o_2.j(flow);
        p1_2 mutableStateFlow = o_2.c(null);
        g_2 context = (g_2) writeSink.e;
        h_2 upstream = (h_2) writeSink.c;
        // The coroutine starts with DEFAULT only when the strategy equals h1_2.a. Otherwise it
        // starts UNDISPATCHED, so it begins running right away in the caller's thread.
        CoroutineStart launchStart = strategy.equals(h1_2.a) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        CoroutineBody action = new CoroutineBody(strategy, upstream, mutableStateFlow, null, null);
        e0_2.z(scope, context, launchStart, action);
        this.stateView = new z0_2(mutableStateFlow);
    }

    public final void updateLayer(RouteLayer layer, List routes) {
        layer.getClass();
        p1_2 flow;
        Object oldValue;
        Map routeMap;
        // Retry loop: each pass rereads the current value, builds a map from it with z_2.d0 and
        // puts the new routes under the layer. It repeats until flow.j(oldValue, routeMap) returns
        // true, so an update that races with another writer is applied again on top of the newer
        // value.
        do {
            flow = state;
            Object current;
            oldValue = current = flow.getValue();
            routeMap = z_2.d0((Map) current);
            routeMap.put(layer, routes);
        } while (!flow.j(oldValue, routeMap));
    }
}
