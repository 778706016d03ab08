/*
 * Wraps another source, answering a, b, c and d straight from it. For e it picks a raw channel by
 * the wrapped source's runtime type. It then runs a tn.a_2 over that channel, the scope and the
 * source's a() value through l0_2.w in the stored context, and returns the result's b field.
 */
package app.source;

import app.errors.ErrorReporter;

import io.ktor.utils.io.l0_2;
import io.ktor.utils.io.m_2;
import io.ktor.utils.io.s_2;
import io.ktor.utils.io.t_2;

import app.context.c1_2;
import app.context.y1_2;

import app.fetch2.d_2;

import vn.b0_2;
import vn.q_2;

import zn.c_2;
import zn.e_2;
import zn.f_2;
import zn.g_2;

public final class ForwardingSource extends e_2 {
    public final g_2 source;
    public final vo.g_2 context;
    public final d_2 scope;

    public ForwardingSource(g_2 source2, y1_2 context2, d_2 scope2) {
        super();
        this.source = source2;
        this.context = context2;
        this.scope = scope2;
    }

    @Override
    public final Long a() {
        return this.source.a();
    }

    @Override
    public final vn.g_2 b() {
        return this.source.b();
    }

    @Override
    public final q_2 c() {
        return this.source.c();
    }

    @Override
    public final b0_2 d() {
        return this.source.d();
    }

    @Override
    public final t_2 e() {
        t_2 raw;
        // Types are tested in this order, so a source of more than one type takes the first
        // branch; the f_2 channel itself comes from a ConnectLambda run the same way through
        // l0_2.w.
        if (this.source instanceof c_2) {
            raw = l0_2.a(((c_2) this.source).e());
        } else if (this.source instanceof zn.d_2) {
            raw = s_2.b;
        } else if (this.source instanceof e_2) {
            raw = ((e_2) this.source).e();
        } else if (this.source instanceof f_2) {
            raw = (m_2) l0_2.w(c1_2.a, this.context, new ConnectLambda(this.source, null, 0)).b;
        } else {
            ErrorReporter.fail();
            raw = null;
        }
        return (m_2) l0_2.w(c1_2.a, this.context, new tn.a_2(raw, this.scope, this.source.a(), null)).b;
    }
}
