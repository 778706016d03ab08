/*
 * Holds two unrelated two-argument callbacks in one class and chooses between them by taskId. Task
 * 0 emits a layout node whose modifier is built from an animation state, and its body runs the
 * stored content lambda with the stored scope. Every other taskId fills a request builder: it sets
 * a fixed host, appends the path of an ApiRequest, and adds one entry per map parameter. The three
 * constructor values are cast to different types per task, so a taskId that does not match how the
 * object was built fails with ClassCastException on the first cast.
 */
package app.ui

class MapStyleConfigurer(
    val receiver: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val taskId: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (taskId) {
            0 -> {
                val composer = first as e3.i0
                val changed = (second as Number).toInt()
                // This is the same bit test as elsewhere, but with mask 3. For example, changed =
                // 2 makes the second argument false, while changed = 3 or 0 makes it true.
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val animationState = receiver as u1.m1_2
                    val modifierLambda = PreviewLambda(1, animationState)
                    val modifier = u3.a_2.a(u3.l_2.b, modifierLambda)
                    val content = firstArg as o3.g_2
                    val scope = secondArg as a3.t9
                    val measurePolicy = c2.r_2.d(u3.b_2.a, false)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.m()
                    val materializedModifier = u3.a_2.c(composer, modifier)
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
                    if (composer.S || ru.wb.quatalio.R() != hashCode) {
                        ComposeNodeHelper.updateCompositeKeyHash(hashCode, composer, hashCode, setKeyHash)
                    }
                    e3.t2_2.c(composer, u4.g_2.d, materializedModifier)
                    // The content lambda gets 6 as its changed flags. It runs after all three node
                    // values are set and before composer.r(true).
                    content.invoke(scope, composer, 6)
                    composer.r(true)
                } else {
                    composer.Z()
                }
                return Unit
            }
            else -> {
                val builder = first as vn.h0_2
                builder.h(receiver as vn.j0_2)
                builder.a = "geo.example"
                i5.e_2.M(builder, (firstArg as ApiRequest).path)
                val parameters = secondArg as Map<*, *>
                // Each key and value is cast to String, so a non-String entry throws
                // ClassCastException. Entries are added in the map's iteration order.
                for (entry in parameters.entries) {
                    builder.j.I1(entry.key as String, entry.value as String)
                }
                return Unit
            }
        }
    }
}
