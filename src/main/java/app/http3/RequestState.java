/*
 * Mutable holder pairing a listener with a request, both public fields.
 */
package app.http3;

import xo.i_2;

public final class RequestState
{
	public m1.d_2 listener;
	public i_2 request;

}
