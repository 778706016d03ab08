package app.activity

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewModelScope
import app.label.OfferStringKey
import app.launchmode.Navigator
import app.locale2.Translations
import app.model.CompanyName
import app.navigation3.FormOfActivityScreen
import app.personaldata.PersonalDataViewModel
import app.personaldata.SaveChanges
import app.personaldata.VerifyVat
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import app.ui7.click
import app.navigation3.ChangeVatScreen
import app.veltavel.LocationRepository
import org.junit.Assert.assertEquals
import ru.wb.quatalio.io
import server.LoginAndBalanceEndpoints
import server.RegistrationEndpoints
import app.ui7.startLoggedIn
import kotlinx.coroutines.cancel
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil

/**
 * The form of activity: a supplier (an OOO, not self-employed) saves the personal data and sees
 * the company's name and legal form, the VAT and the INN the account keeps, and Edit, the VAT
 * change, enabled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class FormOfActivityTest {
    private val navigator get() = GlobalContext.get().get<Navigator>()

    @get:Rule
    val program = ProgramRule()

    /** Logs in as an OOO supplier; its VAT, INN and company name (which the stand-ins' account does not carry) stored. */
    private fun startAsOoo() = startLoggedIn(legalType = "ooo").also { io { GlobalContext.get().get<LocationRepository>().getSyncClient().transform { it?.copy(vat = "no_nds", inn = "7701234567", companyName = CompanyName("Romashka")) } } }

    @Test
    fun savingThePersonalDataShowsTheFormOfActivity() {
        val window = startAsOoo()

        val personalData = GlobalContext.get().get<PersonalDataViewModel>()
        personalData.sendEvent(SaveChanges)
        val texts = listOf("OOO Romashka", Translations.translate(OfferStringKey.WithoutVAT), Translations.translate(OfferStringKey.Inn) + " 7701234567")
        awaitUntil { navigator.backStack.last() is FormOfActivityScreen && shownTexts(window).containsAll(texts) }

        // Edit (the VAT change) is enabled for a supplier who is not self-employed (the next test taps it).
        val edit = semanticsNodes(window).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == Translations.translate(OfferStringKey.Edit) } }.let { n -> n.parent!!.takeIf { SemanticsActions.OnClick in it.config } ?: n }
        assertFalse(SemanticsProperties.Disabled in edit.config)
        personalData.viewModelScope.cancel()
    }

    /** Edit opens the VAT change; the VAT picked and saved is kept at the stand-in and on the account, and the form shows it. */
    @Test
    fun changingTheVatSavesItAndReturns() {
        RegistrationEndpoints.last().setVats("ru", listOf("no_nds", "10", "20"))
        val window = startAsOoo()
        // The personal data loads the supplier's VAT options of the country of work (VerifyVat waits for
        // the load), and saving hands them to the form of activity, whose Edit shows them.
        val personalData = GlobalContext.get().get<PersonalDataViewModel>()
        io { personalData.handleEvent(VerifyVat) }
        personalData.sendEvent(SaveChanges)
        awaitUntil { navigator.backStack.last() is FormOfActivityScreen && shownTexts(window).contains("OOO Romashka") }

        click(window, Translations.translate(OfferStringKey.Edit))
        val vat20 = Translations.translateWithArgs(OfferStringKey.WithVATPercentage, "20")
        val vat10 = Translations.translateWithArgs(OfferStringKey.WithVATPercentage, "10")
        awaitUntil { navigator.backStack.last() is ChangeVatScreen && shownTexts(window).containsAll(listOf(vat10, vat20, Translations.translate(OfferStringKey.WithoutVAT))) }
        click(window, vat20)
        val save = Translations.translate(OfferStringKey.Save)
        awaitUntil { semanticsNodes(window).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == save } }.let { n -> n.parent!!.takeIf { SemanticsActions.OnClick in it.config } ?: n }.config.let { SemanticsProperties.Disabled !in it } }
        click(window, save)

        awaitUntil { navigator.backStack.last() is FormOfActivityScreen && shownTexts(window).let { vat20 in it && save !in it } }
        assertEquals("20", LoginAndBalanceEndpoints.last().vat("79001234567"))
        assertEquals("20", io { GlobalContext.get().get<LocationRepository>().getLocations()?.vat })
    }

    /** While the VAT options cannot be loaded (the service answers 503), the VAT change shows no VAT to choose. */
    @Test
    fun vatOptionsThatFailToLoadLeaveTheVatChangeEmpty() {
        RegistrationEndpoints.last().setDown(true)
        val window = startAsOoo()
        val personalData = GlobalContext.get().get<PersonalDataViewModel>()
        io { personalData.handleEvent(VerifyVat) }
        personalData.sendEvent(SaveChanges)
        awaitUntil { navigator.backStack.last() is FormOfActivityScreen && shownTexts(window).contains("OOO Romashka") }

        click(window, Translations.translate(OfferStringKey.Edit))
        awaitUntil { navigator.backStack.last() is ChangeVatScreen && shownTexts(window).contains(Translations.translate(OfferStringKey.Save)) }
        val vat20 = Translations.translateWithArgs(OfferStringKey.WithVATPercentage, "20")
        assertFalse(shownTexts(window).any { it == vat20 || it == Translations.translate(OfferStringKey.WithoutVAT) })
    }
}
