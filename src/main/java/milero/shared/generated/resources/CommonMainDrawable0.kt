/*
 * Caches each drawable descriptor lazily, building it through its init function only on first read
 * and reusing it afterwards.
 */
package milero.shared.generated.resources

import org.jetbrains.compose.resources.DrawableResource

internal object CommonMainDrawable0 {
  public val demo_screenshot: DrawableResource by 
      lazy { init_demo_screenshot() }

  public val ic_staff_balance: DrawableResource by 
      lazy { init_ic_staff_balance() }
}
