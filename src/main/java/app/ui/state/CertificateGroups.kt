package app.ui.state

import ui.state.Condition

// The vehicle acceptance certificate's groups that FactoryDispatcher's preview 20 builds and passes
// on to nothing: the documents, the conditions and the validation hints. No file held them; the
// preview reads no member of any, so each holds only what it is built with.

/** A document of the certificate. */
class DocumentItem

/** The certificate's documents. */
data class DocumentsGroup(val items: List<DocumentItem>)

/** The certificate's conditions. */
data class ConditionsGroup(val items: List<Condition>)

/** A hint of what the certificate still lacks. */
class ValidationHint
