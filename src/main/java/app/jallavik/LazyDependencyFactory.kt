/*
 * Resolves one Koin dependency through the repository, chosen by index, so it can serve as a lazy
 * initializer: 0 gives ApiConfig, 1 gives SettingsRepository.
 */
package app.jallavik

import app.connectivity.DeviceInfo
import app.brirenia.ApiConfig
import app.prileria.SettingsRepository
import org.koin.core.component.get

class LazyDependencyFactory(
    private val repository: OfferDocumentRepository,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                return repository.get<ApiConfig>()
            }
            1 -> {
                return repository.get<SettingsRepository>()
            }
            else -> {
                return repository.get<DeviceInfo>()
            }
        }
    }


}
