/*
 * Declares the full set of Color-valued, read-only members that a design-system color set must
 * supply, and holds no logic of its own. Every value comes from an implementing class and reaches
 * the UI through whatever code holds a Tokens instance. Members share no state and need no call
 * order: each one is a single independent read.
 */
package ru.wb.quatalio.ui.theme.designSystem

import androidx.compose.ui.graphics.Color

/**
 * Contract for one complete set of design-system colors, read through DesignSystemTheme.colors.
 * No property has a default getter, so adding a token
 * here makes every implementing class fail to compile until it supplies a value. That keeps all
 * sets in step and leaves no token undefined. Removing or renaming one breaks every implementation
 * and every caller that reads it by name.
 */
interface Tokens {

    /**
     * An implementation may satisfy any of these vals with a stored property or with a custom
     * getter, so one read need not return the same Color as the next. Compose's Color is a value
     * class, so two tokens compare equal when their packed color values match, not by object
     * identity.
     */
    val bgLevelMinus1: Color

    val bgLevel1: Color

    val bgLevel2: Color

    val bgAccent: Color

    val bgAccentSecondary: Color

    val bgSuccessSecondary: Color

    val bgWhiteConst: Color

    val bgBlackConst: Color

    val bgAirToCoal: Color

    val bgAirToSmoke: Color

    val bgAirToVacuum: Color

    val bgAshToCoal: Color

    val bgAshToSmoke: Color

    val bgAshToVacuum: Color

    val constantWhitePrimary: Color

    val constantBlackPrimary: Color

    val strokePrimary: Color

    val strokeSecondary: Color

    val textPrimary: Color

    val textSecondary: Color

    val textTertiary: Color

    val textLink: Color

    val textDanger: Color

    val textSuccess: Color

    val textWarning: Color

    val textWhitePrimaryConst: Color

    val textWhiteSecondaryConst: Color

    val textWhiteTertiaryConst: Color

    val textBlackPrimaryConst: Color

    val textBlackSecondaryConst: Color

    val iconPrimary: Color

    /**
     * Interaction states are separate members rather than parameters. A component that reacts to
     * hover or press has to pick the matching member itself, because the interface links no member
     * to any other.
     */
    val iconPrimaryHover: Color

    val iconPrimaryPressing: Color

    val iconSecondary: Color

    val iconSecondaryHover: Color

    val iconSecondaryPressing: Color

    val iconTertiary: Color

    val iconDanger: Color

    val iconSuccess: Color

    val iconWarning: Color

    val iconContraste: Color

    val iconWhiteConst: Color

    val iconBlackConst: Color

    val notificationNeutral: Color

    val notificationBrandPrimary: Color

    val notificationBrandSecondary: Color

    val notificationDangerPrimary: Color

    val notificationDangerSecondary: Color

    val notificationSuccessPrimary: Color

    val notificationSuccessSecondary: Color

    val notificationWarningPrimary: Color

    val notificationWarningSecondary: Color

    /**
     * Button families split Content from Bg per state. Secondary and Tertiary declare an Error
     * content member. Primary, InvertedPrimary and Buy declare only Default and Disabled content,
     * so an error state has no token of its own in those families.
     */
    val buttonSecondaryContentDefault: Color

    val buttonSecondaryContentDisabled: Color

    val buttonSecondaryContentError: Color

    val buttonSecondaryBgDefault: Color

    val buttonSecondaryBgHover: Color

    val buttonSecondaryBgPressing: Color

    val buttonSecondaryBgDisabled: Color

    val buttonPrimaryContentDefault: Color

    val buttonPrimaryContentDisabled: Color

    val buttonPrimaryBgDefault: Color

    val buttonPrimaryBgHover: Color

    val buttonPrimaryBgPressing: Color

    val buttonPrimaryBgDisabled: Color

    val buttonTertiaryContentDefault: Color

    val buttonTertiaryContentDisabled: Color

    val buttonTertiaryContentError: Color

    val buttonTertiaryBgDefault: Color

    val buttonTertiaryBgHover: Color

    val buttonTertiaryBgPressing: Color

    val buttonTertiaryBgDisabled: Color

    val buttonInlinePrimaryDefault: Color

    val buttonInlinePrimaryHover: Color

    val buttonInlinePrimaryPressing: Color

    val buttonInlinePrimaryDisabled: Color

    val buttonInlineSecondaryDefault: Color

    val buttonInlineSecondaryHover: Color

    val buttonInlineSecondaryPressing: Color

    val buttonInlineSecondaryDisabled: Color

    /**
     * Danger and Success buttons declare only a Default member. No Hover, Pressing or Disabled
     * variant exists for them here.
     */
    val buttonDangerDefault: Color

    val buttonSuccessDefault: Color

    val buttonInvertedPrimaryContentDefault: Color

    val buttonInvertedPrimaryContentDisabled: Color

    val buttonInvertedPrimaryBgDefault: Color

    val buttonInvertedPrimaryBgHover: Color

    val buttonInvertedPrimaryBgPressing: Color

    val buttonInvertedPrimaryBgDisabled: Color

    val buttonBuyContentDefault: Color

    val buttonBuyContentDisabled: Color

    val buttonBuyBgDefault: Color

    val buttonBuyBgHover: Color

    val buttonBuyBgPressing: Color

    val buttonBuyBgDisabled: Color

    /**
     * The alert members cover five severities (Info, Success, Warning, Error, Neutral) for each of
     * three parts (Content, Close, Bg), which makes 15 members. An implementation needs all 15,
     * because none has a fallback.
     */
    val alertContentInfo: Color
    val alertContentSuccess: Color
    val alertContentWarning: Color
    val alertContentError: Color
    val alertContentNeutral: Color
    val alertCloseInfo: Color
    val alertCloseSuccess: Color
    val alertCloseWarning: Color
    val alertCloseError: Color
    val alertCloseNeutral: Color
    val alertBgInfo: Color
    val alertBgSuccess: Color
    val alertBgWarning: Color
    val alertBgError: Color
    val alertBgNeutral: Color

    /**
     * Declaration order carries no meaning. Implementations override these members by name, so
     * reordering or regrouping them changes nothing for implementers or callers.
     */
    val rippleTransparent: Color
    val rippleGray: Color
    val rippleColored: Color

    val overlayPhoto: Color
    val overlayFullScreen: Color
    val overlayLoaderPage: Color

    /**
     * The snack bar members and the loader members that follow them sit in one block without a
     * separator. They are still independent members with unrelated prefixes.
     */
    val snackBarText: Color
    val snackBarBg: Color
    val snackBarButtonText: Color
    val snackBarButtonBg: Color
    val snackBarIconDefault: Color
    val snackBarIconError: Color
    val snackBarIconWarning: Color
    val snackBarIconSuccess: Color
    val loaderPrimary: Color
    val loaderSecondary: Color
    val loaderWhiteConst: Color
    val loaderError: Color

    val pageIndicatorStandartActive: Color
    val pageIndicatorStandartNoActive: Color
    val pageIndicatorAlternativeActive: Color
    val pageIndicatorAlternativeNoActive: Color

    val scrollBarDefault: Color
    val scrollBarHover: Color
    val scrollBarPressing: Color

    val progressBarAccent: Color
    val progressBarNoFilled: Color
    val progressBarSuccess: Color

    val mainSearchBgDefault: Color
    val mainSearchBgHover: Color
    val mainSearchBgPressing: Color
    val mainSearchContentDefault: Color

    /**
     * Switch backgrounds form four states (Default, Hover, Pressing, Disabled) times On/Off, which
     * gives eight members. The circle has only Default and Disabled, and the icon has only
     * Disabled.
     */
    val switchBgDefaultOn: Color
    val switchBgDefaultOff: Color
    val switchBgHoverOn: Color
    val switchBgHoverOff: Color
    val switchBgPressingOn: Color
    val switchBgPressingOff: Color
    val switchBgDisabledOn: Color
    val switchBgDisabledOff: Color
    val switchCircleDefault: Color
    val switchCircleDisabled: Color
    val switchIconDisabled: Color

    /**
     * Checkbox backgrounds give On/Off pairs for five states, including Error, which gives ten
     * members. Content is asymmetric: On has only Default, while Off has Default, Disabled, Error,
     * Hover and Pressing. A checked box in any state other than Default has no content token of
     * its own.
     */
    val checkBoxBgDefaultOn: Color
    val checkBoxBgDefaultOff: Color
    val checkBoxBgHoverOn: Color
    val checkBoxBgHoverOff: Color
    val checkBoxBgPressingOn: Color
    val checkBoxBgPressingOff: Color
    val checkBoxBgDisabledOn: Color
    val checkBoxBgDisabledOff: Color
    val checkBoxBgErrorOff: Color
    val checkBoxBgErrorOn: Color
    val checkBoxContentDefaultOn: Color
    val checkBoxContentDefaultOff: Color
    val checkBoxContentDisabledOff: Color
    val checkBoxContentErrorOff: Color
    val checkBoxContentHoverOff: Color
    val checkBoxContentPressingOff: Color

    /**
     * Radio button content is the complete grid of five states times On/Off, which gives ten
     * members with no gaps.
     */
    val radioButtonContentDefaultOn: Color
    val radioButtonContentDefaultOff: Color
    val radioButtonContentDisabledOn: Color
    val radioButtonContentDisabledOff: Color
    val radioButtonContentHoverOn: Color
    val radioButtonContentHoverOff: Color
    val radioButtonContentPressingOn: Color
    val radioButtonContentPressingOff: Color
    val radioButtonContentErrorOn: Color
    val radioButtonContentErrorOff: Color

    /**
     * Filled-area strokes split On/Off only for Default. Hover and Pressing exist only as Off,
     * while Error and Disabled carry no On/Off split. The background has a single Default member.
     */
    val filledAreaStrokeDefaultOn: Color
    val filledAreaStrokeDefaultOff: Color
    val filledAreaStrokeHoverOff: Color
    val filledAreaStrokePressingOff: Color
    val filledAreaStrokeError: Color
    val filledAreaStrokeDisabled: Color
    val filledAreaBgDefault: Color

    val listBgPressing: Color

    val tooltipBg: Color
    val tooltipContent: Color

    val separatorDefault: Color

    /**
     * Chip backgrounds pair On/Off for Default, Hover and Pressing, while Disabled exists only as
     * Off. Text and icon members follow their own partial state sets rather than the background
     * grid.
     */
    val chipsBgDefaultOn: Color
    val chipsBgDefaultOff: Color
    val chipsBgHoverOn: Color
    val chipsBgHoverOff: Color
    val chipsBgPressingOn: Color
    val chipsBgPressingOff: Color
    val chipsBgDisabledOff: Color
    val chipsTextDefaultOff: Color
    val chipsTextDefaultOn: Color
    val chipsIconLineDefault: Color
    val chipsIconFillDefaultOn: Color
    val chipsIconFillDefaultOff: Color
    val chipsCloseIconDefault: Color
    val chipsStrokeActiveDefault: Color
    val chipsStrokeActiveHover: Color
    val chipsStrokeActivePressing: Color
    val chipsIconLineDisabled: Color
    val chipsTextDisabledOff: Color
    val chipsTextHoverOff: Color
    val chipsCounterBgDefault: Color
    val chipsCounterTextDefault: Color

    /**
     * The promo Bg, Content and InvertedBg groups each list the same ten suffixes in the same
     * order. A caller can therefore pair a background with its content member by suffix, for
     * example promoBgMint with promoContentMint.
     */
    val promoBgNeutralPrimary: Color
    val promoBgNeutralSecondary: Color
    val promoBgBlackberry: Color
    val promoBgRaspberries: Color
    val promoBgPeach: Color
    val promoBgRiver: Color
    val promoBgMint: Color
    val promoBgGreen: Color
    val promoBgRed: Color
    val promoBgSky: Color

    val promoContentNeutralPrimary: Color
    val promoContentNeutralSecondary: Color
    val promoContentBlackberry: Color
    val promoContentRaspberries: Color
    val promoContentPeach: Color
    val promoContentRiver: Color
    val promoContentMint: Color
    val promoContentGreen: Color
    val promoContentRed: Color
    val promoContentSky: Color

    val promoInvertedBgNeutralPrimary: Color
    val promoInvertedBgNeutralSecondary: Color
    val promoInvertedBgBlackberry: Color
    val promoInvertedBgRaspberries: Color
    val promoInvertedBgPeach: Color
    val promoInvertedBgRiver: Color
    val promoInvertedBgMint: Color
    val promoInvertedBgGreen: Color
    val promoInvertedBgRed: Color
    val promoInvertedBgSky: Color

    /**
     * Inverted promo content declares only two members, not the ten suffixes of the groups above.
     * Inverted backgrounds therefore share these content colors instead of having per-suffix ones.
     */
    val promoInvertedContentNeutral: Color
    val promoInvertedContentWhiteConst: Color

    /**
     * The skeleton members form a three-member group with no interaction states.
     */
    val skeletonDefault: Color
    val skeletonAdditional: Color
    val skeletonColored: Color

    /**
     * Calendar cell members are the last group in the interface: four Default background members
     * and two Today stroke members, six in total.
     */
    val calendarCellDefaultBgActivePrimary: Color
    val calendarCellDefaultBgActiveSecondary: Color
    val calendarCellDefaultBgDefault: Color
    val calendarCellDefaultBgHover: Color
    val calendarCellTodayStrokeActive: Color
    val calendarCellTodayStrokeDefault: Color
}
