/*
 * Carries the gateway HttpClient assigned by AntibotComponent. When the class loads, a static
 * block passes two numbered base64 strings to mapOf.
 */
package app.antibot;

import io.ktor.client.HttpClient;

import runtime.Pair2;

import collections.MapUtils;

public final class PinnedKeys {
    public HttpClient client;

    static {
        MapUtils.mapOf(new Pair2("1", "GL5ggCOaN+Q0vSDMK+ON4yTXIjzTgMznWXw6iPksrBE="),
                new Pair2("2", "OTKBBWPA2M6gf1i5mej5bWnWGQNIbT6hFFFE0slLjTE="));
    }
}
