/*
 * Acts as one function object that runs several unrelated actions, chosen by kind. Each kind casts
 * first, second and third to its own types. Kinds 0 and 5 call a() on an optional controller and
 * then send a chosen-person event. Kind 1 toggles the selection of a defect. Kind 4 resolves a
 * generic supertype through reflection. The remaining kinds build or call other objects.
 */
package app.ui7

import app.address.model.LorvoTorModel
import app.coroutine7.DefectActions
import app.coroutine7.DefectDeselected
import app.coroutine7.DefectSelected
import app.coroutine7.SelectionState
import app.driver.model.TareDefect
import app.seconddriver.AddSecondDriverViewModel
import app.seconddriver.OnChooseSecondDriver
import assistant.AddAssistantViewModel
import assistant.OnChooseAssistant
import java.io.ByteArrayInputStream
import java.lang.reflect.Type

class LambdaTask(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Any? {

    /**
     * Reorders its arguments so that manager becomes first, source becomes second and owner
     * becomes third, with kind 6. The else branch casts them back in that same order.
     */
    constructor(owner: yp.h_2, manager: nr.l_2, source: vp.m0_2) : this(manager, source, owner, 6)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // When a controller is present it must also be a v4.m1_2, or the cast throws. A
                // null controller only skips the a() call.
                val controller = first as v4.j2_2?
                if (controller != null) {
                    (controller as v4.m1_2).a()
                }
                val viewModel = second as AddAssistantViewModel?
                viewModel?.sendEvent(OnChooseAssistant(third as LorvoTorModel))
                return Unit
            }
            1 -> {
                val defect = third as TareDefect
                val isSelected = (first as SelectionState).isSelected
                val actions = second as DefectActions?
                if (isSelected) {
                    actions?.sendEvent(DefectDeselected(defect))
                } else {
                    actions?.sendEvent(DefectSelected(defect))
                }
                return Unit
            }
            2 -> return (first as zq.c_2).a(second as ByteArrayInputStream, ((third as mr.r_2).b.a as kr.k).p)
            3 -> {
                val scope = first as nq.z_2
                val request = second as bq.t_2
                val createMiss = third as kotlin.jvm.internal.z_2
                val manager = (scope.b.b as mq.a_2).a
                val computation = im0.e_2(scope, request, createMiss)
                return nr.h_2(manager, computation)
            }
            4 -> {
                val anchorType = first as pp.j1_2
                val superclass = second as Class<*>
                val context = third as yq.b_2
                val reflectType = anchorType.b
                val genericSuperclass: Type?
                if (reflectType.superclass == superclass) {
                    genericSuperclass = reflectType.genericSuperclass
                } else {
                    val interfaces = reflectType.interfaces
                    val index = so.n_2.v0(superclass, interfaces)
                    // A non-negative result serves as the index into genericInterfaces, whose
                    // order matches that of interfaces.
                    if (index >= 0) {
                        genericSuperclass = reflectType.genericInterfaces[index]
                    } else {
                        o8.x0_2.l("No superclass of ", anchorType, " in Java reflection for ", context)
                        // When the type is found in neither place, this kind returns null after
                        // the call above.
                        genericSuperclass = null
                    }
                }
                return genericSuperclass
            }
            5 -> {
                val controller = first as v4.j2_2?
                if (controller != null) {
                    (controller as v4.m1_2).a()
                }
                val viewModel = second as AddSecondDriverViewModel?
                viewModel?.sendEvent(OnChooseSecondDriver(third as LorvoTorModel))
                return Unit
            }
            else -> return yp.g_2(third as yp.h_2, first as nr.l_2, second as vp.m0_2)
        }
    }
}
