package cms;

import app.annotations.LazyFactory;
import app.brirenia.ApiConfig;

import component.ComponentHost;

import functions.IndexedFunction;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * Holds lazily built dependencies for the host component.
 */
public final class LazyHolder implements ComponentHost {

    /**
     * SYNCHRONIZED mode builds the config at most once even when first touched from several
     * threads.
     */
    public final Object apiConfig = LazyFactory.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new IndexedFunction(4, this));

    /**
     * The first call triggers construction; later calls return the cached value.
     */
    public static final ApiConfig getApiConfig(LazyHolder holder) {
        return (ApiConfig) ((Lazy) holder.apiConfig).getValue();
    }
}
