/*
 * Holder of optional bytes, an optional Long length and a required factory function; only the
 * factory is checked for null.
 */
package app.stream;

import kotlin.jvm.functions.Function0;

public final class Chunk {

	public final byte[] data;
	public final Long length;
	public final Function0 factory;

	public Chunk(byte[] data, Function0 factory, Long length) {
		if(factory == null) throw new NullPointerException("Parameter 'factory' specified as non-null is null");

		this.data = data;
		this.length = length;
		this.factory = factory;
	}
}
