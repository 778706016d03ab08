package app.brivodex.routes;

import app.launchmode.Destination;

/**
 * Navigation routes of the reserve queue screens.
 */
@kotlinx.serialization.Serializable
public interface BrivoDexNavRoute extends Destination {
   /**
    * Shared companion object; every implementation sees this same constant.
    */
   BrivoDexNavRoutesCompanion Companion = BrivoDexNavRoutesCompanion.INSTANCE;
}
