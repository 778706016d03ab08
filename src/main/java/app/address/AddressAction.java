/*
 * Abstract UiAction base with no members of its own; CopyAddress extends it.
 */
package app.address;

import app.core.coroutines.UiAction;

public abstract class AddressAction implements UiAction
{
}
