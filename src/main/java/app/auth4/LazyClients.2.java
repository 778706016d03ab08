package app.auth4;

// The coroutine members of LazyClients (LazyClients.java builds the class, its two lazy holders,
// getClient and getKoin): out of the build until the coroutine bodies they start are in
// (app.auth3.RoutePointCallContinuation and app.request2.VehicleGateCoroutine, which no file of
// the tree holds).

public final class LazyClients
{
	public final Object prefetch(kotlin.coroutines.Continuation suspendLambda)
	{
		return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new app.auth3.RoutePointCallContinuation(this, null), suspendLambda);
	}

	public final Object waitFor(long timeoutMillis, kotlin.coroutines.Continuation suspendLambda)
	{
		return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new app.request2.VehicleGateCoroutine(this, timeoutMillis, null), suspendLambda);
	}
}
