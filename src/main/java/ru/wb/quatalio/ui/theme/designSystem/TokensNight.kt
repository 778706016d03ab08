/*
 * Supplies the night color set for the design system as a singleton implementing Tokens, where
 * each role-named property (backgrounds, text, icons, per-state control colors, promo, alert and
 * calendar colors) resolves to one entry of BaseColors. Callers read colors through the Tokens
 * type, so passing this object instead of another Tokens implementation swaps the whole palette
 * without touching them. Many tokens point at the same BaseColors entry, so editing BaseColors
 * moves every token that uses it, while repointing one token here moves only that token. The
 * object holds no mutable state, and its equals, hashCode and toString compare and print it by
 * type.
 */
package ru.wb.quatalio.ui.theme.designSystem

import androidx.compose.ui.graphics.Color

/**
 * Each override is a val assigned once from BaseColors when the object is first initialized, so
 * these colors cannot change at runtime; a different night color needs an edit here or in
 * BaseColors.
 */
object TokensNight : Tokens {
    /**
     * The three background levels step through neutral0, neutral100 and neutral150, and the Air
     * and Ash tokens below reuse exactly these entries in the same order, so in this set the Air
     * and Ash variants give identical colors.
     */
    override val bgLevelMinus1: Color = BaseColors.neutral0
    override val bgLevel1: Color = BaseColors.neutral100
    override val bgLevel2: Color = BaseColors.neutral150
    /**
     * bgBlackConst shares neutral0 with bgLevelMinus1 and constantBlackPrimary, so editing
     * BaseColors.neutral0 moves all three, while repointing one of them here moves only that one.
     */
    override val bgWhiteConst: Color = BaseColors.neutral1000
    override val bgBlackConst: Color = BaseColors.neutral0
    override val bgAirToVacuum: Color = BaseColors.neutral0
    override val bgAirToCoal: Color = BaseColors.neutral100
    override val bgAirToSmoke: Color = BaseColors.neutral150
    override val bgAshToVacuum: Color = BaseColors.neutral0
    override val bgAshToCoal: Color = BaseColors.neutral100
    override val bgAshToSmoke: Color = BaseColors.neutral150
    /**
     * bgAccent and bgAccentSecondary use brand601 and brand200, the same pair as
     * notificationBrandPrimary and notificationBrandSecondary.
     */
    override val bgAccent: Color = BaseColors.brand601
    override val bgAccentSecondary: Color = BaseColors.brand200
    override val bgSuccessSecondary: Color = BaseColors.success180
    /**
     * Primary, secondary and tertiary text step down through neutral960, neutral650 and
     * neutral400. textLink shares brand750 with iconPrimary, strokePrimary and several control
     * tokens, so it follows any edit to that entry.
     */
    override val textPrimary: Color = BaseColors.neutral960
    override val textSecondary: Color = BaseColors.neutral650
    override val textTertiary: Color = BaseColors.neutral400
    override val textLink: Color = BaseColors.brand750
    override val textSuccess: Color = BaseColors.success451
    override val textDanger: Color = BaseColors.danger640
    override val textWarning: Color = BaseColors.warning600
    /**
     * The black Const text tokens use different entries: neutral150 for primary, and
     * opacityBlack60 for secondary, which is the same entry the full-screen and loader-page
     * overlays use.
     */
    override val textBlackPrimaryConst: Color = BaseColors.neutral150
    override val textBlackSecondaryConst: Color = BaseColors.opacityBlack60
    override val textWhitePrimaryConst: Color = BaseColors.neutral1000
    override val textWhiteSecondaryConst: Color = BaseColors.opacityWhite60
    override val textWhiteTertiaryConst: Color = BaseColors.opacityWhite30
    /**
     * Icon states run default, hover, pressing with rising step numbers, for example brand750,
     * brand800, brand950. The success, danger and warning icons reuse the text status entries.
     */
    override val iconPrimary: Color = BaseColors.brand750
    override val iconPrimaryHover: Color = BaseColors.brand800
    override val iconPrimaryPressing: Color = BaseColors.brand950
    override val iconSecondary: Color = BaseColors.neutral400
    override val iconSecondaryHover: Color = BaseColors.neutral500
    override val iconSecondaryPressing: Color = BaseColors.neutral600
    override val iconTertiary: Color = BaseColors.neutral300
    override val iconContraste: Color = BaseColors.neutral960
    override val iconSuccess: Color = BaseColors.success451
    override val iconDanger: Color = BaseColors.danger640
    override val iconWarning: Color = BaseColors.warning600
    override val iconWhiteConst: Color = BaseColors.neutral1000
    override val iconBlackConst: Color = BaseColors.neutral100
    override val strokePrimary: Color = BaseColors.brand750
    override val strokeSecondary: Color = BaseColors.neutral200
    override val progressBarAccent: Color = BaseColors.brand750
    override val progressBarSuccess: Color = BaseColors.success451
    override val progressBarNoFilled: Color = BaseColors.neutral200
    /**
     * Each button family has default, hover, pressing and disabled backgrounds plus content
     * colors. For primary, brand601 moves to brand650 on hover and brand700 when pressed. Disabled
     * falls to neutral200 with neutral350 content, the disabled pair most families here share.
     */
    override val buttonPrimaryBgDefault: Color = BaseColors.brand601
    override val buttonPrimaryBgHover: Color = BaseColors.brand650
    override val buttonPrimaryBgPressing: Color = BaseColors.brand700
    override val buttonPrimaryBgDisabled: Color = BaseColors.neutral200
    override val buttonPrimaryContentDefault: Color = BaseColors.neutral1000
    override val buttonPrimaryContentDisabled: Color = BaseColors.neutral350
    override val buttonSecondaryBgDefault: Color = BaseColors.neutral200
    override val buttonSecondaryBgHover: Color = BaseColors.neutral250
    override val buttonSecondaryBgPressing: Color = BaseColors.neutral300
    override val buttonSecondaryBgDisabled: Color = BaseColors.neutral200
    override val buttonSecondaryContentDefault: Color = BaseColors.brand750
    override val buttonSecondaryContentDisabled: Color = BaseColors.neutral350
    override val buttonSecondaryContentError: Color = BaseColors.danger640
    /**
     * Tertiary hover and pressing use neutral250 and neutral300, the same steps as the secondary
     * button, so only the resting background opacityWhite0 differs between the two.
     */
    override val buttonTertiaryBgDefault: Color = BaseColors.opacityWhite0
    override val buttonTertiaryBgHover: Color = BaseColors.neutral250
    override val buttonTertiaryBgPressing: Color = BaseColors.neutral300
    override val buttonTertiaryBgDisabled: Color = BaseColors.neutral200
    override val buttonTertiaryContentDefault: Color = BaseColors.brand750
    override val buttonTertiaryContentDisabled: Color = BaseColors.neutral350
    override val buttonTertiaryContentError: Color = BaseColors.danger640
    /**
     * Buy buttons use the warning scale 600, 650, 700 for their states; warning600 is the same
     * entry as textWarning and promoContentPeach.
     */
    override val buttonBuyBgDefault: Color = BaseColors.warning600
    override val buttonBuyBgHover: Color = BaseColors.warning650
    override val buttonBuyBgPressing: Color = BaseColors.warning700
    override val buttonBuyBgDisabled: Color = BaseColors.neutral200
    override val buttonBuyContentDefault: Color = BaseColors.neutral1000
    override val buttonBuyContentDisabled: Color = BaseColors.neutral350
    override val buttonInlinePrimaryDefault: Color = BaseColors.brand750
    override val buttonInlinePrimaryHover: Color = BaseColors.brand800
    override val buttonInlinePrimaryPressing: Color = BaseColors.brand950
    override val buttonInlinePrimaryDisabled: Color = BaseColors.neutral200
    override val buttonInlineSecondaryDefault: Color = BaseColors.neutral650
    override val buttonInlineSecondaryHover: Color = BaseColors.neutral750
    override val buttonInlineSecondaryPressing: Color = BaseColors.neutral850
    override val buttonInlineSecondaryDisabled: Color = BaseColors.neutral200
    override val buttonInvertedPrimaryBgDefault: Color = BaseColors.neutral200
    override val buttonInvertedPrimaryBgHover: Color = BaseColors.neutral250
    override val buttonInvertedPrimaryBgPressing: Color = BaseColors.neutral300
    /**
     * The inverted primary disabled background uses neutral100, unlike the neutral200 of the other
     * disabled backgrounds.
     */
    override val buttonInvertedPrimaryBgDisabled: Color = BaseColors.neutral100
    override val buttonInvertedPrimaryContentDefault: Color = BaseColors.brand750
    override val buttonInvertedPrimaryContentDisabled: Color = BaseColors.neutral350
    override val constantWhitePrimary: Color = BaseColors.neutral1000
    override val constantBlackPrimary: Color = BaseColors.neutral0
    /**
     * Radio On tokens use the brand scale and Off tokens the neutral scale. Both error states
     * resolve to danger570, so an error has the same color whether the radio is selected or not.
     */
    override val radioButtonContentDefaultOn: Color = BaseColors.brand750
    override val radioButtonContentHoverOn: Color = BaseColors.brand800
    override val radioButtonContentPressingOn: Color = BaseColors.brand850
    override val radioButtonContentDisabledOn: Color = BaseColors.neutral200
    override val radioButtonContentErrorOn: Color = BaseColors.danger570
    override val radioButtonContentDefaultOff: Color = BaseColors.neutral300
    override val radioButtonContentHoverOff: Color = BaseColors.neutral350
    override val radioButtonContentPressingOff: Color = BaseColors.neutral400
    override val radioButtonContentDisabledOff: Color = BaseColors.neutral200
    override val radioButtonContentErrorOff: Color = BaseColors.danger570
    /**
     * Each notification Secondary equals the alert background of the matching status (brand200,
     * success180, warning180, danger150), and notificationNeutral shares neutral150 with
     * alertBgNeutral.
     */
    override val notificationNeutral: Color = BaseColors.neutral150
    override val notificationBrandPrimary: Color = BaseColors.brand601
    override val notificationBrandSecondary: Color = BaseColors.brand200
    override val notificationSuccessPrimary: Color = BaseColors.success451
    override val notificationSuccessSecondary: Color = BaseColors.success180
    override val notificationWarningPrimary: Color = BaseColors.warning600
    override val notificationWarningSecondary: Color = BaseColors.warning180
    override val notificationDangerPrimary: Color = BaseColors.danger570
    override val notificationDangerSecondary: Color = BaseColors.danger150
    /**
     * All three ripple tokens resolve to neutral1000, so choosing the colored, gray or transparent
     * ripple makes no color difference in this set.
     */
    override val rippleColored: Color = BaseColors.neutral1000
    override val rippleGray: Color = BaseColors.neutral1000
    override val rippleTransparent: Color = BaseColors.neutral1000
    /**
     * Checked content is neutral1000, while the default, disabled and error unchecked content all
     * use opacityWhite0.
     */
    override val checkBoxContentDefaultOn: Color = BaseColors.neutral1000
    override val checkBoxContentDefaultOff: Color = BaseColors.opacityWhite0
    override val checkBoxContentHoverOff: Color = BaseColors.neutral350
    override val checkBoxContentPressingOff: Color = BaseColors.neutral400
    override val checkBoxContentDisabledOff: Color = BaseColors.opacityWhite0
    override val checkBoxContentErrorOff: Color = BaseColors.opacityWhite0
    /**
     * Checked backgrounds follow the brand750, brand800, brand850 steps of the radio On states.
     * Both error backgrounds use danger570 whether the box is checked or not.
     */
    override val checkBoxBgDefaultOn: Color = BaseColors.brand750
    override val checkBoxBgHoverOn: Color = BaseColors.brand800
    override val checkBoxBgPressingOn: Color = BaseColors.brand850
    override val checkBoxBgDisabledOn: Color = BaseColors.neutral200
    override val checkBoxBgErrorOn: Color = BaseColors.danger570
    override val checkBoxBgDefaultOff: Color = BaseColors.neutral300
    override val checkBoxBgHoverOff: Color = BaseColors.neutral350
    override val checkBoxBgPressingOff: Color = BaseColors.neutral400
    override val checkBoxBgDisabledOff: Color = BaseColors.neutral200
    override val checkBoxBgErrorOff: Color = BaseColors.danger570
    override val buttonSuccessDefault: Color = BaseColors.success451
    override val buttonDangerDefault: Color = BaseColors.danger570
    /**
     * The on-track states brand601, brand650 and brand700 match the primary button. The disabled
     * on-track uses brand300 while the disabled off-track uses neutral200, and the disabled circle
     * and icon use translucent opacityWhite15 and opacityWhite30.
     */
    override val switchBgDefaultOn: Color = BaseColors.brand601
    override val switchBgHoverOn: Color = BaseColors.brand650
    override val switchBgPressingOn: Color = BaseColors.brand700
    override val switchBgDisabledOn: Color = BaseColors.brand300
    override val switchBgDefaultOff: Color = BaseColors.neutral300
    override val switchBgHoverOff: Color = BaseColors.neutral350
    override val switchBgPressingOff: Color = BaseColors.neutral400
    override val switchBgDisabledOff: Color = BaseColors.neutral200
    override val switchCircleDefault: Color = BaseColors.neutral1000
    override val switchCircleDisabled: Color = BaseColors.opacityWhite15
    override val switchIconDisabled: Color = BaseColors.opacityWhite30
    /**
     * Loader colors reuse the entries of iconPrimary, iconSecondary, iconWhiteConst and
     * textDanger.
     */
    override val loaderPrimary: Color = BaseColors.brand750
    override val loaderSecondary: Color = BaseColors.neutral400
    override val loaderWhiteConst: Color = BaseColors.neutral1000
    override val loaderError: Color = BaseColors.danger640
    /**
     * The Off strokes step through neutral200, neutral250 and neutral300, and the On stroke uses
     * brand750. The disabled stroke is neutral200, the same color as the default fill.
     */
    override val filledAreaBgDefault: Color = BaseColors.neutral200
    override val filledAreaStrokeDefaultOff: Color = BaseColors.neutral200
    override val filledAreaStrokeHoverOff: Color = BaseColors.neutral250
    override val filledAreaStrokePressingOff: Color = BaseColors.neutral300
    override val filledAreaStrokeDefaultOn: Color = BaseColors.brand750
    override val filledAreaStrokeError: Color = BaseColors.danger640
    override val filledAreaStrokeDisabled: Color = BaseColors.neutral200
    /**
     * Chip tokens cover icons, text, counter, close icon, active stroke and background. The
     * selected backgrounds step through brand250, brand300 and brand340, the same three entries as
     * the main search background.
     */
    override val chipsIconLineDefault: Color = BaseColors.brand750
    override val chipsIconLineDisabled: Color = BaseColors.neutral350
    override val chipsIconFillDefaultOn: Color = BaseColors.brand800
    override val chipsIconFillDefaultOff: Color = BaseColors.neutral600
    /**
     * chipsTextDefaultOff and chipsTextHoverOff both resolve to neutral960, so hovering an
     * unselected chip leaves its text color unchanged.
     */
    override val chipsTextDefaultOff: Color = BaseColors.neutral960
    override val chipsTextDefaultOn: Color = BaseColors.brand750
    override val chipsTextHoverOff: Color = BaseColors.neutral960
    override val chipsTextDisabledOff: Color = BaseColors.neutral350
    override val chipsCounterBgDefault: Color = BaseColors.brand800
    override val chipsCounterTextDefault: Color = BaseColors.brand200
    override val chipsCloseIconDefault: Color = BaseColors.brand530
    override val chipsStrokeActiveDefault: Color = BaseColors.brand750
    override val chipsStrokeActiveHover: Color = BaseColors.brand850
    override val chipsStrokeActivePressing: Color = BaseColors.brand950
    override val chipsBgDefaultOff: Color = BaseColors.neutral150
    override val chipsBgHoverOff: Color = BaseColors.neutral200
    override val chipsBgPressingOff: Color = BaseColors.neutral250
    override val chipsBgDefaultOn: Color = BaseColors.brand250
    override val chipsBgHoverOn: Color = BaseColors.brand300
    override val chipsBgPressingOn: Color = BaseColors.brand340
    override val chipsBgDisabledOff: Color = BaseColors.neutral150
    override val mainSearchBgDefault: Color = BaseColors.brand250
    override val mainSearchBgHover: Color = BaseColors.brand300
    override val mainSearchBgPressing: Color = BaseColors.brand340
    override val mainSearchContentDefault: Color = BaseColors.brand750
    /**
     * separatorDefault is the only token in this set that uses opacityGray40.
     */
    override val separatorDefault: Color = BaseColors.opacityGray40
    /**
     * The snackbar pairs a neutral1000 background with neutral150 text. Its button text and
     * default icon use brand600 and its success icon uses success450. These are separate
     * BaseColors entries from the brand601 and success451 used elsewhere, so an edit to one does
     * not reach the other.
     */
    override val snackBarBg: Color = BaseColors.neutral1000
    override val snackBarText: Color = BaseColors.neutral150
    override val snackBarButtonBg: Color = BaseColors.neutral960
    override val snackBarButtonText: Color = BaseColors.brand600
    override val snackBarIconDefault: Color = BaseColors.brand600
    override val snackBarIconSuccess: Color = BaseColors.success450
    override val snackBarIconWarning: Color = BaseColors.warning600
    override val snackBarIconError: Color = BaseColors.danger570
    /**
     * overlayFullScreen and overlayLoaderPage both use opacityBlack60, while overlayPhoto uses
     * opacityBlack04.
     */
    override val overlayFullScreen: Color = BaseColors.opacityBlack60
    override val overlayPhoto: Color = BaseColors.opacityBlack04
    override val overlayLoaderPage: Color = BaseColors.opacityBlack60
    override val skeletonDefault: Color = BaseColors.neutral150
    override val skeletonAdditional: Color = BaseColors.neutral200
    override val skeletonColored: Color = BaseColors.opacityWhite30
    /**
     * Each of the five alert kinds has content, background and close tokens. Info maps to the
     * brand scale, so alertBgInfo brand200 equals bgAccentSecondary.
     */
    override val alertContentInfo: Color = BaseColors.brand950
    override val alertContentSuccess: Color = BaseColors.success930
    override val alertContentWarning: Color = BaseColors.warning960
    override val alertContentError: Color = BaseColors.danger960
    override val alertContentNeutral: Color = BaseColors.neutral960
    override val alertBgInfo: Color = BaseColors.brand200
    override val alertBgSuccess: Color = BaseColors.success180
    override val alertBgWarning: Color = BaseColors.warning180
    override val alertBgError: Color = BaseColors.danger150
    override val alertBgNeutral: Color = BaseColors.neutral150
    override val alertCloseInfo: Color = BaseColors.brand501
    override val alertCloseSuccess: Color = BaseColors.success480
    override val alertCloseWarning: Color = BaseColors.warning490
    override val alertCloseError: Color = BaseColors.danger470
    override val alertCloseNeutral: Color = BaseColors.neutral500
    override val tooltipBg: Color = BaseColors.neutral200
    override val tooltipContent: Color = BaseColors.neutral1000
    /**
     * The Standart indicator uses brand750 when active and neutral400 when not. The Alternative
     * one uses neutral100 and translucent opacityBlack20.
     */
    override val pageIndicatorStandartActive: Color = BaseColors.brand750
    override val pageIndicatorStandartNoActive: Color = BaseColors.neutral400
    override val pageIndicatorAlternativeActive: Color = BaseColors.neutral100
    override val pageIndicatorAlternativeNoActive: Color = BaseColors.opacityBlack20
    /**
     * Promo content reuses status entries where one exists, such as danger640, success451,
     * warning600 for peach and brand750 for blackberry. The raspberries, sky, river and mint
     * scales appear only in promo tokens.
     */
    override val promoContentRed: Color = BaseColors.danger640
    override val promoContentGreen: Color = BaseColors.success451
    override val promoContentRaspberries: Color = BaseColors.raspberries800
    override val promoContentSky: Color = BaseColors.sky650
    override val promoContentRiver: Color = BaseColors.river500
    override val promoContentPeach: Color = BaseColors.warning600
    override val promoContentBlackberry: Color = BaseColors.brand750
    override val promoContentMint: Color = BaseColors.mint420
    override val promoContentNeutralPrimary: Color = BaseColors.neutral960
    override val promoContentNeutralSecondary: Color = BaseColors.neutral650
    override val promoBgGreen: Color = BaseColors.success180
    override val promoBgRed: Color = BaseColors.danger150
    override val promoBgSky: Color = BaseColors.sky160
    override val promoBgPeach: Color = BaseColors.warning180
    override val promoBgRaspberries: Color = BaseColors.raspberries200
    override val promoBgBlackberry: Color = BaseColors.brand200
    override val promoBgMint: Color = BaseColors.mint130
    override val promoBgRiver: Color = BaseColors.river200
    /**
     * promoBgNeutralPrimary uses brand200, the same entry as promoBgBlackberry, while
     * promoBgNeutralSecondary uses neutral200.
     */
    override val promoBgNeutralPrimary: Color = BaseColors.brand200
    override val promoBgNeutralSecondary: Color = BaseColors.neutral200
    /**
     * Each inverted background equals the matching promo content color (promoInvertedBgRed and
     * promoContentRed are both danger640), with one exception: raspberries uses raspberries480
     * rather than raspberries800. Inverted content is either neutral1000 or neutral150.
     */
    override val promoInvertedContentWhiteConst: Color = BaseColors.neutral1000
    override val promoInvertedContentNeutral: Color = BaseColors.neutral150
    override val promoInvertedBgRed: Color = BaseColors.danger640
    override val promoInvertedBgGreen: Color = BaseColors.success451
    override val promoInvertedBgRaspberries: Color = BaseColors.raspberries480
    override val promoInvertedBgSky: Color = BaseColors.sky650
    override val promoInvertedBgRiver: Color = BaseColors.river500
    override val promoInvertedBgPeach: Color = BaseColors.warning600
    override val promoInvertedBgBlackberry: Color = BaseColors.brand750
    override val promoInvertedBgMint: Color = BaseColors.mint420
    override val promoInvertedBgNeutralSecondary: Color = BaseColors.neutral650
    override val promoInvertedBgNeutralPrimary: Color = BaseColors.neutral960
    /**
     * The scrollbar steps from neutral200 to neutral250 on hover, then switches to brand750 while
     * pressed.
     */
    override val scrollBarDefault: Color = BaseColors.neutral200
    override val scrollBarHover: Color = BaseColors.neutral250
    override val scrollBarPressing: Color = BaseColors.brand750
    /**
     * Calendar cells rest on opacityWhite0, use neutral150 on hover, and mark selection with
     * brand601 as primary or brand250 as secondary. todayStrokeActive is opacityWhite0 while
     * todayStrokeDefault is neutral200.
     */
    override val calendarCellDefaultBgDefault: Color = BaseColors.opacityWhite0
    override val calendarCellDefaultBgHover: Color = BaseColors.neutral150
    override val calendarCellDefaultBgActivePrimary: Color = BaseColors.brand601
    override val calendarCellDefaultBgActiveSecondary: Color = BaseColors.brand250
    override val calendarCellTodayStrokeDefault: Color = BaseColors.neutral200
    override val calendarCellTodayStrokeActive: Color = BaseColors.opacityWhite0
    /**
     * listBgPressing shares neutral150 with bgLevel2 and the unselected chip background.
     */
    override val listBgPressing: Color = BaseColors.neutral150

    /**
     * Equality is by type rather than identity: any TokensNight reference compares equal, which
     * for an object declaration is the single instance.
     */
    override fun equals(other: Any?): Boolean {
        return other is TokensNight
    }

    /**
     * A fixed constant keeps hashCode consistent with equals, which treats every TokensNight as
     * equal. Any change must still return one unchanging value.
     */
    override fun hashCode(): Int {
        return -262853671
    }

    /**
     * Returns the fixed name instead of the default class-and-hash string, so logs and debug
     * output show which token set is in use.
     */
    override fun toString(): String {
        return "TokensNight"
    }
}
