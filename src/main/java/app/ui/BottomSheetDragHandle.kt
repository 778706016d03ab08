/*
 * Emits one layout node around the caller's content, labelled with a string resource, and skips
 * that work when the composer reports nothing changed. The node is opened, given a measure policy,
 * a local map and a modifier in that order, and then its body is passed to a3.r9_2.b. The
 * animation spec beside it is built once from fixed arguments when the companion object loads.
 */
package app.ui

import ru.wb.quatalio.R

/**
 * Bottom sheet drag handle and the sheet's default animation spec.
 */
abstract class BottomSheetDragHandle {
    companion object {
        @JvmStatic
        fun drawDragHandle(content: o3.g_2, composer: e3.i0, changed: Int) {
            composer.i0(1033612924)
            // The second argument is false only when the bits under mask 0x13 equal exactly 18.
            // For example, changed = 18 gives false, while changed = 19 or 0 gives true. When W
            // returns false, the whole body is skipped and composer.Z() runs instead.
            if (composer.W(changed and 1, (changed and 0x13) != 18)) {
                val description = b3.f_2.k(R.string.m3c_bottom_sheet_drag_handle_description, composer)
                val alignment = u3.b_2.n
                val alignedModifier = c2.z0_2(alignment)
                val measurePolicy = c2.r_2.d(u3.b_2.a, false)
                val hashCode = composer.T.hashCode()
                val localMap = composer.m()
                val modifier = u3.a_2.c(composer, alignedModifier)
                val factory = u4.g_2.b
                composer.k0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.t0()
                }
                e3.t2_2.c(composer, u4.g_2.f, measurePolicy)
                e3.t2_2.c(composer, u4.g_2.e, localMap)
                val setKeyHash = u4.g_2.g
                // The key hash is rewritten when composer.S is true or when R() differs from the
                // hash captured before the node was opened.
                if (composer.S || ru.wb.quatalio.R() != hashCode) {
                    ComposeNodeHelper.updateCompositeKeyHash(hashCode, composer, hashCode, setKeyHash)
                }
                e3.t2_2.c(composer, u4.g_2.d, modifier)
                a3.r9_2.b(
                    a3.n9_2.a(composer),
                    o3.l_2.d(2059851063, true, ItemLambda(description, 1), composer),
                    a3.r9_2.c(composer),
                    null,
                    false,
                    content,
                    composer,
                    100663344,
                )
                composer.r(true)
            } else {
                composer.Z()
            }
            // This runs on both branches. It stores a RestartLambda carrying this call's content
            // and changed values, but only when composer.v() returns a non-null scope.
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = RestartLambda(content, changed, 0)
            }
        }

        /**
         * Built once with the companion object and shared through the static field by every
         * caller.
         */
        @JvmField
        val sheetAnimationSpec: u1.p1_2 =
            u1.c_2.x(300, 0, u1.v_2.a, 2)
    }
}
