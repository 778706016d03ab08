/*
 * Supplies the day-theme value for each semantic colour the Tokens interface declares, covering
 * surfaces, text, icons, per-state controls, alerts, promo blocks and overlays, by pointing each
 * one at a BaseColors entry. The object holds no logic and no mutable state: all values are fixed
 * when the data object is first initialised, which reads BaseColors at that moment. Code that
 * holds a Tokens reference receives these colours whenever this object is the one supplied.
 * Interactive tokens come in default, hover, pressing and disabled groups, usually with on and off
 * variants, and many groups reuse the same sequence of base entries.
 */
package ru.wb.quatalio.ui.theme.designSystem

import androidx.compose.ui.graphics.Color

/**
 * Day palette. Every token is a fixed alias of one BaseColors entry, read once at object init and
 * never reassigned, so each token always holds the same Color. Many tokens share one base entry.
 * Before repointing a token, check which others reuse the same base colour, because only the one
 * line changes.
 */
data object TokensDay : Tokens {
    /**
     * bgLevelMinus1 and bgLevel2 both resolve to neutral960, so in this palette the layers below
     * and above a surface are the same colour; only bgLevel1 (neutral1000) differs.
     */
    override val bgLevelMinus1: Color = BaseColors.neutral960 // Фон, под поверхностью
    override val bgLevel1: Color = BaseColors.neutral1000 // Фон на поверхности
    override val bgLevel2: Color = BaseColors.neutral960 // Фон поверх поверхности
    override val bgWhiteConst: Color = BaseColors.neutral1000 // Белый для константных элементов
    override val bgBlackConst: Color = BaseColors.neutral0 // Чёрный для константных элементов
    /**
     * Each gradient-named token holds a single Color, not a pair, so all three Air tokens equal
     * bgLevel1 here.
     */
    override val bgAirToVacuum: Color = BaseColors.neutral1000 // Фон, перетекающий от Воздуха к Вакууму
    override val bgAirToCoal: Color = BaseColors.neutral1000 // Фон, перетекающий от Воздуха к Нефти
    override val bgAirToSmoke: Color = BaseColors.neutral1000 // Фон, перетекающий от Воздуха к Дыму
    /**
     * The Ash group mirrors the Air group on neutral960, the same entry as bgLevelMinus1 and
     * bgLevel2.
     */
    override val bgAshToVacuum: Color = BaseColors.neutral960
    override val bgAshToCoal: Color = BaseColors.neutral960
    override val bgAshToSmoke: Color = BaseColors.neutral960
    /**
     * brand600 is also read by textLink, iconPrimary, strokePrimary, progressBarAccent and most
     * default or on states below. Repointing bgAccent alone leaves all of those unchanged.
     */
    override val bgAccent: Color = BaseColors.brand600 // Бренд (основной)
    override val bgAccentSecondary: Color = BaseColors.brand950
    override val bgSuccessSecondary: Color = BaseColors.success930
    /**
     * textPrimary and textBlackPrimaryConst both read neutral150, so editing either line makes
     * them diverge.
     */
    override val textPrimary: Color = BaseColors.neutral150
    override val textSecondary: Color = BaseColors.neutral600
    override val textTertiary: Color = BaseColors.neutral800
    override val textLink: Color = BaseColors.brand600
    override val textSuccess: Color = BaseColors.success400
    /**
     * danger570 is shared by textDanger, iconDanger, loaderError, notificationDangerPrimary, promo
     * red tokens and every error state of the buttons, radios, checkboxes and filled areas below.
     */
    override val textDanger: Color = BaseColors.danger570
    override val textWarning: Color = BaseColors.warning600
    override val textBlackPrimaryConst: Color = BaseColors.neutral150
    override val textBlackSecondaryConst: Color = BaseColors.opacityBlack60
    override val textWhitePrimaryConst: Color = BaseColors.neutral1000
    override val textWhiteSecondaryConst: Color = BaseColors.opacityWhite60
    override val textWhiteTertiaryConst: Color = BaseColors.opacityWhite30
    /**
     * Icon primary steps brand600, brand500 and brand400 for default, hover and pressing.
     * buttonInlinePrimary and chipsStrokeActive repeat the same triple, and repointing one triple
     * does not move the other two.
     */
    override val iconPrimary: Color = BaseColors.brand600 // Бренд (основной)
    override val iconPrimaryHover: Color = BaseColors.brand500 // Бренд (основной)
    override val iconPrimaryPressing: Color = BaseColors.brand400 // Бренд (основной)
    /**
     * Secondary icons step neutral800, neutral750 and neutral600. The default matches textTertiary
     * and loaderSecondary, and the pressing value matches textSecondary.
     */
    override val iconSecondary: Color = BaseColors.neutral800 // Нейтральные (серые)
    override val iconSecondaryHover: Color = BaseColors.neutral750 // Нейтральные (серые)
    override val iconSecondaryPressing: Color = BaseColors.neutral600 // Нейтральные (серые)
    override val iconTertiary: Color = BaseColors.neutral900 // Нейтральные (серые)
    /**
     * iconContraste and iconBlackConst read neutral100, not the neutral0 used by bgBlackConst and
     * constantBlackPrimary.
     */
    override val iconContraste: Color = BaseColors.neutral100
    override val iconSuccess: Color = BaseColors.success400
    override val iconDanger: Color = BaseColors.danger570
    override val iconWarning: Color = BaseColors.warning600
    override val iconWhiteConst: Color = BaseColors.neutral1000
    override val iconBlackConst: Color = BaseColors.neutral100
    override val strokePrimary: Color = BaseColors.brand600 // Бренд (основной)
    /**
     * strokeSecondary shares neutral900 with progressBarNoFilled, scrollBarDefault and
     * calendarCellTodayStrokeDefault.
     */
    override val strokeSecondary: Color = BaseColors.neutral900
    override val progressBarAccent: Color = BaseColors.brand600 // Бренд (основной)
    override val progressBarSuccess: Color = BaseColors.success400 // Успех
    override val progressBarNoFilled: Color = BaseColors.neutral900
    /**
     * Primary buttons step brand600, brand650 and brand700 for default, hover and pressing. The
     * same triple drives radio on content, checkbox on background and switch on background.
     */
    override val buttonPrimaryBgDefault: Color = BaseColors.brand600
    override val buttonPrimaryBgHover: Color = BaseColors.brand650
    override val buttonPrimaryBgPressing: Color = BaseColors.brand700
    /**
     * For primary, secondary, tertiary and buy buttons, every disabled background is neutral960,
     * so these disabled buttons share one fill in this palette.
     */
    override val buttonPrimaryBgDisabled: Color = BaseColors.neutral960
    override val buttonPrimaryContentDefault: Color = BaseColors.neutral1000
    /**
     * Disabled content is neutral850 for primary, secondary, tertiary, buy, both inline and
     * inverted buttons alike.
     */
    override val buttonPrimaryContentDisabled: Color = BaseColors.neutral850
    /**
     * buttonSecondaryBgDefault and buttonSecondaryBgDisabled are both neutral960. A disabled
     * secondary button is therefore told apart only by its content colour: neutral850 instead of
     * brand600.
     */
    override val buttonSecondaryBgDefault: Color = BaseColors.neutral960
    override val buttonSecondaryBgHover: Color = BaseColors.neutral900
    override val buttonSecondaryBgPressing: Color = BaseColors.neutral850
    override val buttonSecondaryBgDisabled: Color = BaseColors.neutral960
    override val buttonSecondaryContentDefault: Color = BaseColors.brand600
    override val buttonSecondaryContentDisabled: Color = BaseColors.neutral850
    override val buttonSecondaryContentError: Color = BaseColors.danger570
    /**
     * The tertiary default background is opacityWhite0. Its hover and pressing backgrounds reuse
     * the secondary button's neutral900 and neutral850.
     */
    override val buttonTertiaryBgDefault: Color = BaseColors.opacityWhite0
    override val buttonTertiaryBgHover: Color = BaseColors.neutral900
    override val buttonTertiaryBgPressing: Color = BaseColors.neutral850
    override val buttonTertiaryBgDisabled: Color = BaseColors.neutral960
    override val buttonTertiaryContentDefault: Color = BaseColors.brand600
    override val buttonTertiaryContentDisabled: Color = BaseColors.neutral850
    override val buttonTertiaryContentError: Color = BaseColors.danger570
    /**
     * Buy buttons step warning600, warning650 and warning700, the same step sizes the primary
     * button takes through brand entries.
     */
    override val buttonBuyBgDefault: Color = BaseColors.warning600
    override val buttonBuyBgHover: Color = BaseColors.warning650
    override val buttonBuyBgPressing: Color = BaseColors.warning700
    override val buttonBuyBgDisabled: Color = BaseColors.neutral960
    override val buttonBuyContentDefault: Color = BaseColors.neutral1000
    override val buttonBuyContentDisabled: Color = BaseColors.neutral850
    override val buttonInlinePrimaryDefault: Color = BaseColors.brand600 // Бренд (основной)
    override val buttonInlinePrimaryHover: Color = BaseColors.brand500 // Бренд (основной)
    override val buttonInlinePrimaryPressing: Color = BaseColors.brand400 // Бренд (основной)
    override val buttonInlinePrimaryDisabled: Color = BaseColors.neutral850
    /**
     * Inline secondary steps neutral600, neutral500 and neutral400. Its default equals
     * textSecondary.
     */
    override val buttonInlineSecondaryDefault: Color = BaseColors.neutral600
    override val buttonInlineSecondaryHover: Color = BaseColors.neutral500
    override val buttonInlineSecondaryPressing: Color = BaseColors.neutral400
    override val buttonInlineSecondaryDisabled: Color = BaseColors.neutral850
    /**
     * The inverted button's default and disabled backgrounds are both neutral1000, so only its
     * content (brand600 against neutral850) marks the disabled state.
     */
    override val buttonInvertedPrimaryBgDefault: Color = BaseColors.neutral1000
    override val buttonInvertedPrimaryBgHover: Color = BaseColors.opacityWhite75
    override val buttonInvertedPrimaryBgPressing: Color = BaseColors.opacityWhite50
    override val buttonInvertedPrimaryBgDisabled: Color = BaseColors.neutral1000
    override val buttonInvertedPrimaryContentDefault: Color = BaseColors.brand600
    override val buttonInvertedPrimaryContentDisabled: Color = BaseColors.neutral850
    /**
     * These duplicate bgWhiteConst and bgBlackConst entry for entry, yet remain separate tokens
     * that can be repointed on their own.
     */
    override val constantWhitePrimary: Color = BaseColors.neutral1000
    override val constantBlackPrimary: Color = BaseColors.neutral0
    /**
     * A radio's disabled on and disabled off content are both neutral960, so on and off look alike
     * when disabled. Error on and error off share danger570.
     */
    override val radioButtonContentDefaultOn: Color = BaseColors.brand600
    override val radioButtonContentHoverOn: Color = BaseColors.brand650
    override val radioButtonContentPressingOn: Color = BaseColors.brand700
    override val radioButtonContentDisabledOn: Color = BaseColors.neutral960
    override val radioButtonContentErrorOn: Color = BaseColors.danger570
    /**
     * The off triple neutral900, neutral850 and neutral800 is repeated by checkBoxBg off and
     * switchBg off.
     */
    override val radioButtonContentDefaultOff: Color = BaseColors.neutral900
    override val radioButtonContentHoverOff: Color = BaseColors.neutral850
    override val radioButtonContentPressingOff: Color = BaseColors.neutral800
    override val radioButtonContentDisabledOff: Color = BaseColors.neutral960
    override val radioButtonContentErrorOff: Color = BaseColors.danger570
    /**
     * Each notification tone's secondary value equals the matching alert background: brand950,
     * success930, warning960 and danger960. notificationNeutral equals alertBgNeutral.
     */
    override val notificationNeutral: Color = BaseColors.neutral960
    override val notificationBrandPrimary: Color = BaseColors.brand600
    override val notificationBrandSecondary: Color = BaseColors.brand950
    /**
     * The success primary uses success450, as does buttonSuccessDefault, while textSuccess and
     * iconSuccess use success400.
     */
    override val notificationSuccessPrimary: Color = BaseColors.success450
    override val notificationSuccessSecondary: Color = BaseColors.success930
    override val notificationWarningPrimary: Color = BaseColors.warning600
    override val notificationWarningSecondary: Color = BaseColors.warning960
    override val notificationDangerPrimary: Color = BaseColors.danger570
    override val notificationDangerSecondary: Color = BaseColors.danger960
    /**
     * rippleGray and rippleTransparent both resolve to neutral650 in this palette.
     */
    override val rippleColored: Color = BaseColors.neutral1000
    override val rippleGray: Color = BaseColors.neutral650
    override val rippleTransparent: Color = BaseColors.neutral650
    /**
     * The checkmark content is neutral1000 on a brand600 background when on. Off default, disabled
     * and error content are all opacityWhite0.
     */
    override val checkBoxContentDefaultOn: Color = BaseColors.neutral1000
    override val checkBoxContentDefaultOff: Color = BaseColors.opacityWhite0
    /**
     * Off hover and off pressing content equal the checkbox off hover and pressing backgrounds
     * (neutral850 and neutral800), so content and fill coincide in those states.
     */
    override val checkBoxContentHoverOff: Color = BaseColors.neutral850
    override val checkBoxContentPressingOff: Color = BaseColors.neutral800
    override val checkBoxContentDisabledOff: Color = BaseColors.opacityWhite0
    override val checkBoxContentErrorOff: Color = BaseColors.opacityWhite0
    override val checkBoxBgDefaultOn: Color = BaseColors.brand600
    override val checkBoxBgHoverOn: Color = BaseColors.brand650
    override val checkBoxBgPressingOn: Color = BaseColors.brand700
    override val checkBoxBgDisabledOn: Color = BaseColors.neutral960
    /**
     * Error uses danger570 for both on and off backgrounds, so on and off differ in error only by
     * content colour.
     */
    override val checkBoxBgErrorOn: Color = BaseColors.danger570
    override val checkBoxBgDefaultOff: Color = BaseColors.neutral900
    override val checkBoxBgHoverOff: Color = BaseColors.neutral850
    override val checkBoxBgPressingOff: Color = BaseColors.neutral800
    override val checkBoxBgDisabledOff: Color = BaseColors.neutral960
    override val checkBoxBgErrorOff: Color = BaseColors.danger570
    override val buttonSuccessDefault: Color = BaseColors.success450 // Цвет кнопки в состоянии Success (Default)
    override val buttonDangerDefault: Color = BaseColors.danger570 // Цвет кнопки в состоянии Danger (Default)
    /**
     * Among radio, checkbox and switch, only the switch draws its disabled on state from a brand
     * entry (brand900) rather than neutral960.
     */
    override val switchBgDefaultOn: Color = BaseColors.brand600
    override val switchBgHoverOn: Color = BaseColors.brand650
    override val switchBgPressingOn: Color = BaseColors.brand700
    override val switchBgDisabledOn: Color = BaseColors.brand900
    override val switchBgDefaultOff: Color = BaseColors.neutral900
    override val switchBgHoverOff: Color = BaseColors.neutral850
    override val switchBgPressingOff: Color = BaseColors.neutral800
    override val switchBgDisabledOff: Color = BaseColors.neutral960
    /**
     * The circle is neutral1000 whether enabled or disabled, so a disabled switch is shown only
     * through its background and switchIconDisabled.
     */
    override val switchCircleDefault: Color = BaseColors.neutral1000
    override val switchCircleDisabled: Color = BaseColors.neutral1000
    override val switchIconDisabled: Color = BaseColors.neutral900
    override val loaderPrimary: Color = BaseColors.brand600
    override val loaderSecondary: Color = BaseColors.neutral800
    override val loaderWhiteConst: Color = BaseColors.neutral1000
    override val loaderError: Color = BaseColors.danger570
    /**
     * The filled-area background and its default off stroke are both neutral960, so the stroke
     * blends into the fill until hover (neutral900) or pressing (neutral850). The disabled stroke
     * stays on neutral960.
     */
    override val filledAreaBgDefault: Color = BaseColors.neutral960
    override val filledAreaStrokeDefaultOff: Color = BaseColors.neutral960
    override val filledAreaStrokeHoverOff: Color = BaseColors.neutral900
    override val filledAreaStrokePressingOff: Color = BaseColors.neutral850
    override val filledAreaStrokeDefaultOn: Color = BaseColors.brand600
    override val filledAreaStrokeError: Color = BaseColors.danger570
    override val filledAreaStrokeDisabled: Color = BaseColors.neutral960
    override val chipsIconLineDefault: Color = BaseColors.brand600
    override val chipsIconLineDisabled: Color = BaseColors.neutral850
    /**
     * The on icon fill brand700 matches chipsCounterBgDefault. The off fill neutral600 matches
     * textSecondary.
     */
    override val chipsIconFillDefaultOn: Color = BaseColors.brand700
    override val chipsIconFillDefaultOff: Color = BaseColors.neutral600
    /**
     * Off text is neutral150 for both default and hover, so hovering an off chip changes its
     * background but not its text.
     */
    override val chipsTextDefaultOff: Color = BaseColors.neutral150
    override val chipsTextDefaultOn: Color = BaseColors.brand600
    override val chipsTextHoverOff: Color = BaseColors.neutral150
    override val chipsTextDisabledOff: Color = BaseColors.neutral850
    override val chipsCounterBgDefault: Color = BaseColors.brand700
    override val chipsCounterTextDefault: Color = BaseColors.neutral1000
    override val chipsCloseIconDefault: Color = BaseColors.brand800
    override val chipsStrokeActiveDefault: Color = BaseColors.brand600
    override val chipsStrokeActiveHover: Color = BaseColors.brand500
    override val chipsStrokeActivePressing: Color = BaseColors.brand400
    /**
     * Chip backgrounds step neutral960, neutral900 and neutral850 when off, and brand950, brand900
     * and brand850 when on. The on triple is reused by mainSearchBg.
     */
    override val chipsBgDefaultOff: Color = BaseColors.neutral960
    override val chipsBgHoverOff: Color = BaseColors.neutral900
    override val chipsBgPressingOff: Color = BaseColors.neutral850
    override val chipsBgDefaultOn: Color = BaseColors.brand950
    override val chipsBgHoverOn: Color = BaseColors.brand900
    override val chipsBgPressingOn: Color = BaseColors.brand850
    override val chipsBgDisabledOff: Color = BaseColors.neutral960
    override val mainSearchBgDefault: Color = BaseColors.brand950
    override val mainSearchBgHover: Color = BaseColors.brand900
    override val mainSearchBgPressing: Color = BaseColors.brand850
    override val mainSearchContentDefault: Color = BaseColors.brand600
    /**
     * Within this palette, only separatorDefault uses opacityGray30.
     */
    override val separatorDefault: Color = BaseColors.opacityGray30
    /**
     * The snackbar background and text (neutral100 and neutral960) are the same pair as tooltipBg
     * and tooltipContent. Its button text and default icon share brand750.
     */
    override val snackBarBg: Color = BaseColors.neutral100
    override val snackBarText: Color = BaseColors.neutral960
    override val snackBarButtonBg: Color = BaseColors.neutral200
    override val snackBarButtonText: Color = BaseColors.brand750
    override val snackBarIconDefault: Color = BaseColors.brand750
    /**
     * success451 and danger640 appear only in these two snackbar icons, not in any other success
     * or error token.
     */
    override val snackBarIconSuccess: Color = BaseColors.success451
    override val snackBarIconWarning: Color = BaseColors.warning600
    override val snackBarIconError: Color = BaseColors.danger640
    /**
     * overlayFullScreen shares opacityBlack60 with textBlackSecondaryConst. overlayLoaderPage
     * shares opacityWhite75 with buttonInvertedPrimaryBgHover.
     */
    override val overlayFullScreen: Color = BaseColors.opacityBlack60
    override val overlayPhoto: Color = BaseColors.opacityBlack04
    override val overlayLoaderPage: Color = BaseColors.opacityWhite75
    /**
     * skeletonAdditional equals bgLevel1, and skeletonColored shares opacityWhite30 with
     * textWhiteTertiaryConst.
     */
    override val skeletonDefault: Color = BaseColors.neutral960
    override val skeletonAdditional: Color = BaseColors.neutral1000
    override val skeletonColored: Color = BaseColors.opacityWhite30
    /**
     * Each alert tone takes one entry from its own family for content, background and close. For
     * example, info uses brand200, brand950 and brand720. The neutral tone reuses textPrimary's
     * neutral150 and iconSecondaryHover's neutral750.
     */
    override val alertContentInfo: Color = BaseColors.brand200
    override val alertContentSuccess: Color = BaseColors.success180
    override val alertContentWarning: Color = BaseColors.warning180
    override val alertContentError: Color = BaseColors.danger150
    override val alertContentNeutral: Color = BaseColors.neutral150
    override val alertBgInfo: Color = BaseColors.brand950
    override val alertBgSuccess: Color = BaseColors.success930
    override val alertBgWarning: Color = BaseColors.warning960
    override val alertBgError: Color = BaseColors.danger960
    override val alertBgNeutral: Color = BaseColors.neutral960
    override val alertCloseInfo: Color = BaseColors.brand720
    override val alertCloseSuccess: Color = BaseColors.success710
    override val alertCloseWarning: Color = BaseColors.warning730
    override val alertCloseError: Color = BaseColors.danger720
    override val alertCloseNeutral: Color = BaseColors.neutral750
    override val tooltipBg: Color = BaseColors.neutral100
    override val tooltipContent: Color = BaseColors.neutral960
    /**
     * The standard indicator uses brand600 when active and neutral800 when not. The alternative
     * indicator uses neutral100 when active and opacityBlack20 when not.
     */
    override val pageIndicatorStandartActive: Color = BaseColors.brand600
    override val pageIndicatorStandartNoActive: Color = BaseColors.neutral800
    override val pageIndicatorAlternativeActive: Color = BaseColors.neutral100
    override val pageIndicatorAlternativeNoActive: Color = BaseColors.opacityBlack20
    /**
     * Promo content for each hue matches the inverted background of the same hue, except Sky
     * (sky380 against sky650) and Mint (mint350 against mint420). Peach is drawn from warning
     * entries and Blackberry from brand entries.
     */
    override val promoContentRed: Color = BaseColors.danger570
    override val promoContentGreen: Color = BaseColors.success400
    override val promoContentRaspberries: Color = BaseColors.raspberries480
    override val promoContentSky: Color = BaseColors.sky380
    override val promoContentRiver: Color = BaseColors.river500
    override val promoContentPeach: Color = BaseColors.warning600
    override val promoContentBlackberry: Color = BaseColors.brand600
    override val promoContentMint: Color = BaseColors.mint350
    override val promoContentNeutralPrimary: Color = BaseColors.neutral150
    override val promoContentNeutralSecondary: Color = BaseColors.neutral600
    /**
     * Promo green, red, peach and blackberry backgrounds equal the matching alert backgrounds.
     * Both neutral backgrounds are neutral960.
     */
    override val promoBgGreen: Color = BaseColors.success930
    override val promoBgRed: Color = BaseColors.danger960
    override val promoBgSky: Color = BaseColors.sky920
    override val promoBgPeach: Color = BaseColors.warning960
    override val promoBgRaspberries: Color = BaseColors.raspberries950
    override val promoBgBlackberry: Color = BaseColors.brand950
    override val promoBgMint: Color = BaseColors.mint920
    override val promoBgRiver: Color = BaseColors.river900
    override val promoBgNeutralPrimary: Color = BaseColors.neutral960
    override val promoBgNeutralSecondary: Color = BaseColors.neutral960
    /**
     * Inverted promo content has only two tokens, white neutral1000 and neutral960, shared across
     * all inverted hues.
     */
    override val promoInvertedContentWhiteConst: Color = BaseColors.neutral1000
    override val promoInvertedContentNeutral: Color = BaseColors.neutral960
    override val promoInvertedBgRed: Color = BaseColors.danger570
    override val promoInvertedBgGreen: Color = BaseColors.success400
    override val promoInvertedBgRaspberries: Color = BaseColors.raspberries480
    override val promoInvertedBgSky: Color = BaseColors.sky650
    override val promoInvertedBgRiver: Color = BaseColors.river500
    override val promoInvertedBgPeach: Color = BaseColors.warning600
    override val promoInvertedBgBlackberry: Color = BaseColors.brand600
    override val promoInvertedBgMint: Color = BaseColors.mint420
    override val promoInvertedBgNeutralSecondary: Color = BaseColors.neutral600
    override val promoInvertedBgNeutralPrimary: Color = BaseColors.neutral150
    /**
     * The scroll bar steps neutral900 to neutral850 on hover, then switches to brand600 while
     * pressed.
     */
    override val scrollBarDefault: Color = BaseColors.neutral900
    override val scrollBarHover: Color = BaseColors.neutral850
    override val scrollBarPressing: Color = BaseColors.brand600
    /**
     * A calendar cell starts on opacityWhite0 and hovers on neutral960. Its active primary and
     * secondary backgrounds equal bgAccent and bgAccentSecondary.
     */
    override val calendarCellDefaultBgDefault: Color = BaseColors.opacityWhite0
    override val calendarCellDefaultBgHover: Color = BaseColors.neutral960
    override val calendarCellDefaultBgActivePrimary: Color = BaseColors.brand600
    override val calendarCellDefaultBgActiveSecondary: Color = BaseColors.brand950
    /**
     * The today stroke is neutral900 by default and opacityWhite0 when the cell is active.
     */
    override val calendarCellTodayStrokeDefault: Color = BaseColors.neutral900
    override val calendarCellTodayStrokeActive: Color = BaseColors.opacityWhite0
    /**
     * A pressed list row uses neutral960, the same as bgLevel2 and the disabled button fills.
     */
    override val listBgPressing: Color = BaseColors.neutral960
}
