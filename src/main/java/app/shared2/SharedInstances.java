/*
 * Holds a single DatastoreSerializer, created when the class loads and shared through instance.
 */
package app.shared2;

import datastore.DatastoreSerializer;

public abstract class SharedInstances {

    public static final DatastoreSerializer instance = new DatastoreSerializer();
}
