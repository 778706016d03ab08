/*
 * Runs one of several single-argument coroutine bodies, picked by $variant. Each body is bound to
 * a receiver and an argument that are fixed at construction. invoke makes a fresh copy through
 * create bound to the given continuation, runs that copy's invokeSuspend with Unit and returns
 * Unit. Variants 0, 5 and 7 navigate to screens. Variant 0 opens a camera screen for a clicked
 * document, variant 5 opens a camera screen titled by document type, and variant 7 goes straight
 * to a given route. Variant 3 opens a review flow, variant 6 writes a clamped value into a render
 * scope, and variants 1, 2 and 4 throw IllegalStateException.
 */
package app.photo;

import app.veltavel.LocationRepository;
import kotlin.jvm.functions.Function1;
import app.core.coroutines.UiAction;
import app.coroutines3.AutoRequestManager;
import app.launchmode.Navigator;
import app.locale2.TextTranslations;
import app.map3.RenderScope;
import app.navigation3.CameraScreen;
import app.navigation3.ScreenTitles;
import app.navigation3.StRoute;
import app.order.request.DocumentType2;
import app.belrirel.BelriRelViewModel;
import kotlin.ResultKt;
import app.support.ArgsFactory;
import clock.ClockProvider;
import coroutines.Continuation;
import damages.DamagesViewModel;
import ids.IdGenerator;
import keys.KeyFormatter;
import review.ClientReviewViewModel;
import reviewflow.ReviewNavigation;
import reviewmodel.ReviewRequest;
import kotlin.Unit;
import screenargs.ScreenArgs;
import suspending.SuspendLambda;
import text.StringConcat;

import java.util.Locale;

public final class ScreenEffect extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Values 0 to 6 have their own branches. Any other value takes the default branch, and create
     * turns it into 7 on the copy.
     */
    public final int $variant;
    public final Object receiver;
    /**
     * Both fields are untyped, and each variant casts them. A receiver or argument of the wrong
     * type for the variant fails with ClassCastException in create or invokeSuspend.
     */
    public final Object argument;

    public ScreenEffect(Object receiver, Object argument, Continuation continuation, int variant) {
        // The arity of 1 matches Function1, whose only parameter is the continuation.
        super(1, continuation);
        this.$variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.$variant) {
            case 0:
                // Variant 6 leaves the argument uncast because RenderScope.clamp takes an Object.
                return new ScreenEffect((ScToScDocumentsScreenModel) this.receiver, (UiAction) this.argument, continuation, 0);
            case 3:
                return new ScreenEffect((ClientReviewViewModel) this.receiver, (ReviewRequest) this.argument, continuation, 3);
            // Variants 1, 2 and 4 stand in ScreenEffect.2.java, out of the build.
            case 1:
            case 2:
            case 4:
                // Because create throws here, invoke fails for these variants before any
                // invokeSuspend runs.
                throw new IllegalStateException("ScreenEffect variant " + this.$variant + " is not in the build");
            case 5:
                return new ScreenEffect((BelriRelViewModel) this.receiver, (DocumentType2) this.argument, continuation, 5);
            case 6:
                return new ScreenEffect((RenderScope) this.receiver, this.argument, continuation, 6);
            default:
                return new ScreenEffect((DamagesViewModel) this.receiver, (StRoute) this.argument, continuation, 7);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.$variant;
        Continuation continuation = (Continuation) obj;
        switch (variant) {
            case 0: {
                ScreenEffect screenEffect = (ScreenEffect) create(continuation);
                Unit unit = Unit.INSTANCE;
                // The body's return value is dropped, and Unit is returned.
                screenEffect.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ScreenEffect screenEffect2 = (ScreenEffect) create(continuation);
                Unit unit2 = Unit.INSTANCE;
                screenEffect2.invokeSuspend(unit2);
                return unit2;
            }
            case 2: {
                ScreenEffect screenEffect3 = (ScreenEffect) create(continuation);
                Unit unit3 = Unit.INSTANCE;
                screenEffect3.invokeSuspend(unit3);
                return unit3;
            }
            case 3: {
                ScreenEffect screenEffect4 = (ScreenEffect) create(continuation);
                Unit unit4 = Unit.INSTANCE;
                screenEffect4.invokeSuspend(unit4);
                return unit4;
            }
            case 4: {
                ScreenEffect screenEffect5 = (ScreenEffect) create(continuation);
                Unit unit5 = Unit.INSTANCE;
                screenEffect5.invokeSuspend(unit5);
                return unit5;
            }
            case 5: {
                ScreenEffect screenEffect6 = (ScreenEffect) create(continuation);
                Unit unit6 = Unit.INSTANCE;
                screenEffect6.invokeSuspend(unit6);
                return unit6;
            }
            case 6: {
                ScreenEffect screenEffect7 = (ScreenEffect) create(continuation);
                Unit unit7 = Unit.INSTANCE;
                screenEffect7.invokeSuspend(unit7);
                return unit7;
            }
            default: {
                ScreenEffect screenEffect8 = (ScreenEffect) create(continuation);
                Unit unit8 = Unit.INSTANCE;
                screenEffect8.invokeSuspend(unit8);
                return unit8;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.$variant;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (variant) {
            case 0: {
                // Kotlin's throwOnFailure rethrows the exception when the resumed result is a
                // failure, so no navigation happens in that case.
                ResultKt.throwOnFailure(result);
                Navigator navigator = ((ScToScDocumentsScreenModel) receiver).navigator;
                TextTranslations title = TextTranslations.NO_TITLE;
                // create checked this argument only as a UiAction, so it must also be a
                // ScToScDocumentClick or this cast throws.
                ScToScDocumentClick click = (ScToScDocumentClick) argument;
                String documentId = click.document.id;
                String suffix = IdGenerator.newId();
                // With a formatted id of abc and a new suffix of x1, the state id is
                // ScToScDocument_abc_x1. A new suffix is drawn on every run, so two clicks on the
                // same document give different ids.
                String stateId = StringConcat.concat("ScToScDocument_", KeyFormatter.format(documentId), "_", suffix);
                ScreenArgs args = ArgsFactory.documentArgs(click.document.id);
                Navigator.navigate(navigator, new CameraScreen(title, "ScToScDocumentsScreenStateKey", stateId, null, args, 8), null, null, 6);
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                // Takes the navigator and three collaborators from the view model and passes them,
                // with the request's two parts, to ReviewNavigation.open.
                ClientReviewViewModel viewModel = (ClientReviewViewModel) receiver;
                Navigator navigator = viewModel.navigator;
                AutoRequestManager autoRequestManager = viewModel.autoRequestManager;
                LocationRepository locationRepository = viewModel.locationRepository;
                ClockProvider clockProvider = viewModel.clockProvider;
                ReviewRequest request = (ReviewRequest) argument;
                ReviewNavigation.open(navigator, request.first, request.second, autoRequestManager, locationRepository, clockProvider);
                return unit;
            }
            // Variants 1, 2 and 4 stand in ScreenEffect.2.java, out of the build.
            case 1:
            case 2:
            case 4:
                throw new IllegalStateException("ScreenEffect variant " + variant + " is not in the build");
            case 5: {
                ResultKt.throwOnFailure(result);
                Navigator navigator = ((BelriRelViewModel) receiver).navigator;
                DocumentType2 documentType = (DocumentType2) argument;
                TextTranslations title = ScreenTitles.titleFor(documentType);
                // Locale.ROOT keeps the lowercasing independent of the device locale, so a
                // constant named FOO_BAR always gives foo_bar. Every open of one document type
                // therefore reuses the same state id.
                String stateId = documentType.name().toLowerCase(Locale.ROOT);
                // Unlike variant 0, this screen gets no screen args.
                Navigator.navigate(navigator, new CameraScreen(title, "BelriRelScreenStateKey", stateId, null, null, 24), null, null, 6);
                return unit;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                RenderScope scope = (RenderScope) receiver;
                // The scope is finished before the argument is clamped. The same clamped value is
                // then written to both state.current and target, so the two end up equal.
                RenderScope.finish(scope);
                Object clamped = RenderScope.clamp(scope, argument);
                scope.state.current.setValue(clamped);
                scope.target.setValue(clamped);
                return unit;
            }
            default:
                ResultKt.throwOnFailure(result);
                // The argument is already a full route, so it is handed to the navigator with no
                // screen built here.
                Navigator.navigate(((DamagesViewModel) receiver).navigator, (StRoute) argument, null, null, 6);
                return unit;
        }
    }
}
