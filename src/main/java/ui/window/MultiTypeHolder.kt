/*
 * Keeps two untyped slots, first and second, whose meaning depends on which constructor filled
 * them, and each method casts them back to the types it expects. The methods cover several
 * separate jobs: writing protobuf extension entries in order through a stored iterator and cursor
 * entry, adding map layers next to an anchor layer while queuing those whose anchor is missing,
 * merging text edits into an observable pending edit backed by an undo stack, building a
 * view-to-window matrix, and retrying or finishing video encoder setup for a recorder. A method
 * works only on a holder built by the matching constructor; on any other holder its casts throw
 * ClassCastException.
 */
package ui.window

import adapters.EncoderSetupCallback

import android.view.Surface
import android.view.View
import android.view.WindowInsetsAnimation

import checks.Checks
import concurrency.ExecutorProvider
import concurrency.FutureAdapters
import android.content.res.Configuration
import defaults.DefaultFutureCallback
import deferred.DeferredLayerAction
import dispatch.IndexedTask
import encoder.EncoderInfo
import encoder.EncoderTimestampTask
import futures.CallbackRunner
import futures.FutureResultCallback
import futures.FutureUtils
import graphics.Errors
import graphics.MatrixConversions
import graphics.MatrixOps
import jobs.IndexedRunnable
import layers.AddAboveAction
import layers.AddBelowAction
import layers.PendingLayer
import listops.ListOps
import loader.Converters
import loader.LoadedEvent
import loader.LoaderModel
import loading.LoadCallback
import logging.RecorderLog
import managers.ItemManager
import placement.LayerPlacement
import placement.LayerPosition
import platform.MatrixTransforms
import platform.WindowMatrixCalculator
import protoio.CodedWriter
import protolite.ExtendableProto
import protolite.ExtensionDescriptor
import protolite.ExtensionSet
import protolite.ProtoMessage
import protolite.WireFieldType
import recorder.ActivityState
import recorder.EncoderSession
import recorder.RecorderHook
import recorder.RecorderState
import recorder.SessionStatus
import recorder.VideoEncoderSetup
import recorder.VideoRecorder
import results.LoadResult
import sessions.SessionOwner
import sessions.SessionWatcher
import shared.SharedLambda
import snapshot.Snapshots
import state.ObservableValue
import state.StateFactory
import tasks.PendingTask
import tasks.TaskCompleteListener
import tasks.TaskSource
import tracking.TaskTracker
import undo.DeleteDirection
import undo.EditKind
import undo.TextEditOperation
import undo.UndoStack
import androidx.compose.runtime.ValueHolder

import java.util.concurrent.TimeUnit

import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.Layer

/**
 * 여러 용도의 값 두 개(first, second)를 담는 홀더.
 * kind 값은 어떤 생성자로 만들어졌는지를 나타내며, 각 메서드는 해당 용도에 맞는 값이 들어 있다고 가정한다.
 */
class MultiTypeHolder : TaskCompleteListener, WindowMatrixCalculator, LoadCallback, FutureResultCallback<Any?> {
    // 생성자에 따라 정해지는 용도 구분값 (toString에서 사용)
    val kind: Int

    /**
     * first is fixed at construction, but second is mutable because writeFields advances it as a
     * cursor and the encoder paths read it back.
     */
    val first: Any?
    var second: Any? = null

    // 확장 필드의 엔트리를 순서대로 기록하기 위한 이터레이터와 현재 엔트리를 저장합니다.
    constructor(message: ExtendableProto) {
        // The first entry is read ahead into second so writeFields can check its field number
        // before writing it; with no extensions second stays null and writeFields writes nothing.
        this.kind = 9
        val extensions = message.extensions
        this.first = (extensions.fields.entries as androidx.datastore.preferences.protobuf.o1_2).iterator()
        if ((this.first as Iterator<*>).hasNext()) {
            this.second = (this.first as Iterator<*>).next() as Map.Entry<*, *>
        }
    }

    /**
     * A null result still publishes a LoadedEvent, carrying null; otherwise the result is
     * converted using the value from first and the model's parameters.
     */
    override fun onLoaded(result: LoadResult?) {
        val model = this.second as LoaderModel
        val converted = if (result != null) Converters.convert(result, (this.first as Configuration).value, model.parameters) else null
        LoaderModel.publish(model, LoadedEvent(converted))
    }

    /**
     * The matrix is reset to identity first because accumulateOffset only multiplies into whatever
     * the matrix already holds.
     */
    override fun calculateMatrixToWindow(view: View, matrix: FloatArray) {
        MatrixOps.reset(matrix)
        accumulateOffset(view, matrix)
    }

    /**
     * If the style is not fully loaded, this returns early: the layer is neither added nor queued.
     */
    fun applyLayer(layer: Layer, placement: LayerPlacement?) {
        val style = this.first as Style

        /** 로딩후에만 레이어 추가 가능 */
        if (!style.isFullyLoaded) return

        // A null placement or a null position adds the layer on top; BELOW and ABOVE go through
        // addLayerOrRun with the matching add action.
        when (placement?.position) {
            null -> style.addLayer(layer)
            LayerPosition.BELOW -> addLayerOrRun(layer, placement!!.anchorLayerId, AddBelowAction.ADD_BELOW)
            LayerPosition.ABOVE -> addLayerOrRun(layer, placement!!.anchorLayerId, AddAboveAction.ADD_ABOVE)
        }

        /** 대기 중인 레이어 목록 정리 */
        ListOps.applyInPlace(this.second as ArrayList<*>, SharedLambda(20))
    }

    // 직전 편집과 이어지는 편집이면 하나로 합치고, 아니면 직전 편집을 되돌리기 스택에 넣습니다.
    fun mergeEdit(edit: TextEditOperation) {
        // The state holds the latest edit that has not yet been pushed onto the undo stack.
        val state = this.second as ObservableValue<TextEditOperation?>
        val postText = edit.postText
        val snapshot = Snapshots.current()
        val observer = snapshot?.readObserver
        // The pending edit is read with read observation turned off, so the read does not register
        // a dependency in the current snapshot; the finally block restores the observer even if
        // the read throws.
        val nonObservable = Snapshots.makeCurrentNonObservable(snapshot)
        val last = try {
            state.value as TextEditOperation?
        } finally {
            Snapshots.restoreNonObservable(snapshot, nonObservable, observer)
        }
        // With nothing pending, the new edit just becomes the pending one and the undo stack is
        // untouched.
        if (last == null) {
            state.value = edit
            return
        }
        val canMerge = last.canMerge
        val lastPreText = last.preText
        val lastPostText = last.postText
        val lastIndex = last.index
        val editType = last.textEditType
        val merged: TextEditOperation?
        if (canMerge) {
            val nextCanMerge = edit.canMerge
            val nextPreText = edit.preText
            val nextIndex = edit.index
            if (nextCanMerge) {
                val time = edit.timeInMillis
                val lastTime = last.timeInMillis
                // Merging needs a new edit that is not earlier than the last one and arrives
                // within 5000 ms of it, has the same edit type, and has no bare newline on either
                // side; for example, last at 1000 ms and edit at 5999 ms merge, but 6000 ms does
                // not.
                if (time >= lastTime && time - lastTime < TimeUnit.SECONDS.toMillis(5L) && lastPostText != "\n" && lastPostText != "\r\n" && postText != "\n" && postText != "\r\n" && editType == edit.textEditType) {
                    // Inserts merge only when contiguous: last at index 3 inserting "ab" ends at
                    // 5, so an insert of "cd" at 5 becomes "abcd" at 3. The last edit's time is
                    // kept, so the 5-second window counts from the start of the merged run.
                    if (editType == EditKind.Insert && lastPostText.length + lastIndex == nextIndex) {
                        merged = TextEditOperation(
                            last.index,
                            "",
                            lastPostText + postText,
                            last.preSelection,
                            edit.postSelection,
                            last.timeInMillis
                        )
                    } else if (editType == EditKind.Delete && last.deletionType == edit.deletionType
                        && (last.deletionType == DeleteDirection.Start || last.deletionType == DeleteDirection.End)) {
                        // Backward deletion: if the last delete removed text at 5 and the new one
                        // removed "x" at 4, then 4 + 1 == 5, and the merged edit starts at 4 with
                        // the new text placed before the old.
                        if (lastIndex == nextPreText.length + nextIndex) {
                            merged = TextEditOperation(
                                edit.index,
                                nextPreText + lastPreText,
                                "",
                                last.preSelection,
                                edit.postSelection,
                                last.timeInMillis
                            )
                        } else {
                            val index = last.index
                            // Forward deletion at a fixed index: deleting "a" at 4 and then "b" at
                            // 4 merges into "ab" removed at 4.
                            if (index == nextIndex) {
                                merged = TextEditOperation(
                                    index,
                                    lastPreText + nextPreText,
                                    "",
                                    last.preSelection,
                                    edit.postSelection,
                                    last.timeInMillis
                                )
                            } else {
                                merged = null
                            }
                        }
                    } else {
                        // Deletes with any other direction, or any other edit type, are not merged
                        // and fall through to the push below.
                        merged = null
                    }
                } else {
                    merged = null
                }
            } else {
                merged = null
            }
        } else {
            merged = null
        }
        // A merged edit replaces the pending one in place, so the undo stack does not grow.
        if (merged != null) {
            state.value = merged
            return
        }
        // Replace last edit if possible, otherwise push another edit to the stack.
        val snapshot2 = Snapshots.current()
        val observer2 = snapshot2?.readObserver
        val nonObservable2 = Snapshots.makeCurrentNonObservable(snapshot2)
        val lastEdit = try {
            state.value as TextEditOperation?
        } finally {
            Snapshots.restoreNonObservable(snapshot2, nonObservable2, observer2)
        }
        if (lastEdit != null) {
            val undoStack = this.first as UndoStack
            val undoList = undoStack.undoOperations
            val redoList = undoStack.redoOperations
            // Any new unmerged edit throws away the redo history.
            redoList.clear()
            while (true) {
                val size = undoList.size
                // The oldest undo entries are removed from the front until the stack sits at or
                // below capacity minus one, so the push keeps it within capacity; with capacity 3
                // and three undo entries, one is dropped and the stack ends at three again.
                if (redoList.size + size > undoStack.capacity - 1) {
                    if (!undoList.isEmpty()) {
                        undoList.removeAt(0)
                        continue
                    }
                    Errors.fail("List is empty.")
                    return
                }
                undoList.add(lastEdit)
                break
            }
        }
        // The state goes to null and is then set to the new edit, which becomes the pending edit
        // for the next call.
        state.value = null
        state.value = edit
    }

    // 기준 레이어가 있으면 바로 action을 실행하고, 없으면 일단 추가한 뒤 대기 목록에 넣습니다.
    fun addLayerOrRun(layer: Layer, anchorId: String, action: (Style, Layer, String) -> Unit) {
        // Calls made before the style is fully loaded return without adding or queuing anything.
        val style = this.first as Style
        if (!style.isFullyLoaded) return
        val id: String = layer.id
        // If the anchor layer exists, the action places the layer against it right away.
        if (style.getLayer(anchorId) != null) {
            action(style, layer, anchorId)
            return
        }
        // If the anchor is missing, the layer is added on top now, and a PendingLayer is kept in
        // second with its id and a DeferredLayerAction built from this holder, the anchor id and
        // the action.
        style.addLayer(layer)
        val pending = PendingLayer(id, DeferredLayerAction(this, anchorId, id, action))
        (this.second as ArrayList<PendingLayer>).add(pending)
    }

    // 뷰 계층을 거슬러 올라가며 스크롤, 위치, 뷰 행렬을 matrix에 누적합니다.
    fun accumulateOffset(view: View, matrix: FloatArray) {
        // first is one scratch matrix, reset and refilled before each multiply in every recursive
        // frame.
        val tmpMatrix = this.first as FloatArray
        val parent = view.parent
        if (parent is View) {
            // The call recurses to the topmost View ancestor first, so outer transforms go into
            // the matrix before inner ones.
            accumulateOffset(parent, matrix)
            // For a view with a View parent, the order is: undo its own scroll, then shift by its
            // left/top inside the parent.
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixOps.reset(tmpMatrix)
            MatrixOps.translate(tmpMatrix, scrollX, scrollY)
            MatrixTransforms.preTransform(matrix, tmpMatrix)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            MatrixOps.reset(tmpMatrix)
            MatrixOps.translate(tmpMatrix, left, top)
            MatrixTransforms.preTransform(matrix, tmpMatrix)
        } else {
            // At the top of the view tree, the location from getLocationInWindow (stored in the
            // reusable two-int array) replaces left/top.
            val location = this.second as IntArray
            view.getLocationInWindow(location)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixOps.reset(tmpMatrix)
            MatrixOps.translate(tmpMatrix, scrollX, scrollY)
            MatrixTransforms.preTransform(matrix, tmpMatrix)
            val x = location[0].toFloat()
            val y = location[1].toFloat()
            MatrixOps.reset(tmpMatrix)
            MatrixOps.translate(tmpMatrix, x, y)
            MatrixTransforms.preTransform(matrix, tmpMatrix)
        }
        val viewMatrix = view.matrix
        // An identity view matrix is skipped because it would not change the result; any other one
        // (scale, rotation, translation) is applied last for this view.
        if (!viewMatrix.isIdentity) {
            MatrixConversions.copyInto(viewMatrix, tmpMatrix)
            MatrixTransforms.preTransform(matrix, tmpMatrix)
        }
    }

    /**
     * 필드 번호가 n보다 작은 확장 필드들을 output에 기록합니다.
     */
    fun writeFields(n: Int, output: CodedWriter) {
        // The iterator in first and the cursor in second carry over between calls, so each call
        // picks up where the last one stopped. With extensions 3, 7 and 12, writeFields(5) writes
        // 3, writeFields(10) writes 7, and a later call with a larger n writes 12 and leaves
        // second null.
        val iter = this.first as Iterator<*>
        while (true) {
            val nextToWrite = this.second as Map.Entry<*, *>?
            if (nextToWrite == null || (nextToWrite.key as ExtensionDescriptor).number >= n) {
                return
            }
            val fd = (this.second as Map.Entry<*, *>).key as ExtensionDescriptor
            val value = (this.second as Map.Entry<*, *>).value
            val defaultSet = ExtensionSet.DEFAULT
            val wireType = fd.type
            val fieldNumber = fd.number
            if (fd.isRepeated) {
                // the field is repeated
                for (element in value as List<*>) {
                    if (wireType == WireFieldType.GROUP) {
                        val group = element as ProtoMessage
                        // Groups have both start and end tags.
                        output.writeTag(fieldNumber, 3)
                        group.writeTo(output)
                        output.writeTag(fieldNumber, 4)
                        continue
                    }
                    // Each repeated element is written with its own tag, so repeated fields are
                    // not packed here.
                    output.writeTag(fieldNumber, wireType.wireTypeNumber())
                    ExtensionSet.writeElement(output, wireType, element)
                }
            } else if (wireType == WireFieldType.GROUP) {
                val group = value as ProtoMessage
                // Groups have both start and end tags.
                output.writeTag(fieldNumber, 3)
                group.writeTo(output)
                output.writeTag(fieldNumber, 4)
            } else {
                output.writeTag(fieldNumber, wireType.wireTypeNumber())
                ExtensionSet.writeElement(output, wireType, value)
            }
            // Once the iterator runs out, second becomes null and the check above ends this and
            // every later call.
            if (iter.hasNext()) {
                this.second = iter.next() as Map.Entry<*, *>
                continue
            }
            this.second = null
        }
    }

    override fun onComplete(task: PendingTask) {
        // The source in second is removed from the tracker's sources under the tracker's lock.
        val tracker = this.first as TaskTracker
        val source = this.second as TaskSource?

        synchronized(tracker.lock) {
            tracker.sources.remove(source)
        }
    }

    // 인코더 설정 실패 시 재시도 횟수가 남아 있으면 지연 후 다시 시도하고, 아니면 오류 상태로 전환합니다.
    override fun onFailure(e: Throwable) {
        RecorderLog.error("Recorder", "VideoEncoder Setup error: $e", e)
        val setup = this.second as VideoEncoderSetup
        var retryCount = setup.retryCount
        // While retries remain, the count goes up and a retry is scheduled after RETRY_DELAY_MS,
        // run on the recorder's sequential executor; with a count starting at 0 and maxRetries 3,
        // three failures retry and the fourth falls through.
        if (retryCount < setup.maxRetries) {
            retryCount++
            setup.retryCount = retryCount
            val retry = IndexedRunnable(12, this)
            val executor = setup.recorder.sequentialExecutor
            val delay = VideoRecorder.RETRY_DELAY_MS
            val unit = TimeUnit.MILLISECONDS
            setup.retryFuture = ExecutorProvider.scheduler().schedule(IndexedTask(22, executor, retry), delay, unit)
            return
        }

        val recorder = setup.recorder
        // Under the recorder lock, ordinals 0–2 set status code -1 and move to ERROR, ordinals 3–7
        // throw AssertionError, and any other ordinal is left alone.
        synchronized(recorder.lock) {
            when (recorder.state.ordinal) {
                0, 1, 2 -> {
                    recorder.updateStatusCode(-1)
                    recorder.setState(RecorderState.ERROR)
                }

                3, 4, 5, 6, 7 -> {
                    throw AssertionError(
                        "Encountered encoder setup error while in unexpected state "
                                + recorder.state + ": " + e
                    )
                }

                else -> {}
            }
        }
    }

    // 인코더가 만들어지면 세션에 연결하고, 녹화기 상태에 따라 후속 작업을 실행합니다.
    override fun onSuccess(result: Any?) {
        val createdEncoder = result as encoder.VideoEncoder?
        RecorderLog.debug("Recorder", "VideoEncoder is created. $createdEncoder")
        // A null encoder is only logged; nothing is wired up.
        if (createdEncoder == null) {
            return
        }
        val activeSession = (this.second as VideoEncoderSetup).recorder.activeSession
        val expectedSession = this.first as EncoderSession
        var hasInProgressRecording = 0
        var surface: Surface? = null
        // These checks require that the session this holder was built with is still the active one
        // and that the recorder has no encoder yet.
        Checks.checkState(null, activeSession === expectedSession)
        Checks.checkState(null, (this.second as VideoEncoderSetup).recorder.videoEncoder == null)
        val recorder = (this.second as VideoEncoderSetup).recorder
        val session = this.first as EncoderSession
        val executor = recorder.sequentialExecutor
        val encoder = session.encoder!!
        recorder.videoEncoder = encoder
        recorder.encoderInfoState.post((encoder.info as EncoderInfo).describe())
        val mediaFormat = recorder.videoEncoder.mediaFormat
        if (mediaFormat.containsKey("bitrate")) {
            mediaFormat.getInteger("bitrate")
        }
        // The session's surface is passed on only when the session is READY; otherwise the
        // recorder gets null as its active surface.
        if (session.status == SessionStatus.READY) {
            surface = session.surface
        }
        recorder.activeSurface = surface
        recorder.onSurfaceChanged(surface)
        val hook = RecorderHook(recorder)
        session.callbackExecutor = executor
        session.callbackListener = hook
        // The setup future is wrapped by FutureUtils.nonCancelling before EncoderSetupCallback is
        // attached, and the callback runs on the recorder's sequential executor.
        val setupFuture = FutureUtils.nonCancelling(session.setupFuture)
        val setupCallback = EncoderSetupCallback(recorder, session, false, 8)
        setupFuture.addListener(CallbackRunner(0, setupFuture, setupCallback), executor)

        val currentRecorder = (this.second as VideoEncoderSetup).recorder
        var runFollowUp = 0
        // The state is examined under the lock, but the work it triggers is recorded in the two
        // flags and done after the lock is released.
        synchronized(currentRecorder.lock) {
            val ordinal = currentRecorder.state.ordinal
            when (ordinal) {
                // Ordinal 0 moves to IDLING; ordinal 2 also sets the follow-up flag; for ordinals
                // 1 and 2, an inactive recorder goes back to its non-pending state, which must
                // come from PENDING_STATES.
                0 -> currentRecorder.setState(RecorderState.IDLING)

                1, 2 -> {
                    if (ordinal == 2) {
                        runFollowUp = 1
                    }
                    if (currentRecorder.activityState == ActivityState.INACTIVE) {
                        if (!VideoRecorder.PENDING_STATES.contains(currentRecorder.state)) {
                            throw AssertionError("Cannot restore non-pending state when in state " + currentRecorder.state)
                        }
                        currentRecorder.setState(currentRecorder.nonPendingState)
                    } else {
                        val state = currentRecorder.state
                        if (state != RecorderState.PENDING_PAUSED && state != RecorderState.PENDING_RECORDING) {
                            throw AssertionError("makePendingRecordingActiveLocked() can only be called from a pending state.")
                        }
                        throw AssertionError("Pending recording should exist when in a PENDING state.")
                    }
                }

                // Ordinals 3 and 7 throw, ordinal 6 is accepted only while waitingForNewSurface is
                // set, and ordinal 8 only logs a warning.
                3, 7 -> throw AssertionError("Incorrectly invoke onConfigured() in state " + currentRecorder.state)

                4 -> {
                    Checks.checkState(
                        "Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording",
                        false
                    )
                    hasInProgressRecording = 1
                }

                5 -> {
                    runFollowUp = 1
                    Checks.checkState(
                        "Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording",
                        false
                    )
                    hasInProgressRecording = 1
                }

                6 -> {
                    if (!currentRecorder.waitingForNewSurface) {
                        throw AssertionError("Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.")
                    }
                }

                8 -> RecorderLog.warn(
                    "Recorder",
                    "onConfigured() was invoked when the Recorder had encountered error"
                )

                else -> {}
            }
        }

        // Any unfinished combined pending futures are cancelled and cleared, then replaced by one
        // future built from a RecorderHook. Their combined completion goes to a
        // DefaultFutureCallback on the direct executor.
        if (hasInProgressRecording != 0) {
            val pauseTasks = currentRecorder.pendingFutures
            if (!pauseTasks.isEmpty()) {
                val combinedPauseTasksFuture = FutureUtils.allOf(pauseTasks)
                if (!combinedPauseTasksFuture.isDone) {
                    combinedPauseTasksFuture.cancel(true)
                }
                pauseTasks.clear()
            }
            pauseTasks.add(FutureAdapters.fromResolver(RecorderHook(currentRecorder)))
            val allTasks = FutureUtils.allOf(pauseTasks)
            val completion = DefaultFutureCallback()
            val directExecutor = ExecutorProvider.direct()
            allTasks.addListener(CallbackRunner(0, allTasks, completion), directExecutor)

            val firstEncoder = currentRecorder.videoEncoder
            val firstTime = firstEncoder.timeSource.now()
            // A timestamp task with flag 1 is queued on the encoder's executor, followed by one
            // with flag 0 when the follow-up flag is set.
            firstEncoder.executor.execute(EncoderTimestampTask(firstEncoder, firstTime, 1))
            if (runFollowUp != 0) {
                val secondEncoder = currentRecorder.videoEncoder
                val secondTime = secondEncoder.timeSource.now()
                secondEncoder.executor.execute(EncoderTimestampTask(secondEncoder, secondTime, 0))
            }
        }
    }

    /**
     * Only kind 0, the insets-bounds holder, prints as Bounds{lower=… upper=…}; every other kind
     * uses the default Object text.
     */
    override fun toString(): String {
        when (kind) {
            0 -> {
                return "Bounds{lower=$first upper=$second}"
            }

            else -> return super.toString()
        }
    }

    // 스타일과 대기 중인 레이어 목록을 저장합니다.
    constructor(style: Style) {
        // second starts as the empty pending-layer list that addLayerOrRun fills and applyLayer
        // processes.
        this.kind = 6
        this.first = style
        this.second = ArrayList<PendingLayer>()
    }

    constructor(manager: ItemManager) {
        this.kind = 5
        this.first = manager
        this.second = ArrayList<Any?>()
    }

    constructor(owner: SessionOwner, values: ValueHolder, watcher: SessionWatcher) {
        this.kind = 8
        this.first = owner
        this.second = values
    }

    // 되돌리기 스택과 마지막 편집을 담는 상태를 저장합니다.
    constructor(edit: TextEditOperation, undoStack: UndoStack) {
        // The starting edit is wrapped in observable state, so mergeEdit treats it as the pending
        // last edit.
        this.kind = 1
        this.first = undoStack
        this.second = StateFactory.observableOf(edit)
    }

    // WindowInsetsAnimation의 하한/상한 인셋을 저장합니다.
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 0
        // The lower bound goes in first and the upper in second, which is the order toString
        // prints them.
        this.first = InsetsBoundsCompat.lowerBound(bounds)
        this.second = InsetsBoundsCompat.upperBound(bounds)
    }

    /**
     * Nothing checks kind against the values given, so the values must match the casts of
     * whichever methods are later called.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // 비디오 인코더 설정 작업과 대상 세션을 저장합니다.
    constructor(setup: VideoEncoderSetup, session: EncoderSession) {
        // The session goes in first and the setup in second; onSuccess compares first with the
        // recorder's active session.
        this.kind = 7
        this.second = setup
        this.first = session
    }

    // 임시 행렬과 창 내 위치 계산용 배열을 저장합니다.
    constructor(matrix: FloatArray) {
        // The scratch matrix and two-int location array are created once and reused on every
        // accumulateOffset call instead of being allocated per call.
        this.kind = 3
        this.first = matrix
        this.second = IntArray(2)
    }
}
