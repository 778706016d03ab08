/*
 * Defines the task types as singleton objects, each bundling a WBImages icon with a title and
 * subtitle from WBStringTaskType. The interface is sealed, so a when over TaskTypeItem can be
 * exhaustive without an else branch, and adding an object forces every such when to handle it.
 * Each string value is built once, when its object is first initialised.
 */
package ru.wb.quatalio.ui.components

import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBStringTaskType

sealed interface TaskTypeItem {
    val icon: WBImages
    val title: WBStringTaskType
    val subtitle: WBStringTaskType

    /**
     * FromWarehouseReadyTask and ScToScReadyTask carry identical icon, title and subtitle, so code
     * must tell them apart by object type, not by these fields.
     */
    data object FromWarehouseReadyTask : TaskTypeItem {
        override val icon: WBImages = WBImages.BOLD_EQUALS
        override val title: WBStringTaskType = WBStringTaskType.ReadyTaskTitle()
        override val subtitle: WBStringTaskType = WBStringTaskType.ReadyTaskSubtitle()
    }

    data object FromWarehouseSelfSelection : TaskTypeItem {
        override val icon: WBImages = WBImages.MAP
        override val title: WBStringTaskType = WBStringTaskType.SelfSelectionTitle()
        override val subtitle: WBStringTaskType = WBStringTaskType.SelfSelectionSubtitle()
    }

    /**
     * Uses the MAP icon like the self-selection items, but with its own title and subtitle pair.
     */
    data object ToWarehouseChooseWarehouseAndPickUpPoints : TaskTypeItem {
        override val icon: WBImages = WBImages.MAP
        override val title: WBStringTaskType = WBStringTaskType.ChooseWarehouseAndPickUpPointsTitle()
        override val subtitle: WBStringTaskType = WBStringTaskType.ChooseWarehouseAndPickUpPointsSubtitle()
    }

    data object ScToScReadyTask : TaskTypeItem {
        override val icon: WBImages = WBImages.BOLD_EQUALS
        override val title: WBStringTaskType = WBStringTaskType.ReadyTaskTitle()
        override val subtitle: WBStringTaskType = WBStringTaskType.ReadyTaskSubtitle()
    }

    /**
     * Shares the MAP icon and title with FromWarehouseSelfSelection; only the subtitle,
     * SelfSelectionSubtitleScSc, differs.
     */
    data object ScToScSelfSelection : TaskTypeItem {
        override val icon: WBImages = WBImages.MAP
        override val title: WBStringTaskType = WBStringTaskType.SelfSelectionTitle()
        override val subtitle: WBStringTaskType = WBStringTaskType.SelfSelectionSubtitleScSc()
    }

    data object ScToScTransportRequest : TaskTypeItem {
        override val icon: WBImages = WBImages.DOCUMENTS
        override val title: WBStringTaskType = WBStringTaskType.TransportRequestTitle()
        override val subtitle: WBStringTaskType = WBStringTaskType.TransportRequestSubtitle()
    }
}
