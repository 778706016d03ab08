/*
 * Preference store that adds nothing beyond getting Koin through the default KoinComponent lookup.
 */
package settings;

import app.settings.PreferenceStore;

public final class EmptySettingsStore implements PreferenceStore {
    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

}
