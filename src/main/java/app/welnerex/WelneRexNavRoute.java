/*
 * A serializable destination type for these routes that exposes a shared companion singleton.
 */
package app.welnerex;

import kotlinx.serialization.Serializable;

import app.launchmode.Destination;

@Serializable
public interface WelneRexNavRoute extends Destination {

    NavRoutesCompanion Companion = NavRoutesCompanion.INSTANCE;
}
