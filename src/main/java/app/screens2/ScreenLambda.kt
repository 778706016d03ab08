/*
 * Maps a fixed integer kind to one of thirty screen routines, each shaped as a composable body
 * that takes one argument, the Composer and an Int change mask. Every routine takes the same path:
 * it folds the argument's change state into the mask and asks the composer whether to run. If so,
 * it remembers a factory built from the argument, finds the ViewModelStoreOwner, obtains a typed
 * view model through AppHelpers.createViewModel, registers it with
 * DeliveryUtils.observeScreenLifecycle, reads its state through PhotoUtils.readStateValue and
 * hands state and view model to one screen function. Kinds 0 to 20 build the factory as an
 * ApiSource and every other kind as a ParameterSource. The remembered factory lives in the
 * composer's slots, so the calls inside each routine must run in the same order on every
 * composition.
 */
package app.screens2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import claims.ClaimsViewModel
import app.coroutine8.PhotoUtils
import dataverification.DataVerificationViewModel
import app.delivery.util.DeliveryUtils
import deliverydetails.DeliveryDetailsViewModel
import docs.DocsViewModel
import documentcard.DocumentCardViewModel
import extras.creationExtrasOrDefault
import fuel.cards.FuelCardsViewModel
import inject.resolveInstantiationContext
import inn.InnScreenViewModel
import itemlist.ItemListViewModel
import app.compose.lifecycle.ComposeViewModels
import logging.Logger2
import offer.OfferViewModel
import offeractions.OfferAgreementActionsViewModel
import offeragreement.OfferAgreementViewModel
import offerpreview.OfferPreviewViewModel
import offersbysupplier.OffersBySupplierViewModel
import onboardingstart.OnboardingStartViewModel
import onboardingtitle.OnboardingTitleViewModel
import queueitem.QueueItemViewModel
import queuestatus.QueueStatusViewModel
import reason.ReasonPanelViewModel
import returns.ReturnsDetailsViewModel
import scan.ScanViewModel
import scanroute.ScanRouteViewModel
import suppliertype.SupplierTypeViewModel
import tabs.TabsViewModel
import titlecard.TitleCardViewModel
import titledcontent.TitledContentViewModel
import titledscreen.TitledScreenViewModel
import titlescreen.TitleScreenViewModel
import topbar.TopBarViewModel
import app.ui7.BasketItemLayout
import app.ui7.DeliveryScreens
import app.ui7.DriverScreens
import ui.OfferPreview
import app.ui7.ReasonPanel
import ui.YourDataSection
import ui.offerAgreementScreen
import ui.offerAgreementWithActions
import ui.offersBySupplierScreen
import ui.onboardingStartScreen
import ui.onboardingTitleScreen
import ui.showTitleCard
import ui.showTitleScreen
import ui.showTitledContent
import app.ui.util.AppHelpers
import verification.VerificationViewModel
import yourdata.YourDataViewModel

// Composable screen content: each kind remembers its view-model parameters keyed on the argument,
// resolves the view model from the current ViewModelStoreOwner and renders the matching screen.
class ScreenLambda(@JvmField val kind: Int) : Function3<Any, Any, Any, Any?> {

    /**
     * Called with the argument, the Composer and the change mask. p2 and p3 are cast with as, so a
     * second value that is not a Composer, or a third that is not a Number, throws
     * ClassCastException before any routine is chosen.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any? {
        val composer = p2 as Composer
        // toInt() accepts any Number, so a Short or Long mask is narrowed to Int; a Long outside
        // the Int range keeps only its low 32 bits.
        val changed = (p3 as Number).toInt()

        // kind never changes after construction, so an instance always renders the same screen.
        // The kind index and the integer given to the source differ: kind 3 goes to
        // renderYourData, which stores ApiSource(6, ...), and kind 18 stores ApiSource(28, ...).
        // Neither number can be derived from the other when adding a branch.
        return when (kind) {
            0 -> renderReasonPanel(p1, composer, changed)
            1 -> renderDriverLicenseScreen(p1, composer, changed)
            2 -> renderInnScreen(p1, composer, changed)
            3 -> renderYourData(p1, composer, changed)
            4 -> renderClaimsDialog(p1, composer, changed)
            5 -> renderDocumentCard(p1, composer, changed)
            6 -> renderOfferScreen(p1, composer, changed)
            7 -> renderOffersBySupplier(p1, composer, changed)
            8 -> renderFuelCards(p1, composer, changed)
            9 -> renderDocs(p1, composer, changed)
            10 -> renderOfferAgreement(p1, composer, changed)
            11 -> renderDeliveryDetails(p1, composer, changed)
            12 -> renderScanRoute(p1, composer, changed)
            13 -> renderTabsScreen(p1, composer, changed)
            14 -> renderReturnsDetails(p1, composer, changed)
            15 -> renderQueueStatus(p1, composer, changed)
            16 -> renderQueueItem(p1, composer, changed)
            17 -> renderScanScreen(p1, composer, changed)
            18 -> renderPhotoScreen(p1, composer, changed)
            19 -> renderDashboardScreen(p1, composer, changed)
            20 -> renderMapScreen(p1, composer, changed)
            21 -> renderProfileScreen(p1, composer, changed)
            22 -> renderSettingsScreen(p1, composer, changed)
            23 -> renderContactsScreen(p1, composer, changed)
            24 -> renderMessagesScreen(p1, composer, changed)
            25 -> renderNotesScreen(p1, composer, changed)
            26 -> renderSearchScreen(p1, composer, changed)
            27 -> renderCartScreen(p1, composer, changed)
            // Kind 28 is the last explicit branch. Any other value, including negatives and
            // anything from 29 up, falls to else and renders renderOfferAgreementWithActions with
            // ParameterSource(8).
            28 -> renderOrdersScreen(p1, composer, changed)
            else -> renderOfferAgreementWithActions(p1, composer, changed)
        }
    }


    /**
     * Kind 1 builds a VerificationViewModel from ApiSource(11, [p1]) and shows
     * DriverScreens.VerificationScreen with that view model's state. It returns Unit when it
     * renders or skips and null when no ViewModelStoreOwner is available. The other routines
     * repeat these steps, so the notes here apply to them as well.
     */
    private fun renderDriverLicenseScreen(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        // changed is a var because the argument's comparison result is ORed into it below, and the
        // combined mask then drives the skip decision.
        var changed = p3
        // The composer is asked about p1 only when neither 0b0010 nor 0b0100 is already set in the
        // caller's mask; otherwise the caller's verdict stands. Example: p3 = 0 enters this block,
        // while p3 = 0b0100 or 0b0010 does not.
        if (changed and 0b0110 == 0) {
            // Bit 0b1000 chooses the comparison: when it is clear, composer.changed(p1) compares
            // by equality; when it is set, changedInstance(p1) compares by identity. A reported
            // change ORs in 0b0100 and no change ORs in 0b0010. Example: p3 = 0 with p1 equal to
            // last time gives changed = 0b0010.
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) 0b0100 else 0b0010
        }
        // The first argument is false only when bits 0, 1 and 4 read exactly 0b10010, and bit 0 is
        // passed as the flags. Example: changed = 0b0010 masks to 0b0010, so true is passed;
        // changed = 0b10010 masks to itself, so false is passed with flags 0.
        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {
            // A one-element array holding p1 is the key set for the remembered factory.
            val keys = arrayOf<Any?>(p1)
            // changedInstance both compares and records a slot value. It must stay before
            // rememberedValue so that the slots are read in the same order on every composition;
            // moving it would shift which slot each call reads.
            val keysChanged = composer.changedInstance(keys)
            // On the first composition nothing is stored in this slot yet, so rememberedValue
            // returns Composer.Empty.
            var remembered = composer.rememberedValue()
            // A new source is built and stored when the key check reports a change or the slot is
            // still empty. Otherwise the instance stored by an earlier composition is reused as
            // the factory.
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ApiSource(11, keys)
                composer.updateRememberedValue(remembered)
            }
            // The stored value is cast to a zero-argument function. If this slot held anything
            // else, the cast throws ClassCastException.
            val factory = remembered as Function0<*>
            // The owner comes from the composer, and its viewModelStore is the store
            // createViewModel receives below.
            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            // Without an owner no store exists to build into, so the routine logs an error and
            // returns null instead of Unit. Nothing is rendered and invoke passes the null on to
            // its caller.
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            // The extras and the instantiation context are resolved here on each run of the block
            // and go into createViewModel next to the store and the remembered factory.
            val extras = viewModel.creationExtrasOrDefault()
            val instantiationContext = composer.resolveInstantiationContext()
            // createViewModel receives the VerificationViewModel class, the owner's store, the
            // extras, the context and the factory. Its result is the view model that every later
            // step uses.
            val resolvedViewModel = AppHelpers.createViewModel(
                VerificationViewModel::class,
                viewModel.viewModelStore,
                extras,
                instantiationContext,
                factory
            )
            // apply runs observeScreenLifecycle with the view model as receiver and returns that
            // same instance, so registration always happens before the state is read. The trailing
            // 0 is passed through unchanged.
            val screenViewModel = resolvedViewModel.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }
            // The view model's state is read through the composer, and the value returned is what
            // the screen is given.
            val state = PhotoUtils.readStateValue(screenViewModel.state, composer)
            val boundViewModel = screenViewModel
            // The screen gets state, the view model and a change mask of 0. This screen function
            // takes no defaults argument.
            DriverScreens.VerificationScreen(
                state = state,
                viewModel = boundViewModel,
                composer = composer,
                changed = 0
            )
        } else {
            // When shouldExecute returns false, the rest of the group is skipped and the output
            // from the previous composition stays in place.
            composer.skipToGroupEnd()
        }

        // Unit is returned after rendering and after skipping, so null from this routine means
        // only that the owner was missing.
        return Unit
    }

    /**
     * Kind 2 takes the same steps with ApiSource(12, [p1]) as the factory, InnScreenViewModel as
     * the class and DriverScreens.InnScreen as the screen, which also receives defaults = 0.
     */
    private fun renderInnScreen(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3
        // Example: with p3 = 0b0100 this block is skipped, and the 0b0100 bit reaches the
        // shouldExecute test as-is. It masks to 0, which is not 0b10010, so true is passed and the
        // screen recomposes.
        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) 0b0100 else 0b0010
        }
        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {
            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            // Storing the new source here means createViewModel, a few lines down, receives the
            // new factory during this same composition.
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ApiSource(12, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>
            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            // Same exit as every other kind: the error is logged, null is returned and the
            // InnScreen call is never reached.
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val instantiationContext = composer.resolveInstantiationContext()
            val resolvedViewModel = AppHelpers.createViewModel(
                InnScreenViewModel::class,
                viewModel.viewModelStore,
                extras,
                instantiationContext,
                factory
            )
            val screenViewModel = resolvedViewModel.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(screenViewModel.state, composer)
            val boundViewModel = screenViewModel
            // Unlike kind 1, this screen call carries an extra defaults argument, given as 0.
            DriverScreens.InnScreen(
                state = state,
                viewModel = boundViewModel,
                composer = composer,
                changed = 0,
                defaults = 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 3 uses ApiSource(6, [p1]), a number unrelated to its kind index. It yields a
     * YourDataViewModel and renders YourDataSection with changed and defaults both 0.
     */
    private fun renderYourData(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3
        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) 0b0100 else 0b0010
        }
        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {
            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                // ApiSource receives the keys array itself, so the factory it provides holds a
                // reference to p1.
                remembered = ApiSource(6, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>
            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val instantiationContext = composer.resolveInstantiationContext()
            val resolvedViewModel = AppHelpers.createViewModel(
                YourDataViewModel::class,
                viewModel.viewModelStore,
                extras,
                instantiationContext,
                factory
            )
            // The apply block sits inside the executed branch, so observeScreenLifecycle is called
            // on every composition that runs this body, not only when the view model is first
            // obtained.
            val screenViewModel = resolvedViewModel.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(screenViewModel.state, composer)
            val boundViewModel = screenViewModel
            YourDataSection(
                state = state,
                viewModel = boundViewModel,
                composer = composer,
                changed = 0,
                defaults = 0
            )
        } else {
            // Skipping leaves the earlier YourDataSection output and the source already stored in
            // this group's slot untouched.
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 4 feeds ApiSource(13, [p1]) into a ClaimsViewModel whose state drives
     * DeliveryScreens.ClaimsDialog, called without a defaults argument.
     */
    private fun renderClaimsDialog(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3
        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) 0b0100 else 0b0010
        }
        // When shouldExecute returns true, the whole body below runs in order: the key check, the
        // factory slot, the owner lookup, view model creation, lifecycle registration, the state
        // read and the dialog call.
        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {
            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ApiSource(13, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>
            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val instantiationContext = composer.resolveInstantiationContext()
            val resolvedViewModel = AppHelpers.createViewModel(
                ClaimsViewModel::class,
                viewModel.viewModelStore,
                extras,
                instantiationContext,
                factory
            )

            val screenViewModel = resolvedViewModel.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(screenViewModel.state, composer)
            val boundViewModel = screenViewModel
            // The dialog takes state and view model as named arguments with changed = 0 and no
            // defaults.
            DeliveryScreens.ClaimsDialog(
                state = state,
                viewModel = boundViewModel,
                composer = composer,
                changed = 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 5 uses ApiSource(14, [p1]) and DocumentCardViewModel. Unlike most kinds, the view model
     * goes to DriverScreens.DocumentCard under the parameter name events, together with defaults =
     * 0.
     */
    private fun renderDocumentCard(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3
        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) 0b0100 else 0b0010
        }
        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {
            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ApiSource(14, keys)
                composer.updateRememberedValue(remembered)
            }
            // With the star projection, the cast checks only that the stored value is a Function0;
            // the type it returns is not checked here and is left to createViewModel.
            val factory = remembered as Function0<*>
            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val instantiationContext = composer.resolveInstantiationContext()
            val resolvedViewModel = AppHelpers.createViewModel(
                DocumentCardViewModel::class,
                viewModel.viewModelStore,
                extras,
                instantiationContext,
                factory
            )
            val screenViewModel = resolvedViewModel.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(screenViewModel.state, composer)
            val boundViewModel = screenViewModel
            // events receives the same instance that observeScreenLifecycle was given above,
            // because apply returned its receiver.
            DriverScreens.DocumentCard(
                state = state,
                events = boundViewModel,
                composer = composer,
                changed = 0,
                defaults = 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }


    /**
     * Kind 6 builds OfferViewModel from ApiSource(15, [p1]), and its state goes to
     * DriverScreens.OfferScreen with changed and defaults set to 0.
     */
    private fun renderOfferScreen(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3
        if (changed and 0b0110 == 0) {
            // Example: p3 = 0b1000 selects changedInstance, so a p1 that is equal to the old one
            // but a distinct object counts as changed. That ORs in 0b0100 and gives 0b1100, which
            // masks to 0, so shouldExecute receives true.
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) 0b0100 else 0b0010
        }
        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {
            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ApiSource(15, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>
            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val instantiationContext = composer.resolveInstantiationContext()
            val resolvedViewModel = AppHelpers.createViewModel(
                OfferViewModel::class,
                viewModel.viewModelStore,
                extras,
                instantiationContext,
                factory
            )
            // The lifecycle call comes before readStateValue here as in every routine, so the view
            // model is registered before its state is first read in a composition.
            val screenViewModel = resolvedViewModel.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(screenViewModel.state, composer)
            val boundViewModel = screenViewModel
            DriverScreens.OfferScreen(
                state = state,
                viewModel = boundViewModel,
                composer = composer,
                changed = 0,
                defaults = 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 7 feeds ApiSource(16, [p1]) and OffersBySupplierViewModel into the top-level
     * offersBySupplierScreen, with changed and defaults both 0.
     */
    private fun renderOffersBySupplier(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3
        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) 0b0100 else 0b0010
        }
        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {
            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ApiSource(16, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>
            // The owner is looked up on each execution, so the owner in effect at that moment
            // decides which store the view model comes from.
            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val instantiationContext = composer.resolveInstantiationContext()
            val resolvedViewModel = AppHelpers.createViewModel(
                OffersBySupplierViewModel::class,
                viewModel.viewModelStore,
                extras,
                instantiationContext,
                factory
            )
            val screenViewModel = resolvedViewModel.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(screenViewModel.state, composer)
            val boundViewModel = screenViewModel
            // This screen function is called directly rather than through a screen holder object.
            // It gets named arguments, with changed and defaults both 0.
            offersBySupplierScreen(
                state = state,
                viewModel = boundViewModel,
                composer = composer,
                changed = 0,
                defaults = 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 8 obtains a FuelCardsViewModel through ApiSource(17, [p1]), and
     * DriverScreens.FuelCardsList receives its state with no defaults argument.
     */
    private fun renderFuelCards(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3
        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) 0b0100 else 0b0010
        }
        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {
            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ApiSource(17, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>
            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val instantiationContext = composer.resolveInstantiationContext()
            val resolvedViewModel = AppHelpers.createViewModel(
                FuelCardsViewModel::class,
                viewModel.viewModelStore,
                extras,
                instantiationContext,
                factory
            )
            val screenViewModel = resolvedViewModel.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            // readStateValue sits inside the executed branch after the view model is ready, so a
            // skipped composition never reads the state.
            val state = PhotoUtils.readStateValue(screenViewModel.state, composer)
            val boundViewModel = screenViewModel
            DriverScreens.FuelCardsList(
                state = state,
                viewModel = boundViewModel,
                composer = composer,
                changed = 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 9 renders DriverScreens.showDocs from ApiSource(18, [p1]) and DocsViewModel, with
     * change mask 0 and no defaults.
     */
    private fun renderDocs(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3
        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) 0b0100 else 0b0010
        }
        // Example: p3 = 0b10001 with p1 equal to last time ORs in 0b0010 to give 0b10011. That
        // masks to 0b10011, not 0b10010, so true is passed with flags 1.
        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {
            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ApiSource(18, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>
            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val instantiationContext = composer.resolveInstantiationContext()
            val resolvedViewModel = AppHelpers.createViewModel(
                DocsViewModel::class,
                viewModel.viewModelStore,
                extras,
                instantiationContext,
                factory
            )
            val screenViewModel = resolvedViewModel.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(screenViewModel.state, composer)
            val boundViewModel = screenViewModel
            DriverScreens.showDocs(
                state = state,
                viewModel = boundViewModel,
                composer = composer,
                changed = 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 10 builds OfferAgreementViewModel from ApiSource(19, [p1]) for offerAgreementScreen.
     * The else branch is a separate routine with OfferAgreementActionsViewModel and
     * offerAgreementWithActions.
     */
    private fun renderOfferAgreement(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3
        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) 0b0100 else 0b0010
        }
        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {
            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ApiSource(19, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>
            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val instantiationContext = composer.resolveInstantiationContext()
            val resolvedViewModel = AppHelpers.createViewModel(
                OfferAgreementViewModel::class,
                viewModel.viewModelStore,
                extras,
                instantiationContext,
                factory
            )
            // boundViewModel is the same object createViewModel returned, renamed only for the
            // screen call.
            val screenViewModel = resolvedViewModel.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(screenViewModel.state, composer)
            val boundViewModel = screenViewModel
            offerAgreementScreen(
                state = state,
                viewModel = boundViewModel,
                composer = composer,
                changed = 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }


    /**
     * Kind 11 wires ApiSource(20, [p1]) and DeliveryDetailsViewModel into
     * DeliveryScreens.showDeliveryDetails, passing defaults = 0.
     */
    private fun renderDeliveryDetails(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3
        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) 0b0100 else 0b0010
        }
        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {
            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ApiSource(20, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>
            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            // The extras are taken from the owner found just above. They are resolved only after
            // the null check, so a missing owner never reaches this call.
            val extras = viewModel.creationExtrasOrDefault()
            val instantiationContext = composer.resolveInstantiationContext()

            val resolvedViewModel = AppHelpers.createViewModel(
                DeliveryDetailsViewModel::class,
                viewModel.viewModelStore,
                extras,
                instantiationContext,
                factory
            )
            val screenViewModel = resolvedViewModel.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(screenViewModel.state, composer)
            val boundViewModel = screenViewModel
            // The screen is a DeliveryScreens member. It receives state and view model by name,
            // plus changed and defaults as 0.
            DeliveryScreens.showDeliveryDetails(
                state = state,
                viewModel = boundViewModel,
                composer = composer,
                changed = 0,
                defaults = 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }


    /**
     * Kind 12 stores ApiSource(21, [p1]) and shows ScanRouteViewModel's state in
     * DeliveryScreens.ScanRouteContent with changed and defaults 0.
     */
    private fun renderScanRoute(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3
        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) 0b0100 else 0b0010
        }
        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {
            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                // The integer inside the source is written into this routine, so reordering the
                // when branches in invoke changes which kind reaches the routine but not which
                // source it stores.
                remembered = ApiSource(21, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>
            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val instantiationContext = composer.resolveInstantiationContext()
            val resolvedViewModel = AppHelpers.createViewModel(
                ScanRouteViewModel::class,
                viewModel.viewModelStore,
                extras,
                instantiationContext,
                factory
            )
            val screenViewModel = resolvedViewModel.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(screenViewModel.state, composer)
            val boundViewModel = screenViewModel
            DeliveryScreens.ScanRouteContent(
                state = state,
                viewModel = boundViewModel,
                composer = composer,
                changed = 0,
                defaults = 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 13 pairs ApiSource(22, [p1]) with TabsViewModel and renders
     * DeliveryScreens.TabsScreenContent, which takes no defaults argument.
     */
    private fun renderTabsScreen(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3
        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) 0b0100 else 0b0010
        }
        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {
            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ApiSource(22, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>
            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val instantiationContext = composer.resolveInstantiationContext()
            val resolvedViewModel = AppHelpers.createViewModel(
                TabsViewModel::class,
                viewModel.viewModelStore,
                extras,
                instantiationContext,
                factory
            )
            val screenViewModel = resolvedViewModel.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(screenViewModel.state, composer)
            val boundViewModel = screenViewModel
            // Only state, view model, composer and a 0 change mask are passed; p1 reaches the
            // screen only through the factory the view model was built with.
            DeliveryScreens.TabsScreenContent(
                state = state,
                viewModel = boundViewModel,
                composer = composer,
                changed = 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 14 feeds ApiSource(23, [p1]) and ReturnsDetailsViewModel into
     * DeliveryScreens.showReturnsDetails, with defaults = 0.
     */
    private fun renderReturnsDetails(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3
        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) 0b0100 else 0b0010
        }
        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {
            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ApiSource(23, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>
            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val instantiationContext = composer.resolveInstantiationContext()
            // The class literal is the only argument to createViewModel that differs from the
            // neighbouring routines; the store, extras, context and factory are gathered the same
            // way.
            val resolvedViewModel = AppHelpers.createViewModel(
                ReturnsDetailsViewModel::class,
                viewModel.viewModelStore,
                extras,
                instantiationContext,
                factory
            )
            val screenViewModel = resolvedViewModel.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(screenViewModel.state, composer)
            val boundViewModel = screenViewModel
            DeliveryScreens.showReturnsDetails(
                state = state,
                viewModel = boundViewModel,
                composer = composer,
                changed = 0,
                defaults = 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 15 uses ApiSource(24, [p1]) and QueueStatusViewModel, rendering
     * DeliveryScreens.queueStatusContent with no defaults argument.
     */
    private fun renderQueueStatus(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3
        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) 0b0100 else 0b0010
        }
        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {
            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ApiSource(24, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>
            // A null owner returns before the view model is obtained, so queueStatusContent is not
            // called on that composition.
            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val instantiationContext = composer.resolveInstantiationContext()
            val resolvedViewModel = AppHelpers.createViewModel(
                QueueStatusViewModel::class,
                viewModel.viewModelStore,
                extras,
                instantiationContext,
                factory
            )
            val screenViewModel = resolvedViewModel.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(screenViewModel.state, composer)
            val boundViewModel = screenViewModel
            DeliveryScreens.queueStatusContent(
                state = state,
                viewModel = boundViewModel,
                composer = composer,
                changed = 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 16 builds QueueItemViewModel from ApiSource(25, [p1]) and shows
     * DeliveryScreens.showQueueItem with changed and defaults 0.
     */
    private fun renderQueueItem(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3
        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) 0b0100 else 0b0010
        }
        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {
            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                // On first composition the slot is Composer.Empty, so this source is created even
                // when the key check reports no change.
                remembered = ApiSource(25, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>
            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val instantiationContext = composer.resolveInstantiationContext()
            val resolvedViewModel = AppHelpers.createViewModel(
                QueueItemViewModel::class,
                viewModel.viewModelStore,
                extras,
                instantiationContext,
                factory
            )
            val screenViewModel = resolvedViewModel.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(screenViewModel.state, composer)
            val boundViewModel = screenViewModel
            DeliveryScreens.showQueueItem(
                state = state,
                viewModel = boundViewModel,
                composer = composer,
                changed = 0,
                defaults = 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 17 pairs ApiSource(26, [p1]) with ScanViewModel and renders DeliveryScreens.ScanScreen,
     * which takes no defaults argument.
     */
    private fun renderScanScreen(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3
        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) 0b0100 else 0b0010
        }
        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {
            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ApiSource(26, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>
            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val instantiationContext = composer.resolveInstantiationContext()
            val resolvedViewModel = AppHelpers.createViewModel(
                ScanViewModel::class,
                viewModel.viewModelStore,
                extras,
                instantiationContext,
                factory
            )

            val screenViewModel = resolvedViewModel.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            // The named source and composer arguments are the same values the shorter positional
            // calls in other routines pass.
            val state = PhotoUtils.readStateValue(
                source = screenViewModel.state,
                composer = composer
            )

            val boundViewModel = screenViewModel
            // ScanScreen gets the state value read just above, not the state holder itself.
            DeliveryScreens.ScanScreen(
                state = state,
                viewModel = boundViewModel,
                composer = composer,
                changed = 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }


    /**
     * Kind 18 obtains a TitleCardViewModel through ApiSource(28, [p1]) and calls showTitleCard
     * with state, view model, composer and two zeros.
     */
    private fun renderPhotoScreen(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3

        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) {
                0b0100
            } else {
                0b0010
            }
        }

        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {

            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                // Kind 18 stores 28 and kind 19 stores 27, so the source numbers do not follow the
                // kind order even among the ApiSource kinds.
                remembered = ApiSource(28, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>

            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val context = composer.resolveInstantiationContext()

            val viewModelInstance = AppHelpers.createViewModel(
                TitleCardViewModel::class,
                viewModel.viewModelStore,
                extras,
                context,
                factory
            )

            val screenViewModel = viewModelInstance.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(
                source = screenViewModel.state,
                composer = composer
            )
            // The arguments are positional in the order state, view model, composer, change mask,
            // then the trailing 0.
            showTitleCard(state, (screenViewModel), composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 0 uses ApiSource(10, [p1]) and ReasonPanelViewModel and renders
     * ReasonPanel.ReasonPanel; its body follows the photo routine although its branch comes first
     * in invoke.
     */
    private fun renderReasonPanel(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3

        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) {
                0b0100
            } else {
                0b0010
            }
        }

        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {

            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                // 10 is the lowest ApiSource number among the routines wired to kinds 0 to 20,
                // except for kind 3, which uses 6.
                remembered = ApiSource(10, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>

            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val context = composer.resolveInstantiationContext()

            val viewModelInstance = AppHelpers.createViewModel(
                ReasonPanelViewModel::class,
                viewModel.viewModelStore,
                extras,
                context,
                factory
            )

            val screenViewModel = viewModelInstance.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(
                source = screenViewModel.state,
                composer = composer
            )
            // ReasonPanel is called on the ReasonPanel holder with two trailing zeros after the
            // composer.
            ReasonPanel.ReasonPanel(state, (screenViewModel), composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }


    /**
     * Kind 19 builds DataVerificationViewModel from ApiSource(27, [p1]) and renders
     * DriverScreens.DataVerificationScreen with a single trailing 0.
     */
    private fun renderDashboardScreen(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3

        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) {
                0b0100
            } else {
                0b0010
            }
        }

        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {

            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                // Changing this number would hand createViewModel a different source for
                // DataVerificationViewModel, while the class passed to createViewModel stays the
                // same.
                remembered = ApiSource(27, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>

            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val context = composer.resolveInstantiationContext()

            val viewModelInstance = AppHelpers.createViewModel(
                DataVerificationViewModel::class,
                viewModel.viewModelStore,
                extras,
                context,
                factory
            )

            val screenViewModel = viewModelInstance.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(
                source = screenViewModel.state,
                composer = composer
            )
            // Only one 0 follows the composer here, matching the four-parameter screens in this
            // class.
            DriverScreens.DataVerificationScreen((state), (screenViewModel), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 20, the last kind using ApiSource, builds OnboardingTitleViewModel from ApiSource(29,
     * [p1]) and renders onboardingTitleScreen with two trailing zeros.
     */
    private fun renderMapScreen(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3

        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) {
                0b0100
            } else {
                0b0010
            }
        }

        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {

            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                // 29 is the highest ApiSource number used in this class; from kind 21 on the
                // factory type switches to ParameterSource.
                remembered = ApiSource(29, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>

            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val context = composer.resolveInstantiationContext()

            val viewModelInstance = AppHelpers.createViewModel(
                OnboardingTitleViewModel::class,
                viewModel.viewModelStore,
                extras,
                context,
                factory
            )

            val screenViewModel = viewModelInstance.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(
                source = screenViewModel.state,
                composer = composer
            )
            onboardingTitleScreen((state), (screenViewModel), composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 21 is the first to use ParameterSource, here ParameterSource(0, [p1]), and it produces
     * a TitleScreenViewModel for showTitleScreen with two trailing zeros.
     */
    private fun renderProfileScreen(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3

        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) {
                0b0100
            } else {
                0b0010
            }
        }

        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {

            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                // ParameterSource is built with the same shape as ApiSource, an integer and the
                // keys array, and is likewise used only as a Function0 factory.
                remembered = ParameterSource(0, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>

            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val context = composer.resolveInstantiationContext()

            val viewModelInstance = AppHelpers.createViewModel(
                TitleScreenViewModel::class,
                viewModel.viewModelStore,
                extras,
                context,
                factory
            )

            val screenViewModel = viewModelInstance.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(
                source = screenViewModel.state,
                composer = composer
            )
            // showTitleScreen is a top-level function that takes the same positional arguments as
            // showTitleCard.
            showTitleScreen((state), (screenViewModel), composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 22 pairs ParameterSource(1, [p1]) with TitledContentViewModel and renders
     * showTitledContent with two trailing zeros.
     */
    private fun renderSettingsScreen(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3

        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) {
                0b0100
            } else {
                0b0010
            }
        }

        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {

            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ParameterSource(1, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>

            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val context = composer.resolveInstantiationContext()

            val viewModelInstance = AppHelpers.createViewModel(
                TitledContentViewModel::class,
                viewModel.viewModelStore,
                extras,
                context,
                factory
            )

            val screenViewModel = viewModelInstance.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(
                source = screenViewModel.state,
                composer = composer
            )
            // The state and view model are passed positionally, so swapping them would only
            // compile if the screen's parameter types allowed it.
            showTitledContent((state), (screenViewModel), composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 23 builds ItemListViewModel from ParameterSource(2, [p1]) and renders
     * BasketItemLayout.ItemListScreen with two trailing zeros.
     */
    private fun renderContactsScreen(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3

        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) {
                0b0100
            } else {
                0b0010
            }
        }

        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {

            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ParameterSource(2, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>

            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val context = composer.resolveInstantiationContext()

            val viewModelInstance = AppHelpers.createViewModel(
                ItemListViewModel::class,
                viewModel.viewModelStore,
                extras,
                context,
                factory
            )

            val screenViewModel = viewModelInstance.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(
                source = screenViewModel.state,
                composer = composer
            )
           // ItemListScreen is a BasketItemLayout member and gets the view model after its state,
           // like the other screens.
           BasketItemLayout.ItemListScreen((state), (screenViewModel), composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 24 obtains a TopBarViewModel via ParameterSource(3, [p1]) and renders
     * DriverScreens.showTopBar with one trailing 0.
     */
    private fun renderMessagesScreen(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3

        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) {
                0b0100
            } else {
                0b0010
            }
        }

        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {

            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ParameterSource(3, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>

            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val context = composer.resolveInstantiationContext()

            val viewModelInstance = AppHelpers.createViewModel(
                TopBarViewModel::class,
                viewModel.viewModelStore,
                extras,
                context,
                factory
            )

            val screenViewModel = viewModelInstance.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(
                source = screenViewModel.state,
                composer = composer
            )
            // showTopBar takes no defaults argument, so only the change mask follows the composer.
            DriverScreens.showTopBar((state), (screenViewModel), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 25 builds OnboardingStartViewModel from ParameterSource(4, [p1]) and renders
     * onboardingStartScreen with one trailing 0.
     */
    private fun renderNotesScreen(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3

        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) {
                0b0100
            } else {
                0b0010
            }
        }

        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {

            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ParameterSource(4, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>

            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val context = composer.resolveInstantiationContext()

            val viewModelInstance = AppHelpers.createViewModel(
                OnboardingStartViewModel::class,
                viewModel.viewModelStore,
                extras,
                context,
                factory
            )

            val screenViewModel = viewModelInstance.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(
                source = screenViewModel.state,
                composer = composer
            )

            // This call is the last step of the executed branch; after it the routine returns
            // Unit.
            onboardingStartScreen((state), (screenViewModel), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }


    /**
     * Kind 26 uses ParameterSource(5, [p1]) and TitledScreenViewModel and renders
     * BasketItemLayout.TitledScreen with two trailing zeros.
     */
    private fun renderSearchScreen(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3

        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) {
                0b0100
            } else {
                0b0010
            }
        }

        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {

            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ParameterSource(5, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>

            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val context = composer.resolveInstantiationContext()

            val viewModelInstance = AppHelpers.createViewModel(
                TitledScreenViewModel::class,
                viewModel.viewModelStore,
                extras,
                context,
                factory
            )

            val screenViewModel = viewModelInstance.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(
                source = screenViewModel.state,
                composer = composer
            )
            // TitledScreen takes the same five arguments as the other two-zero screens.
            BasketItemLayout.TitledScreen((state), (screenViewModel), composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 27 builds SupplierTypeViewModel from ParameterSource(6, [p1]) and renders
     * BasketItemLayout.ShowSupplierTypeHeader with two trailing zeros.
     */
    private fun renderCartScreen(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3

        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) {
                0b0100
            } else {
                0b0010
            }
        }

        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {

            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ParameterSource(6, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>

            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val context = composer.resolveInstantiationContext()

            val viewModelInstance = AppHelpers.createViewModel(
                SupplierTypeViewModel::class,
                viewModel.viewModelStore,
                extras,
                context,
                factory
            )

            val screenViewModel = viewModelInstance.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(
                source = screenViewModel.state,
                composer = composer
            )
            // The header receives the state read in this same composition, so a state change shows
            // on the next run of this block.
            BasketItemLayout.ShowSupplierTypeHeader((state), (screenViewModel), composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }

    /**
     * Kind 28, the last explicit branch, obtains an OfferPreviewViewModel through
     * ParameterSource(7, [p1]) and renders OfferPreview with one trailing 0.
     */
    private fun renderOrdersScreen(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3

        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) {
                0b0100
            } else {
                0b0010
            }
        }

        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {

            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                remembered = ParameterSource(7, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>

            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val context = composer.resolveInstantiationContext()

            val viewModelInstance = AppHelpers.createViewModel(
                OfferPreviewViewModel::class,
                viewModel.viewModelStore,
                extras,
                context,
                factory
            )

            val screenViewModel = viewModelInstance.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(
                source = screenViewModel.state,
                composer = composer
            )
            // OfferPreview is a top-level function taking state, view model, composer and the
            // change mask.
            OfferPreview((state), (screenViewModel), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit

    }


    /**
     * Reached by every kind outside 0 to 28, this routine builds OfferAgreementActionsViewModel
     * from ParameterSource(8, [p1]) and renders offerAgreementWithActions with one trailing 0.
     */
    private fun renderOfferAgreementWithActions(p1: Any, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3

        if (changed and 0b0110 == 0) {
            changed = changed or if (if (changed and 0b1000 == 0) composer.changed(p1) else composer.changedInstance(p1)) {
                0b0100
            } else {
                0b0010
            }
        }

        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {

            val keys = arrayOf<Any?>(p1)
            val keysChanged = composer.changedInstance(keys)
            var remembered = composer.rememberedValue()
            if (keysChanged || remembered == Composer.Empty) {
                // 8 is the highest ParameterSource number used; kinds 21 to 28 use 0 to 7 in
                // order, and this fallback takes the next one.
                remembered = ParameterSource(8, keys)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<*>

            val viewModel: ViewModelStoreOwner? = ComposeViewModels.getViewModel(composer)
            if (viewModel == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }

            val extras = viewModel.creationExtrasOrDefault()
            val context = composer.resolveInstantiationContext()

            val viewModelInstance = AppHelpers.createViewModel(
                OfferAgreementActionsViewModel::class,
                viewModel.viewModelStore,
                extras,
                context,
                factory
            )

            val screenViewModel = viewModelInstance.apply {
                DeliveryUtils.observeScreenLifecycle(this, composer, 0)
            }

            val state = PhotoUtils.readStateValue(
                source = screenViewModel.state,
                composer = composer
            )
            // The screen receives the state value and the registered view model, the same pairing
            // every other routine passes to its screen.
            offerAgreementWithActions((state), (screenViewModel), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        // As in every routine, Unit covers both the rendered and the skipped path, and only a
        // missing owner gives null.
        return Unit

    }

}
