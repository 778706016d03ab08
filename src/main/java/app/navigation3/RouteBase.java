/*
 * Serializable Destination subtype whose Companion field refers to the
 * RegistrationNavRoutesSerializer singleton.
 */
package app.navigation3;

import app.launchmode.Destination;
import kotlinx.serialization.Serializable;

@Serializable
public interface RouteBase extends Destination {

    RegistrationNavRoutesSerializer Companion = RegistrationNavRoutesSerializer.INSTANCE;
}
