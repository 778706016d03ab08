package app.feedback

import app.flow2.FlowAction

// The feedback form's actions that carry no value (FeedbackViewModel.handleEvent handles each).

/** The submit button shows its progress. */
data object OnShowLoader : FlowAction()

/** The submit button's progress goes. */
data object OnHideLoader : FlowAction()

/** Attach a picture: the system picker for images. */
data object OnPickImage : FlowAction()

/** Attach a file: the system picker for any file. */
data object PickFile : FlowAction()

/** The attached file is removed. */
data object OnClearPickedFile : FlowAction()

/** Open the privacy policy in the browser. */
data object OnOpenPrivacyPolicy : FlowAction()

/** The rules' check box is ticked or cleared. */
data object OnToggleRules : FlowAction()

/** Send the form as a support ticket. */
data object OnSubmit : FlowAction()
