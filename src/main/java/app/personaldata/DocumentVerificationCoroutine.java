/*
 * A three-argument suspend lambda serving three unrelated owners, picked by caseIndex. Case 0
 * turns document statuses into a PersonalDocument list for a PersonalDataViewModel, posts warning
 * or success toasts, and publishes the list. Case 1 picks the preferred of two Candidates for a
 * Ranking. Case 2 reacts to pairs of shift states on a ShiftPausedViewModel. Each call to invoke
 * builds a new instance bound to the same captured owner, puts the two arguments in first and
 * second, and runs invokeSuspend at once. Cases 0 and 2 return ro.b0_2.a from invoke, and case 1
 * returns the chosen candidate.
 */
package app.personaldata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.welnovan.Splash;

import app.label.ActionType;
import app.label.OfferStringKey;
import app.label.ShiftPhase;

import app.cart.model.VerificationStatus;

import app.order.request.Documents;
import app.order.request.DocumentInfo;
import app.order.request.Inn;
import app.order.request.DocumentStatus;

import app.model3.DocumentType2;

import app.checkout.model.HelperUtils;

import app.ui.common2.UiHelper;

import app.sideeffects.DispatchingSuspendLambda;

import app.variant.Variant;

import app.shift3.ShiftPausedViewModel;

import app.claims.ClaimsCategory;

import app.effect.EffectChannel;

import app.shift.ShiftState;
import status.ShiftStatus;

import app.ranking.Candidate;
import app.ranking.Ranking;
import app.ranking.TieBreaker;

public final class DocumentVerificationCoroutine extends xo.i_2 implements gp.q_2 {
    /**
     * Owner for the active case: a PersonalDataViewModel, Ranking or ShiftPausedViewModel, cast
     * again inside each branch, so it must match caseIndex.
     */
    public final Object captured;
    /**
     * first and second hold invoke's two arguments until invokeSuspend reads them.
     */
    public Object first;
    public Object second;
    /**
     * Any value other than 0 or 1 runs the shift-state branch.
     */
    public final int caseIndex;

    public DocumentVerificationCoroutine(Object capturedValue, vo.c_2 continuation, int variant) {
        // The arity 3 passed up matches invoke's two values plus the continuation.
        super(3, continuation);
        this.caseIndex = variant;
        this.captured = capturedValue;
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object completion) {
        switch (this.caseIndex) {
            case 0: {
                Documents documents = (Documents)firstValue;
                List<DocumentStatus> statuses = (List<DocumentStatus>)secondValue;
                vo.c_2 continuation = (vo.c_2)completion;
                // A fresh instance per call keeps first and second from being shared between
                // concurrent invocations.
                DocumentVerificationCoroutine cont = new DocumentVerificationCoroutine((PersonalDataViewModel)this.captured, continuation, 0);
                cont.first = documents;
                cont.second = (List)statuses;
                ro.b0_2 result = ro.b0_2.a;
                // The value from invokeSuspend is dropped, including the null returned for an
                // unmapped document type.
                cont.invokeSuspend(result);
                return result;
            }
            case 1: {
                Candidate candidate = (Candidate)firstValue;
                Candidate candidate2 = (Candidate)secondValue;
                vo.c_2 continuation = (vo.c_2)completion;
                DocumentVerificationCoroutine cont = new DocumentVerificationCoroutine((Ranking)this.captured, continuation, 1);
                cont.first = candidate;
                cont.second = candidate2;
                // Unlike the other cases, the chosen candidate itself is returned.
                return cont.invokeSuspend(ro.b0_2.a);
            }
            default: {
                ro.m_2 pair = (ro.m_2)firstValue;
                ro.m_2 pair2 = (ro.m_2)secondValue;
                vo.c_2 continuation = (vo.c_2)completion;
                DocumentVerificationCoroutine cont = new DocumentVerificationCoroutine((ShiftPausedViewModel)this.captured, continuation, 2);
                cont.first = pair;
                cont.second = pair2;
                ro.b0_2 result = ro.b0_2.a;
                cont.invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0: {
                PersonalDataViewModel viewModel = (PersonalDataViewModel)this.captured;
                Documents documents = (Documents)this.first;
                List statuses = (List)this.second;
                i7.u_2.O(result);
                Iterable iterable = statuses;
                ArrayList<PersonalDocument> personalDocuments = new ArrayList<>();
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    DocumentStatus status = (DocumentStatus)iterator.next();
                    PersonalDocument document = null;
                    // Statuses that map to no document type are skipped and add nothing to the
                    // list.
                    DocumentType2 docType = HelperUtils.toDocumentType(status);
                    if (docType == null) continue;
                    switch (docType) {
                        // The number and issue date come from documents.driverLicense. If it is
                        // absent, both stay null but the document is still built with its status
                        // and comment.
                        case DriverLicense: {
                            docType = DocumentType2.DriverLicense;
                            DocumentInfo driverLicense = documents.driverLicense;
                            String issuedDate = null;
                            String number = driverLicense != null ? driverLicense.number : null;
                            if (driverLicense != null) {
                                String at = driverLicense.issuedAt;
                                issuedDate = at;
                            }
                            document = new PersonalDocument(docType, number, issuedDate, status.verificationStatus, status.comment);
                            break;
                        }
                        // An INN carries no issue date, so null is passed in that slot.
                        case Inn: {
                            docType = DocumentType2.Inn;
                            Inn inn = documents.inn;
                            String innNumber = null;
                            if (inn != null) {
                                innNumber = inn.number;
                            }
                            document = new PersonalDocument(docType, innNumber, null, status.verificationStatus, status.comment);
                            break;
                        }
                        // Any other mapped type calls y2.t_2.f() and returns null, which abandons
                        // the whole list: no toast is posted and nothing is published.
                        default: {
                            y2.t_2.f();
                            return null;
                        }
                    }
                    if (document == null) continue;
                    personalDocuments.add(document);
                }
                // Counts documents that are DENIED or MISSING.
                int problemCount = 0;
                if (!personalDocuments.isEmpty()) {
                    for (PersonalDocument document : personalDocuments) {
                        if (!(document.status == VerificationStatus.DENIED || document.status == VerificationStatus.MISSING)) continue;
                        if (++problemCount >= 0) continue;
                        hy.e_2.h0();
                        throw null;
                    }
                }
                // Three documents with one DENIED give NotAllDocumentsPassedVerification. With all
                // three DENIED or MISSING they give AllDocumentsDidNotPassVerification. With none,
                // no toast is shown.
                OfferStringKey key = problemCount == 0 ? null : (problemCount == personalDocuments.size() ? OfferStringKey.AllDocumentsDidNotPassVerification : OfferStringKey.NotAllDocumentsPassedVerification);
                if (key != null) {
                    // The More action is offered only when exactly one document has a problem. The
                    // lambda receives the new list and the view model.
                    UiHelper.postToastMessage$default(null, key, ClaimsCategory.WARNING, Variant.WARNING, problemCount == 1 ? ActionType.More : null, null, null, new DispatchingSuspendLambda(personalDocuments, viewModel, null, 26), null, 1505);
                }
                // Success is announced only when an earlier list had an unverified document and every new one is verified.
                boolean hadUnverified = false;
                // A null or empty previous list leaves hadUnverified false, so the first load
                // never announces success.
                ArrayList previousDocuments = viewModel.documents;
                if (previousDocuments != null && !previousDocuments.isEmpty()) {
                    Iterator iterator2 = previousDocuments.iterator();
                    while (iterator2.hasNext()) {
                        PersonalDocument document = (PersonalDocument)iterator2.next();
                        if (!(document.status == VerificationStatus.VERIFIED)) {
                            hadUnverified = true;
                            break;
                        }
                    }
                }
                // An empty new list never counts as all verified.
                boolean allVerifiedAfter = !personalDocuments.isEmpty();
                Iterator iterator3 = personalDocuments.iterator();
                while (iterator3.hasNext()) {
                    PersonalDocument document = (PersonalDocument)iterator3.next();
                    if (document.status == VerificationStatus.VERIFIED) continue;
                    allVerifiedAfter = false;
                    break;
                }
                // For example, a previous [VERIFIED, DENIED] followed by a new [VERIFIED,
                // VERIFIED] posts the success toast. Two VERIFIED lists in a row post nothing.
                if (hadUnverified && allVerifiedAfter) {
                    UiHelper.postToastMessage$default(null, OfferStringKey.DocumentsPassedVerification, ClaimsCategory.SUCCESS, Variant.SUCCESS, null, null, null, null, null, 2033);
                }
                // The list is stored before publishing so the next run compares against it.
                viewModel.documents = personalDocuments;
                ls.p1_2 flow = viewModel.profileState;
                flow.getClass();
                flow.l(null, personalDocuments);
                return ro.b0_2.a;
            }
            case 1: {
                i7.u_2.O(result);
                Candidate candidate = (Candidate)this.first;
                Candidate candidate2 = (Candidate)this.second;
                Ranking ranking = (Ranking)this.captured;
                // Priorities 3 and 5 keep the candidate with 5. With 4 and 4, a true result from
                // TieBreaker.prefers keeps candidate2.
                int priority2 = candidate2.priority;
                int priority = candidate.priority;
                // Keeps the higher-priority candidate; equal priorities are settled by the tie breaker.
                return (priority2 > priority ? true : priority2 < priority ? false : TieBreaker.prefers(candidate2.details, candidate.details, ranking)) ? candidate2 : candidate;
            }
            default: {
                EffectChannel pausedState = ((ShiftPausedViewModel)this.captured).pausedState;
                ro.m_2 docStatuses = (ro.m_2)this.first;
                ro.m_2 shiftStatuses = (ro.m_2)this.second;
                i7.u_2.O(result);
                // Each pair holds the current state in a and the old state in b.
                ShiftState currentDocStatus = (ShiftState)docStatuses.a;
                ShiftState oldDocStatus = (ShiftState)docStatuses.b;
                ShiftStatus currentShiftStatus = (ShiftStatus)shiftStatuses.a;
                ShiftStatus oldShiftStatus = (ShiftStatus)shiftStatuses.b;
                ShiftState prevDocStatus = ShiftState.PAUSED;
                // A shift that went from OPENED to PAUSED while the old shift status was ACTIVE
                // posts the warning and then emits a Splash.
                if (currentDocStatus == prevDocStatus && oldDocStatus == ShiftState.OPENED && oldShiftStatus == ShiftStatus.ACTIVE) {
                    UiHelper.postToastMessage$default(null, ShiftPhase.LogisticianDidNotConfirmClosureShiftMustContinue, ClaimsCategory.WARNING, Variant.WARNING, null, null, null, null, null, 2033);
                    pausedState.handleEffect(new Splash());
                } else if (oldDocStatus != prevDocStatus) {
                    pausedState.handleEffect(new Splash());
                }
                return ro.b0_2.a;
            }
        }
    }
}
