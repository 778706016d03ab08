package net.velsania;

import app.core.api.NoArgFunction;
import app.http5.Headers;

public final class NamedPart extends PartBase {
	public final String name;
	public NamedPart(String name, NoArgFunction headerFactory, Headers reader) {
		super(headerFactory, reader);
    	// A null name fails here with NullPointerException before it is stored.
    	name.getClass();
		this.name = name;
	}

}
