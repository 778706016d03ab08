/*
 * Wraps a Composer so that it acts both as a FeedSource and as a coroutine context element.
 * loadPage returns the composer's current items, and hasMore reads the composer's flag. As a
 * context element, the object is identified by one static IntKey shared by every instance, and
 * lookup, key removal and context combination are delegated to CachedVectorC helpers.
 */
package app.feed2;

import androidx.compose.runtime.Composer;

import app.net.builder.FeedSource;

import app.coroutines.ContextElement;
import app.coroutines.ContextKey;
import kotlin.coroutines.CoroutineContext;

import app.context.CachedVectorC;

import app.util2.IntKey;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class RequestContext implements FeedSource, ContextElement {
    /**
     * Every instance returns this same key, so a context holds at most one RequestContext under
     * it.
     */
    public static final IntKey key = new IntKey(29);
    public final Composer store;

    public RequestContext(Composer composer) {
        this.store = composer;
    }

    @Override
    public final List loadPage(Integer page) {
        return this.store.getItems();
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final boolean hasMore() {
        return this.store.hasMore;
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        // A single element folds by applying the operation once, with the initial value and this
        // object.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        return CachedVectorC.getElement(this, contextKey);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        return CachedVectorC.minusKey(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Combining with another context is left entirely to CachedVectorC.plus, which receives
        // this element as the left side.
        return CachedVectorC.plus(this, context);
    }
}
