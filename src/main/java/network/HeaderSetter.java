/*
 * Copies one header name and value into a target chosen by the flag. Flag 0 adds it as a request
 * property on an HttpURLConnection, and any other flag appends it to a StoreFile. Both branches
 * drop Content-Length when skipContentLength is set, and both return Unit.
 */
package network;

import aa.StoreFile;

import kotlin.jvm.functions.Function2;

import java.net.HttpURLConnection;
import java.util.List;

import kotlin.Unit;

import vn.HeaderNames;

public final class HeaderSetter implements Function2 {

	/**
	 * Selects the branch and so the type that target must have: an HttpURLConnection for 0, a
	 * StoreFile otherwise.
	 */
	public final int _flag;
	public final boolean skipContentLength;
	public final Object target;

	public HeaderSetter(boolean skipContentLength, Object target, int flag) {
		this._flag = flag;
		this.skipContentLength = skipContentLength;
		this.target = target;
	}

	@Override
	public Object invoke(Object header, Object value) {
		int flag = this._flag;
		Unit result = Unit.INSTANCE;
		boolean skip = this.skipContentLength;
		Object target = this.target;
		switch (flag) {
			case 0: {
				String headerName = (String) header;
				String headerValue = (String) value;
				headerName.getClass();
				headerValue.getClass();
				// The match is exact and case-sensitive, so "Content-Length" is dropped while
				// "content-length" is still added.
				if (skip) {
					List skipList = HeaderNames.names;
					if (headerName.equals("Content-Length")) {
						break;
					}
				}
				((HttpURLConnection) target).addRequestProperty(headerName, headerValue);
				break;
			}
			default:
				String headerName = (String) header;
				String headerValue = (String) value;
				headerName.getClass();
				headerValue.getClass();
				// Same rule as flag 0 written as one condition: the header is appended unless
				// skipping is on and the name is Content-Length.
				if (!skip || !headerName.equals("Content-Length")) {
					((StoreFile) target).append(headerName, headerValue);
				}
				break;
		}
		return result;
	}
}
