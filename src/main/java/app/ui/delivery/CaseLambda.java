/*
 * Packs many small one-argument callbacks into one class. The kind fixed at construction selects a
 * branch of invoke, which casts the two stored objects and the argument to the types that branch
 * needs, so a kind paired with the wrong objects fails with ClassCastException. The branches
 * include passing an exception to a handler, adding a lifecycle observer, reading a float out of a
 * packed long, running an action and then closing, decoding an XML root element, and adding a
 * converted record to a keyed map. Any throwable raised inside a branch is rethrown as is through
 * sneakyThrow.
 */
package app.ui.delivery;





import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import app.gesture.d3_2;
import app.gesture.j2_2;
import app.gesture.k2_2;
import app.gesture.n1_2;

import zt.n2_2;

public final class CaseLambda implements Function1 {
    /**
     * Any value other than 0 to 10 reaches the default branch.
     */
    public final int kind;
    /**
     * These are typed only by the casts in invoke. Some branches allow null here, such as second
     * in kind 8.
     */
    public final Object first;
    public final Object second;

    /**
     * This constructor always builds kind 9, with the deserializer kept as first and the reader as
     * second.
     */
    public CaseLambda(zt.b0_2 xml, gt.a_2 deserializer, st.d_2 reader) {
        kind = 9;
        this.first = deserializer;
        this.second = reader;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every throwable, checked or not, leaves through sneakyThrow without being wrapped.
        try {
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    {
                        ArrayList items = (ArrayList) first;
                        e70.r_2 model = (e70.r_2) second;
                        e2.i_2 scope = (e2.i_2) arg;
                        // The getClass() call is only a null check: a null scope throws
                        // NullPointerException before anything is added.
                        scope.getClass();
                        int size = items.size();
                        // The item content closes over the whole list and the model, while the
                        // scope receives only the count from items.size().
                        gm0.i_2 itemContent = new gm0.i_2(7, items, model);
                        e2.i_2.r(scope, size, null, new o3.g_2(itemContent, true, 1245580636), 6);
                        return unit;
                    }
                case 1:
                    {
                        List items = (List) first;
                        o3.g_2 content = (o3.g_2) second;
                        e2.i_2 scope = (e2.i_2) arg;
                        scope.getClass();
                        // Adds one entry per element, in list order, each keyed by the element's
                        // d.
                        for (n40.a_2 item : (List<n40.a_2>) items) {
                            String key = item.d;
                            o_2 itemContent = new o_2(13, content, item);
                            e2.i_2.p(scope, key, new o3.g_2(itemContent, true, -1006003054), 2);
                        }
                        return unit;
                    }
                case 2:
                    {
                        x40.c_2 handler = (x40.c_2) first;
                        String message = (String) second;
                        // The argument must be an Exception, and any other non-null type throws
                        // ClassCastException here.
                        handler.a((Exception) arg, message);
                        return unit;
                    }
                case 3:
                    {
                        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) first;
                        DecoratedBarcodeView view = (DecoratedBarcodeView) second;
                        ((e3.b0_2) arg).getClass();
                        // The observer is added before the disposer is built, so it is registered
                        // from the moment the effect starts.
                        cb.a_2 observer = new cb.a_2(6, view);
                        owner.getLifecycle().a(observer);
                        // disposes the observer when the effect leaves the composition
                        return new ao0.v_2(owner, observer, view, 6);
                    }
                case 4:
                    {
                        g2.p_2 holder = (g2.p_2) first;
                        y1.f_2 target = (y1.f_2) second;
                        // The throwable is ignored: every call runs holder.a.j(target), whatever
                        // the error and even when it is null.
                        Throwable error = (Throwable) arg;
                        holder.a.j(target);
                        return unit;
                    }
                case 5:
                    {
                        b3.k state = (b3.k) first;
                        y1.q0_2 node = (y1.q0_2) second;
                        // The long packs two floats. The high 32 bits serve the non-vertical case
                        // and the low 32 bits the vertical case. For example, 0x3F800000_40000000
                        // gives 1.0 when not vertical and 2.0 when vertical.
                        long velocity = a4.c_2.g(((y1.s_2) arg).a, 1.0F);
                        n1_2 orientation = node.K;
                        ma.d_2 defaults = y1.o0_2.a;
                        // picks the y component for vertical, the x component otherwise
                        float component = Float.intBitsToFloat((int) (orientation == n1_2.Vertical
                                ? velocity & 0xffffffffL
                                : velocity >> 32));
                        b3.l_2 inner = state.a;
                        b3.j_2.a(inner.n, inner.e(component));
                        return unit;
                    }
                case 6:
                    {
                        j2_2 dispatcher = (j2_2) first;
                        k2_2 config = (k2_2) second;
                        y1.s_2 delta = (y1.s_2) arg;
                        // The sign is -1 when delta.b is true and 1 otherwise. It is handed to
                        // a4.c_2.g together with the value picked by a4.c_2.a, using index 1 for
                        // Horizontal and 2 for any other orientation.
                        float sign = delta.b ? -1.0F : 1.0F;
                        long packed = delta.a;
                        dispatcher.a(1, a4.c_2.g(config.d == n1_2.Horizontal
                                ? a4.c_2.a(0.0F, 1, packed)
                                : a4.c_2.a(0.0F, 2, packed), sign));
                        return unit;
                    }
                case 7:
                    {
                        d3_2 accumulator = (d3_2) first;
                        Function1 onDelta = (Function1) second;
                        ((Long) arg).getClass();
                        // Reading e and zeroing it before onDelta runs means anything added to e
                        // during the callback is kept for the next call instead of being wiped.
                        float pending = accumulator.e;
                        accumulator.e = 0.0F;
                        onDelta.invoke(pending);
                        return unit;
                    }
                case 8:
                    {
                        Function0 action = (Function0) first;
                        Function0 shouldClose = (Function0) second;
                        o2.g_2 closeable = (o2.g_2) arg;
                        action.invoke();
                        // A null shouldClose counts as true. So the closeable is closed after the
                        // action unless shouldClose returns false, and close is not reached if the
                        // action throws.
                        if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                            closeable.close();
                        }
                        return unit;
                    }
                case 9:
                    {
                        gt.a_2 deserializer = (gt.a_2) first;
                        rt.q0_2 reader = (st.d_2) second;
                        zt.y_2 format = (zt.y_2) arg;
                        format.getClass();
                        zt.j0_2 config = format.getConfig();
                        h2.v_2 module = format.g();
                        hy.j_2.K(reader);
                        zt.f1_2 input = new zt.f1_2(module, config, reader);
                        // The root naming info is built from the format, the deserializer's
                        // descriptor and the reader's current tag name.
                        n2_2 rootInfo = zt.b0_2.c(format, deserializer.getDescriptor(), null, reader.getName());
                        bu.r0_2 rootDescriptor = new bu.r0_2(input, deserializer.getDescriptor(), rootInfo);
                        bu.b0_2 elementDescriptor = rootDescriptor.j(0);
                        zt.v_2 polyInfo;
                        // For a bu.p0 descriptor, the root tag must match exactly one child in q.
                        // Otherwise the descriptor's own name must equal the tag, or decoding
                        // stops with rt.m0_2.
                        if (elementDescriptor instanceof bu.p0) {
                            QName name = reader.getName();
                            Iterator iterator = ((Iterable) ((bu.p0) elementDescriptor).q.values()).iterator();
                            // the single child whose name matches, or null when none or several match
                            boolean found = false;
                            Object match = null;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (!hy.g_2.O(name, ((bu.b0_2) next).n())) {
                                    continue;
                                }
                                // A second match clears match and stops the loop. For example,
                                // children named A, B, A with tag A give null, not the first A.
                                if (found) {
                                    match = null;
                                    break;
                                }
                                found = true;
                                match = next;
                            }
                            bu.b0_2 matchedChild = (bu.b0_2) match;
                            if (matchedChild != null) {
                                polyInfo = new zt.v_2(name, 0, matchedChild);
                            } else {
                                polyInfo = null;
                            }
                        } else {
                            QName name = rootDescriptor.j(0).n();
                            if (!hy.g_2.O(name, reader.getName())) {
                                throw new rt.m0_2("Local name \"" + reader.getName()
                                        + "\" for root tag does not match expected name \"" + name + "\"");
                            }
                            polyInfo = null;
                        }
                        // Decoding starts from element descriptor 0, with polyInfo set only when
                        // one child matched. The result of N1 is returned as the value of this
                        // kind.
                        return new zt.d1_2(input, elementDescriptor, polyInfo, false, bu.g_2.DEFAULT, 12).N1(deserializer);
                    }
                case 10:
                    {
                        Function1 block = (Function1) first;
                        zt.b0_2 xml = (zt.b0_2) second;
                        zt.k context = (zt.k) arg;
                        context.getClass();
                        // The block gets a new zt.a0_2 pairing the stored xml with this context,
                        // and its result is returned unchanged.
                        return block.invoke(new zt.a0_2(xml, context));
                    }
                default:
                    {
                        String key = (String) first;
                        ex.e_2 source = (ex.e_2) second;
                        zw.f_2 current = (zw.f_2) arg;
                        // A null current starts from a new zw.f_2 and uses so.u_2.a as its map. A
                        // current whose b is null also falls back to so.u_2.a.
                        zw.f_2 base = current == null ? new zw.f_2() : current;
                        Map entries;
                        if (current != null) {
                            entries = current.b;
                        } else {
                            entries = null;
                        }
                        if (entries == null) {
                            entries = so.u_2.a;
                        }
                        String id = source.a;
                        // Each nullable nested value stays null when absent. Present ones are
                        // reduced through b() or c() to a String or Long, so the stored record
                        // holds only plain values.
                        String status = source.b.c();
                        String c1 = source.c;
                        String d1 = source.d;
                        Boolean f1 = source.f;
                        ex.n_2 g1 = source.g;
                        String g1Value = g1 != null ? g1.b() : null;
                        cs.g_2 h = source.h;
                        Long hMillis = h != null ? Long.valueOf(h.c()) : null;
                        Iterable sourceItems = (Iterable) source.e;
                        // Both lists keep source order and hold one converted element per source
                        // element. Their capacity comes from so.p_2.v0 with 10.
                        ArrayList items = new ArrayList<>(so.p_2.v0(sourceItems, 10));
                        for (ex.c_2 item : (Iterable<ex.c_2>) sourceItems) {
                            cs.g_2 time;
                            items.add(new zw.x_2(item.a, item.b, item.c.c(), item.d,
                                    (time = item.e) != null ? Long.valueOf(time.c()) : null));
                        }
                        Iterable sourceEntries = (Iterable) source.i;
                        ArrayList converted = new ArrayList<>(so.p_2.v0(sourceEntries, 10));
                        for (ex.b_2 entry : (Iterable<ex.b_2>) sourceEntries) {
                            converted.add(new zw.u_2(entry.a, entry.b.c(), entry.c, entry.d));
                        }
                        Double j1 = source.j;
                        cs.g_2 k1 = source.k;
                        Long kMillis = k1 != null ? Long.valueOf(k1.c()) : null;
                        zw.o_2 value = new zw.o_2(id, status, c1, d1, f1, g1Value, hMillis, items, converted, j1, kMillis);
                        // The new record is combined with entries under key by so.z_2.Y. The
                        // result is built by zw.f_2.a from base and that map, with null in the
                        // other slots and 29.
                        return zw.f_2.a(base, null, so.z_2.Y(entries, new Pair(key, value)), null, null, null, 29);
                    }
            }
        } catch (Throwable thrown) {
            // The declared RuntimeException return only lets this compile as a throw statement;
            // sneakyThrow itself always throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Callers must pair kind with objects of the types its branch casts to.
     */
    public CaseLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown unchanged while
     * the compiler sees no checked exception.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
