/*
 * Stand-in for the host banking library's AppTheme: the Material theme of its Compose screens in
 * the bank's colours, with the theme state's banner (when it has one) above the content.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.banking.bankinglibrary.branding.BrandingColors

@Composable
fun AppTheme(state: ThemeState, content: @Composable () -> Unit) {
    MaterialTheme(colors = lightColors(primary = Color(BrandingColors.getPrimaryColor()))) {
        Column {
            state.bannerText?.let { Text(it) }
            content()
        }
    }
}
