/*
 * Compose helpers and small tree utilities gathered in one singleton object. renderItem and
 * renderDetailPanel lay out a list row and a toolbar-style header from theme values. applyShadow
 * and applyBlurMask prepare drawing, and getBankIcon builds a vector once and keeps it in a
 * mutable field. The tree functions walk TreeNode children recursively and track progress in
 * caller-owned arrays indexed by each node's index, so those arrays must be longer than the
 * largest index. checkCountryRestriction reads one stored record and calls executeRequest at most
 * once, handing the result to the caller's callback.
 */
package app.navigation3

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.buttons.AppIconButton
import app.buttons.IconButtonStyle
import app.account.UserManagementClient
import app.components.ListRow
import app.designsystem.AppText
import app.designsystem.AppTheme
import app.effects.drawSoftShadow
import app.iconography.IconKind
import app.icons.ExtraIcons
import app.items.ItemStatusBadge
import app.model3.LegalForm
import app.localization.Strings
import app.model3.ListItem
import app.model.Country
import app.profile.UserRole
import app.veltavel.LocationRepository
import app.request.executeRequest
import app.resources.StringKey
import app.schema.Kind
import app.shadow.LocalShadowStyle
import app.text.SecondaryText
import app.platform.Dimens
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.tree.Item
import app.tree.TreeNode
import app.core.coroutines.BaseViewModel

object AppIcons {

    // Cached icon instance
    var cachedIcon: ImageVector? = null

    /**
     * Lays out one ListRow inside a full-width Row with 16 dp side padding. The row text is the
     * localized string built from count and total, so count 3 and total 5 give the argument "3/5".
     * A tap forwards the same item to viewModel.onItemClick.
     */
    @Composable
    fun renderItem(modifier: Modifier, viewModel: BaseViewModel, item: ListItem) {
        val isFavorite = item.isFavorite
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val verticalSpacing = 2.dp
            val horizontalSpacing = 4.dp
            val unitText = Strings.get(StringKey.TaresUnit, "${item.count}/${item.total}")
            // Only isFavorite picks the check icon; every other item takes the other icon,
            // whatever its highlight state.
            val leadingIcon = if (isFavorite) {
                ExtraIcons.getCheckIcon()
            } else {
                com.google.android.gms.internal.measurement.j4_2.H()
            }
            // Tint priority is favorite, then highlighted, then default, so an item that is both
            // favorite and highlighted still gets the primary color.
            val leadingIconTint = if (isFavorite) {
                AppTheme.colors.primary
            } else if (item.isHighlighted) {
                AppTheme.colors.iconAccent
            } else {
                AppTheme.colors.iconDefault
            }
            // weight(1f) is a RowScope modifier, so ListRow must stay a direct child of the Row,
            // where it takes the width left after padding. The trailing slot shows ItemStatusBadge
            // for the same item.
            ListRow(
                text = unitText,
                textStyle = AppTheme.typography.bodyMedium,
                textColor = AppTheme.colors.textPrimary,
                subtitle = Strings.resolve(i7.i_2.P(item.status)),
                subtitleStyle = AppTheme.typography.bodySmall,
                subtitleColor = AppTheme.colors.textSecondary,
                leadingIcon = leadingIcon,
                leadingIconTint = leadingIconTint,
                trailingIcon = ExtraIcons.getChevronIcon(),
                trailingIconTint = AppTheme.colors.iconSecondary,
                onClick = { viewModel.onItemClick(item) },
                horizontalSpacing = horizontalSpacing,
                verticalSpacing = verticalSpacing,
                modifier = Modifier.weight(1f),
                trailingContent = { ItemStatusBadge(item) }
            )
        }
    }

    /**
     * Depth-first pre-order walk that appends every unmarked descendant of node to result and
     * marks its index; node itself is neither added nor marked. The sequence filters lazily, so a
     * child marked while an earlier sibling's subtree was walked is also skipped, together with
     * anything reachable only through it. indices must be longer than every index met, or the
     * access throws.
     */
    fun collectDescendants(node: TreeNode, indices: BooleanArray, result: ArrayList<Any?>) {
        // Skips nodes that are already marked
        node.children.asSequence().filter { !indices[it.index] }.forEach { child ->
            result.add(child)
            // Marking before recursing stops a node that appears again further down this branch
            // from being added twice.
            indices[child.index] = true
            collectDescendants(child, indices, result)
        }
    }

    /**
     * Returns the largest index value in the subtree rather than a depth. For example, a root with
     * index 0 whose children have indices 3 and 1, where 3 has a child with index 2, yields 3.
     * Adding one gives an array length that covers every index used by collectDescendants and
     * visitNode.
     */
    fun maxDepth(node: TreeNode): Int {
        var depth = node.index
        node.children.forEach { child ->
            val childDepth = maxDepth(child)
            if (childDepth > depth)
                depth = childDepth
        }
        return depth
    }

    var closeIcon: ImageVector? = null
    var bellIcon: ImageVector? = null
    var cachedIconTwo: ImageVector? = null
    var cartIcon: ImageVector? = null
    var arrowIcon: ImageVector? = null
    var badgeIcon: ImageVector? = null

    /**
     * Walks the subtree depth-first and sorts each node once by the kind of the Item at the same
     * position in selected: Attribute nodes go to attributes, and all other kinds go to axes.
     * visited serves both as the seen set and as a map from index to node, so it and selected must
     * cover every index in the subtree.
     */
    fun visitNode(
        visited: Array<TreeNode?>,
        selected: List<Any?>,
        attributes: ArrayList<Any?>,
        axes: ArrayList<Any?>,
        node: TreeNode
    ) {
        val index = node.index
        if (visited[index] == null) {
            // The cast throws ClassCastException if the entry is not an Item, and the lookup
            // throws if selected is shorter than the index.
            val item = selected[index] as Item
            when (item.kind()) {
                Kind.Attribute -> attributes.add(node)
                else -> axes.add(node)
            }
            // Recording the node before its children are visited means a shared or repeated child
            // ends the recursion when it is reached again.
            visited[index] = node
            // children must be an ArrayList at runtime, otherwise this cast throws.
            for (child in node.children as ArrayList<TreeNode>) {
                visitNode(visited, selected, attributes, axes, child)
            }
        }
    }

    var officeIconCache: ImageVector? = null
    var lockIconCache: ImageVector? = null

    /**
     * Header built as three layers in one Box: an optional back button at the start, the title
     * column in the center and the actions slot at the end. Later children draw over earlier ones,
     * so actions sit on top of the title if they overlap. The Box fills the width and is at least
     * Dimens.ToolbarHeight dp tall.
     */
    @Composable
    fun renderDetailPanel(
        title: String,
        modifier: Modifier,
        subtitle: String?,
        titleStyle: TextStyle,
        overflow: TextOverflow,
        maxLines: Int,
        actions: @Composable () -> Unit,
        onBack: (() -> Unit)?,
        alignment: Alignment.Horizontal
    ) {
        Box(
            modifier = i3.n0_2.q(
                modifier
                    .padding(PaddingValues(start = 0.dp))
                    .defaultMinSize(minHeight = Dimens.ToolbarHeight.dp)
                    .fillMaxWidth()
            ),
            contentAlignment = Alignment.Center
        ) {
            // A null onBack leaves the button out entirely rather than showing it disabled.
            if (onBack != null) {
                AppIconButton(
                    onClick = onBack,
                    icon = IconKind.BACK,
                    modifier = z3.d_2.i(
                        Modifier.align(Alignment.CenterStart),
                        remember { c2.w1_2(20) }
                    ),
                    style = IconButtonStyle.PRIMARY
                )
            }
            // alignment only positions each text inside the Column; the Column itself is centered
            // by the Box's contentAlignment.
            Column {
                AppText(
                    text = title,
                    modifier = Modifier.align(alignment),
                    style = titleStyle,
                    color = LocalAppColors.current.textPrimary,
                    maxLines = maxLines,
                    overflow = overflow
                )
                // Both null and empty subtitles skip the second line. A shown subtitle is cut to
                // one line with an ellipsis, whatever maxLines is.
                if (!subtitle.isNullOrEmpty()) {
                    SecondaryText(
                        text = subtitle,
                        modifier = Modifier.align(alignment),
                        style = LocalAppTypography.current.caption,
                        color = LocalAppColors.current.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            Box(modifier = Modifier.align(Alignment.CenterEnd)) {
                actions()
            }
        }
    }

    /**
     * The status is fetched only when the company's legal info has role DRIVER or legal form IP,
     * and the country is RUSSIA. A null user, company or legal info makes both comparisons false,
     * so no request is made. That is also why legalInfo.country cannot be reached while legalInfo
     * is null. updateUser runs only through executeRequest's success path.
     */
    suspend fun checkCountryRestriction(
        userRepo: LocationRepository,
        userId: UserManagementClient,
        updateUser: (String?) -> Unit
    ) {
        val user = userRepo.getLatestLocation()
        val legalInfo = user?.company?.legalInfo
        if ((legalInfo?.role == UserRole.DRIVER || legalInfo?.legalForm == LegalForm.IP) &&
            legalInfo.country == Country.RUSSIA
        ) {
            // onSuccess casts the request's value to String?, so a result that is neither a String
            // nor null throws ClassCastException before updateUser runs.
            executeRequest(
                request = { userId.fetchStatus() },
                onSuccess = { updateUser(it as String?) }
            )
        }
    }

    var listIcon: ImageVector? = null

    /**
     * The shadow color is read from LocalShadowStyle during composition and captured by the
     * drawBehind lambda, so a new style appears only after recomposition. drawBehind runs before
     * the content draws, which keeps the shadow beneath it; the same 2 dp value is passed twice
     * along with 16 dp.
     */
    @Composable
    fun applyShadow(modifier: Modifier, shape: RoundedCornerShape): Modifier {
        val shadowColor = LocalShadowStyle.current.color
        val offset = 2.dp
        return modifier.drawBehind {
            drawSoftShadow(shape, shadowColor, 16.dp, offset, offset)
        }
    }

    /**
     * Sets up paint in a fixed order: color, then two integer settings, then the mask filter. The
     * mask filter is set on the underlying android.graphics.Paint returned by asFrameworkPaint
     * rather than through the Compose wrapper.
     */
    fun applyBlurMask(
        paint: AndroidPaint,
        mask: BlurMaskFilter,
        flags: Int
    ) {
        val color = b4.y_2.b
        // Bit 8 of flags selects mode 0, otherwise mode 1
        val mode = if (flags and 8 != 0) 0 else 1
        paint.color = color
        paint.f(3)
        paint.o(mode)
        paint.asFrameworkPaint().maskFilter = mask
    }

    /**
     * Returns the cached vector when one is present. Otherwise it builds a 24 by 24 dp icon on a
     * 24-unit viewport, stores it in cachedIcon and returns it, so later calls reuse that
     * instance.
     */
    fun getBankIcon(): ImageVector {
        cachedIcon?.let { return it }

        val result = ImageVector.Builder(
            name = "Bankv2",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // EvenOdd turns the inner closed contour into a hole. The outer outline spans y 1.2 to
            // 11, and the inner triangle from y 3.24 to 9 stays unfilled, leaving a hollow band.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(12.4978f, 1.2993f)
                curveTo(12.1712f, 1.2154f, 11.8288f, 1.2154f, 11.5022f, 1.2993f)
                curveTo(11.1236f, 1.3966f, 10.8002f, 1.6339f, 10.5424f, 1.8231f)
                lineTo(10.4708f, 1.8755f)
                lineTo(2.3698f, 7.7671f)
                curveTo(2.0951f, 7.9669f, 1.84f, 8.1524f, 1.6525f, 8.3139f)
                curveTo(1.5066f, 8.4397f, 1.1545f, 8.7446f, 1.0641f, 9.2192f)
                curveTo(0.968f, 9.7236f, 1.1366f, 10.242f, 1.5109f, 10.5934f)
                curveTo(1.8632f, 10.9242f, 2.3274f, 10.9636f, 2.5193f, 10.9795f)
                curveTo(2.766f, 10.9999f, 3.0814f, 10.9999f, 3.421f, 10.9998f)
                horizontalLineTo(20.5789f)
                curveTo(20.9186f, 10.9999f, 21.234f, 10.9999f, 21.4807f, 10.9795f)
                curveTo(21.6726f, 10.9636f, 22.1368f, 10.9242f, 22.4891f, 10.5934f)
                curveTo(22.8634f, 10.242f, 23.032f, 9.7236f, 22.9359f, 9.2192f)
                curveTo(22.8455f, 8.7446f, 22.4934f, 8.4397f, 22.3475f, 8.3139f)
                curveTo(22.16f, 8.1523f, 21.9049f, 7.9668f, 21.6301f, 7.767f)
                lineTo(13.5292f, 1.8755f)
                lineTo(13.4576f, 1.8231f)
                curveTo(13.1998f, 1.6339f, 12.8764f, 1.3966f, 12.4978f, 1.2993f)
                close()
                moveTo(11.6471f, 3.493f)
                curveTo(11.8272f, 3.362f, 11.9218f, 3.2939f, 11.9933f, 3.2491f)
                lineTo(12f, 3.2449f)
                lineTo(12.0067f, 3.2491f)
                curveTo(12.0782f, 3.2939f, 12.1728f, 3.362f, 12.3529f, 3.493f)
                lineTo(19.9248f, 8.9998f)
                horizontalLineTo(4.0752f)
                lineTo(11.6471f, 3.493f)
                close()
            }

            // This single outline does not overlap itself, so NonZero fills all of it. Four
            // round-topped uprights at x 3–5, 8–10, 14–16 and 19–21 rise from y 12.5 and meet a
            // base bar from x 1 to 23 between y 20 and 22.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(16f, 13.4998f)
                curveTo(16f, 12.9475f, 15.5523f, 12.4998f, 15f, 12.4998f)
                curveTo(14.4477f, 12.4998f, 14f, 12.9475f, 14f, 13.4998f)
                verticalLineTo(19.9998f)
                horizontalLineTo(10f)
                verticalLineTo(13.4998f)
                curveTo(10f, 12.9475f, 9.5523f, 12.4998f, 9f, 12.4998f)
                curveTo(8.4477f, 12.4998f, 8f, 12.9475f, 8f, 13.4998f)
                verticalLineTo(19.9998f)
                horizontalLineTo(5f)
                verticalLineTo(13.4998f)
                curveTo(5f, 12.9475f, 4.5523f, 12.4998f, 4f, 12.4998f)
                curveTo(3.4477f, 12.4998f, 3f, 12.9475f, 3f, 13.4998f)
                verticalLineTo(19.9998f)
                horizontalLineTo(2f)
                curveTo(1.4477f, 19.9998f, 1f, 20.4475f, 1f, 20.9998f)
                curveTo(1f, 21.5521f, 1.4477f, 21.9998f, 2f, 21.9998f)
                horizontalLineTo(22f)
                curveTo(22.5523f, 21.9998f, 23f, 21.5521f, 23f, 20.9998f)
                curveTo(23f, 20.4475f, 22.5523f, 19.9998f, 22f, 19.9998f)
                horizontalLineTo(21f)
                verticalLineTo(13.4998f)
                curveTo(21f, 12.9475f, 20.5523f, 12.4998f, 20f, 12.4998f)
                curveTo(19.4477f, 12.4998f, 19f, 12.9475f, 19f, 13.4998f)
                verticalLineTo(19.9998f)
                horizontalLineTo(16f)
                verticalLineTo(13.4998f)
                close()
            }
        }.build().also { node -> cachedIcon = node }

        // The cache is written in also before this return, so the first caller gets the same
        // instance that later callers receive.
        return result
    }
}
