/*
 * Serializes a request value to JSON as UTF-8 bytes and wraps them as a request body with the JSON
 * media type.
 */
package net.calranix;

import app.coroutine2.RenderMode;

import app.navigation3.IconLibrary;

import app.route.ui.m_2;

import eu.a0_2;
import eu.p0;

import fi.c0_2;
import fi.n_2;

import iw.k;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import ni.c_2;

import vu.g_2;

public final class GsonRequestBodyConverter implements k {
    public static final a0_2 MEDIA_TYPE;
    public static final Charset UTF_8;
    public final c0_2 adapter;
    public final n_2 gson;

    static {
        m_2 companion = a0_2.d;
        // Parsed once and shared by every body this class creates.
        MEDIA_TYPE = IconLibrary.parseMimeType("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(n_2 gson, c0_2 adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object f(Object value) {
        g_2 buffer = new g_2();
        OutputStreamWriter writer = new OutputStreamWriter(new RenderMode(buffer, 1), UTF_8);
        c_2 jsonWriter = this.gson.e(writer);
        this.adapter.write(jsonWriter, value);
        // Closing flushes the writer chain into the buffer; reading the buffer before this could
        // miss buffered characters.
        jsonWriter.close();
        // Copies buffer.b bytes, the buffer's full size, into the body.
        return p0.create(MEDIA_TYPE, buffer.u(buffer.b));
    }
}
