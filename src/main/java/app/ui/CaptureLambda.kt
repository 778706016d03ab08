/*
 * Turns one object type into many small one-argument actions: `kind`, fixed when the object is
 * built, picks the branch, and `captured` is the value that branch works on together with the call
 * argument `p1`. Each branch casts `captured` and `p1` to the types it expects, so a wrong pair
 * fails with a cast exception at call time. Branches return a computed value, a `DisposeAction`, a
 * copied state, or `Done.VALUE` when they only cause side effects. Some branches build more
 * `CapturePairLambda` or `SingleCaptureLambda` objects and pass them to drawing or job-completion
 * callbacks. Any kind above 28 falls through to a grid item lookup.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.pdf.PdfRenderer
import arrays.ObjectVector
import base.Done
import callbacks.Listener
import checks.Failures
import composition.ChangeRecorder
import composition.LoopState
import composition.PendingChange
import composition.RecomposeLoop
import composition.RecomposeTarget
import composition.RuntimeChecks
import composition.SubscriptionTracker
import content.ItemGroup
import dateformats.DatePattern
import dates.DateParsing
import db.SqlDatabase
import documents.DocumentData
import documents.DocumentFormState
import documents.DocumentScan
import documents.DocumentType
import documents.PassportData
import draw.DrawCacheScope
import drawutil.DrawStates
import effects.DisposeAction
import errors.Branches
import feed.ItemsReceiver
import forms.FormModel
import functions.OneArgFunction
import graphics.GraphicsPath
import graphics.PathOutline
import graphics.Paths
import graphics.RectOutline
import graphics.RoundedOutline
import grid.GridItems
import images.VectorResult
import items.ListEntry
import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory
import jobs.JobCancellation
import kotlin.math.absoluteValue
import lambdas.ComposableBlock
import layout.Invalidatable
import lazy.LayoutSnapshot
import lazy.LazyLayoutState
import lazy.LazyScope
import lazy.ScrollController
import lists.ListSource
import model.NamedEntry
import nodes.ContentPainter
import nodes.NodeLocals
import org.xml.sax.InputSource
import parsing.DimensionParser
import progress.ProgressSource
import rangeutil.RangeFactory
import ranges.FloatSpan
import ranges.IndexIterator
import rows.RowLambda
import semantics.PropertyReceiver
import semantics.RangeInfo
import semantics.Semantics
import session.SessionFailure
import session.SessionHolder
import session.SessionResource
import sets.ObjectSet
import sets.ObjectSets
import shapes.Bounds
import shapes.VectorXml
import steps.PendingStep
import steps.StartStep
import steps.StepHost
import steps.StepState
import store.StateHolder
import streams.StreamHandle
import text.TextItem
import tokens.ShapeKey
import units.DensityInfo
import androidx.annotation.Dimension
import unnamed.PathDataBuilder
import vectors.VectorBuilder
import xml.XmlNode

/**
 * `kind` picks the branch of `invoke` and `captured` is the value it closes over; both are plain
 * JVM fields, so the pairing is set once at construction and is not checked until `invoke` runs.
 */
class CaptureLambda(@JvmField val kind:Int,@JvmField val captured:Any?):OneArgFunction{
    override operator fun invoke(p1:Any?):Any?{
        when(kind){
            0->{
                // Path of the shape's outline intersected with a strip along the bottom edge
                val captured=captured as BottomBorderNode
                val drawScope=p1 as DrawCacheScope
                // Strip height in pixels is density times the thickness value; for example,
                // density 2.75 and thickness 2 give a 5.5 px strip.
                val width=drawScope.density()*(captured.thickness.read() as Dimension).value
                val pictureCanvas=Paths.create()
                // An explicit `shape` takes priority; otherwise the default shape is read from the
                // `ShapeSet` found through the node locals under `ShapeKey.DEFAULT`.
                val shader=captured.shape?:ShapeDefaults.shapeFor(NodeLocals.readLocal(captured,ShapeDefaults.LocalShapeSet) as ShapeSet,ShapeKey.DEFAULT)
                // The outline is built for the current draw size and layout direction, and each
                // known outline variant is copied into `pictureCanvas`; any other outline reaches
                // `Branches.noMatch` and the lambda returns null without drawing.
                when(val outline=shader.createOutline(drawScope.drawParams.size(),drawScope.drawParams.getLayoutDirection(),drawScope)){
                    is RectOutline->GraphicsPath.addRect(pictureCanvas,outline.rect)
                    is RoundedOutline->GraphicsPath.addRoundRect(pictureCanvas,outline.roundRect)
                    is PathOutline->GraphicsPath.addPath(pictureCanvas,outline.path)
                    else->{Branches.noMatch();return null}
                }
                val nativeCanvas=Paths.create()
                // The size Long packs the width's float bits in the high 32 bits and the height's
                // in the low 32 bits; with size 100x40 and a 5.5 px strip the rectangle is (0,
                // 34.5, 100, 40), full width along the bottom.
                GraphicsPath.addRect(nativeCanvas,Bounds(0f,Float.fromBits((drawScope.drawParams.size() and 0xffffffffL).toInt())-width,Float.fromBits((drawScope.drawParams.size()shr 32).toInt()),Float.fromBits((drawScope.drawParams.size() and 0xffffffffL).toInt())))
                val tempCanvas=Paths.create()
                // The strip and the outline are combined into the third path with op code 1, with
                // the strip as the first operand, so swapping the arguments changes the result.
                tempCanvas.op(nativeCanvas,pictureCanvas,1)
                // The combined path and the node are handed to a kind-2 `CapturePairLambda`, which
                // `onDraw` registers as the drawing step.
                return drawScope.onDraw(CapturePairLambda(2,tempCanvas,captured))
            }
            1->{
                val captured=captured as AppDialog
                // The dialog is shown as soon as the effect runs, and the returned kind-1
                // `DisposeAction` holds the same dialog for the disposal side.
                captured.show()
                return DisposeAction(1,captured)
            }
            2->{
                val captured=captured as StepHost
                var innerState=p1 as StepState
                // Only a `PendingStep` or `StartStep` that has no host yet gets `captured` as its
                // host, keeping its key and payload; steps that already have a host, and any other
                // step type, leave the state as it is.
                val innerThis=innerState.current
                if(innerThis is PendingStep){
                    if(innerThis.host==null){
                        // The pending case returns right away, so the `StartStep` check below
                        // never sees that state.
                        return StepState.copyDefault(innerState,PendingStep(innerThis.key,captured,innerThis.payload),0,14)
                    }
                }
                if(innerThis is StartStep){
                    if(innerThis.host==null){
                        innerState=StepState.copyDefault(innerState,StartStep(innerThis.key,captured,innerThis.payload),0,14)
                    }
                }
                return innerState
            }
            3->{
                val captured=captured as NamedEntry
                // The middle argument is always null here, so only title and subtitle carry data.
                return TextItem(captured.title,null,captured.subtitle)
            }

            4->{
                val captured=captured as androidx.room.e0_2
                val pageEditor=p1 as SqlDatabase
                // Stores the opened database on the captured object and returns nothing useful.
                captured.g=pageEditor
                return Done.VALUE
            }
            5->{
                val captured=captured as androidx.room.m0_2
                val configuration=p1 as androidx.room.b_2
                return captured.createOpenHelper(configuration)
            }
            6->{
                val captured=captured as OverlayWindow
                // Makes no change now; it only builds a kind-2 `DisposeAction` around the window.
                return DisposeAction(2,captured)
            }
            7->{
                val captured=captured as ListSource
                val input=p1 as Int
                return captured.valueAt(input)
            }
            8->{
                val functions=captured as ObjectVector
                // Invalidates the first `count` entries in order, and slots past `count` in the
                // backing array are never touched.
                for(i in 0 until functions.count)(functions.items[i]as Invalidatable).invalidate()
                return Done.VALUE
            }
            9->{
                val captured=captured as ProgressSource
                val scope=p1 as PropertyReceiver
                // The progress function is called twice; range info is set only when it is above
                // zero, so a zero or negative progress adds no range semantics.
                if(captured()>0f)Semantics.setRangeInfo(scope,RangeInfo(captured(),FloatSpan(1f)))
                return Done.VALUE
            }
            10->{
                val captured=captured as SessionHolder
                val store=captured.connection
                // A non-null throwable is sent as a `SessionFailure` event before any cleanup,
                // while a null cause sends nothing.
                val errorRaw=p1 as Throwable?
                if(errorRaw!=null)captured.events.send(SessionFailure(errorRaw))
                // The resource is closed whenever the connection is ready, whether or not there
                // was an error.
                if(store.isReady()){
                    val last=store.getValue()as SessionResource
                    last.close()
                }
                return Done.VALUE
            }
            11->{
                // Draws the content scaled by the point's x and y around the centre
                val captured=captured as PointF
                val scope=p1 as ContentPainter
                val x=captured.x
                val y=captured.y
                val canvasScope=scope.canvasScope
                val pivot=canvasScope.center()
                val owner=canvasScope.drawState
                // The draw size is saved before the transform so `restore` can put back both the
                // canvas state and the size afterwards.
                val saved=owner.size()
                owner.canvas().save()
                // For example, point (2, 0.5) on a 100x100 area doubles widths and halves heights
                // about (50, 50); the `finally` restores state even if `drawContent` throws.
                try{
                    (owner.transform as ScaleTransform).scale(x,y,pivot)
                    scope.drawContent()
                }finally{
                    DrawStates.restore(owner,saved)
                }
                return Done.VALUE
            }
            12->{
                val captured=captured as Listener?
                val i=p1 as ListEntry
                // With a null listener the entry is dropped silently; otherwise it is wrapped in a
                // kind-17 `SingleCaptureLambda` before delivery.
                captured?.accept(SingleCaptureLambda(17,i))
                return Done.VALUE
            }
            13->{
                val captured=captured as ItemsReceiver
                val events=p1 as  List<Any?> 
                captured.update(events)
                return Done.VALUE
            }
            14->{
                val captured=captured as ItemGroup
                val scope=p1 as LazyScope
                val count=captured.entries.size
                val content=RowLambda(0,captured)
                // One lazy item is registered per group entry with a null key, and each one is
                // drawn by a kind-0 `RowLambda` over the same group.
                LazyScope.itemsDefault(scope,count,null,ComposableBlock(content,true,1245418938),6)
                return Done.VALUE
            }
            15->{
                // True when the last entry with this name has no value, or there is no such entry
                val captured=captured as FormModel
                val id=p1 as String
                val existing=captured.table
                // Every index is scanned with no early exit, so a later match overwrites an
                // earlier one; for names [a, b, a] and id "a" the match is index 2, and an empty
                // table leaves the match null.
                val iterator=RangeFactory.upTo(0,existing.size()).iterator() as IndexIterator
                var match:Any?=null
                while(iterator.hasMore){
                    val idx=iterator.next()
                    if(id==existing.nameAt((idx as Number).toInt())){
                        match=idx
                    }
                }
                val n=match as Int?
                return (if(n!=null)existing.valueAt(n) else null)==null
            }
            16->{
                val captured=captured as LazyLayoutState
                return captured.itemFor(p1 as Int,captured.provider)
            }
            17->{
                val captured=captured as ScrollController
                // The incoming drag delta is negated, so a positive `p1` becomes a negative
                // `forwardDelta`, which needs `canScrollForward`.
                var forwardDelta = -(p1 as Float)
                // When the list cannot move in the requested direction, nothing is consumed and
                // negative zero is returned.
                if(forwardDelta<0f&&!captured.canScrollForward()||forwardDelta>0f&&!captured.canScrollBackward()){
                    return -(0f)
                }
                // Precondition: at most half a pixel of earlier scroll may still be pending when a
                // drag step starts.
                if(!(captured.pendingScroll.absoluteValue<=0.5f)){
                    Failures.illegalState("entered drag with non-zero pending scroll")
                }
                captured.dragStarted=true
                captured.pendingScroll+=forwardDelta
                if(captured.pendingScroll.absoluteValue>0.5f){
                    val pointerPosition=captured.pendingScroll
                    // Layout shifts only by whole pixels, so the accumulated amount is rounded;
                    // for example, 10.4 shifts by 10.
                    val scrollAmountInt=Math.round(pointerPosition)
                    // `shiftedBy` returns null when the current snapshot cannot absorb the shift,
                    // and the approach snapshot must also shift; if it cannot, the whole in-place
                    // shift is dropped.
                    var consumedScroll=(captured.layoutState.value as LayoutSnapshot).shiftedBy(scrollAmountInt, !captured.lookaheadApplied)
                    if(consumedScroll!=null){
                        val approach=captured.approachSnapshot
                        if(approach!=null){
                            val consumedPre=approach.shiftedBy(scrollAmountInt,true)
                            if(consumedPre!=null){
                                captured.approachSnapshot=consumedPre
                            }else{
                                consumedScroll=null
                            }
                        }
                    }
                    // On the in-place path the result is applied and `placementTrigger` is written
                    // to request placement; otherwise a remeasure is requested. Both paths report
                    // the change in `pendingScroll` across this step as the consumed amount.
                    if(consumedScroll!=null){
                        captured.applyResult(consumedScroll,captured.lookaheadApplied,true)
                        captured.placementTrigger.value=Done.VALUE
                        captured.notifyScrolled(pointerPosition-captured.pendingScroll,consumedScroll)
                    }else{
                        captured.remeasurer?.remeasure()
                        captured.notifyScrolled(pointerPosition-captured.pendingScroll,captured.currentSnapshot())
                    }
                }
                // A remainder above half a pixel counts as unconsumed; for example, `p1` = 10
                // gives a delta of -10, and a remainder of -3 leaves -7, so 7 is returned and
                // `pendingScroll` is reset. A smaller remainder stays pending for the next call.
                if(!(captured.pendingScroll.absoluteValue<=0.5f)){
                    forwardDelta-=captured.pendingScroll
                    captured.pendingScroll=0f
                }
                return -forwardDelta
            }
            18->{
                val captured=captured as RecomposeTarget
                // Uses `==`, so a `PendingChange` matches when its target equals the captured
                // target.
                return (p1 as PendingChange).target==captured
            }
            19->{
                val captured=captured as ChangeRecorder
                val continuation=p1
                captured.record(continuation)
                return Done.VALUE
            }
            20->{
                val captured=captured as RecomposeLoop
                val cause=p1 as Throwable?
                val shutdownError=JobCancellation.create("Recomposer effect job completed",cause)
                // Both state changes happen under `stateLock`: with a running job the loop moves
                // to ShuttingDown, cancels the job, clears the awaiting continuation and completes
                // through a kind-21 callback; without one it stores the cause and goes straight to
                // ShutDown.
                synchronized(captured.stateLock){
                    val frameClock=captured.runnerJob
                    if(frameClock != null){
                        captured.stateFlow.update(LoopState.ShuttingDown)
                        frameClock.cancel(shutdownError)
                        captured.awaitingContinuation=null
                        frameClock.onCompletion(CapturePairLambda(21,captured,cause))
                    }else{
                        captured.closeCause=shutdownError
                        captured.stateFlow.update(LoopState.ShutDown)
                    }
                }
                return Done.VALUE
            }
            21->{
                val captured=captured as SubscriptionTracker
                val workingSole=captured.collector
                if(captured.collector!=workingSole){
                    RuntimeChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                // The first watched object is kept alone in `soleWatched`; the second promotes
                // both into a new `ObjectSet` and clears `soleWatched`; later ones go into the
                // set. `soleWatched` and `watchedSet` are never both non-null.
                val watchSet=captured.watchedSet
                val mutableWatchSet=captured.soleWatched
                if(watchSet==null){
                    if(mutableWatchSet==null){
                        captured.soleWatched=p1
                    }else{
                        @Suppress("UNUSED_VARIABLE")
                        val emptySet=ObjectSets.EMPTY
                        val set=ObjectSet()
                        set.add(mutableWatchSet)
                        set.add(p1)
                        captured.watchedSet=set
                        captured.soleWatched=null
                    }
                }else{
                    if(mutableWatchSet!=null)RuntimeChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    watchSet.add(p1)
                }
                return Done.VALUE
            }
            22->{
                val captured=captured as Bitmap
                val page=p1 as PdfRenderer.Page
                val bitmap=captured
                // With null clip and null transform, `PdfRenderer.Page.render` stretches the page
                // to fill the whole bitmap.
                page.render(bitmap,null,null,1)
                return Done.VALUE
            }
            23->{
                val captured=captured as DocumentScan
                val citizenship=p1 as DocumentFormState
                val cc=captured.type
                // Each document type puts the scan into a different argument slot of `copyWith`
                // with its own trailing int pair, and every other slot is left null or false; an
                // unknown type reaches `Branches.noMatch` and yields null.
                return when(cc){
                    DocumentType.PASSPORT_MAIN->DocumentFormState.copyWith(citizenship, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, captured, null, null, null, null, null, null, null, null,
                            null, null, false, null, null, null, null, null, null, null, null, false, null,
                            null, null, null, null, null, null, null, -65537, 8191)
                    DocumentType.PASSPORT_BACK->DocumentFormState.copyWith(citizenship, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, captured, null, null, null, null, null, null, null,
                            null, null, false, null, null, null, null, null, null, null, null, false, null,
                            null, null, null, null, null, null, null, -131073, 8191)
                    DocumentType.PASSPORT_REGISTRATION->DocumentFormState.copyWith(citizenship, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, captured, null, null, null, null, null,
                            null, null, false, null, null, null, null, null, null, null, null, false, null,
                            null, null, null, null, null, null, null, -524289, 8191)
                    DocumentType.PASSPORT_SELFIE->DocumentFormState.copyWith(citizenship, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, captured, null, null, null, null, null, null,
                            null, null, false, null, null, null, null, null, null, null, null, false, null,
                            null, null, null, null, null, null, null, -262145, 8191)
                    DocumentType.DRIVER_LICENSE->DocumentFormState.copyWith(citizenship, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, captured, null, null, null, null,
                            null, null, false, null, null, null, null, null, null, null, null, false, null,
                            null, null, null, null, null, null, null, -1048577, 8191)
                    DocumentType.RESIDENCE_PERMIT->DocumentFormState.copyWith(citizenship, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, captured, null, null, null,
                            null, null, false, null, null, null, null, null, null, null, null, false, null,
                            null, null, null, null, null, null, null, -2097153, 8191)
                    DocumentType.POWER_FRONT_SIDE->DocumentFormState.copyWith(citizenship, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, captured, null, null,
                            null, null, false, null, null, null, null, null, null, null, null, false, null,
                            null, null, null, null, null, null, null, -4194305, 8191)
                    DocumentType.POWER_BACK_SIDE->DocumentFormState.copyWith(citizenship, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, captured, null,
                            null, null, false, null, null, null, null, null, null, null, null, false, null,
                            null, null, null, null, null, null, null, -8388609, 8191)
                    else->{Branches.noMatch();null}
                }
            }
            24->{
                val captured=captured as PassportData
                val citizenship=p1 as DocumentFormState
                val country=captured.country
                val passportType=captured.passportType
                val codeType=captured.codeType
                val issueDateMs=captured.issueDate
                // Issue and birth dates are parsed day-month-year only when present, while
                // `expirationDate` is passed on as read.
                val issueDate=issueDateMs?.let{ DateParsing.parse(it,DatePattern.DMY)}
                val issuedBy=captured.issuedBy
                val expirationDate=captured.expirationDate
                val birthDateMs=captured.birthDate
                val birthDate=birthDateMs?.let{ DateParsing.parse(it, DatePattern.DMY)}
                val number=captured.number
                // Writes country, passport and code type, issuer, dates and number into the form
                // state and leaves the scan slots null.
                return DocumentFormState.copyWith(citizenship, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, country, passportType, codeType, false,
                        null, issuedBy, expirationDate, birthDate, number, issueDate, null, null, false, null, null, null, null, null, null, null,
                        null, 419430399, 8188)
            }
            25->{
                val captured=captured as DocumentData
                val citizenship=p1 as DocumentFormState
                val documentCountry=captured.documentCountry
                val selectedCodeType=captured.selectedCodeType
                val documentNumber=captured.documentNumber
                val additionalInfo=captured.additionalInfo
                val expirationDateMs=captured.expirationDate
                // A missing expiration date stays null instead of being parsed.
                val expirationDate=expirationDateMs?.let{ DateParsing.parse(it,DatePattern.DMY)}
                return DocumentFormState.copyWith(citizenship, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, documentCountry, selectedCodeType, documentNumber, false,
                        null, null, null, null, null, null, null, null, false, null, additionalInfo, expirationDate, null, null, null,
                        null, null, -117440513, 7999)
            }
            26->{
                val captured=captured as StateHolder
                // Returns the holder's current `snapshot` with no copy made here.
                return captured.snapshot
            }
            27->{
                val captured=captured as StreamHandle
                captured.close()
                return Done.VALUE
            }
            28->{
                val captured=captured as DensityInfo
                val bytes=p1 as ByteArray
                val docBuilderFactory=DocumentBuilderFactory.newInstance()
                // Namespace awareness is turned on and entity references are left unexpanded
                // before any bytes are parsed.
                docBuilderFactory.isNamespaceAware=true
                docBuilderFactory.isExpandEntityReferences=false
                val document=docBuilderFactory.newDocumentBuilder().parse(InputSource(ByteArrayInputStream(bytes))).documentElement
                val xml=XmlNode(document)
                val emptyPathBuilder=PathDataBuilder(4,0.toByte())
                // Width and height are converted to pixels with the captured density; missing
                // viewport sizes become 0f, and a non-numeric viewport value makes `toFloat`
                // throw.
                val vectorWidth=DimensionParser.toPx(VectorXml.attr(xml,"width"),captured)
                val vectorHeight=DimensionParser.toPx(VectorXml.attr(xml,"height"),captured)
                val viewportWidth=VectorXml.attr(xml,"viewportWidth")?.toFloat()?:0f
                val viewportHeight=VectorXml.attr(xml,"viewportHeight")?.toFloat()?:0f
                // Only the exact string "true" turns on auto-mirroring.
                val autoMirrored=VectorXml.attr(xml,"autoMirrored")=="true"
                val vectorBuilder=VectorBuilder(null,vectorWidth,vectorHeight,viewportWidth,viewportHeight,0L,0,autoMirrored,97)
                // Child elements are parsed into the vector builder using one shared empty path
                // builder, and the finished vector is wrapped in a `VectorResult`.
                VectorXml.parseChildren(xml,vectorBuilder,emptyPathBuilder)
                return VectorResult(vectorBuilder.build())
            }
            else->return(captured as GridItems).itemAt(p1 as Int)
        }
    }
}
