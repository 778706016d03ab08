/*
 * Holds two values, each built on first use by a ServiceSupplier (index 0 and 1) inside a
 * synchronized Kotlin lazy, so each supplier runs at most once even under concurrent access.
 * getClient forces the first value and casts it to ApiConfig.
 */
package app.auth4;

public final class LazyClients implements org.koin.core.component.KoinComponent
{
	public final Object clientHolder;

	public final Object engineHolder;

	public LazyClients()
	{
		super();
		final kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
		this.clientHolder = kotlin.LazyKt.lazy(lazyMode, new ServiceSupplier(this, 0));
		this.engineHolder = kotlin.LazyKt.lazy(lazyMode, new ServiceSupplier(this, 1));
	}

	public final app.brirenia.ApiConfig getClient()
	{
		return (app.brirenia.ApiConfig)((kotlin.Lazy)this.clientHolder).getValue();
	}

	@Override
	public final org.koin.core.Koin getKoin()
	{
		return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
	}
}
