/*
 * A suspend lambda whose body depends on kind: 5 emits a list to itemsFlow, 20 emits an
 * AddressEvent to addressFlow, 6 emits an event's code to codeFlow, 27 posts an UPDATE_TASK_TYPE
 * state update and then closes a TaskScope, and the other kinds close a TaskScope. create stores
 * the argument in state, and invoke runs invokeSuspend on that fresh instance. label tracks
 * progress: 0 starts a body, 1 resumes after a suspended call, and any other value fails.
 */
package app.tasks4

import app.address.model.AddressEvent
import app.codes.CodeEvent
import app.coroutines.Continuation
import app.delivery.util.ResultMapper
import app.errors.Failures
import app.events.StateHub
import app.flows.FlowHub
import app.intrinsics.CoroutineSingletons
import app.network2.Closeables
import app.requests.RequestCallback
import app.requests.RequestEvent
import app.results.ResultChecks
import app.scopes.TaskScope
import app.suspending.SuspendLambda
import app.tasks.TaskEvent

// One class for several suspend lambdas; kind selects which body runs.
class TaskSuspendLambda(
    arity: Int,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set to 1 just before the call that may suspend, so a resumed run goes straight to the result
     * check.
     */
    var label: Int = 0
    /**
     * Holds the argument that create passed in, typed by kind, and is cleared to null before the
     * suspending call.
     */
    var state: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        // kinds outside 0..28 fall back to the last variant
        val lambda = TaskSuspendLambda(2, completion, if (kind in 0..28) kind else 29)
        lambda.state = value
        return lambda
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Passes Unit as the first result, so the first step's throwOnFailure finds no failure.
        return (create(value, completion as Continuation<*>) as TaskSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // A branch returns this marker when its emit or close call suspended, and the caller later
        // resumes it with label 1.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
		when(kind) {
            5 -> {

				val items = state as List<*>
				when (label) {
					0 -> {
						ResultChecks.throwOnFailure(result)
						val hub = FlowHub
						val flow = hub.itemsFlow
						state = null
						label = 1
						val emitted = flow.emit(items, this)
						// If emit completed without suspending, control falls through to return
						// Unit.
						if (emitted === suspended) {
							return suspended
						}
		
					}
		
					1 -> {
						ResultChecks.throwOnFailure(result)
					}
		
		
		
					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return Unit
			}
            27 -> {

				val scope = state as TaskScope
				when (label) {
					0 -> {
						ResultChecks.throwOnFailure(result)
						StateHub.updateState(

                            TaskEvent.UPDATE_TASK_TYPE,
                            ResultMapper(scope,4))
				        state = null
						label = 1
						// Closing happens only after the state update has been posted.
						val closed = Closeables.close(scope)
						if (closed === suspended) {
							return suspended
						}
						return Unit
					}

					1 -> {
						ResultChecks.throwOnFailure(result)
					}



					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return Unit
			}
            20 -> {

				val event = state as AddressEvent
				when (label) {
					0 -> {
						ResultChecks.throwOnFailure(result)
						val hub = FlowHub
						val flow = hub.addressFlow
						state = null
						label = 1
						val emitted = flow.emit(event, this)
						if (emitted === suspended) {
							return suspended
						}


					}

					1 -> {
						ResultChecks.throwOnFailure(result)
					}



					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return Unit
			}
            6 -> {

				val event = state as CodeEvent
				when (label) {
					0 -> {
						ResultChecks.throwOnFailure(result)
						val hub = FlowHub
						val flow = hub.codeFlow
						// The code is boxed as an Integer before it is emitted.
						val code = Integer(event.code)
						state = null
						label = 1
						val emitted = flow.emit(code, this)
						if (emitted === suspended) {
							return suspended
						}


					}

					1 -> {
						ResultChecks.throwOnFailure(result)
					}



					else -> {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return Unit
			}

            else -> {
				val scope = state as TaskScope
				when(label) {
					0 -> {
						ResultChecks.throwOnFailure(result)
						// Only instances that create made with kind 29 pass this test, so kinds 0
						// to 28 that have no case of their own only close the scope.
						if (kind !in 0..28) {
							// the fallback variant also listens for arriving requests
							StateHub.updateState(RequestEvent.REQUEST_ARRIVED, RequestCallback(18))
						}
						state = null
						label = 1
						if (Closeables.close(scope) === suspended) return suspended
						return Unit

					}
					1 -> {
						ResultChecks.throwOnFailure(result)
						return Unit
					}
					else -> {
						// Reached for any label other than 0 or 1, and the branch returns null.
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
			}
		}
    }
}
