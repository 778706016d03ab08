/*
 * Exposes drawables as extensions on Res.drawable that read the lazy cache in CommonMainDrawable0,
 * while the init functions here describe each image's file variants.
 */
package milero.shared.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.ThemeQualifier

public val Res.drawable.demo_screenshot: DrawableResource
  get() = CommonMainDrawable0.demo_screenshot

/**
 * Two variants, keyed by the dark and light theme qualifiers, let the resource library pick the
 * file that matches the current theme.
 */
internal fun init_demo_screenshot(): DrawableResource =
    DrawableResource("drawable:demo_screenshot", setOf(
      ResourceItem(setOf(ThemeQualifier.DARK), "composeResources/milero.shared.generated.resources/drawable-dark/demo_screenshot.jpg", -1, -1),
      ResourceItem(setOf(ThemeQualifier.LIGHT), "composeResources/milero.shared.generated.resources/drawable-light/demo_screenshot.jpg", -1, -1),
    ))

public val Res.drawable.ic_staff_balance: DrawableResource
  get() = CommonMainDrawable0.ic_staff_balance

/**
 * An empty qualifier set gives a single variant that applies whatever the theme or other settings.
 */
internal fun init_ic_staff_balance(): DrawableResource =
    DrawableResource("drawable:ic_staff_balance", setOf(
      ResourceItem(setOf(), "composeResources/milero.shared.generated.resources/drawable/ic_staff_balance.png", -1, -1),
    ))
