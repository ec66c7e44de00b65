/*
 * Stand-in for the host banking library's Dimens: sizes of its Compose screens.
 */
package unnamed

import androidx.compose.ui.unit.dp

object Dimens {
    val sheetCornerRadius = 16.dp
}
