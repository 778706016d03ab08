/*
 * Creates one shared static observer at class load through pv.c_2.p, labelled "ResponseObserver".
 */
package app.http3;

import app.helpdesk.t_2;

public abstract class ResponseObservers
{
	public static final hn.c_2 responseObserver;

	static
	{
		nn.d_2 factory = nn.d_2.a;
		t_2 function = new t_2(15);
		responseObserver = pv.c_2.p(factory, function, "ResponseObserver");
	}

}
