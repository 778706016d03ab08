/*
 * Builds converters in both directions around one shared n_2 instance: b creates the response side
 * and a creates the request side.
 */
package net.calranix;

import app.tasks2.ServiceHolder;

import fi.n_2;

import iw.j_2;
import iw.k;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import mi.a_2;

import pc.q2_2;

public final class GsonConverterFactory extends j_2 {
    public final n_2 gson;

    public GsonConverterFactory(n_2 gson) {
        this.gson = gson;
    }

    @Override
    public final k b(Type type, Annotation[] annotations, q2_2 retrofit) {
        n_2 gson = this.gson;
        // Looks up an adapter for the given type through gson.c and pairs it with gson.
        return new ServiceHolder(gson, gson.c(new a_2<>(type)));
    }

    @Override
    public final k a(Type type) {
        n_2 gson = this.gson;
        return new GsonRequestBodyConverter(gson, gson.c(new a_2<>(type)));
    }
}
