/*
 * Five shared instances, where kind selects how intercept attaches the body to the client. Kinds
 * 0, 2 and 3 register a PhaseHandler on client.e under phases qn.e_2.h, g and i, using handler
 * kinds 6, 7 and 8. Kind 1 adds a gn.r_2 hook to an already installed w0_2 plugin. Kind 4 and any
 * other value register a SuspendWorker on client.f under sn.a_2.l. The body must have the type its
 * kind casts to, or a ClassCastException is thrown.
 */
package app.plugin;

import app.flow4.SuspendWorker;

import app.offer2.PhaseHandler;

import gn.l0_2;
import gn.w0_2;
import gn.y_2;

import app.core.api.p_2;
import app.core.api.q_2;
import app.core.api.r_2;
import app.core.api.s_2;

import xo.i_2;

import app.config3.b_2;

public final class PluginInstaller implements Interceptor {
    public static final PluginInstaller SETUP = new PluginInstaller(0);
    public static final PluginInstaller INSTALL = new PluginInstaller(1);
    public static final PluginInstaller SEND = new PluginInstaller(2);
    public static final PluginInstaller RECEIVE = new PluginInstaller(3);
    public static final PluginInstaller RENDER = new PluginInstaller(4);

    public final int kind;

    public PluginInstaller(int kind) {
        this.kind = kind;
    }

    @Override
    public final void intercept(b_2 client, i_2 body) {
        switch (kind) {
            case 0: {
                r_2 registration = (r_2) body;
                client.getClass();
                client.e.g(qn.e_2.h, new PhaseHandler(registration, null, 6));
                return;
            }
            case 1: {
                q_2 config = (q_2) body;
                client.getClass();
                l0_2 key = w0_2.b;
                fo.a_2 classifier = y_2.a;
                // Two cases both leave instance null: the client has no attribute store, or the
                // store holds no w0_2.c entry. Either way the install step fails below with a
                // message naming the plugin.
                fo.f_2 attrs = (fo.f_2) client.i.e(y_2.a);
                Object instance = attrs != null ? attrs.e(w0_2.c) : null;
                if (instance == null) {
                    throw new IllegalStateException(
                            "Plugin " + key + " is not installed. Consider using `install("
                                    + w0_2.c + ")` in client config first.");
                }
                w0_2 plugin = (w0_2) instance;
                gn.r_2 hook = new gn.r_2(config, client, null);
                // The hook is appended to the plugin's own list, so hooks added by repeated calls
                // accumulate there in call order.
                plugin.a.add(hook);
                return;
            }
            case 2: {
                p_2 transform = (p_2) body;
                client.getClass();
                client.e.g(qn.e_2.g, new PhaseHandler(transform, null, 7));
                return;
            }
            case 3: {
                s_2 handler = (s_2) body;
                client.getClass();
                client.e.g(qn.e_2.i, new PhaseHandler(handler, null, 8));
                return;
            }
            // Every kind other than 0 to 3 lands here, not just the RENDER instance.
            default: {
                s_2 interceptor = (s_2) body;
                client.getClass();
                client.f.g(sn.a_2.l, new SuspendWorker(interceptor, null, 4));
                return;
            }
        }
    }
}
