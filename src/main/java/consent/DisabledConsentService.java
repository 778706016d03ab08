package consent;

/**
 * A consent service that always reports itself as disabled.
 */
public final class DisabledConsentService extends ConsentServiceBase {

	public DisabledConsentService(AppMeasurementHelper appMeasurementHelper) {
		super(appMeasurementHelper);
	}

	@Override
	public final boolean isEnabled() {
		// Constant false, whatever the helper passed in.
		return false;
	}
}
