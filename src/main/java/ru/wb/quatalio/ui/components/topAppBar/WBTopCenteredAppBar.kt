/*
 * Renders a centre-aligned Material 3 top bar with a menu icon button in the navigation slot and a
 * title column holding the title and an optional subtitle. The caller's actions and colours are
 * passed unchanged to CenterAlignedTopAppBar. An enter-always scroll behaviour is created inside
 * the function. That one object feeds both the modifier's nested-scroll connection and the bar's
 * scrollBehavior parameter, so callers cannot supply their own.
 */
package ru.wb.quatalio.ui.components.topAppBar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.style.TextOverflow
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.utils.clearInputsFocus

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WBTopCenteredAppBar(
	title: String,
	modifier: Modifier = Modifier,
	subtitle: String? = null,
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors()
) {

	val scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

	// The caller's modifier comes first in the chain, then clearInputsFocus, then the
	// nested-scroll hook, so the caller's modifiers sit outermost.
	CenterAlignedTopAppBar(
		modifier = modifier
            .clearInputsFocus()
			.nestedScroll(scrollBehavior.nestedScrollConnection),
        navigationIcon = {
            IconButton(
                onClick = {

                }
            ) {
                WBImageCompose(
                    image = WBImages.MENU
                )
            }
        },
        title = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title has no line limit or overflow setting, so a long title can wrap, while
                // the subtitle below is cut to one ellipsised line.
                WBText(
                    text = title,
                    style = MaterialTheme.typography.titleLarge,
                )

				// A null subtitle leaves out the second line entirely, but an empty string still
				// adds a WBText to the column.
				if (subtitle != null) {
                    WBText(
                        text = subtitle,
						color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall
					)
				}
			}

		},
		actions = actions,
		colors = colors,
		scrollBehavior = scrollBehavior
	)
}
