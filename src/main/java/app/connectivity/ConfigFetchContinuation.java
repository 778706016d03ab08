/*
 * Holds the state of a suspended ConfigFetcher.fetch call. On resume it records the value, sets
 * the top bit of labelBits and re-enters fetch with itself as the continuation.
 */
package app.connectivity;

import app.ui.ConfigFetcher;

public final class ConfigFetchContinuation extends xo.c_2 {
	public Object result;
	public int labelBits;
	public final ConfigFetcher owner;

	public ConfigFetchContinuation(ConfigFetcher owner, xo.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		labelBits |= Integer.MIN_VALUE;
		return this.owner.fetch(null, null, null, this);
	}
}
