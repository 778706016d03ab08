/*
 * Gives WBIcons one lower-camel-case extension property per icon name, so callers write
 * WBIcons.close and the like. The first group's getters return the ImageVector named by the same
 * word with a capital first letter, on each access. The second group's getters all call
 * placeholder with their own name, which looks that name up in a file-private map and builds a
 * vector only on the name's first request. The two groups share nothing but the WBIcons receiver,
 * and the properties can be read in any order.
 */
package ru.wb.quatalio.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons

/*
 * Icons that WBImageCompose names in lower camel case. Where the tree draws the icon (WBIcons.Close
 * for close, ...), the name reads that one; the art of the others is missing, so each is a plain
 * placeholder: one filled circle on a 24dp square, built once per name.
 */
private val placeholders = HashMap<String, ImageVector>()

/**
 * getOrPut returns the stored vector when the name is already in the map; otherwise it runs the
 * builder, stores the result under the name and returns it. So reading WBIcons.arrowDown twice
 * builds the vector once and yields the same instance both times. The string is the only key, so
 * two properties that passed the same name would share one vector.
 */
private fun placeholder(name: String): ImageVector = placeholders.getOrPut(name) {
    // The name is also set as the vector's own name. The viewport and the default size are both
    // 24, so one path unit is 1dp at natural size; drawn at 48dp, each unit becomes 2dp and the
    // shape scales with it.
    ImageVector.Builder(name = name, defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
        .apply {
            // 0xFF000000 is ARGB with full alpha, an opaque black fill. No stroke is given, so
            // only the interior is painted.
            path(fill = SolidColor(Color(0xFF000000))) {
                // Starts at the top of the circle: the centre (12, 12) less the radius of 8 on the
                // y axis.
                moveTo(12f, 4f)
                // Radii of 8 and 8 with no rotation make a circle, and setting largeArc and sweep
                // takes the long, clockwise way round. The end sits 0.01 left of the start
                // because, under SVG arc rules, an arc whose endpoints coincide is dropped, so an
                // exact full turn would draw nothing. The shape spans 4 to 20 on both axes,
                // leaving a margin of 4 units on each side.
                arcTo(8f, 8f, 0f, true, true, 11.99f, 4f)
                // Closes the 0.01-unit gap with a straight segment, so the fill covers a complete
                // disc.
                close()
            }
        }.build()
}

/**
 * Each getter reads its named value on every access rather than caching it here. Each property
 * name is its value's name with the first letter lowered, for example boxDone reads BoxDone.
 */
val WBIcons.boxDone: ImageVector get() = BoxDone
val WBIcons.camera: ImageVector get() = Camera
val WBIcons.cameraFrame: ImageVector get() = CameraFrame
val WBIcons.carFront: ImageVector get() = CarFront
val WBIcons.cardError: ImageVector get() = CardError
val WBIcons.close: ImageVector get() = Close
val WBIcons.creditCardTime: ImageVector get() = CreditCardTime
val WBIcons.danger: ImageVector get() = Danger
val WBIcons.delete: ImageVector get() = Delete
val WBIcons.deleteChar: ImageVector get() = DeleteChar
val WBIcons.documents: ImageVector get() = Documents
val WBIcons.download: ImageVector get() = Download
val WBIcons.driver: ImageVector get() = Driver
val WBIcons.drivers: ImageVector get() = Drivers
val WBIcons.ellipse: ImageVector get() = Ellipse
val WBIcons.enteringJobExchange: ImageVector get() = EnteringJobExchange
val WBIcons.errorReporting: ImageVector get() = ErrorReporting
val WBIcons.favoriteRoutes: ImageVector get() = FavoriteRoutes
val WBIcons.feedback: ImageVector get() = Feedback
val WBIcons.filter: ImageVector get() = Filter
val WBIcons.finish: ImageVector get() = Finish
val WBIcons.finishRoute: ImageVector get() = FinishRoute
val WBIcons.finishStroke: ImageVector get() = FinishStroke
val WBIcons.fire: ImageVector get() = Fire
val WBIcons.flagArmenia: ImageVector get() = FlagArmenia
val WBIcons.flagAzerbaijan: ImageVector get() = FlagAzerbaijan
val WBIcons.flagBelarus: ImageVector get() = FlagBelarus
val WBIcons.flagKazakhstan: ImageVector get() = FlagKazakhstan
val WBIcons.flagRussia: ImageVector get() = FlagRussia
val WBIcons.flagTajikistan: ImageVector get() = FlagTajikistan
val WBIcons.flagUnknown: ImageVector get() = FlagUnknown
val WBIcons.fuel: ImageVector get() = Fuel
val WBIcons.garbage: ImageVector get() = Garbage
val WBIcons.gate: ImageVector get() = Gate
val WBIcons.gateStroke: ImageVector get() = GateStroke
val WBIcons.hourglass: ImageVector get() = Hourglass
val WBIcons.hourglassBig: ImageVector get() = HourglassBig
val WBIcons.info: ImageVector get() = Info
val WBIcons.information: ImageVector get() = Information
val WBIcons.manager: ImageVector get() = Manager
val WBIcons.menu: ImageVector get() = Menu
val WBIcons.minus: ImageVector get() = Minus
val WBIcons.more: ImageVector get() = More
val WBIcons.notification: ImageVector get() = Notification
val WBIcons.offerContract: ImageVector get() = OfferContract
val WBIcons.offers: ImageVector get() = Offers
val WBIcons.office: ImageVector get() = Office
val WBIcons.passport: ImageVector get() = Passport
val WBIcons.paymentHistory: ImageVector get() = PaymentHistory
val WBIcons.pencil: ImageVector get() = Pencil
val WBIcons.pencilFill: ImageVector get() = PencilFill
val WBIcons.pinStroke: ImageVector get() = PinStroke
val WBIcons.profileImageV2: ImageVector get() = ProfileImageV2
val WBIcons.qrFrame: ImageVector get() = QrFrame
val WBIcons.question: ImageVector get() = Question
val WBIcons.questions: ImageVector get() = Questions
val WBIcons.route: ImageVector get() = Route
val WBIcons.scanMode: ImageVector get() = ScanMode
val WBIcons.search: ImageVector get() = Search
val WBIcons.searchV2: ImageVector get() = SearchV2
val WBIcons.sofa: ImageVector get() = Sofa
val WBIcons.splash: ImageVector get() = Splash
val WBIcons.splashLogo: ImageVector get() = SplashLogo
val WBIcons.steeringWheel: ImageVector get() = SteeringWheel
val WBIcons.supplier: ImageVector get() = Supplier
val WBIcons.switch: ImageVector get() = Switch
val WBIcons.taskTrip: ImageVector get() = TaskTrip
val WBIcons.taskTripStroke: ImageVector get() = TaskTripStroke
val WBIcons.timeStroke: ImageVector get() = TimeStroke
val WBIcons.track: ImageVector get() = Track
val WBIcons.trailer: ImageVector get() = Trailer
val WBIcons.transferOfDebt: ImageVector get() = TransferOfDebt
val WBIcons.truckDelivery: ImageVector get() = TruckDelivery
val WBIcons.viewList: ImageVector get() = ViewList
val WBIcons.warningFrame: ImageVector get() = WarningFrame

/**
 * All 53 properties from here to the end draw the same disc; only the vector's name differs. Each
 * name is built once, on its first read, and is served from the map after that.
 */
val WBIcons.activeOffer: ImageVector get() = placeholder("activeOffer")
val WBIcons.arrowDown: ImageVector get() = placeholder("arrowDown")
val WBIcons.arrowNext: ImageVector get() = placeholder("arrowNext")
val WBIcons.arrowSolidDown: ImageVector get() = placeholder("arrowSolidDown")
val WBIcons.assistant: ImageVector get() = placeholder("assistant")
val WBIcons.back: ImageVector get() = placeholder("back")
val WBIcons.backV2: ImageVector get() = placeholder("backV2")
val WBIcons.bank: ImageVector get() = placeholder("bank")
val WBIcons.basket: ImageVector get() = placeholder("basket")
val WBIcons.boldEquals: ImageVector get() = placeholder("boldEquals")
val WBIcons.box: ImageVector get() = placeholder("box")
val WBIcons.check: ImageVector get() = placeholder("check")
val WBIcons.claims: ImageVector get() = placeholder("claims")
val WBIcons.clock: ImageVector get() = placeholder("clock")
val WBIcons.clockBig: ImageVector get() = placeholder("clockBig")
val WBIcons.closeFill: ImageVector get() = placeholder("closeFill")
val WBIcons.dot: ImageVector get() = placeholder("dot")
val WBIcons.doubleCheck: ImageVector get() = placeholder("doubleCheck")
val WBIcons.emptyBox: ImageVector get() = placeholder("emptyBox")
/**
 * Unlike the other flag names, which read their own vectors above, these two go through
 * placeholder and draw the same disc as the rest of this group.
 */
val WBIcons.flagKyrgyzstan: ImageVector get() = placeholder("flagKyrgyzstan")
val WBIcons.flagUzbekistan: ImageVector get() = placeholder("flagUzbekistan")
val WBIcons.flashOff: ImageVector get() = placeholder("flashOff")
val WBIcons.flashOn: ImageVector get() = placeholder("flashOn")
val WBIcons.gatesBooked: ImageVector get() = placeholder("gatesBooked")
val WBIcons.homeFilled: ImageVector get() = placeholder("homeFilled")
val WBIcons.homeWork: ImageVector get() = placeholder("homeWork")
val WBIcons.instructions: ImageVector get() = placeholder("instructions")
val WBIcons.laborExchange: ImageVector get() = placeholder("laborExchange")
val WBIcons.location: ImageVector get() = placeholder("location")
val WBIcons.locationEmpty: ImageVector get() = placeholder("locationEmpty")
val WBIcons.logout: ImageVector get() = placeholder("logout")
val WBIcons.map: ImageVector get() = placeholder("map")
val WBIcons.navigationBriefcase: ImageVector get() = placeholder("navigationBriefcase")
val WBIcons.navigationChat: ImageVector get() = placeholder("navigationChat")
val WBIcons.navigationProfile: ImageVector get() = placeholder("navigationProfile")
val WBIcons.navigationWallet: ImageVector get() = placeholder("navigationWallet")
val WBIcons.newBanner: ImageVector get() = placeholder("newBanner")
val WBIcons.openBox: ImageVector get() = placeholder("openBox")
val WBIcons.pin: ImageVector get() = placeholder("pin")
val WBIcons.plus: ImageVector get() = placeholder("plus")
val WBIcons.point: ImageVector get() = placeholder("point")
val WBIcons.privacyPolicy: ImageVector get() = placeholder("privacyPolicy")
val WBIcons.profileImage: ImageVector get() = placeholder("profileImage")
val WBIcons.scanChoose: ImageVector get() = placeholder("scanChoose")
val WBIcons.scanner: ImageVector get() = placeholder("scanner")
val WBIcons.sector: ImageVector get() = placeholder("sector")
val WBIcons.stock: ImageVector get() = placeholder("stock")
val WBIcons.store: ImageVector get() = placeholder("store")
val WBIcons.success: ImageVector get() = placeholder("success")
val WBIcons.support: ImageVector get() = placeholder("support")
val WBIcons.unlock: ImageVector get() = placeholder("unlock")
val WBIcons.userPlus: ImageVector get() = placeholder("userPlus")
/**
 * Each property in this group passes a string equal to its own name, and all the strings are
 * distinct, so no two properties share a cached vector.
 */
val WBIcons.viewGrid: ImageVector get() = placeholder("viewGrid")
