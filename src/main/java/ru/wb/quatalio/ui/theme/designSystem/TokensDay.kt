package ru.wb.quatalio.ui.theme.designSystem

/**
 * Day palette. Every token is a fixed alias of one BaseColors entry, read once at object init and
 * never reassigned, so each getter always returns the same Long. Many tokens share one base entry.
 * Before repointing a token, check which others reuse the same base colour, because only the one
 * line changes.
 */
data object TokensDay : Tokens {
    /**
     * The level below the surface and the level above it (bgLevel2) both use neutral960, with
     * bgLevel1 at neutral1000 between them. Content on level 2 therefore matches the under-surface
     * background in this palette.
     */
    private val bgLevelMinus1 = BaseColors.neutral960_0d7_KjU // Фон, под поверхностью
    private val bgLevel1 = BaseColors.neutral1000_0d7_KjU // Фон на поверхности
    private val bgLevel2 = BaseColors.neutral960_0d7_KjU // Фон поверх поверхности
    private val bgWhiteConst = BaseColors.neutral1000_0d7_KjU // Белый для константных элементов
    private val bgBlackConst = BaseColors.neutral0_0d7_KjU // Чёрный для константных элементов
    /**
     * All three Air gradients resolve to neutral1000 here. In this palette the "to" endpoint makes
     * no difference to the value.
     */
    private val bgAirToVacuum = BaseColors.neutral1000_0d7_KjU // Фон, перетекающий от Воздуха к Вакууму
    private val bgAirToCoal = BaseColors.neutral1000_0d7_KjU // Фон, перетекающий от Воздуха к Нефти
    private val bgAirToSmoke = BaseColors.neutral1000_0d7_KjU // Фон, перетекающий от Воздуха к Дыму
    /**
     * The Ash gradients likewise all resolve to neutral960, the same as bgLevelMinus1 and
     * bgLevel2.
     */
    private val bgAshToVacuum = BaseColors.neutral960_0d7_KjU
    private val bgAshToCoal = BaseColors.neutral960_0d7_KjU
    private val bgAshToSmoke = BaseColors.neutral960_0d7_KjU
    private val bgAccent = BaseColors.brand600_0d7_KjU // Бренд (основной)
    private val bgAccentSecondary = BaseColors.brand950_0d7_KjU
    private val bgSuccessSecondary = BaseColors.success930_0d7_KjU
    private val textPrimary = BaseColors.neutral150_0d7_KjU
    private val textSecondary = BaseColors.neutral600_0d7_KjU
    private val textTertiary = BaseColors.neutral800_0d7_KjU
    private val textLink = BaseColors.brand600_0d7_KjU
    private val textSuccess = BaseColors.success400_0d7_KjU
    private val textDanger = BaseColors.danger570_0d7_KjU
    private val textWarning = BaseColors.warning600_0d7_KjU
    private val textBlackPrimaryConst = BaseColors.neutral150_0d7_KjU
    /**
     * The secondary and tertiary constant text colours use opacity entries rather than solid
     * neutrals. Their look depends on whatever lies beneath them.
     */
    private val textBlackSecondaryConst = BaseColors.opacityBlack60_0d7_KjU
    private val textWhitePrimaryConst = BaseColors.neutral1000_0d7_KjU
    private val textWhiteSecondaryConst = BaseColors.opacityWhite60_0d7_KjU
    private val textWhiteTertiaryConst = BaseColors.opacityWhite30_0d7_KjU
    /**
     * Icon states step the brand index downward: default 600, hover 500, pressing 400. Filled
     * buttons step the other way, 600, 650, 700. Keep this direction when adding states.
     */
    private val iconPrimary = BaseColors.brand600_0d7_KjU // Бренд (основной)
    private val iconPrimaryHover = BaseColors.brand500_0d7_KjU // Бренд (основной)
    private val iconPrimaryPressing = BaseColors.brand400_0d7_KjU // Бренд (основной)
    /**
     * Secondary icon states also step downward: 800, 750, 600.
     */
    private val iconSecondary = BaseColors.neutral800_0d7_KjU // Нейтральные (серые)
    private val iconSecondaryHover = BaseColors.neutral750_0d7_KjU // Нейтральные (серые)
    private val iconSecondaryPressing = BaseColors.neutral600_0d7_KjU // Нейтральные (серые)
    private val iconTertiary = BaseColors.neutral900_0d7_KjU // Нейтральные (серые)
    private val iconContraste = BaseColors.neutral100_0d7_KjU
    private val iconSuccess = BaseColors.success400_0d7_KjU
    private val iconDanger = BaseColors.danger570_0d7_KjU
    private val iconWarning = BaseColors.warning600_0d7_KjU
    private val iconWhiteConst = BaseColors.neutral1000_0d7_KjU
    private val iconBlackConst = BaseColors.neutral100_0d7_KjU
    private val strokePrimary = BaseColors.brand600_0d7_KjU // Бренд (основной)
    private val strokeSecondary = BaseColors.neutral900_0d7_KjU
    private val progressBarAccent = BaseColors.brand600_0d7_KjU // Бренд (основной)
    private val progressBarSuccess = BaseColors.success400_0d7_KjU // Успех
    private val progressBarNoFilled = BaseColors.neutral900_0d7_KjU
    /**
     * Filled primary button states step upward: 600, 650, 700. Disabled drops to neutral960, the
     * same value as the Ash and level-2 backgrounds.
     */
    private val buttonPrimaryBgDefault = BaseColors.brand600_0d7_KjU
    private val buttonPrimaryBgHover = BaseColors.brand650_0d7_KjU
    private val buttonPrimaryBgPressing = BaseColors.brand700_0d7_KjU
    /**
     * Every filled button family uses neutral960 for its disabled background and neutral850 for
     * its disabled content. Change these as a set to keep disabled states uniform.
     */
    private val buttonPrimaryBgDisabled = BaseColors.neutral960_0d7_KjU
    private val buttonPrimaryContentDefault = BaseColors.neutral1000_0d7_KjU
    private val buttonPrimaryContentDisabled = BaseColors.neutral850_0d7_KjU
    private val buttonSecondaryBgDefault = BaseColors.neutral960_0d7_KjU
    private val buttonSecondaryBgHover = BaseColors.neutral900_0d7_KjU
    private val buttonSecondaryBgPressing = BaseColors.neutral850_0d7_KjU
    private val buttonSecondaryBgDisabled = BaseColors.neutral960_0d7_KjU
    private val buttonSecondaryContentDefault = BaseColors.brand600_0d7_KjU
    private val buttonSecondaryContentDisabled = BaseColors.neutral850_0d7_KjU
    private val buttonSecondaryContentError = BaseColors.danger570_0d7_KjU
    /**
     * The tertiary default background is a zero-opacity entry, so only hover and pressing draw a
     * fill (neutral900, then 850).
     */
    private val buttonTertiaryBgDefault = BaseColors.opacityWhite0_0d7_KjU
    private val buttonTertiaryBgHover = BaseColors.neutral900_0d7_KjU
    private val buttonTertiaryBgPressing = BaseColors.neutral850_0d7_KjU
    private val buttonTertiaryBgDisabled = BaseColors.neutral960_0d7_KjU
    private val buttonTertiaryContentDefault = BaseColors.brand600_0d7_KjU
    private val buttonTertiaryContentDisabled = BaseColors.neutral850_0d7_KjU
    private val buttonTertiaryContentError = BaseColors.danger570_0d7_KjU
    private val buttonBuyBgDefault = BaseColors.warning600_0d7_KjU
    private val buttonBuyBgHover = BaseColors.warning650_0d7_KjU
    private val buttonBuyBgPressing = BaseColors.warning700_0d7_KjU
    private val buttonBuyBgDisabled = BaseColors.neutral960_0d7_KjU
    private val buttonBuyContentDefault = BaseColors.neutral1000_0d7_KjU
    private val buttonBuyContentDisabled = BaseColors.neutral850_0d7_KjU
    /**
     * The inline primary states match the icon primary states exactly (600, 500, 400). The inline
     * secondary states step 600, 500, 400 on the neutral scale.
     */
    private val buttonInlinePrimaryDefault = BaseColors.brand600_0d7_KjU // Бренд (основной)
    private val buttonInlinePrimaryHover = BaseColors.brand500_0d7_KjU // Бренд (основной)
    private val buttonInlinePrimaryPressing = BaseColors.brand400_0d7_KjU // Бренд (основной)
    private val buttonInlinePrimaryDisabled = BaseColors.neutral850_0d7_KjU
    private val buttonInlineSecondaryDefault = BaseColors.neutral600_0d7_KjU
    private val buttonInlineSecondaryHover = BaseColors.neutral500_0d7_KjU
    private val buttonInlineSecondaryPressing = BaseColors.neutral400_0d7_KjU
    private val buttonInlineSecondaryDisabled = BaseColors.neutral850_0d7_KjU
    private val buttonInvertedPrimaryBgDefault = BaseColors.neutral1000_0d7_KjU
    /**
     * Hover and pressing on the inverted button use white opacity entries (75, then 50), while
     * default and disabled are solid neutral1000. The two disabled-looking states are therefore
     * distinguished only by content colour.
     */
    private val buttonInvertedPrimaryBgHover = BaseColors.opacityWhite75_0d7_KjU
    private val buttonInvertedPrimaryBgPressing = BaseColors.opacityWhite50_0d7_KjU
    private val buttonInvertedPrimaryBgDisabled = BaseColors.neutral1000_0d7_KjU
    private val buttonInvertedPrimaryContentDefault = BaseColors.brand600_0d7_KjU
    private val buttonInvertedPrimaryContentDisabled = BaseColors.neutral850_0d7_KjU
    private val constantWhitePrimary = BaseColors.neutral1000_0d7_KjU
    private val constantBlackPrimary = BaseColors.neutral0_0d7_KjU
    private val radioButtonContentDefaultOn = BaseColors.brand600_0d7_KjU
    private val radioButtonContentHoverOn = BaseColors.brand650_0d7_KjU
    private val radioButtonContentPressingOn = BaseColors.brand700_0d7_KjU
    /**
     * On and off disabled both resolve to neutral960. A disabled radio button looks the same
     * whatever its selection.
     */
    private val radioButtonContentDisabledOn = BaseColors.neutral960_0d7_KjU
    private val radioButtonContentErrorOn = BaseColors.danger570_0d7_KjU
    private val radioButtonContentDefaultOff = BaseColors.neutral900_0d7_KjU
    private val radioButtonContentHoverOff = BaseColors.neutral850_0d7_KjU
    private val radioButtonContentPressingOff = BaseColors.neutral800_0d7_KjU
    private val radioButtonContentDisabledOff = BaseColors.neutral960_0d7_KjU
    /**
     * Error uses danger570 whether on or off, so the error state hides the selection colour.
     */
    private val radioButtonContentErrorOff = BaseColors.danger570_0d7_KjU
    private val notificationNeutral = BaseColors.neutral960_0d7_KjU
    private val notificationBrandPrimary = BaseColors.brand600_0d7_KjU
    private val notificationBrandSecondary = BaseColors.brand950_0d7_KjU
    private val notificationSuccessPrimary = BaseColors.success450_0d7_KjU
    private val notificationSuccessSecondary = BaseColors.success930_0d7_KjU
    private val notificationWarningPrimary = BaseColors.warning600_0d7_KjU
    private val notificationWarningSecondary = BaseColors.warning960_0d7_KjU
    private val notificationDangerPrimary = BaseColors.danger570_0d7_KjU
    private val notificationDangerSecondary = BaseColors.danger960_0d7_KjU
    /**
     * rippleGray and rippleTransparent resolve to the same entry, neutral650, in this palette.
     */
    private val rippleColored = BaseColors.neutral1000_0d7_KjU
    private val rippleGray = BaseColors.neutral650_0d7_KjU
    private val rippleTransparent = BaseColors.neutral650_0d7_KjU
    /**
     * Content "on" is solid neutral1000, and off, disabled-off and error-off are zero-opacity
     * entries. Only the hover-off and pressing-off content is visible when unchecked.
     */
    private val checkBoxContentDefaultOn = BaseColors.neutral1000_0d7_KjU
    private val checkBoxContentDefaultOff = BaseColors.opacityWhite0_0d7_KjU
    private val checkBoxContentHoverOff = BaseColors.neutral850_0d7_KjU
    private val checkBoxContentPressingOff = BaseColors.neutral800_0d7_KjU
    private val checkBoxContentDisabledOff = BaseColors.opacityWhite0_0d7_KjU
    private val checkBoxContentErrorOff = BaseColors.opacityWhite0_0d7_KjU
    /**
     * Checkbox background states follow the same scale as the filled primary button: brand 600,
     * 650, 700 when on, and neutral 900, 850, 800 when off.
     */
    private val checkBoxBgDefaultOn = BaseColors.brand600_0d7_KjU
    private val checkBoxBgHoverOn = BaseColors.brand650_0d7_KjU
    private val checkBoxBgPressingOn = BaseColors.brand700_0d7_KjU
    private val checkBoxBgDisabledOn = BaseColors.neutral960_0d7_KjU
    private val checkBoxBgErrorOn = BaseColors.danger570_0d7_KjU
    private val checkBoxBgDefaultOff = BaseColors.neutral900_0d7_KjU
    private val checkBoxBgHoverOff = BaseColors.neutral850_0d7_KjU
    private val checkBoxBgPressingOff = BaseColors.neutral800_0d7_KjU
    private val checkBoxBgDisabledOff = BaseColors.neutral960_0d7_KjU
    private val checkBoxBgErrorOff = BaseColors.danger570_0d7_KjU
    private val buttonSuccessDefault = BaseColors.success450_0d7_KjU // Цвет кнопки в состоянии Success (Default)
    private val buttonDangerDefault = BaseColors.danger570_0d7_KjU // Цвет кнопки в состоянии Danger (Default)
    private val switchBgDefaultOn = BaseColors.brand600_0d7_KjU
    private val switchBgHoverOn = BaseColors.brand650_0d7_KjU
    private val switchBgPressingOn = BaseColors.brand700_0d7_KjU
    /**
     * Unlike checkbox and radio, switch disabled-on is brand900 rather than neutral960. A disabled
     * switch still shows its on state.
     */
    private val switchBgDisabledOn = BaseColors.brand900_0d7_KjU
    private val switchBgDefaultOff = BaseColors.neutral900_0d7_KjU
    private val switchBgHoverOff = BaseColors.neutral850_0d7_KjU
    private val switchBgPressingOff = BaseColors.neutral800_0d7_KjU
    private val switchBgDisabledOff = BaseColors.neutral960_0d7_KjU
    private val switchCircleDefault = BaseColors.neutral1000_0d7_KjU
    /**
     * The circle keeps neutral1000 in both default and disabled states. Disabled is signalled only
     * by the track and switchIconDisabled.
     */
    private val switchCircleDisabled = BaseColors.neutral1000_0d7_KjU
    private val switchIconDisabled = BaseColors.neutral900_0d7_KjU
    private val loaderPrimary = BaseColors.brand600_0d7_KjU
    private val loaderSecondary = BaseColors.neutral800_0d7_KjU
    private val loaderWhiteConst = BaseColors.neutral1000_0d7_KjU
    private val loaderError = BaseColors.danger570_0d7_KjU
    private val filledAreaBgDefault = BaseColors.neutral960_0d7_KjU
    private val filledAreaStrokeDefaultOff = BaseColors.neutral960_0d7_KjU
    private val filledAreaStrokeHoverOff = BaseColors.neutral900_0d7_KjU
    private val filledAreaStrokePressingOff = BaseColors.neutral850_0d7_KjU
    private val filledAreaStrokeDefaultOn = BaseColors.brand600_0d7_KjU
    private val filledAreaStrokeError = BaseColors.danger570_0d7_KjU
    private val filledAreaStrokeDisabled = BaseColors.neutral960_0d7_KjU
    private val chipsIconLineDefault = BaseColors.brand600_0d7_KjU
    private val chipsIconLineDisabled = BaseColors.neutral850_0d7_KjU
    /**
     * Filled chip icons use brand700 when on, while line icons and on-text use brand600.
     */
    private val chipsIconFillDefaultOn = BaseColors.brand700_0d7_KjU
    private val chipsIconFillDefaultOff = BaseColors.neutral600_0d7_KjU
    private val chipsTextDefaultOff = BaseColors.neutral150_0d7_KjU
    private val chipsTextDefaultOn = BaseColors.brand600_0d7_KjU
    private val chipsTextHoverOff = BaseColors.neutral150_0d7_KjU
    private val chipsTextDisabledOff = BaseColors.neutral850_0d7_KjU
    private val chipsCounterBgDefault = BaseColors.brand700_0d7_KjU
    private val chipsCounterTextDefault = BaseColors.neutral1000_0d7_KjU
    private val chipsCloseIconDefault = BaseColors.brand800_0d7_KjU
    private val chipsStrokeActiveDefault = BaseColors.brand600_0d7_KjU
    private val chipsStrokeActiveHover = BaseColors.brand500_0d7_KjU
    private val chipsStrokeActivePressing = BaseColors.brand400_0d7_KjU
    private val chipsBgDefaultOff = BaseColors.neutral960_0d7_KjU
    private val chipsBgHoverOff = BaseColors.neutral900_0d7_KjU
    private val chipsBgPressingOff = BaseColors.neutral850_0d7_KjU
    /**
     * The "on" chip backgrounds run 950, 900, 850 on the brand scale as they grow more pressed.
     * The off chip backgrounds use the same indices on the neutral scale.
     */
    private val chipsBgDefaultOn = BaseColors.brand950_0d7_KjU
    private val chipsBgHoverOn = BaseColors.brand900_0d7_KjU
    private val chipsBgPressingOn = BaseColors.brand850_0d7_KjU
    private val chipsBgDisabledOff = BaseColors.neutral960_0d7_KjU
    /**
     * The main search background follows the same 950, 900, 850 brand steps as the selected chip.
     */
    private val mainSearchBgDefault = BaseColors.brand950_0d7_KjU
    private val mainSearchBgHover = BaseColors.brand900_0d7_KjU
    private val mainSearchBgPressing = BaseColors.brand850_0d7_KjU
    private val mainSearchContentDefault = BaseColors.brand600_0d7_KjU
    private val separatorDefault = BaseColors.opacityGray30_0d7_KjU
    /**
     * The snackbar is a dark surface on the light palette: neutral100 behind neutral960 text. Its
     * icons use their own entries (brand750, success451, danger640) rather than the general
     * success and danger tokens.
     */
    private val snackBarBg = BaseColors.neutral100_0d7_KjU
    private val snackBarText = BaseColors.neutral960_0d7_KjU
    private val snackBarButtonBg = BaseColors.neutral200_0d7_KjU
    private val snackBarButtonText = BaseColors.brand750_0d7_KjU
    private val snackBarIconDefault = BaseColors.brand750_0d7_KjU
    private val snackBarIconSuccess = BaseColors.success451_0d7_KjU
    private val snackBarIconWarning = BaseColors.warning600_0d7_KjU
    private val snackBarIconError = BaseColors.danger640_0d7_KjU
    private val overlayFullScreen = BaseColors.opacityBlack60_0d7_KjU
    /**
     * Overlay strengths differ by use: 60 black for full screen, 04 black for photos, and 75 white
     * for the page loader.
     */
    private val overlayPhoto = BaseColors.opacityBlack04_0d7_KjU
    private val overlayLoaderPage = BaseColors.opacityWhite75_0d7_KjU
    private val skeletonDefault = BaseColors.neutral960_0d7_KjU
    private val skeletonAdditional = BaseColors.neutral1000_0d7_KjU
    private val skeletonColored = BaseColors.opacityWhite30_0d7_KjU
    /**
     * Each alert kind pairs a dark content entry (about 150 to 200) with a very light background
     * (930 to 960) and a mid close-icon entry (710 to 750) from the same hue.
     */
    private val alertContentInfo = BaseColors.brand200_0d7_KjU
    private val alertContentSuccess = BaseColors.success180_0d7_KjU
    private val alertContentWarning = BaseColors.warning180_0d7_KjU
    private val alertContentError = BaseColors.danger150_0d7_KjU
    private val alertContentNeutral = BaseColors.neutral150_0d7_KjU
    private val alertBgInfo = BaseColors.brand950_0d7_KjU
    private val alertBgSuccess = BaseColors.success930_0d7_KjU
    private val alertBgWarning = BaseColors.warning960_0d7_KjU
    private val alertBgError = BaseColors.danger960_0d7_KjU
    private val alertBgNeutral = BaseColors.neutral960_0d7_KjU
    private val alertCloseInfo = BaseColors.brand720_0d7_KjU
    private val alertCloseSuccess = BaseColors.success710_0d7_KjU
    private val alertCloseWarning = BaseColors.warning730_0d7_KjU
    private val alertCloseError = BaseColors.danger720_0d7_KjU
    private val alertCloseNeutral = BaseColors.neutral750_0d7_KjU
    /**
     * The tooltip uses the same inverted pair as the snackbar, neutral100 and neutral960.
     */
    private val tooltipBg = BaseColors.neutral100_0d7_KjU
    private val tooltipContent = BaseColors.neutral960_0d7_KjU
    private val pageIndicatorStandartActive = BaseColors.brand600_0d7_KjU
    private val pageIndicatorStandartNoActive = BaseColors.neutral800_0d7_KjU
    private val pageIndicatorAlternativeActive = BaseColors.neutral100_0d7_KjU
    private val pageIndicatorAlternativeNoActive = BaseColors.opacityBlack20_0d7_KjU
    private val promoContentRed = BaseColors.danger570_0d7_KjU
    private val promoContentGreen = BaseColors.success400_0d7_KjU
    private val promoContentRaspberries = BaseColors.raspberries480_0d7_KjU
    private val promoContentSky = BaseColors.sky380_0d7_KjU
    private val promoContentRiver = BaseColors.river500_0d7_KjU
    /**
     * The Peach and Blackberry promo tokens reuse warning600 and brand600 rather than their own
     * hue entries. Changing those base colours also recolours warnings and brand elements.
     */
    private val promoContentPeach = BaseColors.warning600_0d7_KjU
    private val promoContentBlackberry = BaseColors.brand600_0d7_KjU
    private val promoContentMint = BaseColors.mint350_0d7_KjU
    private val promoContentNeutralPrimary = BaseColors.neutral150_0d7_KjU
    private val promoContentNeutralSecondary = BaseColors.neutral600_0d7_KjU
    private val promoBgGreen = BaseColors.success930_0d7_KjU
    private val promoBgRed = BaseColors.danger960_0d7_KjU
    private val promoBgSky = BaseColors.sky920_0d7_KjU
    private val promoBgPeach = BaseColors.warning960_0d7_KjU
    private val promoBgRaspberries = BaseColors.raspberries950_0d7_KjU
    private val promoBgBlackberry = BaseColors.brand950_0d7_KjU
    private val promoBgMint = BaseColors.mint920_0d7_KjU
    private val promoBgRiver = BaseColors.river900_0d7_KjU
    private val promoBgNeutralPrimary = BaseColors.neutral960_0d7_KjU
    /**
     * The neutral promo backgrounds, primary and secondary, are identical in this palette.
     */
    private val promoBgNeutralSecondary = BaseColors.neutral960_0d7_KjU
    private val promoInvertedContentWhiteConst = BaseColors.neutral1000_0d7_KjU
    private val promoInvertedContentNeutral = BaseColors.neutral960_0d7_KjU
    private val promoInvertedBgRed = BaseColors.danger570_0d7_KjU
    private val promoInvertedBgGreen = BaseColors.success400_0d7_KjU
    private val promoInvertedBgRaspberries = BaseColors.raspberries480_0d7_KjU
    /**
     * Inverted Sky uses sky650 while the Sky content uses sky380. The other inverted backgrounds
     * mostly match their content colour.
     */
    private val promoInvertedBgSky = BaseColors.sky650_0d7_KjU
    private val promoInvertedBgRiver = BaseColors.river500_0d7_KjU
    private val promoInvertedBgPeach = BaseColors.warning600_0d7_KjU
    private val promoInvertedBgBlackberry = BaseColors.brand600_0d7_KjU
    private val promoInvertedBgMint = BaseColors.mint420_0d7_KjU
    private val promoInvertedBgNeutralSecondary = BaseColors.neutral600_0d7_KjU
    private val promoInvertedBgNeutralPrimary = BaseColors.neutral150_0d7_KjU
    private val scrollBarDefault = BaseColors.neutral900_0d7_KjU
    private val scrollBarHover = BaseColors.neutral850_0d7_KjU
    private val scrollBarPressing = BaseColors.brand600_0d7_KjU
    private val calendarCellDefaultBgDefault = BaseColors.opacityWhite0_0d7_KjU
    private val calendarCellDefaultBgHover = BaseColors.neutral960_0d7_KjU
    private val calendarCellDefaultBgActivePrimary = BaseColors.brand600_0d7_KjU
    private val calendarCellDefaultBgActiveSecondary = BaseColors.brand950_0d7_KjU
    private val calendarCellTodayStrokeDefault = BaseColors.neutral900_0d7_KjU
    /**
     * The today stroke goes to zero opacity when the cell is active, so only the active fill marks
     * that cell.
     */
    private val calendarCellTodayStrokeActive = BaseColors.opacityWhite0_0d7_KjU
    private val listBgPressing = BaseColors.neutral960_0d7_KjU

    /**
     * The getters below are plain pass-throughs to the private fields, in alphabetical order
     * rather than field order. Each needs a field above, and adding a token to Tokens requires a
     * matching override here.
     */
    override fun getAlertBgError_0d7_KjU(): Long = alertBgError

    override fun getAlertBgInfo_0d7_KjU(): Long = alertBgInfo

    override fun getAlertBgNeutral_0d7_KjU(): Long = alertBgNeutral

    override fun getAlertBgSuccess_0d7_KjU(): Long = alertBgSuccess

    override fun getAlertBgWarning_0d7_KjU(): Long = alertBgWarning

    override fun getAlertCloseError_0d7_KjU(): Long = alertCloseError

    override fun getAlertCloseInfo_0d7_KjU(): Long = alertCloseInfo

    override fun getAlertCloseNeutral_0d7_KjU(): Long = alertCloseNeutral

    override fun getAlertCloseSuccess_0d7_KjU(): Long = alertCloseSuccess

    override fun getAlertCloseWarning_0d7_KjU(): Long = alertCloseWarning

    override fun getAlertContentError_0d7_KjU(): Long = alertContentError

    override fun getAlertContentInfo_0d7_KjU(): Long = alertContentInfo

    override fun getAlertContentNeutral_0d7_KjU(): Long = alertContentNeutral

    override fun getAlertContentSuccess_0d7_KjU(): Long = alertContentSuccess

    override fun getAlertContentWarning_0d7_KjU(): Long = alertContentWarning

    override fun getBgAccent_0d7_KjU(): Long = bgAccent

    override fun getBgAccentSecondary_0d7_KjU(): Long = bgAccentSecondary

    override fun getBgAirToCoal_0d7_KjU(): Long = bgAirToCoal

    override fun getBgAirToSmoke_0d7_KjU(): Long = bgAirToSmoke

    override fun getBgAirToVacuum_0d7_KjU(): Long = bgAirToVacuum

    override fun getBgAshToCoal_0d7_KjU(): Long = bgAshToCoal

    override fun getBgAshToSmoke_0d7_KjU(): Long = bgAshToSmoke

    override fun getBgAshToVacuum_0d7_KjU(): Long = bgAshToVacuum

    override fun getBgBlackConst_0d7_KjU(): Long = bgBlackConst

    override fun getBgLevel1_0d7_KjU(): Long = bgLevel1

    override fun getBgLevel2_0d7_KjU(): Long = bgLevel2

    override fun getBgLevelMinus1_0d7_KjU(): Long = bgLevelMinus1

    override fun getBgSuccessSecondary_0d7_KjU(): Long = bgSuccessSecondary

    override fun getBgWhiteConst_0d7_KjU(): Long = bgWhiteConst

    override fun getButtonBuyBgDefault_0d7_KjU(): Long = buttonBuyBgDefault

    override fun getButtonBuyBgDisabled_0d7_KjU(): Long = buttonBuyBgDisabled

    override fun getButtonBuyBgHover_0d7_KjU(): Long = buttonBuyBgHover

    override fun getButtonBuyBgPressing_0d7_KjU(): Long = buttonBuyBgPressing

    override fun getButtonBuyContentDefault_0d7_KjU(): Long = buttonBuyContentDefault

    override fun getButtonBuyContentDisabled_0d7_KjU(): Long = buttonBuyContentDisabled

    override fun getButtonDangerDefault_0d7_KjU(): Long = buttonDangerDefault

    override fun getButtonInlinePrimaryDefault_0d7_KjU(): Long = buttonInlinePrimaryDefault

    override fun getButtonInlinePrimaryDisabled_0d7_KjU(): Long = buttonInlinePrimaryDisabled

    override fun getButtonInlinePrimaryHover_0d7_KjU(): Long = buttonInlinePrimaryHover

    override fun getButtonInlinePrimaryPressing_0d7_KjU(): Long = buttonInlinePrimaryPressing

    override fun getButtonInlineSecondaryDefault_0d7_KjU(): Long = buttonInlineSecondaryDefault

    override fun getButtonInlineSecondaryDisabled_0d7_KjU(): Long = buttonInlineSecondaryDisabled

    override fun getButtonInlineSecondaryHover_0d7_KjU(): Long = buttonInlineSecondaryHover

    override fun getButtonInlineSecondaryPressing_0d7_KjU(): Long = buttonInlineSecondaryPressing

    override fun getButtonInvertedPrimaryBgDefault_0d7_KjU(): Long = buttonInvertedPrimaryBgDefault

    override fun getButtonInvertedPrimaryBgDisabled_0d7_KjU(): Long = buttonInvertedPrimaryBgDisabled

    override fun getButtonInvertedPrimaryBgHover_0d7_KjU(): Long = buttonInvertedPrimaryBgHover

    override fun getButtonInvertedPrimaryBgPressing_0d7_KjU(): Long = buttonInvertedPrimaryBgPressing

    override fun getButtonInvertedPrimaryContentDefault_0d7_KjU(): Long = buttonInvertedPrimaryContentDefault

    override fun getButtonInvertedPrimaryContentDisabled_0d7_KjU(): Long = buttonInvertedPrimaryContentDisabled

    override fun getButtonPrimaryBgDefault_0d7_KjU(): Long = buttonPrimaryBgDefault

    override fun getButtonPrimaryBgDisabled_0d7_KjU(): Long = buttonPrimaryBgDisabled

    override fun getButtonPrimaryBgHover_0d7_KjU(): Long = buttonPrimaryBgHover

    override fun getButtonPrimaryBgPressing_0d7_KjU(): Long = buttonPrimaryBgPressing

    override fun getButtonPrimaryContentDefault_0d7_KjU(): Long = buttonPrimaryContentDefault

    override fun getButtonPrimaryContentDisabled_0d7_KjU(): Long = buttonPrimaryContentDisabled

    override fun getButtonSecondaryBgDefault_0d7_KjU(): Long = buttonSecondaryBgDefault

    override fun getButtonSecondaryBgDisabled_0d7_KjU(): Long = buttonSecondaryBgDisabled

    override fun getButtonSecondaryBgHover_0d7_KjU(): Long = buttonSecondaryBgHover

    override fun getButtonSecondaryBgPressing_0d7_KjU(): Long = buttonSecondaryBgPressing

    override fun getButtonSecondaryContentDefault_0d7_KjU(): Long = buttonSecondaryContentDefault

    override fun getButtonSecondaryContentDisabled_0d7_KjU(): Long = buttonSecondaryContentDisabled

    override fun getButtonSecondaryContentError_0d7_KjU(): Long = buttonSecondaryContentError

    override fun getButtonSuccessDefault_0d7_KjU(): Long = buttonSuccessDefault

    override fun getButtonTertiaryBgDefault_0d7_KjU(): Long = buttonTertiaryBgDefault

    override fun getButtonTertiaryBgDisabled_0d7_KjU(): Long = buttonTertiaryBgDisabled

    override fun getButtonTertiaryBgHover_0d7_KjU(): Long = buttonTertiaryBgHover

    override fun getButtonTertiaryBgPressing_0d7_KjU(): Long = buttonTertiaryBgPressing

    override fun getButtonTertiaryContentDefault_0d7_KjU(): Long = buttonTertiaryContentDefault

    override fun getButtonTertiaryContentDisabled_0d7_KjU(): Long = buttonTertiaryContentDisabled

    override fun getButtonTertiaryContentError_0d7_KjU(): Long = buttonTertiaryContentError

    override fun getCalendarCellDefaultBgActivePrimary_0d7_KjU(): Long = calendarCellDefaultBgActivePrimary

    override fun getCalendarCellDefaultBgActiveSecondary_0d7_KjU(): Long = calendarCellDefaultBgActiveSecondary

    override fun getCalendarCellDefaultBgDefault_0d7_KjU(): Long = calendarCellDefaultBgDefault

    override fun getCalendarCellDefaultBgHover_0d7_KjU(): Long = calendarCellDefaultBgHover

    override fun getCalendarCellTodayStrokeActive_0d7_KjU(): Long = calendarCellTodayStrokeActive

    override fun getCalendarCellTodayStrokeDefault_0d7_KjU(): Long = calendarCellTodayStrokeDefault

    override fun getCheckBoxBgDefaultOff_0d7_KjU(): Long = checkBoxBgDefaultOff

    override fun getCheckBoxBgDefaultOn_0d7_KjU(): Long = checkBoxBgDefaultOn

    override fun getCheckBoxBgDisabledOff_0d7_KjU(): Long = checkBoxBgDisabledOff

    override fun getCheckBoxBgDisabledOn_0d7_KjU(): Long = checkBoxBgDisabledOn

    override fun getCheckBoxBgErrorOff_0d7_KjU(): Long = checkBoxBgErrorOff

    override fun getCheckBoxBgErrorOn_0d7_KjU(): Long = checkBoxBgErrorOn

    override fun getCheckBoxBgHoverOff_0d7_KjU(): Long = checkBoxBgHoverOff

    override fun getCheckBoxBgHoverOn_0d7_KjU(): Long = checkBoxBgHoverOn

    override fun getCheckBoxBgPressingOff_0d7_KjU(): Long = checkBoxBgPressingOff

    override fun getCheckBoxBgPressingOn_0d7_KjU(): Long = checkBoxBgPressingOn

    override fun getCheckBoxContentDefaultOff_0d7_KjU(): Long = checkBoxContentDefaultOff

    override fun getCheckBoxContentDefaultOn_0d7_KjU(): Long = checkBoxContentDefaultOn

    override fun getCheckBoxContentDisabledOff_0d7_KjU(): Long = checkBoxContentDisabledOff

    override fun getCheckBoxContentErrorOff_0d7_KjU(): Long = checkBoxContentErrorOff

    override fun getCheckBoxContentHoverOff_0d7_KjU(): Long = checkBoxContentHoverOff

    override fun getCheckBoxContentPressingOff_0d7_KjU(): Long = checkBoxContentPressingOff

    override fun getChipsBgDefaultOff_0d7_KjU(): Long = chipsBgDefaultOff

    override fun getChipsBgDefaultOn_0d7_KjU(): Long = chipsBgDefaultOn

    override fun getChipsBgDisabledOff_0d7_KjU(): Long = chipsBgDisabledOff

    override fun getChipsBgHoverOff_0d7_KjU(): Long = chipsBgHoverOff

    override fun getChipsBgHoverOn_0d7_KjU(): Long = chipsBgHoverOn

    override fun getChipsBgPressingOff_0d7_KjU(): Long = chipsBgPressingOff

    override fun getChipsBgPressingOn_0d7_KjU(): Long = chipsBgPressingOn

    override fun getChipsCloseIconDefault_0d7_KjU(): Long = chipsCloseIconDefault

    override fun getChipsCounterBgDefault_0d7_KjU(): Long = chipsCounterBgDefault

    override fun getChipsCounterTextDefault_0d7_KjU(): Long = chipsCounterTextDefault

    override fun getChipsIconFillDefaultOff_0d7_KjU(): Long = chipsIconFillDefaultOff

    override fun getChipsIconFillDefaultOn_0d7_KjU(): Long = chipsIconFillDefaultOn

    override fun getChipsIconLineDefault_0d7_KjU(): Long = chipsIconLineDefault

    override fun getChipsIconLineDisabled_0d7_KjU(): Long = chipsIconLineDisabled

    override fun getChipsStrokeActiveDefault_0d7_KjU(): Long = chipsStrokeActiveDefault

    override fun getChipsStrokeActiveHover_0d7_KjU(): Long = chipsStrokeActiveHover

    override fun getChipsStrokeActivePressing_0d7_KjU(): Long = chipsStrokeActivePressing

    override fun getChipsTextDefaultOff_0d7_KjU(): Long = chipsTextDefaultOff

    override fun getChipsTextDefaultOn_0d7_KjU(): Long = chipsTextDefaultOn

    override fun getChipsTextDisabledOff_0d7_KjU(): Long = chipsTextDisabledOff

    override fun getChipsTextHoverOff_0d7_KjU(): Long = chipsTextHoverOff

    override fun getConstantBlackPrimary_0d7_KjU(): Long = constantBlackPrimary

    override fun getConstantWhitePrimary_0d7_KjU(): Long = constantWhitePrimary

    override fun getFilledAreaBgDefault_0d7_KjU(): Long = filledAreaBgDefault

    override fun getFilledAreaStrokeDefaultOff_0d7_KjU(): Long = filledAreaStrokeDefaultOff

    override fun getFilledAreaStrokeDefaultOn_0d7_KjU(): Long = filledAreaStrokeDefaultOn

    override fun getFilledAreaStrokeDisabled_0d7_KjU(): Long = filledAreaStrokeDisabled

    override fun getFilledAreaStrokeError_0d7_KjU(): Long = filledAreaStrokeError

    override fun getFilledAreaStrokeHoverOff_0d7_KjU(): Long = filledAreaStrokeHoverOff

    override fun getFilledAreaStrokePressingOff_0d7_KjU(): Long = filledAreaStrokePressingOff

    override fun getIconBlackConst_0d7_KjU(): Long = iconBlackConst

    override fun getIconContraste_0d7_KjU(): Long = iconContraste

    override fun getIconDanger_0d7_KjU(): Long = iconDanger

    override fun getIconPrimary_0d7_KjU(): Long = iconPrimary

    override fun getIconPrimaryHover_0d7_KjU(): Long = iconPrimaryHover

    override fun getIconPrimaryPressing_0d7_KjU(): Long = iconPrimaryPressing

    override fun getIconSecondary_0d7_KjU(): Long = iconSecondary

    override fun getIconSecondaryHover_0d7_KjU(): Long = iconSecondaryHover

    override fun getIconSecondaryPressing_0d7_KjU(): Long = iconSecondaryPressing

    override fun getIconSuccess_0d7_KjU(): Long = iconSuccess

    override fun getIconTertiary_0d7_KjU(): Long = iconTertiary

    override fun getIconWarning_0d7_KjU(): Long = iconWarning

    override fun getIconWhiteConst_0d7_KjU(): Long = iconWhiteConst

    override fun getListBgPressing_0d7_KjU(): Long = listBgPressing

    override fun getLoaderError_0d7_KjU(): Long = loaderError

    override fun getLoaderPrimary_0d7_KjU(): Long = loaderPrimary

    override fun getLoaderSecondary_0d7_KjU(): Long = loaderSecondary

    override fun getLoaderWhiteConst_0d7_KjU(): Long = loaderWhiteConst

    override fun getMainSearchBgDefault_0d7_KjU(): Long = mainSearchBgDefault

    override fun getMainSearchBgHover_0d7_KjU(): Long = mainSearchBgHover

    override fun getMainSearchBgPressing_0d7_KjU(): Long = mainSearchBgPressing

    override fun getMainSearchContentDefault_0d7_KjU(): Long = mainSearchContentDefault

    override fun getNotificationBrandPrimary_0d7_KjU(): Long = notificationBrandPrimary

    override fun getNotificationBrandSecondary_0d7_KjU(): Long = notificationBrandSecondary

    override fun getNotificationDangerPrimary_0d7_KjU(): Long = notificationDangerPrimary

    override fun getNotificationDangerSecondary_0d7_KjU(): Long = notificationDangerSecondary

    override fun getNotificationNeutral_0d7_KjU(): Long = notificationNeutral

    override fun getNotificationSuccessPrimary_0d7_KjU(): Long = notificationSuccessPrimary

    override fun getNotificationSuccessSecondary_0d7_KjU(): Long = notificationSuccessSecondary

    override fun getNotificationWarningPrimary_0d7_KjU(): Long = notificationWarningPrimary

    override fun getNotificationWarningSecondary_0d7_KjU(): Long = notificationWarningSecondary

    override fun getOverlayFullScreen_0d7_KjU(): Long = overlayFullScreen

    override fun getOverlayLoaderPage_0d7_KjU(): Long = overlayLoaderPage

    override fun getOverlayPhoto_0d7_KjU(): Long = overlayPhoto

    override fun getPageIndicatorAlternativeActive_0d7_KjU(): Long = pageIndicatorAlternativeActive

    override fun getPageIndicatorAlternativeNoActive_0d7_KjU(): Long = pageIndicatorAlternativeNoActive

    override fun getPageIndicatorStandartActive_0d7_KjU(): Long = pageIndicatorStandartActive

    override fun getPageIndicatorStandartNoActive_0d7_KjU(): Long = pageIndicatorStandartNoActive

    override fun getProgressBarAccent_0d7_KjU(): Long = progressBarAccent

    override fun getProgressBarNoFilled_0d7_KjU(): Long = progressBarNoFilled

    override fun getProgressBarSuccess_0d7_KjU(): Long = progressBarSuccess

    override fun getPromoBgBlackberry_0d7_KjU(): Long = promoBgBlackberry

    override fun getPromoBgGreen_0d7_KjU(): Long = promoBgGreen

    override fun getPromoBgMint_0d7_KjU(): Long = promoBgMint

    override fun getPromoBgNeutralPrimary_0d7_KjU(): Long = promoBgNeutralPrimary

    override fun getPromoBgNeutralSecondary_0d7_KjU(): Long = promoBgNeutralSecondary

    override fun getPromoBgPeach_0d7_KjU(): Long = promoBgPeach

    override fun getPromoBgRaspberries_0d7_KjU(): Long = promoBgRaspberries

    override fun getPromoBgRed_0d7_KjU(): Long = promoBgRed

    override fun getPromoBgRiver_0d7_KjU(): Long = promoBgRiver

    override fun getPromoBgSky_0d7_KjU(): Long = promoBgSky

    override fun getPromoContentBlackberry_0d7_KjU(): Long = promoContentBlackberry

    override fun getPromoContentGreen_0d7_KjU(): Long = promoContentGreen

    override fun getPromoContentMint_0d7_KjU(): Long = promoContentMint

    override fun getPromoContentNeutralPrimary_0d7_KjU(): Long = promoContentNeutralPrimary

    override fun getPromoContentNeutralSecondary_0d7_KjU(): Long = promoContentNeutralSecondary

    override fun getPromoContentPeach_0d7_KjU(): Long = promoContentPeach

    override fun getPromoContentRaspberries_0d7_KjU(): Long = promoContentRaspberries

    override fun getPromoContentRed_0d7_KjU(): Long = promoContentRed

    override fun getPromoContentRiver_0d7_KjU(): Long = promoContentRiver

    override fun getPromoContentSky_0d7_KjU(): Long = promoContentSky

    override fun getPromoInvertedBgBlackberry_0d7_KjU(): Long = promoInvertedBgBlackberry

    override fun getPromoInvertedBgGreen_0d7_KjU(): Long = promoInvertedBgGreen

    override fun getPromoInvertedBgMint_0d7_KjU(): Long = promoInvertedBgMint

    override fun getPromoInvertedBgNeutralPrimary_0d7_KjU(): Long = promoInvertedBgNeutralPrimary

    override fun getPromoInvertedBgNeutralSecondary_0d7_KjU(): Long = promoInvertedBgNeutralSecondary

    override fun getPromoInvertedBgPeach_0d7_KjU(): Long = promoInvertedBgPeach

    override fun getPromoInvertedBgRaspberries_0d7_KjU(): Long = promoInvertedBgRaspberries

    override fun getPromoInvertedBgRed_0d7_KjU(): Long = promoInvertedBgRed

    override fun getPromoInvertedBgRiver_0d7_KjU(): Long = promoInvertedBgRiver

    override fun getPromoInvertedBgSky_0d7_KjU(): Long = promoInvertedBgSky

    override fun getPromoInvertedContentNeutral_0d7_KjU(): Long = promoInvertedContentNeutral

    override fun getPromoInvertedContentWhiteConst_0d7_KjU(): Long = promoInvertedContentWhiteConst

    override fun getRadioButtonContentDefaultOff_0d7_KjU(): Long = radioButtonContentDefaultOff

    override fun getRadioButtonContentDefaultOn_0d7_KjU(): Long = radioButtonContentDefaultOn

    override fun getRadioButtonContentDisabledOff_0d7_KjU(): Long = radioButtonContentDisabledOff

    override fun getRadioButtonContentDisabledOn_0d7_KjU(): Long = radioButtonContentDisabledOn

    override fun getRadioButtonContentErrorOff_0d7_KjU(): Long = radioButtonContentErrorOff

    override fun getRadioButtonContentErrorOn_0d7_KjU(): Long = radioButtonContentErrorOn

    override fun getRadioButtonContentHoverOff_0d7_KjU(): Long = radioButtonContentHoverOff

    override fun getRadioButtonContentHoverOn_0d7_KjU(): Long = radioButtonContentHoverOn

    override fun getRadioButtonContentPressingOff_0d7_KjU(): Long = radioButtonContentPressingOff

    override fun getRadioButtonContentPressingOn_0d7_KjU(): Long = radioButtonContentPressingOn

    override fun getRippleColored_0d7_KjU(): Long = rippleColored

    override fun getRippleGray_0d7_KjU(): Long = rippleGray

    override fun getRippleTransparent_0d7_KjU(): Long = rippleTransparent

    override fun getScrollBarDefault_0d7_KjU(): Long = scrollBarDefault

    override fun getScrollBarHover_0d7_KjU(): Long = scrollBarHover

    override fun getScrollBarPressing_0d7_KjU(): Long = scrollBarPressing

    override fun getSeparatorDefault_0d7_KjU(): Long = separatorDefault

    override fun getSkeletonAdditional_0d7_KjU(): Long = skeletonAdditional

    override fun getSkeletonColored_0d7_KjU(): Long = skeletonColored

    override fun getSkeletonDefault_0d7_KjU(): Long = skeletonDefault

    override fun getSnackBarBg_0d7_KjU(): Long = snackBarBg

    override fun getSnackBarButtonBg_0d7_KjU(): Long = snackBarButtonBg

    override fun getSnackBarButtonText_0d7_KjU(): Long = snackBarButtonText

    override fun getSnackBarIconDefault_0d7_KjU(): Long = snackBarIconDefault

    override fun getSnackBarIconError_0d7_KjU(): Long = snackBarIconError

    override fun getSnackBarIconSuccess_0d7_KjU(): Long = snackBarIconSuccess

    override fun getSnackBarIconWarning_0d7_KjU(): Long = snackBarIconWarning

    override fun getSnackBarText_0d7_KjU(): Long = snackBarText

    override fun getStrokePrimary_0d7_KjU(): Long = strokePrimary

    override fun getStrokeSecondary_0d7_KjU(): Long = strokeSecondary

    override fun getSwitchBgDefaultOff_0d7_KjU(): Long = switchBgDefaultOff

    override fun getSwitchBgDefaultOn_0d7_KjU(): Long = switchBgDefaultOn

    override fun getSwitchBgDisabledOff_0d7_KjU(): Long = switchBgDisabledOff

    override fun getSwitchBgDisabledOn_0d7_KjU(): Long = switchBgDisabledOn

    override fun getSwitchBgHoverOff_0d7_KjU(): Long = switchBgHoverOff

    override fun getSwitchBgHoverOn_0d7_KjU(): Long = switchBgHoverOn

    override fun getSwitchBgPressingOff_0d7_KjU(): Long = switchBgPressingOff

    override fun getSwitchBgPressingOn_0d7_KjU(): Long = switchBgPressingOn

    override fun getSwitchCircleDefault_0d7_KjU(): Long = switchCircleDefault

    override fun getSwitchCircleDisabled_0d7_KjU(): Long = switchCircleDisabled

    override fun getSwitchIconDisabled_0d7_KjU(): Long = switchIconDisabled

    override fun getTextBlackPrimaryConst_0d7_KjU(): Long = textBlackPrimaryConst

    override fun getTextBlackSecondaryConst_0d7_KjU(): Long = textBlackSecondaryConst

    override fun getTextDanger_0d7_KjU(): Long = textDanger

    override fun getTextLink_0d7_KjU(): Long = textLink

    override fun getTextPrimary_0d7_KjU(): Long = textPrimary

    override fun getTextSecondary_0d7_KjU(): Long = textSecondary

    override fun getTextSuccess_0d7_KjU(): Long = textSuccess

    override fun getTextTertiary_0d7_KjU(): Long = textTertiary

    override fun getTextWarning_0d7_KjU(): Long = textWarning

    override fun getTextWhitePrimaryConst_0d7_KjU(): Long = textWhitePrimaryConst

    override fun getTextWhiteSecondaryConst_0d7_KjU(): Long = textWhiteSecondaryConst

    override fun getTextWhiteTertiaryConst_0d7_KjU(): Long = textWhiteTertiaryConst

    override fun getTooltipBg_0d7_KjU(): Long = tooltipBg

    override fun getTooltipContent_0d7_KjU(): Long = tooltipContent
}
