/*
 * Produces a lazy value for a TorchController, with kind choosing what it yields. Kind 0 gives the
 * camera service, but only on devices that report a flash. Any other kind takes the controller's
 * cameraManagerLazy value and returns the string that so.n_2.p0 gives for its camera id list.
 * Checked camera errors are rethrown unchanged through sneakyThrow.
 */
package app.connectivity;

import android.content.Context;
import android.hardware.camera2.CameraManager;

public final class CameraLookup implements gp.a_2 {
	public final int kind;
	public final TorchController provider;

	public CameraLookup(TorchController provider, int kind) {
		this.kind = kind;
		this.provider = provider;
	}

	@Override
	public final Object invoke() {
		try {
			switch (this.kind) {
				case 0: {
					Context context = this.provider.context;
					CameraManager manager;
					if (context.getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
						Object systemService = context.getSystemService("camera");
						manager = (CameraManager) systemService;
					} else {
						// Devices without the flash feature get null, so the other kind then finds
						// no manager and yields null.
						manager = null;
					}
					return manager;
				}
				default: {
					CameraManager manager = (CameraManager) this.provider.cameraManagerLazy.getValue();
					if (manager != null) {
						String[] cameraIdList = manager.getCameraIdList();
						if (cameraIdList != null) {
							return (String) so.n_2.p0(cameraIdList);
						}
					}
					return null;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions (such as CameraAccessException) without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to the type variable is unchecked, so the original throwable is thrown as is.
		// The RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
