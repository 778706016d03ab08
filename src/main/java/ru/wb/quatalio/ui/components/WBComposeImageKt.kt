/*
 * Maps each WBImages value to a vector icon drawn with Compose's Image, so screens choose icons by
 * enum value. The nullable-enum WBImageCompose is the main path. A single exhaustive when picks
 * the vector and decides whether the caller's tint is applied or forced off. For a few entries it
 * also wraps the icon in a fixed-size circle filled with a design-system color. A second
 * WBImageCompose overload draws any Painter with no tint, and ShowAllWBImages renders every enum
 * entry through the first overload in a scrolling grid, giving a visual catalogue of the whole
 * mapping.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.theme.WBIcons
import ru.wb.quatalio.ui.theme.designSystem.LocalDesignSystem
import ru.wb.quatalio.ui.theme.icons.activeOffer
import ru.wb.quatalio.ui.theme.icons.arrowDown
import ru.wb.quatalio.ui.theme.icons.arrowNext
import ru.wb.quatalio.ui.theme.icons.arrowSolidDown
import ru.wb.quatalio.ui.theme.icons.back
import ru.wb.quatalio.ui.theme.icons.backV2
import ru.wb.quatalio.ui.theme.icons.bank
import ru.wb.quatalio.ui.theme.icons.basket
import ru.wb.quatalio.ui.theme.icons.boldEquals
import ru.wb.quatalio.ui.theme.icons.box
import ru.wb.quatalio.ui.theme.icons.boxDone
import ru.wb.quatalio.ui.theme.icons.camera
import ru.wb.quatalio.ui.theme.icons.cameraFrame
import ru.wb.quatalio.ui.theme.icons.carFront
import ru.wb.quatalio.ui.theme.icons.cardError
import ru.wb.quatalio.ui.theme.icons.claims
import ru.wb.quatalio.ui.theme.icons.clock
import ru.wb.quatalio.ui.theme.icons.clockBig
import ru.wb.quatalio.ui.theme.icons.close
import ru.wb.quatalio.ui.theme.icons.closeFill
import ru.wb.quatalio.ui.theme.icons.creditCardTime
import ru.wb.quatalio.ui.theme.icons.danger
import ru.wb.quatalio.ui.theme.icons.deleteChar
import ru.wb.quatalio.ui.theme.icons.delete
import ru.wb.quatalio.ui.theme.icons.documents
import ru.wb.quatalio.ui.theme.icons.dot
import ru.wb.quatalio.ui.theme.icons.download
import ru.wb.quatalio.ui.theme.icons.driver
import ru.wb.quatalio.ui.theme.icons.drivers
import ru.wb.quatalio.ui.theme.icons.ellipse
import ru.wb.quatalio.ui.theme.icons.enteringJobExchange
import ru.wb.quatalio.ui.theme.icons.errorReporting
import ru.wb.quatalio.ui.theme.icons.favoriteRoutes
import ru.wb.quatalio.ui.theme.icons.feedback
import ru.wb.quatalio.ui.theme.icons.filter
import ru.wb.quatalio.ui.theme.icons.assistant
import ru.wb.quatalio.ui.theme.icons.check
import ru.wb.quatalio.ui.theme.icons.doubleCheck
import ru.wb.quatalio.ui.theme.icons.emptyBox
import ru.wb.quatalio.ui.theme.icons.flashOff
import ru.wb.quatalio.ui.theme.icons.flashOn
import ru.wb.quatalio.ui.theme.icons.newBanner
import ru.wb.quatalio.ui.theme.icons.openBox
import ru.wb.quatalio.ui.theme.icons.scanChoose
import ru.wb.quatalio.ui.theme.icons.scanner
import ru.wb.quatalio.ui.theme.icons.sector
import ru.wb.quatalio.ui.theme.icons.finish
import ru.wb.quatalio.ui.theme.icons.finishRoute
import ru.wb.quatalio.ui.theme.icons.finishStroke
import ru.wb.quatalio.ui.theme.icons.fire
import ru.wb.quatalio.ui.theme.icons.flagArmenia
import ru.wb.quatalio.ui.theme.icons.flagAzerbaijan
import ru.wb.quatalio.ui.theme.icons.flagBelarus
import ru.wb.quatalio.ui.theme.icons.flagKazakhstan
import ru.wb.quatalio.ui.theme.icons.flagKyrgyzstan
import ru.wb.quatalio.ui.theme.icons.flagRussia
import ru.wb.quatalio.ui.theme.icons.flagTajikistan
import ru.wb.quatalio.ui.theme.icons.flagUnknown
import ru.wb.quatalio.ui.theme.icons.flagUzbekistan
import ru.wb.quatalio.ui.theme.icons.fuel
import ru.wb.quatalio.ui.theme.icons.garbage
import ru.wb.quatalio.ui.theme.icons.gate
import ru.wb.quatalio.ui.theme.icons.gateStroke
import ru.wb.quatalio.ui.theme.icons.gatesBooked
import ru.wb.quatalio.ui.theme.icons.homeFilled
import ru.wb.quatalio.ui.theme.icons.homeWork
import ru.wb.quatalio.ui.theme.icons.hourglass
import ru.wb.quatalio.ui.theme.icons.hourglassBig
import ru.wb.quatalio.ui.theme.icons.info
import ru.wb.quatalio.ui.theme.icons.information
import ru.wb.quatalio.ui.theme.icons.instructions
import ru.wb.quatalio.ui.theme.icons.laborExchange
import ru.wb.quatalio.ui.theme.icons.location
import ru.wb.quatalio.ui.theme.icons.locationEmpty
import ru.wb.quatalio.ui.theme.icons.logout
import ru.wb.quatalio.ui.theme.icons.manager
import ru.wb.quatalio.ui.theme.icons.map
import ru.wb.quatalio.ui.theme.icons.menu
import ru.wb.quatalio.ui.theme.icons.minus
import ru.wb.quatalio.ui.theme.icons.more
import ru.wb.quatalio.ui.theme.icons.navigationBriefcase
import ru.wb.quatalio.ui.theme.icons.navigationChat
import ru.wb.quatalio.ui.theme.icons.navigationProfile
import ru.wb.quatalio.ui.theme.icons.navigationWallet
import ru.wb.quatalio.ui.theme.icons.notification
import ru.wb.quatalio.ui.theme.icons.offerContract
import ru.wb.quatalio.ui.theme.icons.offers
import ru.wb.quatalio.ui.theme.icons.office
import ru.wb.quatalio.ui.theme.icons.passport
import ru.wb.quatalio.ui.theme.icons.paymentHistory
import ru.wb.quatalio.ui.theme.icons.pencil
import ru.wb.quatalio.ui.theme.icons.pencilFill
import ru.wb.quatalio.ui.theme.icons.pin
import ru.wb.quatalio.ui.theme.icons.pinStroke
import ru.wb.quatalio.ui.theme.icons.plus
import ru.wb.quatalio.ui.theme.icons.point
import ru.wb.quatalio.ui.theme.icons.privacyPolicy
import ru.wb.quatalio.ui.theme.icons.profileImage
import ru.wb.quatalio.ui.theme.icons.profileImageV2
import ru.wb.quatalio.ui.theme.icons.qrFrame
import ru.wb.quatalio.ui.theme.icons.question
import ru.wb.quatalio.ui.theme.icons.questions
import ru.wb.quatalio.ui.theme.icons.route
import ru.wb.quatalio.ui.theme.icons.scanMode
import ru.wb.quatalio.ui.theme.icons.search
import ru.wb.quatalio.ui.theme.icons.searchV2
import ru.wb.quatalio.ui.theme.icons.sofa
import ru.wb.quatalio.ui.theme.icons.splash
import ru.wb.quatalio.ui.theme.icons.splashLogo
import ru.wb.quatalio.ui.theme.icons.steeringWheel
import ru.wb.quatalio.ui.theme.icons.stock
import ru.wb.quatalio.ui.theme.icons.store
import ru.wb.quatalio.ui.theme.icons.success
import ru.wb.quatalio.ui.theme.icons.supplier
import ru.wb.quatalio.ui.theme.icons.support
import ru.wb.quatalio.ui.theme.icons.switch
import ru.wb.quatalio.ui.theme.icons.taskTrip
import ru.wb.quatalio.ui.theme.icons.taskTripStroke
import ru.wb.quatalio.ui.theme.icons.timeStroke
import ru.wb.quatalio.ui.theme.icons.track
import ru.wb.quatalio.ui.theme.icons.trailer
import ru.wb.quatalio.ui.theme.icons.transferOfDebt
import ru.wb.quatalio.ui.theme.icons.truckDelivery
import ru.wb.quatalio.ui.theme.icons.unlock
import ru.wb.quatalio.ui.theme.icons.userPlus
import ru.wb.quatalio.ui.theme.icons.viewGrid
import ru.wb.quatalio.ui.theme.icons.viewList
import ru.wb.quatalio.ui.theme.icons.warningFrame

import ru.wb.quatalio.ui.theme.icons.assistant
import ru.wb.quatalio.ui.theme.icons.check
import ru.wb.quatalio.ui.theme.icons.doubleCheck
import ru.wb.quatalio.ui.theme.icons.emptyBox
import ru.wb.quatalio.ui.theme.icons.flashOff
import ru.wb.quatalio.ui.theme.icons.flashOn
import ru.wb.quatalio.ui.theme.icons.newBanner
import ru.wb.quatalio.ui.theme.icons.openBox
import ru.wb.quatalio.ui.theme.icons.scanChoose
import ru.wb.quatalio.ui.theme.icons.scanner
import ru.wb.quatalio.ui.theme.icons.sector

/**
 * Renders the icon for one WBImages value, or nothing when image is null. The colorFilter default
 * is evaluated at the call site during composition, so it tints with whatever LocalContentColor
 * holds there. Passing colorFilter = null switches tinting off, but only for branches that forward
 * filter; branches that pass a literal null ignore the caller's filter entirely. ColorFilter.tint
 * uses SrcIn blending by default, which repaints every non-transparent pixel in the single tint
 * colour. That is why multicolour vectors such as the country flags hard-code null. Because the
 * when is exhaustive over the enum, adding a WBImages entry fails to compile until a branch is
 * added here.
 */
@Composable
fun WBImageCompose(
    image: WBImages?,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = ColorFilter.tint(LocalContentColor.current),
    contentDescription: String? = null,
) {
    // Local aliases of the two parameters. Every branch below reads filter rather than
    // colorFilter, so a caller-supplied filter, including an explicit null, reaches only the
    // branches that pass filter through.
    val images = image; val filter = colorFilter
    // The subject is the nullable enum, so the when must cover every entry plus null to be
    // exhaustive. Each branch emits exactly one Image, apart from null, which emits none.
    when (images) {
        // This is the typical branch shape: the caller's modifier and contentDescription are
        // passed straight through, with no size of its own, so the drawn size comes from the
        // caller's modifier or else the vector's intrinsic size.
        WBImages.ACTIVE_OFFER -> {
            Image(imageVector = WBIcons.activeOffer, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.ARROW_DOWN -> {
            Image(imageVector = WBIcons.arrowDown, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.ARROW_NEXT -> {
            Image(imageVector = WBIcons.arrowNext, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.ARROW_SOLID_DOWN -> {
            Image(imageVector = WBIcons.arrowSolidDown, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.ASSISTANT -> {
            Image(imageVector = WBIcons.assistant, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.BACK -> {
            Image(imageVector = WBIcons.back, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.BACK_V2 -> {
            Image(imageVector = WBIcons.backV2, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // The tint is forced off here. The vector is drawn in its own colours even when the caller
        // supplies a colorFilter.
        WBImages.BANK -> {
            Image(imageVector = WBIcons.bank, contentDescription = contentDescription, modifier = modifier, colorFilter = null)
        }

        WBImages.BASKET -> {
            Image(imageVector = WBIcons.basket, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.BOLD_EQUALS -> {
            Image(imageVector = WBIcons.boldEquals, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.BOX -> {
            Image(imageVector = WBIcons.box, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // A framed variant. The caller's modifier comes first in the chain, so a size the caller
        // already set constrains the later size(80.dp), because size respects incoming
        // constraints. clip comes before background so the fill is a circle rather than a square.
        // The padding comes after the background, so the 80dp circle is fully coloured and the
        // vector gets 80 − 2×16 = 48dp. The tint is off, so the icon keeps its own colours on the
        // success-coloured circle.
        WBImages.BOX_DONE -> {
            Image(
                imageVector = WBIcons.boxDone,
                contentDescription = contentDescription,
                modifier = modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(LocalDesignSystem.current.colors.notificationSuccessSecondary)
                    .padding(16.dp),
                colorFilter = null
            )
        }

        WBImages.BOX_OPEN -> {
            Image(imageVector = WBIcons.openBox, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // Uses the Material filled DateRange icon rather than a WBIcons vector. It is still tinted
        // through filter like the custom icons.
        WBImages.CALENDAR -> {
            Image(imageVector = Icons.Filled.DateRange, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.CAMERA -> {
            Image(imageVector = WBIcons.camera, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.CAMERA_FRAME -> {
            Image(imageVector = WBIcons.cameraFrame, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.CAR_FRONT -> {
            Image(imageVector = WBIcons.carFront, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // Untinted, like BANK: the caller's colorFilter has no effect on this entry.
        WBImages.CARD_ERROR -> {
            Image(imageVector = WBIcons.cardError, contentDescription = contentDescription, modifier = modifier, colorFilter = null)
        }

        WBImages.CHECK -> {
            Image(imageVector = WBIcons.check, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.CLAIMS -> {
            Image(imageVector = WBIcons.claims, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.CLOCK -> {
            Image(imageVector = WBIcons.clock, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // The large clock is drawn untinted, while the small CLOCK above uses filter. Swapping
        // between the two changes whether the caller's colour applies.
        WBImages.CLOCK_BIG -> {
            Image(imageVector = WBIcons.clockBig, contentDescription = contentDescription, modifier = modifier, colorFilter = null)
        }

        WBImages.CLOSE -> {
            Image(imageVector = WBIcons.close, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.CLOSE_FILL -> {
            Image(imageVector = WBIcons.closeFill, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.CREDIT_CARD_TIME -> {
            Image(imageVector = WBIcons.creditCardTime, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.DANGER -> {
            Image(imageVector = WBIcons.danger, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.DELETE -> {
            Image(imageVector = WBIcons.delete, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.DELETE_CHAR -> {
            Image(imageVector = WBIcons.deleteChar, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.DOCUMENTS -> {
            Image(imageVector = WBIcons.documents, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.DOT -> {
            Image(imageVector = WBIcons.dot, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.DOUBLE_CHECK -> {
            Image(imageVector = WBIcons.doubleCheck, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.DOWNLOAD -> {
            Image(imageVector = WBIcons.download, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // DRIVER_REGISTRATION renders the WBIcons.driver vector. DRIVERS, below, renders a
        // separate drivers vector.
        WBImages.DRIVER_REGISTRATION -> {
            Image(imageVector = WBIcons.driver, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.DRIVERS -> {
            Image(imageVector = WBIcons.drivers, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.ELLIPSE -> {
            Image(imageVector = WBIcons.ellipse, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.EMPTY_BOX -> {
            Image(imageVector = WBIcons.emptyBox, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.ENTERING_JOB_EXCHANGE -> {
            Image(imageVector = WBIcons.enteringJobExchange, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.ERROR_REPORTING -> {
            Image(imageVector = WBIcons.errorReporting, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // EYE and EYE_NO both come from the Material filled icon set and take the caller's tint.
        // They are tinted the same way as the custom vectors.
        WBImages.EYE -> {
            Image(imageVector = Icons.Filled.Visibility, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.EYE_NO -> {
            Image(imageVector = Icons.Filled.VisibilityOff, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.FAVORITE_ROUTES -> {
            Image(imageVector = WBIcons.favoriteRoutes, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.FEEDBACK -> {
            Image(imageVector = WBIcons.feedback, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.FILTER -> {
            Image(imageVector = WBIcons.filter, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.FINISH -> {
            Image(imageVector = WBIcons.finish, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.FINISH_ROUTE -> {
            Image(imageVector = WBIcons.finishRoute, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.FINISH_STROKE -> {
            Image(imageVector = WBIcons.finishStroke, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.FIRE -> {
            Image(imageVector = WBIcons.fire, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // All flag branches pass null. A SrcIn tint would flatten a flag's several colours into
        // one solid silhouette.
        WBImages.FLAG_RUSSIA -> {
            Image(imageVector = WBIcons.flagRussia, contentDescription = contentDescription, modifier = modifier, colorFilter = null)
        }

        WBImages.FLAG_BELARUS -> {
            Image(imageVector = WBIcons.flagBelarus, contentDescription = contentDescription, modifier = modifier, colorFilter = null)
        }

        WBImages.FLAG_ARMENIA -> {
            Image(imageVector = WBIcons.flagArmenia, contentDescription = contentDescription, modifier = modifier, colorFilter = null)
        }

        WBImages.FLAG_KYRGYZSTAN -> {
            Image(imageVector = WBIcons.flagKyrgyzstan, contentDescription = contentDescription, modifier = modifier, colorFilter = null)
        }

        WBImages.FLAG_TAJIKISTAN -> {
            Image(imageVector = WBIcons.flagTajikistan, contentDescription = contentDescription, modifier = modifier, colorFilter = null)
        }

        WBImages.FLAG_UZBEKISTAN -> {
            Image(imageVector = WBIcons.flagUzbekistan, contentDescription = contentDescription, modifier = modifier, colorFilter = null)
        }

        WBImages.FLAG_AZERBAIJAN -> {
            Image(imageVector = WBIcons.flagAzerbaijan, contentDescription = contentDescription, modifier = modifier, colorFilter = null)
        }

        WBImages.FLAG_KAZAKHSTAN -> {
            Image(imageVector = WBIcons.flagKazakhstan, contentDescription = contentDescription, modifier = modifier, colorFilter = null)
        }

        // Unlike the named flags, the unknown flag forwards filter, so it is tinted with the
        // caller's or content colour.
        WBImages.FLAG_UNKNOWN -> {
            Image(imageVector = WBIcons.flagUnknown, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.FLASH_ON -> {
            Image(imageVector = WBIcons.flashOn, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.FLASH_OFF -> {
            Image(imageVector = WBIcons.flashOff, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // A framed icon on a warning-secondary circle, using the same 80dp size and 16dp inset as
        // BOX_DONE. Here filter is applied. The colorFilter affects only the painter, not the
        // background modifier, so the circle keeps its design-system colour while the icon itself
        // takes the tint.
        WBImages.FRAME_ASSISTANT -> {
            Image(
                imageVector = WBIcons.assistant,
                contentDescription = contentDescription,
                modifier = modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(LocalDesignSystem.current.colors.notificationWarningSecondary)
                    .padding(16.dp),
                colorFilter = filter
            )
        }

        // This reuses the navigationBriefcase vector that NAVIGATION_BRIEFCASE draws bare. The
        // frame, size and warning-secondary fill are the only differences.
        WBImages.FRAME_BRIEFCASE -> {
            Image(
                imageVector = WBIcons.navigationBriefcase,
                contentDescription = contentDescription,
                modifier = modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(LocalDesignSystem.current.colors.notificationWarningSecondary)
                    .padding(16.dp),
                colorFilter = filter
            )
        }

        // Same frame geometry as the other FRAME entries, but filled with bgAshToVacuum instead of
        // the warning-secondary colour, around the same danger vector that DANGER draws unframed.
        WBImages.FRAME_DANGER -> {
            Image(
                imageVector = WBIcons.danger,
                contentDescription = contentDescription,
                modifier = modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(LocalDesignSystem.current.colors.bgAshToVacuum)
                    .padding(16.dp),
                colorFilter = filter
            )
        }

        // A framed counterpart of PASSPORT, drawing the same vector inside an 80dp
        // warning-secondary circle.
        WBImages.FRAME_PASSPORT -> {
            Image(
                imageVector = WBIcons.passport,
                contentDescription = contentDescription,
                modifier = modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(LocalDesignSystem.current.colors.notificationWarningSecondary)
                    .padding(16.dp),
                colorFilter = filter
            )
        }

        WBImages.FUEL -> {
            Image(imageVector = WBIcons.fuel, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.GARBAGE -> {
            Image(imageVector = WBIcons.garbage, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.GATE -> {
            Image(imageVector = WBIcons.gate, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // GATE_BOOKED maps to the gatesBooked vector, with the plural spelling used on the icon
        // side.
        WBImages.GATE_BOOKED -> {
            Image(imageVector = WBIcons.gatesBooked, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.GATE_STROKE -> {
            Image(imageVector = WBIcons.gateStroke, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.HOME_FILLED -> {
            Image(imageVector = WBIcons.homeFilled, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.HOME_WORK -> {
            Image(imageVector = WBIcons.homeWork, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // Both hourglass sizes are drawn untinted, so neither follows LocalContentColor.
        WBImages.HOURGLASS -> {
            Image(imageVector = WBIcons.hourglass, contentDescription = contentDescription, modifier = modifier, colorFilter = null)
        }

        WBImages.HOURGLASS_BIG -> {
            Image(imageVector = WBIcons.hourglassBig, contentDescription = contentDescription, modifier = modifier, colorFilter = null)
        }

        WBImages.INFO -> {
            Image(imageVector = WBIcons.info, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.INFORMATION -> {
            Image(imageVector = WBIcons.information, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.INSTRUCTIONS -> {
            Image(imageVector = WBIcons.instructions, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.LABOR_EXCHANGE -> {
            Image(imageVector = WBIcons.laborExchange, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.LOCATION -> {
            Image(imageVector = WBIcons.location, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.LOCATION_EMPTY -> {
            Image(imageVector = WBIcons.locationEmpty, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.LOGOUT -> {
            Image(imageVector = WBIcons.logout, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // A smaller frame: 44dp with 10dp padding leaves 44 − 2×10 = 24dp for the vector. The
        // bgAshToSmoke fill stays visible behind a tinted icon. As with the 80dp frames, a size
        // set earlier in the caller's modifier takes precedence.
        WBImages.MANAGER -> {
            Image(
                imageVector = WBIcons.manager,
                contentDescription = contentDescription,
                modifier = modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(LocalDesignSystem.current.colors.bgAshToSmoke)
                    .padding(10.dp),
                colorFilter = filter
            )
        }

        WBImages.MAP -> {
            Image(imageVector = WBIcons.map, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.MENU -> {
            Image(imageVector = WBIcons.menu, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.MINUS -> {
            Image(imageVector = WBIcons.minus, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.MORE -> {
            Image(imageVector = WBIcons.more, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // The unframed briefcase. FRAME_BRIEFCASE wraps the same vector in an 80dp circle.
        WBImages.NAVIGATION_BRIEFCASE -> {
            Image(imageVector = WBIcons.navigationBriefcase, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.NAVIGATION_CHAT -> {
            Image(imageVector = WBIcons.navigationChat, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.NAVIGATION_PROFILE -> {
            Image(imageVector = WBIcons.navigationProfile, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.NAVIGATION_WALLET -> {
            Image(imageVector = WBIcons.navigationWallet, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // The banner is drawn untinted so its own colours show.
        WBImages.NEW_BANNER -> {
            Image(imageVector = WBIcons.newBanner, contentDescription = contentDescription, modifier = modifier, colorFilter = null)
        }

        WBImages.NOTIFICATION -> {
            Image(imageVector = WBIcons.notification, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.OFFER_CONTRACT -> {
            Image(imageVector = WBIcons.offerContract, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.OFFERS -> {
            Image(imageVector = WBIcons.offers, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.OFFICE -> {
            Image(imageVector = WBIcons.office, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // The bare passport vector with the caller's tint, and no frame or fixed size.
        WBImages.PASSPORT -> {
            Image(imageVector = WBIcons.passport, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.PAYMENT_HISTORY -> {
            Image(imageVector = WBIcons.paymentHistory, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.PENCIL -> {
            Image(imageVector = WBIcons.pencil, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.PENCIL_FILL -> {
            Image(imageVector = WBIcons.pencilFill, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.PIN -> {
            Image(imageVector = WBIcons.pin, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.PIN_STROKE -> {
            Image(imageVector = WBIcons.pinStroke, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.POINT -> {
            Image(imageVector = WBIcons.point, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.PRIVACY_POLICY -> {
            Image(imageVector = WBIcons.privacyPolicy, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // A 44dp avatar-style frame with 10dp padding, filled with the design system's
        // iconTertiary colour. The icon inside is tinted by filter.
        WBImages.PROFILE_IMAGE -> {
            Image(
                imageVector = WBIcons.profileImage,
                contentDescription = contentDescription,
                modifier = modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(LocalDesignSystem.current.colors.iconTertiary)
                    .padding(10.dp),
                colorFilter = filter
            )
        }

        // The V2 profile vector is drawn bare, with no circle, size or fill, unlike PROFILE_IMAGE.
        WBImages.PROFILE_IMAGE_V2 -> {
            Image(imageVector = WBIcons.profileImageV2, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.PLUS -> {
            Image(imageVector = WBIcons.plus, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.QUESTION -> {
            Image(imageVector = WBIcons.question, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.QUESTIONS -> {
            Image(imageVector = WBIcons.questions, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.QR_FRAME -> {
            Image(imageVector = WBIcons.qrFrame, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.ROUTE -> {
            Image(imageVector = WBIcons.route, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.SCAN_CHOOSE -> {
            Image(imageVector = WBIcons.scanChoose, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.SCAN_MODE -> {
            Image(imageVector = WBIcons.scanMode, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.SCANNER -> {
            Image(imageVector = WBIcons.scanner, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.SEARCH -> {
            Image(imageVector = WBIcons.search, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.SEARCH_V2 -> {
            Image(imageVector = WBIcons.searchV2, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.SECTOR -> {
            Image(imageVector = WBIcons.sector, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.SOFA -> {
            Image(imageVector = WBIcons.sofa, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.SPLASH -> {
            Image(imageVector = WBIcons.splash, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.SPLASH_LOGO -> {
            Image(imageVector = WBIcons.splashLogo, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // Uses the same 44dp, bgAshToSmoke frame as MANAGER, so the two render as matching round
        // badges.
        WBImages.STEERING_WHEEL -> {
            Image(
                imageVector = WBIcons.steeringWheel,
                contentDescription = contentDescription,
                modifier = modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(LocalDesignSystem.current.colors.bgAshToSmoke)
                    .padding(10.dp),
                colorFilter = filter
            )
        }

        WBImages.STOCK -> {
            Image(imageVector = WBIcons.stock, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.STORE -> {
            Image(imageVector = WBIcons.store, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.SUCCESS -> {
            Image(imageVector = WBIcons.success, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // SUPPLIER_REGISTRATION renders the WBIcons.supplier vector.
        WBImages.SUPPLIER_REGISTRATION -> {
            Image(imageVector = WBIcons.supplier, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.SUPPORT -> {
            Image(imageVector = WBIcons.support, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.SWITCH -> {
            Image(imageVector = WBIcons.switch, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // An 80dp warning-secondary frame with the tint forced off. This differs from the FRAME_*
        // entries, which tint the icon inside a similar frame. TASK_TRIP_STROKE, below, is the
        // bare, tinted variant.
        WBImages.TASK_TRIP -> {
            Image(
                imageVector = WBIcons.taskTrip,
                contentDescription = contentDescription,
                modifier = modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(LocalDesignSystem.current.colors.notificationWarningSecondary)
                    .padding(16.dp),
                colorFilter = null
            )
        }

        WBImages.TASK_TRIP_STROKE -> {
            Image(imageVector = WBIcons.taskTripStroke, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.TIME_STROKE -> {
            Image(imageVector = WBIcons.timeStroke, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.TRACK -> {
            Image(imageVector = WBIcons.track, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.TRAILER -> {
            Image(imageVector = WBIcons.trailer, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // TRANSFER_OF_DEBT and TRUCK_DELIVERY are both drawn untinted, ignoring the caller's
        // colorFilter.
        WBImages.TRANSFER_OF_DEBT -> {
            Image(imageVector = WBIcons.transferOfDebt, contentDescription = contentDescription, modifier = modifier, colorFilter = null)
        }

        WBImages.TRUCK_DELIVERY -> {
            Image(imageVector = WBIcons.truckDelivery, contentDescription = contentDescription, modifier = modifier, colorFilter = null)
        }

        WBImages.UNLOCK -> {
            Image(imageVector = WBIcons.unlock, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // An 80dp frame on the brand-secondary colour with tint disabled, so the userPlus vector
        // keeps its own colours against the fill.
        WBImages.USER_PLUS -> {
            Image(
                imageVector = WBIcons.userPlus,
                contentDescription = contentDescription,
                modifier = modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(LocalDesignSystem.current.colors.notificationBrandSecondary)
                    .padding(16.dp),
                colorFilter = null
            )
        }

        WBImages.VIEW_GRID -> {
            Image(imageVector = WBIcons.viewGrid, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.VIEW_LIST -> {
            Image(imageVector = WBIcons.viewList, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        WBImages.WARNING_FRAME -> {
            Image(imageVector = WBIcons.warningFrame, contentDescription = contentDescription, modifier = modifier, colorFilter = filter)
        }

        // A null image emits no layout node at all. The caller's modifier is not applied, and no
        // space is reserved or drawn.
        null -> {}
    }
}

/**
 * This overload is for arbitrary painters, such as loaded bitmaps or resources. Because its image
 * parameter is non-null, a call passing a null literal resolves to the WBImages? overload instead.
 */
@Composable
fun WBImageCompose(
    image: Painter,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // No colorFilter is passed, so the painter is drawn in its own colours with Image's default
    // alignment and content scale. LocalContentColor does not affect it, unlike the enum overload.
    Image(painter = image, contentDescription = contentDescription, modifier = modifier)
}

/**
 * Lays out every WBImages entry in a vertically scrolling grid, which makes it easy to eyeball the
 * whole icon mapping in one place. columns must be positive, because GridCells.Fixed rejects a
 * count of zero or less.
 */
@Composable
fun ShowAllWBImages(
    columns: Int = 3,
) {
    // Fixed divides the available width into columns equal cells. For example, the default 3 on a
    // 360dp-wide container gives cells of about 120dp before spacing. userScrollEnabled = true
    // matches the grid's default.
    LazyVerticalGrid(columns = GridCells.Fixed(columns), userScrollEnabled = true) {
        // Adds one grid item per enum entry, in declaration order. The items carry no explicit
        // key, so each is identified by its position, and reordering the enum shifts which cell
        // shows which icon.
        WBImages.entries.forEach { item {
            // Each item takes the default tint from the grid's LocalContentColor and no modifier.
            // Plain icons therefore appear at their intrinsic vector size, while framed entries
            // appear at their fixed 80dp or 44dp circles.
            WBImageCompose(image = it)
        }}
    }
}
