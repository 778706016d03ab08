package app.auth4;

/**
 * Holds two lazily created values whose initializers receive this instance, with selector 0 for
 * clientHolder and 1 for engineHolder.
 */
public final class LazyClients implements lv.a_2
{
	public final Object clientHolder;

	public final Object engineHolder;

	public LazyClients()
	{
		super();
		// SYNCHRONIZED mode means concurrent first reads run each initializer once and share the
		// result.
		final ro.k lazyMode = ro.k.SYNCHRONIZED;
		this.clientHolder = i7.o_2.L(lazyMode, new LazyClientsInitializer(this, 0));
		this.engineHolder = i7.o_2.L(lazyMode, new LazyClientsInitializer(this, 1));
	}

	public final Object prefetch(xo.i_2 suspendLambda)
	{
		ps.f_2 localDispatchers = is.p0.a;
		return is.e0_2.L(ps.e_2.c, new app.auth3.RoutePointCallContinuation(this, null), suspendLambda);
	}

	/**
	 * The first call triggers the initializer under the lock. Later calls return the same cached
	 * value.
	 */
	public final app.brirenia.ApiConfig getClient()
	{
		return (app.brirenia.ApiConfig)((ro.i_2)this.clientHolder).getValue();
	}

	public final Object waitFor(long timeoutMillis, xo.i_2 suspendLambda)
	{
		ps.f_2 localDispatchers = is.p0.a;
		return is.e0_2.L(ps.e_2.c, new app.request2.VehicleGateCoroutine(this, timeoutMillis, null), suspendLambda);
	}
}
