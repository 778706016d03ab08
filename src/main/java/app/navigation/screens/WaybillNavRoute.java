/*
 * Serializable route type that extends Destination, with a Companion constant set to
 * WaybillNavRoutesSerializer.INSTANCE.
 */
package app.navigation.screens;

import app.launchmode.Destination;
import kotlinx.serialization.Serializable;

@Serializable
public interface WaybillNavRoute extends Destination {

    WaybillNavRoutesSerializer Companion = WaybillNavRoutesSerializer.INSTANCE;
}
