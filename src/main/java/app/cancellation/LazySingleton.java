package app.cancellation;

import app.support.AppSupportUtils;

import stdlib.LazyMode;

import components.ComponentHost;

public final class LazySingleton implements ComponentHost {
    /**
     * Created once through the synchronized lazy mode, so concurrent first reads still see a
     * single instance.
     */
    public final Object instance = AppSupportUtils.createLazy(LazyMode.SYNCHRONIZED, new SingletonFactory(0, this));
}
