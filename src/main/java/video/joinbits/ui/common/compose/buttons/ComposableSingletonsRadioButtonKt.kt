/*
 * Holds four composable lambdas, each drawing one RadioButton variant with a do-nothing click:
 * unselected, selected, with the ic_credit_card icon, and with the ideal_logo image.
 */
package video.joinbits.ui.common.compose.buttons

import androidx.compose.runtime.Composable
import video.joinbits.R

/**
 * These are vars, so code in this module can replace any lambda before it is invoked.
 */
@Suppress("ktlint:standard:property-naming")
internal var lambda_1: @Composable () -> Unit = {
    RadioButton("Default", selected = false, onClick = {})
}

@Suppress("ktlint:standard:property-naming")
internal var lambda_2: @Composable () -> Unit = {
    RadioButton("Selected", selected = true, onClick = {})
}

@Suppress("ktlint:standard:property-naming")
internal var lambda_3: @Composable () -> Unit = {
    RadioButton("With icon", selected = false, onClick = {}, icon = R.drawable.ic_credit_card)
}

@Suppress("ktlint:standard:property-naming")
internal var lambda_4: @Composable () -> Unit = {
    RadioButton("With image", selected = false, onClick = {}, image = R.drawable.ideal_logo)
}
