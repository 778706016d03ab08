package app.stream;

import app.core.api.NoArgFunction;

public final class Chunk {

	public final byte[] data;
	public final Long length;
	public final NoArgFunction factory;

	/**
	 * data and length may be null, but factory must not be.
	 */
	public Chunk(byte[] data, NoArgFunction factory, Long length) {
		if(factory == null) throw new NullPointerException("Parameter 'factory' specified as non-null is null");

		this.data = data;
		this.length = length;
		this.factory = factory;
	}
}
