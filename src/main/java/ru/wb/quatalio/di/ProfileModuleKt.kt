/*
 * Registers the profile-area view models with Koin inside one named scope, so they can only be
 * resolved through a scope opened with that qualifier. Each factory builds its view model by
 * passing type-resolved get() dependencies to the constructor.
 */
package ru.wb.quatalio.di

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.wb.quatalio.features.driversBySupplier.DriversBySupplierViewModel
import ru.wb.quatalio.features.driversFromExchange.DriversFromExchangeViewModel
import ru.wb.quatalio.features.favoriteDetail.FavoriteDetailViewModel
import ru.wb.quatalio.features.favorites.FavoritesViewModel
import ru.wb.quatalio.features.profile.driver.ProfileDriverViewModel
import ru.wb.quatalio.features.profile.norvifen.NorvifenViewModel
import ru.wb.quatalio.features.profile.show.ProfileShowViewModel
import ru.wb.quatalio.features.profile.supplier.ProfileSupplierViewModel
import ru.wb.quatalio.features.profile.updateBankData.ProfileUpdateBankDataViewModel
import ru.wb.quatalio.features.profile.updateVat.ProfileUpdateVatViewModel
import ru.wb.quatalio.features.supplierListByProfile.SupplierListByProfileViewModel
import ru.wb.quatalio.features.web_view.WebViewViewModel

val profileModule = module {
	// The qualifier is the Profile entry's name string, so a scope created under any other name
	// cannot resolve these definitions.
	scope(named(ScopeInfo.Profile.name)) {
		viewModel {
			// Each get() is matched by parameter type when the view model is created, so every
			// constructor dependency type must have a definition in a loaded module or resolution
			// fails.
			ProfileDriverViewModel(get(), get(), get(), get(), get())
		}
		viewModel {
			ProfileSupplierViewModel(get(), get(), get(), get(), get())
		}
		viewModel {
			DriversBySupplierViewModel(get(), get())
		}
		viewModel {
			DriversFromExchangeViewModel(get(), get())
		}
		viewModel {
			SupplierListByProfileViewModel(get(), get())
		}
		viewModel {
			FavoritesViewModel(get(), get())
		}
		viewModel {
			FavoriteDetailViewModel(get(), get(), get())
		}
		viewModel {
			NorvifenViewModel(get(), get())
		}

		viewModel {
			// Only one dependency is resolved here.
			WebViewViewModel(get())
		}

		viewModel {
			ProfileShowViewModel(get(), get(), get())
		}

		viewModel {
			ProfileUpdateBankDataViewModel(get(), get(), get())
		}

		viewModel {
			ProfileUpdateVatViewModel(get(), get())
		}
	}
}
