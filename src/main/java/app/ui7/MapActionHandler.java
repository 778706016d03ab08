/*
 * Handles values delivered to a TasksViewModel. Kind 0 turns a tab index into an OnTabChanged
 * event, and every other kind stores a document-to-verification-status map in the view model's
 * screenState. Kind 1 also gathers the documents that are not verified. If there are any, it
 * appends one localized notification to the itemsState list, built from the resolved document
 * type, the count of those documents and a time cutoff read from the view model's time tracker.
 */
package app.ui7;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import app.label.ActionType;
import app.label.LocalizedPrompt;
import app.locale2.Language;
import app.locale2.Translations;
import app.model3.DocumentType2;
import app.model3.TabType;
import app.items.NotificationItemViewState;
import app.route2.OnTabChanged;
import app.route2.TasksViewModel;
import app.ui2.UiHelpers;
import app.checkout.model.HelperUtils;
import kotlin.collections.CollectionsKt;
import app.cart.model.VerificationStatus;
import kotlin.Unit;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MapActionHandler implements Function1 {

    public final int kind;
    public final TasksViewModel store;

    public MapActionHandler(TasksViewModel store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object invoke(Object input) {
        int tabIndex;
        Unit unit = Unit.INSTANCE;
        TasksViewModel store = this.store;
        switch (kind) {
            case 0: {
                // Unboxing throws NullPointerException for null. The index selects from the
                // TabType entries, so 0 is the first tab.
                tabIndex = (Integer) input;
                if (store != null) {
                    TabType tabType = (TabType) TabType.getEntries().get(tabIndex);
                    store.sendEvent(new OnTabChanged(tabType));
                }
                return unit;
            }
            case 1: {
                Map<DocumentType2, VerificationStatus> documents = (Map) input;
                // The full map, verified entries included, is stored before filtering. Only the
                // notification below depends on the filtered subset.
                store.screenState.setValue(documents);
                long now = store.timeTracker.currentTimeMillis();
                // The current time is compared with a fixed millisecond cutoff. The result picks
                // the body text and is also passed into the notification.
                boolean isBeforeSeptember = now < 1788220800000L;
                // LinkedHashMap keeps the unverified entries in the order the input map iterates
                // them.
                LinkedHashMap docTypeToStatus = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) documents.entrySet()) {
                    if (UiHelpers.isNotVerified((VerificationStatus) entry.getValue())) {
                        docTypeToStatus.put(entry.getKey(), entry.getValue());
                    }
                }
                Language language = Translations.currentLanguage;
                DocumentType2 resolvedSet = HelperUtils.resolveDocumentSet((Collection) docTypeToStatus.keySet());
                String translatedDocType = Translations.translate(resolvedSet);
                // Both scans stop at the first match. For a map holding both Inn and
                // DriverLicense, the driver license flag wins in the title choice below.
                int isDriverLicense = 0;
                if (!docTypeToStatus.isEmpty()) {
                    Iterator iterator = docTypeToStatus.entrySet().iterator();
                    while (iterator.hasNext()) {
                        if (((Map.Entry) iterator.next()).getKey() == DocumentType2.DriverLicense) {
                            isDriverLicense = 1;
                            break;
                        }
                    }
                }
                int isInn = 0;
                if (!docTypeToStatus.isEmpty()) {
                    Iterator iterator2 = docTypeToStatus.entrySet().iterator();
                    while (iterator2.hasNext()) {
                        if (((Map.Entry) iterator2.next()).getKey() == DocumentType2.Inn) {
                            isInn = 1;
                            break;
                        }
                    }
                }
                // If DriverLicense is present the key is AddYourV1; otherwise, if Inn is present,
                // it is AddYourV2; otherwise it is AddYourV1.
                LocalizedPrompt titleKey = isDriverLicense != 0 ? LocalizedPrompt.AddYourV1 : (isInn != 0 ? LocalizedPrompt.AddYourV2 : LocalizedPrompt.AddYourV1);
                // No notification is added when no document is left unverified.
                if (!docTypeToStatus.isEmpty()) {
                    MutableStateFlow flow = store.itemsState;
                    // Optimistic update: read the list, build a new one with the notification
                    // appended, and retry if another writer changed itemsState in between. This
                    // way a concurrent update is never overwritten.
                    while (true) {
                        Object prev = flow.getValue();
                        List currentList = (List) prev;
                        Language modifyLanguage = Translations.currentLanguage;
                        // The count goes to formatStrings together with the key. For three
                        // unverified documents it receives 3 and the translated document type.
                        String title = Translations.formatStrings(docTypeToStatus.size(), titleKey, translatedDocType);
                        LocalizedPrompt bodyKey = isBeforeSeptember
                                ? LocalizedPrompt.FillDataBeforeSeptember
                                : LocalizedPrompt.CannotTakeAssignmentWithoutIt;
                        // The count is of unverified documents only, matching the title.
                        String message = Translations.formatStrings(docTypeToStatus.size(), bodyKey, String.valueOf(docTypeToStatus.size()));
                        String actionLabel = Translations.translate(ActionType.Add);
                        NotificationItemViewState notification = new NotificationItemViewState(
                                title,
                                message,
                                actionLabel,
                                isBeforeSeptember,
                                new SendEventCallback(store, 8));
                        // CollectionsKt.plus returns a new list, so the previous value stays
                        // unchanged for the comparison.
                        if (flow.compareAndSet(prev, CollectionsKt.plus(currentList, notification))) {
                            break;
                        }
                    }
                }
                return unit;
            }
            // Every kind other than 0 and 1 only stores the map and adds no notification.
            default: {
                Map<DocumentType2, VerificationStatus> documents2 = (Map) input;
                store.screenState.setValue(documents2);
                return unit;
            }
        }
    }
}
