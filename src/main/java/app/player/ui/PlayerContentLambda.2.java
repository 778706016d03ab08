/*
 * Adapts one Function2 to many call sites by choosing its behaviour from an int fixed at
 * construction and reading two captured objects whose types depend on that int. Most cases are
 * thin adapters that cast the captures, take the composer from p0 and call one screen function
 * with a flags value from e3.h_2.F. Case 9 builds its header layout inline, opening a layout node
 * and its child groups on the composer and remembering its two button callbacks between
 * compositions. Case 0 turns a pointer change into a progress value, and case 27 turns a
 * coordinate pair into a map zoom and navigation event. The result is Unit.INSTANCE on each path
 * that completes.
 */
package app.player.ui;

import app.ui.d3_2;

import actionrequired.ActionRequiredItems;

import androidx.compose.ui.input.pointer.PointerInputScope;

import assistant.AddAssistantViewModel;
import assistant.AddAssistantViewState;

import app.autodebit.AutoDebitDetailsViewModel;
import app.autodebit.AutoDebitDetailsViewState;

import app.paging.AutoDebitScreenState;
import autowriteoffs.AutoWriteOffsState;

import app.basket.BasketViewModel;
import app.basket.BasketViewState;

import app.obrino.ObriNoViewModel;
import app.obrino.ObriNoViewState;

import app.ui.button2.ButtonKt;
import button.ButtonStyle;
import app.ui.button2.ButtonVariant;

import c2.o2_2;
import c2.r_2;
import c2.w_2;

import callbacks.RouteCallback;

import app.claims.ClaimsCategory;

import app.core.coroutines.BaseViewModel;
import core.ScreenState;

import app.date.range.DateRangePickerLoader;

import documents.DocumentsViewModel;

import app.driverlicense.DriverLicenseViewModel;
import app.driverlicense.DriverLicenseViewState;

import e3.b1_2;
import e3.i0;
import e3.m_2;
import e3.t2_2;

import app.feedback.FeedbackViewModel;
import app.feedback.FeedbackViewState;

import zentador.pdf.FuelCardsPdfInstructionViewState;
import zentador.pdf.InstructionsHandler;

import fuel.cards.FuelCardsViewModel;
import fuel.cards.FuelCardsViewState;

import app.talvonia.TalvoNiaViewModel;
import app.talvonia.TalvoNiaViewState;

import org.maplibre.android.geometry.LatLng;

import app.ui.icons.AppIconsKt;

import app.install.InstallWbScreenProcessor;
import install.InstallWbScreenState;

import invite.InviteFriendState;
import invite.InviteFriendViewModel;

import joboffers.JobOffersViewModel;
import app.joboffers.JobOffersViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.locale.NumberPart;
import app.locale.PluralRule;

import app.talmevia.CacheStoreProvider;

import map.CameraController;
import map.CameraPosition;

import app.map.options.ContentState;

import navigator.MapNavigationEvent;
import app.navigator.tsp.NavigatorViewModel;

import app.notices.FnsNoticesViewState;
import app.notices.NotificationHandler;

import app.notificationcenter.NotificationCenterScreenState;
import notificationcenter.NotificationCenterViewState;

import app.message.model.MessageUseCase;
import app.message.model.NewOffersViewState;

import p4.o0_2;
import p4.v_2;

import app.platform.Dimens;
import app.platform.ThemeSetup;

import app.route.ui.RouteUiUtils;

import app.ui.layout.q0_2;

import app.ui7.AppScreensKt;
import app.ui7.DriverScreens;
import app.ui7.OffersScreensKt;
import app.ui7.RangeEventDispatcher;
import app.ui7.ReportSections;

import app.comments.SpeedingViolationAttachmentViewState;
import app.comments.SpeedingViolationDetailsViewState;

import app.chat.support.CreateSupportMessageProcessor;
import support.SupportMessageState;

import access.suspension.AccessTemporarySuspensionState;
import access.suspension.AccessTemporarySuspensionViewState;

import theme.ThemeHolder;

import themecolors.ThemeColors;

import app.locale2.TextTranslations;

import filters.o_2;

// The rest of the R8-merged PlayerContentLambda (app/player/ui/PlayerContentLambda.java keeps caseIds
// 11 and 12, the restarts of ReportSections.DetailsSection and AttachmentPreview): the other cases and
// the three-argument constructor, moved unchanged, out of the build.
/**
 * One Function2 that dispatches on caseId, so many small call sites share a single class; first
 * and second are the captured values and each case casts them to its own types, so a caller must
 * pair a caseId with the matching argument types or the cast fails with ClassCastException.
 */
public final class PlayerContentLambda implements Function2 {
    /**
     * Fixed at construction and read only by invoke's switch. The values 11 and 12 have no case of
     * their own in this switch, so, like any value outside 0..28, they reach the default branch
     * and its notification-center casts.
     */
    public final int caseId;
    /**
     * Never reassigned, so every call on one instance works on the same captured object; each case
     * casts it afresh on every invoke rather than keeping the typed value.
     */
    public final Object first;
    /**
     * Unlike most cases, which only forward it, cases 0, 9 and 27 act on this value directly: case
     * 0 writes progress into it, case 9 reads the range start and end from it, and case 27 sends
     * an event to it.
     */
    public final Object second;

    /**
     * Stores the case selector and the two captured values unchanged; nothing is validated here,
     * so a caseId outside 0..28 falls through to the default case.
     */
    public PlayerContentLambda(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * p0 is the composer in every drawing case, the pointer change in case 0 and the latitude in
     * case 27; p1 is read only by case 9, as change flags, and by case 27, as the longitude, and
     * every other case ignores it.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Cases that draw UI take the composer as p0 and pass e3.h_2.F(n) as the trailing flags;
        // the number given to F differs by case (1, 9 or 55) and must stay as it is for that
        // callee.
        switch (this.caseId) {
            case 0:
                {
                    // Case 0 is the drag callback built by PointerHandler: first is the pointer
                    // scope, second holds the progress value.
                    PointerInputScope scope = (PointerInputScope) this.first;
                    // The value computed below is written through setValue on each call, replacing
                    // the previous progress rather than adding to it.
                    b1_2 progress = (b1_2) second;
                    // The upper 32 bits of change.c are reinterpreted as float bits, while the
                    // upper 32 bits of the scope's x field are used as a plain int; the two packed
                    // longs are decoded differently, so neither shift or conversion can be changed
                    // on its own.
                    v_2 change = (v_2) p0;
                    // pointer x position against the width of the input area
                    progress.setValue(VideoPlayerKt.positionToProgress(Float.intBitsToFloat((int) (change.c >> 32)), (int) (((o0_2) scope).x >> 32)));
                    break;
                }
            case 1:
                {
                    AccessTemporarySuspensionViewState viewState = (AccessTemporarySuspensionViewState) this.first;
                    AccessTemporarySuspensionState state = (AccessTemporarySuspensionState) second;
                    i0 composer = (i0) p0;
                    // Every drawing case except 9 follows this shape: cast both captures, cast p0
                    // to the composer and call one screen function, so a new case of this kind
                    // needs only its own types, callee and F value.
                    AppScreensKt.renderStatusCard(viewState, state, composer, e3.h_2.F(1));
                    break;
                }
            case 2:
                {
                    AddAssistantViewState viewState = (AddAssistantViewState) this.first;
                    AddAssistantViewModel viewModel = (AddAssistantViewModel) second;
                    i0 composer = (i0) p0;
                    AppScreensKt.SearchFields(viewState, viewModel, composer, e3.h_2.F(1));
                    break;
                }
            case 3:
                {
                    AutoDebitDetailsViewState viewState = (AutoDebitDetailsViewState) this.first;
                    AutoDebitDetailsViewModel viewModel = (AutoDebitDetailsViewModel) second;
                    i0 composer = (i0) p0;
                    AppScreensKt.WriteOffByRouteScreen(viewState, viewModel, composer, e3.h_2.F(1));
                    break;
                }
            case 4:
                {
                    AutoWriteOffsState viewState = (AutoWriteOffsState) this.first;
                    AutoDebitScreenState screenState = (AutoDebitScreenState) second;
                    i0 composer = (i0) p0;
                    AppScreensKt.AutoWriteOffsScreen(viewState, screenState, composer, e3.h_2.F(1));
                    break;
                }
            case 5:
                {
                    ObriNoViewState viewState = (ObriNoViewState) this.first;
                    ObriNoViewModel viewModel = (ObriNoViewModel) second;
                    i0 composer = (i0) p0;
                    DriverScreens.BasketSection(viewState, viewModel, composer, e3.h_2.F(1));
                    break;
                }
            case 6:
                {
                    BasketViewState viewState = (BasketViewState) this.first;
                    BasketViewModel viewModel = (BasketViewModel) second;
                    i0 composer = (i0) p0;
                    DriverScreens.showBasket(viewState, viewModel, composer, e3.h_2.F(1));
                    break;
                }
            case 7:
                {
                    TextTranslations firstText = (TextTranslations) this.first;
                    TextTranslations secondText = (TextTranslations) second;
                    i0 composer = (i0) p0;
                    // Both captures are TextTranslations, so the casts cannot catch a swapped
                    // pair; whoever builds case 7 must put the texts in the order
                    // TranslatedTextPair expects.
                    DriverScreens.TranslatedTextPair(firstText, secondText, composer, e3.h_2.F(55));
                    break;
                }
            case 8:
                {
                    SupportMessageState viewState = (SupportMessageState) this.first;
                    CreateSupportMessageProcessor processor = (CreateSupportMessageProcessor) second;
                    i0 composer = (i0) p0;
                    DriverScreens.showBanner(viewState, processor, composer, e3.h_2.F(1));
                    break;
                }
            case 9:
                {
                    DateRangePickerLoader loader = (DateRangePickerLoader) this.first;
                    d3_2 pickerState = (d3_2) second;
                    i0 composer = (i0) p0;
                    // p1 carries the change flags for this group; bit 0 and the "(flags & 3) != 2"
                    // test decide whether the body runs or the group is skipped via composer.Z().
                    int intValue = (Integer) p1;
                    // Worked values: p1 = 3 calls W(1, true); p1 = 2 calls W(0, false); p1 = 6
                    // also calls W(0, false), because 6 & 3 is 2 and 6 & 1 is 0.
                    if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                        // This base modifier is the starting point for the header, both button
                        // placements and the title, so all four build on the same value.
                        u3.l_2 modifier = u3.l_2.b;
                        // Full width and a height of 64, with horizontal padding from Dimens on
                        // both sides.
                        o_2 headerModifier = c2.d_2.F(o2_2.f(o2_2.d(modifier, 1.0F), 64), Dimens.horizontalPadding, 0.0F, 2);
                        // The box policy comes from r_2.d with u3.b_2.a and false; each child then
                        // picks its own place through boxScope.a with u3.b_2.d, e or f.
                        q0_2 measurePolicy = r_2.d(u3.b_2.a, false);
                        // The long T is folded to an int with Long.hashCode and stored on the node
                        // through the u4.g_2.g slot a few lines down.
                        int hashCode = Long.hashCode(composer.T);
                        o3.k localMap = composer.m();
                        o_2 materializedModifier = u3.a_2.c(composer, headerModifier);
                        // Only the call itself matters here: getClass throws NullPointerException
                        // if u4.h_2.b1 is null, and its result is discarded.
                        u4.h_2.b1.getClass();
                        u4.f_2 nodeFactory = u4.g_2.b;
                        // Node setup order matters: open the node, then either create it
                        // (composer.S) or reuse it, then set measure policy, locals, hash, and
                        // modifier before children are emitted.
                        composer.k0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.t0();
                        }
                        t2_2.c(composer, u4.g_2.f, measurePolicy);
                        t2_2.c(composer, u4.g_2.e, localMap);
                        Integer integer = hashCode;
                        t2_2.c(composer, u4.g_2.g, integer);
                        t2_2.b(composer, u4.g_2.h);
                        t2_2.c(composer, u4.g_2.d, materializedModifier);
                        // The close button uses alignment u3.b_2.d, the title u3.b_2.e and the
                        // Done button u3.b_2.f, so the three children of this box sit at different
                        // alignments.
                        ClaimsCategory closeIcon = ClaimsCategory.CLOSE;
                        ButtonVariant variant = ButtonVariant.PRIMARY;
                        u3.g_2 closeAlignment = u3.b_2.d;
                        w_2 boxScope = w_2.a;
                        o_2 closeModifier = boxScope.a(modifier, closeAlignment);
                        // The close callback is remembered and rebuilt only when loader changes or
                        // nothing has been cached yet, so recomposition keeps the same instance.
                        boolean loaderChanged = composer.g(loader);
                        // The value read from the composer is compared with m_2.a to detect an
                        // empty slot; when a new callback is built, q0 writes it back so the next
                        // read returns it.
                        Object onClose = composer.R();
                        e3.e_2 empty = m_2.a;
                        if (loaderChanged || onClose == empty) {
                            // CacheStoreProvider is built with 25 and loader, and that instance
                            // stays the close action passed to buttonForStyle until loader
                            // changes.
                            onClose = new CacheStoreProvider(25, loader);
                            composer.q0(onClose);
                        }
                        ButtonKt.buttonForStyle((Function0) onClose, closeIcon, closeModifier, variant, false, false, composer, 3120, 112);
                        // The title string is resolved with PluralRule.SelectPeriod and drawn by
                        // FormattedText with the primary text colour from LocalColors and the
                        // colorScheme of the holder read from LocalTypography.
                        String selectPeriod = AppIconsKt.resolveStringResource(PluralRule.SelectPeriod, composer, 6);
                        RouteUiUtils.FormattedText(0, 0, 0, 0, 0, 131060, ((ThemeColors) composer.k(ThemeSetup.LocalColors)).primaryText(), 0L, 0L, 0L, composer,
                                ((ThemeHolder) composer.k(ThemeSetup.LocalTypography)).colorScheme, null, selectPeriod, null, boxScope.a(modifier, u3.b_2.e), false);
                        // The Done button appears only when both start and end are non-null; each
                        // branch opens its own group with a distinct key and closes it with
                        // r(false), so the start and close calls stay balanced on every path.
                        Number startMillis = pickerState.c();
                        // Worked path: start present and end null opens group 1503013843 and then
                        // 707605721, closes both, and draws no Done button; start and end both
                        // present opens 1503013843 and 707605722 and draws it.
                        if (startMillis == null) {
                            composer.g0(1503013842);
                            composer.r(false);
                        } else {
                            composer.g0(1503013843);
                            // start is unboxed only after the null check above, so longValue never
                            // runs on a null Number.
                            long start = startMillis.longValue();
                            // end is read only once start is non-null, so a picker with an end but
                            // no start also shows no Done button.
                            Number endMillis = pickerState.b();
                            if (endMillis == null) {
                                composer.g0(707605721);
                                composer.r(false);
                            } else {
                                composer.g0(707605722);
                                long end = endMillis.longValue();
                                String done = AppIconsKt.resolveStringResource(PluralRule.Done, composer, 6);
                                o_2 doneModifier = boxScope.a(modifier, u3.b_2.f);
                                // The Done callback captures loader, start and end, so a change in
                                // any of them must produce a new RangeEventDispatcher.
                                boolean changed = composer.g(loader) | composer.f(start) | composer.f(end);
                                Object onDone = composer.R();
                                if (changed || onDone == empty) {
                                    // The dispatcher receives start and end as plain longs unboxed
                                    // above, not the picker state, which is why it must be rebuilt
                                    // when either value changes.
                                    RangeEventDispatcher rangeEventDispatcher = new RangeEventDispatcher(loader, start, end);
                                    composer.q0(rangeEventDispatcher);
                                    onDone = rangeEventDispatcher;
                                }
                                // The Done button is placed with u3.b_2.f, styled with
                                // ButtonStyle.INSTANCE and labelled with the string resolved just
                                // above.
                                ButtonKt.buttonWithLabel((Function0) onDone, doneModifier, done, null, ButtonStyle.INSTANCE, null, false, false, null, 0L, 0.0F,
                                        null, composer, 0, 16360);
                                // This r(false) ends group 707605722; the one just after it ends
                                // 1503013843, matching the two g0 calls made on this path.
                                composer.r(false);
                            }
                            composer.r(false);
                        }
                        // Closes the node opened by k0 above; this must come after all children.
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    // Returns directly instead of breaking; the result is the same Unit.
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ScreenState screenState = (ScreenState) this.first;
                    DateRangePickerLoader loader = (DateRangePickerLoader) second;
                    i0 composer = (i0) p0;
                    // Case 10 takes a DateRangePickerLoader as second, the reverse position from
                    // case 9, where it is first.
                    DriverScreens.showLocalizedScreen(screenState, loader, composer, e3.h_2.F(1));
                    break;
                }
            case 13:
                {
                    ActionRequiredItems items = (ActionRequiredItems) this.first;
                    Function1 callback = (Function1) second;
                    i0 composer = (i0) p0;
                    // Case 13 uses F(9), and its Function1 is forwarded untouched, so the argument
                    // type it accepts is whatever ActionRequiredList hands it.
                    DriverScreens.ActionRequiredList(items, callback, composer, e3.h_2.F(9));
                    break;
                }
            case 14:
                {
                    ScreenState screenState = (ScreenState) this.first;
                    DocumentsViewModel viewModel = (DocumentsViewModel) second;
                    i0 composer = (i0) p0;
                    DriverScreens.showDocs(screenState, viewModel, composer, e3.h_2.F(1));
                    break;
                }
            case 15:
                {
                    DriverLicenseViewState viewState = (DriverLicenseViewState) this.first;
                    DriverLicenseViewModel viewModel = (DriverLicenseViewModel) second;
                    i0 composer = (i0) p0;
                    DriverScreens.VerificationScreen(viewState, viewModel, composer, e3.h_2.F(1));
                    break;
                }
            case 16:
                {
                    FeedbackViewState viewState = (FeedbackViewState) this.first;
                    FeedbackViewModel viewModel = (FeedbackViewModel) second;
                    i0 composer = (i0) p0;
                    DriverScreens.SupportFormContent(viewState, viewModel, composer, e3.h_2.F(1));
                    break;
                }
            case 17:
                {
                    FnsNoticesViewState viewState = (FnsNoticesViewState) this.first;
                    NotificationHandler handler = (NotificationHandler) second;
                    i0 composer = (i0) p0;
                    DriverScreens.NotificationsScreen(viewState, handler, composer, e3.h_2.F(1));
                    break;
                }
            case 18:
                {
                    FuelCardsPdfInstructionViewState viewState = (FuelCardsPdfInstructionViewState) this.first;
                    InstructionsHandler handler = (InstructionsHandler) second;
                    i0 composer = (i0) p0;
                    DriverScreens.InstructionsScreen(viewState, handler, composer, e3.h_2.F(1));
                    break;
                }
            case 19:
                {
                    TalvoNiaViewState viewState = (TalvoNiaViewState) this.first;
                    TalvoNiaViewModel viewModel = (TalvoNiaViewModel) second;
                    i0 composer = (i0) p0;
                    DriverScreens.ZentaDorItem(viewState, viewModel, composer, e3.h_2.F(1));
                    break;
                }
            case 20:
                {
                    FuelCardsViewState viewState = (FuelCardsViewState) this.first;
                    FuelCardsViewModel viewModel = (FuelCardsViewModel) second;
                    i0 composer = (i0) p0;
                    DriverScreens.FuelCardsList(viewState, viewModel, composer, e3.h_2.F(1));
                    break;
                }
            case 21:
                {
                    ScreenState screenState = (ScreenState) this.first;
                    RouteCallback callback = (RouteCallback) second;
                    i0 composer = (i0) p0;
                    // Cases 10, 14 and 21 all cast first to ScreenState; only the second type and
                    // the callee differ, so the caseId alone decides which screen draws the same
                    // state.
                    DriverScreens.FuelCardsScreen(screenState, callback, composer, e3.h_2.F(1));
                    break;
                }
            case 22:
                {
                    ClaimsCategory category = (ClaimsCategory) this.first;
                    TextTranslations title = (TextTranslations) second;
                    i0 composer = (i0) p0;
                    // Like case 7, this call uses F(55) and passes a TextTranslations as its text
                    // argument.
                    DriverScreens.ScreenTitleBar(category, title, composer, e3.h_2.F(55));
                    break;
                }
            case 23:
                {
                    InstallWbScreenState viewState = (InstallWbScreenState) this.first;
                    InstallWbScreenProcessor processor = (InstallWbScreenProcessor) second;
                    i0 composer = (i0) p0;
                    OffersScreensKt.InstallWBContent(viewState, processor, composer, e3.h_2.F(1));
                    break;
                }
            case 24:
                {
                    NumberPart number = (NumberPart) this.first;
                    NumberPart text = (NumberPart) second;
                    i0 composer = (i0) p0;
                    // Both captures are NumberPart, so, as in case 7, a swapped pair passes both
                    // casts and reaches InstallWBStep in the wrong order.
                    OffersScreensKt.InstallWBStep(number, text, composer, e3.h_2.F(55));
                    break;
                }
            case 25:
                {
                    InviteFriendState viewState = (InviteFriendState) this.first;
                    InviteFriendViewModel viewModel = (InviteFriendViewModel) second;
                    i0 composer = (i0) p0;
                    OffersScreensKt.InviteFriendStaffContent(viewState, viewModel, composer, e3.h_2.F(1));
                    break;
                }
            case 26:
                {
                    JobOffersViewState viewState = (JobOffersViewState) this.first;
                    JobOffersViewModel viewModel = (JobOffersViewModel) second;
                    i0 composer = (i0) p0;
                    OffersScreensKt.OffersContent(viewState, viewModel, composer, e3.h_2.F(1));
                    break;
                }
            case 27:
                {
                    // Case 27 is not a UI case: p0 and p1 are latitude and longitude as boxed
                    // Doubles, so null input throws on unboxing.
                    CameraController cameraController = (CameraController) this.first;
                    // Only sendEvent is needed, so the variable has the BaseViewModel type, yet
                    // the cast still requires a NavigatorViewModel and fails on any other view
                    // model.
                    BaseViewModel viewModel = (NavigatorViewModel) second;
                    double latitude = (Double) p0;
                    double longitude = (Double) p1;
                    // getPosition() is read once, and its zoom is a boxed Double that may be null;
                    // the fallback on the next line covers that.
                    Double zoom = cameraController.getPosition().zoom;
                    // zoom in two steps from the current level (12 when unknown), at most 18
                    double targetZoom = (zoom != null ? zoom.doubleValue() : 12.0) + 2.0;
                    // Example: current zoom 17 gives 19, clamped to 18; no zoom gives 14.
                    if (targetZoom > 18.0) {
                        targetZoom = 18.0;
                    }
                    // The view model is told about the move before the camera is moved, with the
                    // same target zoom and coordinates.
                    viewModel.sendEvent(new MapNavigationEvent(targetZoom, new LatLng(latitude, longitude), true));
                    // The same clamped zoom goes into CameraPosition, boxed with Double.valueOf,
                    // along with the coordinates wrapped in ContentState and 60 as the last
                    // argument.
                    cameraController.moveCamera(new CameraPosition(new ContentState(latitude, longitude), Double.valueOf(targetZoom), 60));
                    break;
                }
            case 28:
                {
                    NewOffersViewState viewState = (NewOffersViewState) this.first;
                    MessageUseCase useCase = (MessageUseCase) second;
                    i0 composer = (i0) p0;
                    OffersScreensKt.NewOffersScreen(viewState, useCase, composer, e3.h_2.F(1));
                    break;
                }
            // Every caseId other than 0..28 lands here, not only 29.
            default:
                {
                    NotificationCenterViewState viewState = (NotificationCenterViewState) this.first;
                    NotificationCenterScreenState screenState = (NotificationCenterScreenState) second;
                    i0 composer = (i0) p0;
                    // This branch casts first and second to the notification-center types, so any
                    // caseId without its own case that was built with other captures fails here
                    // with ClassCastException.
                    OffersScreensKt.TitledScreen(viewState, screenState, composer, e3.h_2.F(1));
                    break;
                }
        }
        // Because every completing path yields Unit.INSTANCE, callers cannot use the return value
        // to tell which case ran.
        return Unit.INSTANCE;
    }

}
