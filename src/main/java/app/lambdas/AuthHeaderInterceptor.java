/*
 * Acts as a request step that adds three authentication headers to each request before passing it
 * on. It opens the session held by the wrapper for editing and builds a header map from the stored
 * settings. It puts that map under the headers key in the request's extras, rebuilds the request
 * and hands it on through a copy of the wrapper.
 */
package app.lambdas;

import app.media.session.SurfaceReaderWrapper;

import app.net.headers.HashCombine;

import app.network2.HeaderMap;
import app.network2.NetworkKeys;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import maps.MapUtils;

import app.di4.ValueMap;
import app.di4.TypedValueMap;

import app.coil.request.Session;
import app.coil.request.RequestEditor;

import app.delivery.util.ActionList;

import app.settings.ConfigKey;
import app.settings.PreferenceStore;

import settings.SettingsStore;

import keys.TypedKey;

import sync.StepRunner;

import kotlin.coroutines.Continuation;

import async.ContinuationFrame;

public final class AuthHeaderInterceptor implements StepRunner {
    public final SettingsStore credentials;

    public AuthHeaderInterceptor(SettingsStore settings) {
        settings.getClass();
        this.credentials = settings;
    }

    @Override
    public final Object runStep(SurfaceReaderWrapper surfaceReaderWrapper, Continuation directCompletion) {
        RequestEditor new_request = Session.edit((Session) surfaceReaderWrapper.cache);
        LinkedHashMap raw = new LinkedHashMap();
        // Header names are lowercased with Locale.ROOT, so the keys do not change with the device
        // language.
        Locale locale = Locale.ROOT;
        String s0 = "X-Auth-Provider".toLowerCase(locale);
        s0.getClass();
        raw.put(s0, ActionList.listOf(new String[]{"um"}));
        String s1 = "Authorization".toLowerCase(locale);
        s1.getClass();
        PreferenceStore settings = this.credentials;
        settings.getClass();
        // Both tokens are read from settings on every call, so a token saved between requests is
        // used by the next one. The Authorization and X-Box-Authorization headers come from two
        // different config keys.
        raw.put(s1, ActionList.listOf(new String[]{HashCombine.concat("Bearer ", settings.getString(ConfigKey.LEGACY_ACCESS_TOKEN))}));
        String s2 = "X-Box-Authorization".toLowerCase(locale);
        s2.getClass();
        raw.put(s2, ActionList.listOf(new String[]{HashCombine.concat("Bearer ", settings.getString(ConfigKey.ACCESS_TOKEN))}));
        HeaderMap value = new HeaderMap(MapUtils.copyOf(raw));
        TypedKey key = NetworkKeys.methodKey;
        Object tmp = new_request.extras;
        // Wrap read-only extras in a mutable map before adding the headers
        TypedValueMap arg = tmp instanceof TypedValueMap ? (TypedValueMap) tmp : tmp instanceof ValueMap ? new TypedValueMap((ValueMap) tmp) : null;
        // Extras that are neither kind of value map cannot carry the headers, so the step fails
        // hard here.
        if (arg == null) {
            throw new AssertionError();
        }
        new_request.extras = arg;
        TypedKey key2 = NetworkKeys.headersKey;
        arg.values.put(key2, value);
        Session result = new_request.build();
        int index = surfaceReaderWrapper.index;
        // When this is not the first step, the rebuilt request is checked against the step before
        // it in the delegate list.
        if (index > 0) {
            surfaceReaderWrapper.validateRequest(result, (StepRunner) ((List) surfaceReaderWrapper.delegate).get(index - 1));
        }
        // The copy carries the rebuilt request, and proceed continues the chain with it through
        // the given continuation.
        return SurfaceReaderWrapper
                .copyWith$default(surfaceReaderWrapper,
                        0,
                        result,
                        5
                ).proceed((ContinuationFrame) directCompletion);
    }
}
