/*
 * Bundles many unrelated callbacks in one class; the constructor's kind picks the branch that a(),
 * apply_2, b and invoke run, and every other method ignores it. Depending on kind, it creates
 * empty containers, maps an input object, turns a key into a primitive object, or reacts to audio
 * sink callbacks by posting work to a listener's handler. A separate group converts AES-SIV keys
 * and parameters to and from protobuf serializations keyed by one type URL, with h and f as one
 * pair and c and i as another. It also pads a view by its window insets and forwards a
 * two-JSONObject call to Co.a, and its static helpers build exception messages and throw.
 */
package app.ui4;

import app.network.s0_2;

import android.media.AudioDescriptor;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import g8.j0_2;
import g8.l0_2;
import g8.n0_2;
import g8.p0;
import g8.q0_2;
import g8.t0_2;

import consent.h2_2;

import io.appmetrica.analytics.impl.Co;
import io.appmetrica.analytics.impl.Fo;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import app.core3.k0_2;

import o8.x0_2;

import org.json.JSONObject;

import pg.u1_2;
import pg.v0_2;
import pg.y0_2;
import pg.y1_2;
import pg.y2_2;
import pg.z1_2;

import kotlinx.serialization.UnknownFieldException;

import ui.window.c1_2;
import ui.window.x1_2;

public final class MultiTypeDelegate implements q.a_2, a8.o_2, kg.d0_2, hi.p_2, t6.s_2, vf.f_2, kg.y_2, kg.w_2, kg.f_2, kg.d_2, Fo {
    /**
     * Set once at construction and never changed. A kind with no case of its own falls to each
     * switch's default branch, so one value can mean different things in different methods: kind 3
     * yields an ArrayDeque from a() but the current-callback audio case in invoke.
     */
    public final int kind;

    public MultiTypeDelegate(int kind) {
        this.kind = kind;
    }

    /**
     * A plain cast: it throws ClassCastException for any other non-null type and returns null for
     * null.
     */
    public static AudioDescriptor asAudioDescriptor(Object obj) {
        return (AudioDescriptor) obj;
    }

    /**
     * Always throws; the message is built by t.g_2.g from the index and the fixed prefix text.
     */
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(t.g_2.g(index, "An unknown field for index "));
    }

    /**
     * Always throws; StringBuilder.append(Object) writes "null" for a null obj, so a null value
     * still gives a message.
     */
    public static void throwIllegalState(Object obj, String message) {
        String message2 = new StringBuilder(message).append(obj).toString();
        throw new IllegalStateException(message2);
    }

    /**
     * Unlike throwIllegalState, this calls obj.toString() directly, so a null obj raises
     * NullPointerException instead of fi.p_2.
     */
    public static void throwParseError(Object obj, String message) {
        throw new fi.p_2(new StringBuilder(message).append((Object) obj.toString()).toString());
    }

    /**
     * Returns a new empty container on every call: kind 12 builds hi.n_2 with true, kinds 13 to 19
     * each get their own map, list or set type, and any other kind, such as 0 or 20, gets an
     * ArrayDeque.
     */
    @Override
    public Object a() {
        switch (kind) {
            case 12:
                return new hi.n_2(true);
            case 13:
                return new LinkedHashMap();
            case 14:
                return new TreeMap();
            case 15:
                return new ConcurrentHashMap();
            case 16:
                return new ConcurrentSkipListMap();
            case 17:
                return new ArrayList();
            case 18:
                return new LinkedHashSet();
            case 19:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }

    /**
     * Kind 0 wraps the input in u_2. Every other kind expects an i8.s_2 and calls its x() before
     * reading I.b, which is then mapped through wf.q_2.s with an x0_2(1) and passed to wf.f0_2.l.
     */
    @Override
    public Object apply_2(Object obj) {
        switch (kind) {
            case 0:
                return new u_2((x0.f_2) obj);
            default:
                i8.s_2 item = (i8.s_2) obj;
                item.x();
                return wf.f0_2.l(wf.q_2.s(item.I.b, new x0_2(1)));
        }
    }

    /**
     * Kind 9 treats the key as the AES-SIV key type hg.a_2: its parameters n go to hg.b_2.a before
     * a qg.d_2 is built from the raw key bytes and p. Every other kind reads a kg.j_2's
     * serialization, passes it to kg.j_2.F, looks up a bg.b_2 in kg.b_2.d by the type URL in field
     * a, and builds it from the key value bytes in field c.
     */
    @Override
    public Object b(y7.e_2 key) throws GeneralSecurityException {
        switch (kind) {
            case 9:
                hg.a_2 sivKey = (hg.a_2) key;
                hg.b_2.a(sivKey.n);
                return new qg.d_2(((rg.a_2) sivKey.o.b).b(), sivKey.p);
            default:
                kg.h0_2 serialization = ((kg.j_2) key).n;
                kg.j_2.F(serialization);
                Integer idRequirement = serialization.f;
                bg.b_2 primitive = (bg.b_2) kg.b_2.d.a(bg.b_2.class, serialization.a).a(serialization.c);
                y2_2 prefixType = serialization.e;
                byte[] prefix;
                // Only LEGACY, CRUNCHY and TINK use idRequirement. RAW takes its prefix from
                // kg.u_2.a without it, LEGACY and CRUNCHY share one builder, and TINK uses
                // kg.u_2.b. Any other enum value fails with GeneralSecurityException naming
                // prefixType.b().
                switch (prefixType) {
                    case RAW:
                        prefix = kg.u_2.a.b();
                        break;
                    case LEGACY:
                    case CRUNCHY:
                        prefix = kg.u_2.a(idRequirement).b();
                        break;
                    case TINK:
                        prefix = kg.u_2.b(idRequirement).b();
                        break;
                    default:
                        throw new GeneralSecurityException("unknown output prefix type " + prefixType.b());
                }
                // The primitive, the prefix type and the computed prefix bytes are handed to
                // ig.c_2 together.
                return new ig.c_2(primitive, prefixType, prefix);
        }
    }

    /**
     * Builds a key template for the AES-SIV type URL. The format message carries only the key size
     * from parameters.a and is serialized into the template value, and the output prefix comes
     * from parameters.b through ig.a_2.a; i reads a template of this shape back.
     */
    @Override
    public kg.i0 c(bg.j_2 parameters) throws GeneralSecurityException {
        hg.d_2 sivParameters = (hg.d_2) parameters;
        y1_2 templateBuilder = z1_2.G();
        templateBuilder.i("type.googleapis.com/google.crypto.tink.AesSivKey");
        com.google.crypto.tink.shaded.protobuf.v_2 formatBuilder = y0_2.C();
        int keySize = sivParameters.a;
        // e() is called on the builder right before its held message b is written directly, the
        // same pairing h uses before v0_2.z.
        formatBuilder.e();
        y0_2.z((y0_2) formatBuilder.b, keySize);
        templateBuilder.j(((y0_2) formatBuilder.a()).f());
        templateBuilder.h(ig.a_2.a(sivParameters.b));
        return kg.i0.B((z1_2) templateBuilder.a());
    }

    /**
     * Rebuilds a key from a serialization of the shape h produces, but only when the type URL
     * matches; that URL check is the first step.
     */
    @Override
    public y7.e_2 f(k0_2 serialized) throws GeneralSecurityException {
        kg.h0_2 serialization = (kg.h0_2) serialized;
        if (serialization.a.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
            try {
                v0_2 keyProto = v0_2.D(serialization.c, com.google.crypto.tink.shaded.protobuf.n_2.a());
                // Any version other than 0 is rejected before any other field is used.
                if (keyProto.B() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                h2_2 parametersBuilder = hg.d_2.b();
                // The key size is taken from the actual length of the stored key bytes, so 64
                // bytes give size 64; i instead reads a declared size field.
                parametersBuilder.H(keyProto.A().size());
                parametersBuilder.b = ig.a_2.b(serialization.e);
                hg.d_2 parameters = parametersBuilder.t();
                yd.e_2 keyBuilder = new yd.e_2(19, false);
                keyBuilder.c = null;
                keyBuilder.d = null;
                keyBuilder.b = parameters;
                byte[] keyBytes = keyProto.A().f();
                keyBuilder.c = new nt.q_2(21, rg.a_2.a(keyBytes));
                // The id requirement is copied unchanged from serialization.f, after ig.a_2.b has
                // mapped the output prefix type e to the parameters' field b.
                keyBuilder.d = serialization.f;
                return keyBuilder.y();
            } catch (com.google.crypto.tink.shaded.protobuf.f0_2 e) {
                // A protobuf parse failure is passed to b4.a_2.d with a fixed message instead of
                // being rethrown, and a wrong type URL is passed to c1_2.d. The only return of a
                // built key is inside the try.
                b4.a_2.d("Parsing AesSivKey failed");
            }
        } else {
            c1_2.d("Wrong type URL in call to AesSivParameters.parseParameters");
        }
        return null;
    }

    /**
     * Writes only the key bytes into a v0_2 message and tags the result SYMMETRIC, with the output
     * prefix derived from the parameters' variant n.b and the id requirement taken from q.
     */
    @Override
    public kg.h0_2 h(y7.e_2 key) throws GeneralSecurityException {
        hg.a_2 sivKey = (hg.a_2) key;
        com.google.crypto.tink.shaded.protobuf.v_2 keyBuilder = v0_2.C();
        byte[] keyBytes = ((rg.a_2) sivKey.o.b).b();
        com.google.crypto.tink.shaded.protobuf.g_2 keyValue = com.google.crypto.tink.shaded.protobuf.h_2.d(keyBytes, 0, keyBytes.length);
        keyBuilder.e();
        v0_2.z((v0_2) keyBuilder.b, keyValue);
        return kg.h0_2.a("type.googleapis.com/google.crypto.tink.AesSivKey", ((v0_2) keyBuilder.a()).f(), u1_2.SYMMETRIC,
                ig.a_2.a(sivKey.n.b), sivKey.q);
    }

    /**
     * Reads parameters from a key template: it checks the type URL, parses the format message from
     * the template value and rejects any version other than 0.
     */
    @Override
    public bg.j_2 i(kg.i0 serialization) throws GeneralSecurityException {
        z1_2 template = (z1_2) serialization.c;
        if (template.E().equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
            y0_2 format;
            try {
                format = y0_2.D(template.F(), com.google.crypto.tink.shaded.protobuf.n_2.a());
                if (format.B() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
            } catch (com.google.crypto.tink.shaded.protobuf.f0_2 e) {
                // Parse failures are rethrown as GeneralSecurityException that carries the
                // original cause, unlike the handling in f.
                throw new GeneralSecurityException("Parsing AesSivParameters failed: ", e);
            }
            h2_2 parametersBuilder = hg.d_2.b();
            // The key size comes from the format's declared size field, and the variant comes from
            // the template's output prefix through ig.a_2.b.
            parametersBuilder.H(format.A());
            parametersBuilder.b = ig.a_2.b(template.D());
            return parametersBuilder.t();
        }
        // A wrong type URL is passed, together with a message, to l9.g_2.o.
        l9.g_2.o(template.E(), "Wrong type URL in call to AesSivParameters.parseParameters: ");
        return null;
    }

    /**
     * Kinds 3 to 6 take an l0_2 whose field a is the sink; the default branch takes a j0_2. Kinds
     * 3, 5 and 6 act only when the callback equals sink.j, so any other callback object does
     * nothing; kind 4 skips that check.
     */
    @Override
    public void invoke(Object any) {
        switch (kind) {
            case 3: {
                l0_2 callback = (l0_2) any;
                p0 sink = callback.a;
                if (callback.equals(sink.j) && sink.n != null) {
                    n0_2 configuration = sink.p;
                    int frameSize = configuration.d;
                    long duration;
                    // The frame count is the buffer size divided by the frame size using integer
                    // division, for example 8190 / 4 = 2047 frames. A frame size of -1 skips the
                    // division and the sample rate lookup.
                    if (frameSize != -1) {
                        long frames = configuration.e.f / frameSize;
                        g8.d0_2 track = sink.t_3;
                        track.getClass();
                        // The sample rate is read from the live track in t_3; getClass() above
                        // throws NullPointerException if that track is null.
                        duration = s0_2.R(track.a.getSampleRate(), frames);
                    } else {
                        duration = -9223372036854775807L;
                    }
                    // Measured on the elapsed-realtime clock, which does not jump when the wall
                    // clock is changed.
                    long elapsed = SystemClock.elapsedRealtime() - sink.Z;
                    df.b_2 listener = sink.n;
                    int bufferSize = sink.p.e.f;
                    long durationMs = s0_2.X(duration);
                    g8.t_2 dispatcher = ((t0_2) listener.a).Y1;
                    Handler handler = dispatcher.a;
                    // The report is posted only when the dispatcher has a handler; with none it is
                    // dropped without any error.
                    if (handler != null) {
                        handler.post(new g8.r_2(dispatcher, bufferSize, durationMs, elapsed));
                    }
                }
                return;
            }
            case 4: {
                df.b_2 listener = ((l0_2) any).a.n;
                if (listener != null) {
                    // Kind 4 posts a fresh q0_2, with the argument 3, whenever the sink has a
                    // listener.
                    q0_2 event = new q0_2();
                    g8.t_2 dispatcher = ((t0_2) listener.a).Y1;
                    Handler handler = dispatcher.a;
                    if (handler != null) {
                        handler.post(new g8.r_2(dispatcher, event, 3));
                    }
                }
                return;
            }
            case 5: {
                l0_2 callback = (l0_2) any;
                p0 sink = callback.a;
                if (callback.equals(sink.j)) {
                    df.b_2 listener = sink.n;
                    if (listener != null && sink.R) {
                        e8.g0_2 wakeup = ((t0_2) listener.a).I;
                        if (wakeup != null) {
                            wakeup.a();
                        }
                    }
                }
                return;
            }
            case 6: {
                l0_2 callback = (l0_2) any;
                p0 sink = callback.a;
                // Kind 6 sets Q only when P is already set; this code never clears Q.
                if (callback.equals(sink.j) && sink.P) {
                    sink.Q = true;
                }
                return;
            }
            default: {
                df.b_2 listener = ((j0_2) any).a.n;
                if (listener != null) {
                    e8.a_2 renderer = (t0_2) listener.a;
                    r8.p_2 pending;
                    // s is read while holding the monitor of renderer.a and used after the lock is
                    // released; getClass() on its f then throws NullPointerException if f is null.
                    synchronized (renderer.a) {
                        pending = renderer.s;
                    }
                    if (pending != null) {
                        pending.f.getClass();
                    }
                }
                return;
            }
        }
    }

    /**
     * Pads the view by the insets for type mask 647 only when at least one side is positive. For
     * example, top 48 with the other sides 0 sets padding (0, 48, 0, 0), while all zeros leave the
     * existing padding unchanged. It returns x1_2.b rather than the insets it was given.
     */
    @Override
    public x1_2 v(View view, x1_2 windowInsets) {
        view.getClass();
        j6.b_2 insets = windowInsets.a.g(647);
        insets.getClass();
        int right = insets.c;
        int left = insets.a;
        int bottom = insets.d;
        int top = insets.b;
        if (top > 0 || bottom > 0 || left > 0 || right > 0) {
            view.setPadding(left, top, right, bottom);
        }
        return x1_2.b;
    }

    /**
     * Ignores kind and returns whatever Co.a builds from the two objects.
     */
    @Override
    public JSONObject a(JSONObject jSONObject, JSONObject jSONObject2) {
        return Co.a(jSONObject, jSONObject2);
    }
}
