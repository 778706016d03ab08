/*
 * Registers a request rule on a Registry. install builds a ResponseParser around the ApiClient,
 * picks a content factory from the headers, and appends a RequestRule to registry.pending, so each
 * call adds another rule. installDefault is install with BodyFactory.DEFAULT, and loading the
 * class registers a ResponseMapper once.
 */
package stream;

import app.dispatch4.MultiTypeDelegate;
import app.http.ResponseParser;
import app.http2.JsonContentTypeMatcher;
import app.http2.Registry;
import app.http2.RequestRule;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import client.ApiClient;
import content.BodyFactory;
import content.ContentFactory;
import content.RequestHeaders;
import tender.entities.ResponseMapper;

public abstract class PluginInstaller {
    public static void installDefault(Registry registry, ApiClient apiClient) {
        install(registry, apiClient, BodyFactory.DEFAULT);
    }

    public static final void install(Registry registry, ApiClient apiClient, RequestHeaders headers) {
        ResponseParser responseParser = new ResponseParser(apiClient);
        ContentFactory contentFactory;
        // When the headers include BodyFactory.DEFAULT the shared JsonContentTypeMatcher.INSTANCE
        // is used; otherwise a new MultiTypeDelegate wraps these headers.
        if (headers.has(BodyFactory.DEFAULT)) {
            contentFactory = JsonContentTypeMatcher.INSTANCE;
        } else {
            contentFactory = new MultiTypeDelegate(7, headers);
        }
        RequestRule requestRule = new RequestRule(responseParser, headers, contentFactory);
        registry.pending.add(requestRule);
    }

    static {
        BuiltinSerializersKt.register(new ResponseMapper(14));
    }
}
