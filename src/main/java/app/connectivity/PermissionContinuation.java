/*
 * Saved state for a suspended SheetCallback.requestPermission call, including the permission type.
 * invokeSuspend keeps the resumed value, sets the top bit of labelBits and re-enters
 * requestPermission with itself as the continuation.
 */
package app.connectivity;

import app.permissions.PermissionType;

public final class PermissionContinuation extends xo.c_2 {
	public PermissionType type;
	public Object result;
	public int labelBits;
	public final SheetCallback owner;

	public PermissionContinuation(SheetCallback owner, xo.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		labelBits |= Integer.MIN_VALUE;
		return this.owner.requestPermission(null, false, this);
	}
}
