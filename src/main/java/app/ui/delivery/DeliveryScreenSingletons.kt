package app.ui.delivery

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The delivery screens' slot lambdas that capture nothing (one instance each, as the Compose
 * compiler keeps them).
 */
object DeliveryScreenSingletons {
    /** The top bar actions of the route point's packages (OrderItemCard): none (guess). */
    @JvmField
    val lorroTraActions: ComposableLambda = composableLambdaInstance(-1385143105, false, { _: RowScope, _: Composer, _: Int -> })

    /** The top bar actions of the call status (CallStatusCard): none (guess). */
    @JvmField
    val callStatusActions: ComposableLambda = composableLambdaInstance(1526343577, false, { _: RowScope, _: Composer, _: Int -> })

    /** The top bar actions of the courier's issues screen (IssuesCard): none (guess). */
    @JvmField
    val issuesActions: ComposableLambda = composableLambdaInstance(-1190212853, false, { _: RowScope, _: Composer, _: Int -> })

    /** The top bar actions of the box photos at a client (PhotoFixingScreen): none (guess). */
    @JvmField
    val zenbeTecActions: ComposableLambda = composableLambdaInstance(1136532451, false, { _: RowScope, _: Composer, _: Int -> })

    /** The trailing content of the courier's returns check's header (AcceptanceScreen): none (guess). */
    @JvmField
    val returnsStatusContent: ComposableLambda = composableLambdaInstance(-1709412350, false, { _: RowScope, _: Composer, _: Int -> })

    /** The trailing content of the warehouse QR card's header (WarehouseCard): none (guess). */
    @JvmField
    val warehouseQrContent: ComposableLambda = composableLambdaInstance(-1650553453, false, { _: Any?, _: Composer, _: Int -> })

    /** The trailing content of the seller warehouse loading status's header (LoadingWarehouseScreen): none (guess). */
    @JvmField
    val sellerLoadingContent: ComposableLambda = composableLambdaInstance(-1529411010, false, { _: RowScope, _: Composer, _: Int -> })

    /** The top bar actions of the order info screen (OrderInfoRow): none (guess). */
    @JvmField
    val sellerStatusActions: ComposableLambda = composableLambdaInstance(-1120453405, false, { _: RowScope, _: Composer, _: Int -> })

    /**
     * What the unloading scan at a warehouse (PhotoFixingBlock) passes in the top-content slot under
     * this name: nothing (guess).
     */
    @JvmField
    val scanUnloadingActions: ComposableLambda = composableLambdaInstance(-1745812410, false, { _: Composer, _: Int -> })

    /**
     * What the loading scan at a warehouse (DefectsScanScreen) passes in the top-content slot under
     * this name: nothing (guess).
     */
    @JvmField
    val scanLoadingActions: ComposableLambda = composableLambdaInstance(-2096542175, false, { _: Composer, _: Int -> })
}
