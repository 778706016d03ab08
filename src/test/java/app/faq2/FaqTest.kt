/*
 * Checks the FAQ three ways: its view model driven by events, its view model for a signed-in
 * carrier, and the program's window. Each test seeds CMS pages on FaqEndpoints as JSON documents
 * built by the helpers below. It then sets the flags so the FAQ reads the folder "faq"; pages in
 * other folders must not appear. The view model comes from Koin with a FaqScreen route as its
 * parameter and loads on refresh. After that, tabs, sections and search results are polled through
 * its state. The window test enters through the Navigator's handleEffect and checks that a
 * question's answer opens on a tap.
 */
package app.faq2

import app.auth2.AuthCodeViewModel
import app.auth2.FaqAction
import app.content.blocks.DriverKind
import app.content.blocks.Paragraph
import app.cart.model.VerificationStatus
import app.faq.FaqCategoryScreen
import app.faq.FaqScreen
import app.model.Country
import app.model.PartyRole
import app.model3.LegalForm
import app.order.request.UserAccountStatus
import app.order.request.UserType
import app.store.UserStore
import app.veltavel.LocationRepository
import kotlinx.coroutines.runBlocking
import app.launchmode.Navigator
import app.navigation3.AuthCodeScreen
import app.settings.ConfigKey
import app.strings.FaqStrings
import app.locale2.Translations
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.welnovan.Faq
import feature.flags.SelrinorFlagsFetcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.FaqEndpoints

/**
 * The FAQ: opened from the log-in code screen, its view model (made by the program's Koin modules
 * from the route) loads the pages of the CMS folder the FAQ flag names from the stand-in, one tab a
 * page with questions, and searches the questions of every tab. The program's window shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class FaqTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    /**
     * Values go into the JSON unescaped, so they must not contain quotes or backslashes.
     */
    private fun text(value: String) = """{"type":"text","text":"$value"}"""
    /**
     * A bold paragraph marks its one text node bold; the first test shows such a paragraph
     * becoming the title of the accordion after it.
     */
    private fun paragraph(value: String, bold: Boolean = false) =
        if (bold) """{"type":"paragraph","content":[{"type":"text","text":"$value","marks":[{"type":"bold"}]}]}"""
        else """{"type":"paragraph","content":[${text(value)}]}"""
    /**
     * One question: the title sits in attrs, the answer is a paragraph inside the item's content
     * node.
     */
    private fun question(title: String, answer: String) =
        """{"type":"accordionExtItem","attrs":{"title":"$title"},"content":[{"type":"accordionExtItemContent","content":[${paragraph(answer)}]}]}"""
    private fun accordion(vararg items: String) = """{"type":"accordionExt","content":[${items.joinToString(",")}]}"""
    /**
     * doc() with no nodes builds an empty page.
     */
    private fun doc(vararg nodes: String) = """{"type":"doc","content":[${nodes.joinToString(",")}]}"""

    @Test
    fun theFaqOpensFromTheCodeScreenWithOneTabAPageAndSearchesEveryTab() {
        val cms = FaqEndpoints.last()
        // The Carrier page mixes a heading, two accordions and text between them; its first
        // accordion's second item has a blank title.
        cms.addPage("faq", "FAQ", "Carrier", "", doc(
            paragraph("Payments", bold = true),
            accordion(question("When is the balance paid?", "Every Monday."), question(" ", "A question without a title")),
            paragraph("Write to support if something is wrong."),
            accordion(question("How do I withdraw?", "From the balance screen.")),
        ))
        cms.addPage("faq", "FAQ", "Hired driver", "", doc(accordion(question("Who pays for fuel?", "The carrier."))))
        cms.addPage("faq", "FAQ", "Owners", "FAQ: for owners", doc(accordion(question("How do I add a car?", "In the profile."))))
        // An empty page, which must give no tab.
        cms.addPage("faq", "FAQ", "News", "", doc())
        // Another folder, so this question must appear in no tab.
        cms.addPage("other", "Other", "Staff driver", "", doc(accordion(question("Not in the FAQ", "-"))))
        // The flag names the folder whose pages the FAQ loads.
        koin.get<SelrinorFlagsFetcher>().setString(ConfigKey.FLAGS, """{"faq_remote_content":{"pageId":"faq"}}""")

        val codeScreen = koin.get<AuthCodeViewModel> { parametersOf(AuthCodeScreen("79001234567", "sticker")) }
        // FaqAction from the code screen pushes FaqScreen(false).
        codeScreen.sendEvent(FaqAction)
        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.last() == FaqScreen(false) }

        // Built with the route just pushed, as the screen would be.
        val faq = koin.get<FaqViewModel> { parametersOf(navigator.backStack.last()) }
        val state = { faq.state.value }
        faq.refresh()
        awaitUntil { state().tabs.isNotEmpty() }

        // Tabs without a driver kind come first; an empty page is no tab.
        assertEquals(listOf("Owners", "Hired driver", "Carrier"), state().tabs.map { it.title })
        assertEquals(listOf(null, DriverKind.HIRED_DRIVER, DriverKind.CARRIER), state().tabs.map { it.kind })
        // The label "FAQ: for owners" shows as "For owners"; a tab with a kind takes the kind's
        // string instead, as the Carrier tab's label shows.
        assertEquals("For owners", state().tabs[0].label.en)
        assertEquals(FaqStrings.Carrier, state().tabs[2].label)
        // With no user stored, the first tab is selected.
        assertEquals(0, state().selectedTabIndex)

        // Index 2 is the Carrier tab in the order above.
        faq.sendEvent(OnSelectTab(2))
        awaitUntil { state().selectedTabIndex == 2 }
        val sections = state().sections
        // The bold paragraph heads the first accordion; the text between the accordions stays in
        // its place; a question without a title is left out.
        assertEquals(listOf("Payments", null, null), sections.map { it.title })
        assertEquals(listOf("When is the balance paid?"), sections[0].questions.map { it.title })
        assertEquals("Every Monday.", (sections[0].questions[0].answer.single() as Paragraph).text)
        assertEquals("Write to support if something is wrong.", sections[1].blocks.single().text)
        assertEquals(listOf("How do I withdraw?"), sections[2].questions.map { it.title })

        // All questions opens the section's own screen with that section.
        faq.sendEvent(OnClickAllQuestions(sections[0].id))
        awaitUntil { navigator.backStack.last() == FaqCategoryScreen(false, sections[0]) }

        // Search ignores case and spans tabs: "FUEL" finds the Hired driver question although the
        // Carrier tab is selected.
        faq.sendEvent(OnChangeSearchQuery("FUEL"))
        awaitUntil { state().searchResults.isNotEmpty() }
        assertEquals(listOf("Who pays for fuel?"), state().searchResults.map { it.title })
        // A blank query clears the results.
        faq.sendEvent(OnChangeSearchQuery("  "))
        awaitUntil { state().searchResults.isEmpty() }
        assertNull(state().tabs.flatMap { it.sections }.flatMap { it.questions }.find { it.title == "Not in the FAQ" })
    }

    @Test
    fun aSignedInCarrierSeesTheCarrierTabFirst() {
        val cms = FaqEndpoints.last()
        cms.addPage("faq", "FAQ", "Hired driver", "", doc(accordion(question("Who pays for fuel?", "The carrier."))))
        cms.addPage("faq", "FAQ", "Carrier", "", doc(accordion(question("When is the balance paid?", "Every Monday."))))
        koin.get<SelrinorFlagsFetcher>().setString(ConfigKey.FLAGS, """{"faq_remote_content":{"pageId":"faq"}}""")
        // Stores a signed-in, verified supplier user in Russia before the FAQ loads, so the FAQ
        // can pick that user's tab.
        runBlocking {
            koin.get<LocationRepository>().getSyncClient().transform {
                UserStore(7L, status = UserAccountStatus(emptyList(), emptyList(), "", UserType(PartyRole.SUPPLIER, Country.RUSSIA, LegalForm.IP, Country.RUSSIA), VerificationStatus.VERIFIED, null))
            }
        }

        val faq = koin.get<FaqViewModel> { parametersOf(FaqScreen(true)) }
        faq.refresh()
        awaitUntil { faq.state.value.tabs.size == 2 }
        // The Carrier page, added second, is at index 1 and is selected for this user.
        assertEquals(1, faq.state.value.selectedTabIndex)
        // sections belong to the selected tab, so only the Carrier question appears.
        assertEquals(listOf("When is the balance paid?"), faq.state.value.sections.single().questions.map { it.title })
    }

    @Test
    fun theProgramShowsTheFaqAndASectionsQuestions() {
        FaqEndpoints.last().addPage("faq", "FAQ", "Carrier", "", doc(accordion(question("When is the balance paid?", "Every Monday."))))
        koin.get<SelrinorFlagsFetcher>().setString(ConfigKey.FLAGS, """{"faq_remote_content":{"pageId":"faq"}}""")
        val window = startProgram()
        // The flow step the log-in code screen's FAQ button sends.
        koin.get<Navigator>().handleEffect(Faq(false))
        // The only tab is Carrier, whose question the window shows; tapping it opens the answer.
        awaitUntil { "When is the balance paid?" in shownTexts(window) }
        click(window, "When is the balance paid?")
        awaitUntil { "Every Monday." in shownTexts(window) }
        click(window, Translations.translate(FaqStrings.AllQuestions))
        // All questions pushes the section's screen.
        awaitUntil { koin.get<Navigator>().backStack.last() is FaqCategoryScreen }
        // The section's screen starts with its questions closed.
        awaitUntil { "When is the balance paid?" in shownTexts(window) && "Every Monday." !in shownTexts(window) }
        // A tap opens the answer on the section's screen too.
        click(window, "When is the balance paid?")
        awaitUntil { "Every Monday." in shownTexts(window) }
    }
}
