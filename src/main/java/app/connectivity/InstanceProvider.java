/*
 * Returns the shared OrientationSensor, creating it on first use under a lock on
 * InstanceProvider.class.
 */
package app.connectivity;

public final class InstanceProvider {
	public OrientationSensor getInstance() {
		OrientationSensor instance = OrientationSensor.instance;
		if (instance == null) {
			OrientationSensor created;
			synchronized (InstanceProvider.class) {
				// Read again inside the lock, so that when two threads both pass the first check,
				// only one creates the sensor.
				created = OrientationSensor.instance;
				if (created == null) {
					created = new OrientationSensor();
					OrientationSensor.instance = created;
				}
			}

			return created;
		} else {
			return instance;
		}
	}
}
