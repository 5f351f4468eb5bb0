/*
 * Renders a single-line, pill-shaped search input built on Material's OutlinedTextField, with a
 * search icon in front and a clear icon behind the text. The caller owns the text: it passes value
 * in, receives each edit through onValueChange and handles taps on the clear icon through
 * onClearClicked. Keyboard options and actions are passed through unchanged.
 */
package video.joinbits.ui.common.compose.texts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black140
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.offWhite150

/**
 * onValueChange and onClearClicked have no defaults but follow defaulted parameters, so a call
 * must either give modifier and placeholder by position first or name these two arguments.
 */
@Composable
fun SearchField(
    value: String,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    onValueChange: (String) -> Unit,
    onClearClicked: () -> Unit,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    // Compose clamps corner radii to half the smaller side, so 100.dp on a single-line field gives
    // fully rounded ends.
    val shape = RoundedCornerShape(100.dp)
    // body3 styles only the entered text; the placeholder uses callout1 at a fixed 16.sp, so the
    // two need not match in size or weight.
    val textStyle = Style.Common.body3

    // Only these five colors are overridden and the rest keep Material defaults; both icons set an
    // explicit tint, so they stay offWhite150 whether or not the field has focus.
    val colors =
        TextFieldDefaults.outlinedTextFieldColors(
            textColor = offWhite150,
            backgroundColor = black160,
            cursorColor = offWhite150,
            focusedBorderColor = black110,
            unfocusedBorderColor = black140
        )

    // The field is fully controlled: typed text appears only if the caller feeds each
    // onValueChange result back in as value.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        placeholder = {
            Text(
                placeholder,
                color = black120,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = Style.Common.callout1.copy(
                    fontSize = 16.sp
                )
            )
        },
        leadingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_product_list_search),
                contentDescription = null,
                tint = offWhite150,
                modifier = Modifier.size(16.dp)
            )
        },
        trailingIcon = {
            // The clear button is only shown while there is text to clear
            if (value.isNotEmpty()) {
                // The clickable modifier sits on the 24.dp icon, so the tap target is exactly that
                // icon's size.
                Icon(
                    painter = painterResource(id = R.drawable.ic_cross),
                    contentDescription = null,
                    tint = offWhite150,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            // This only reports the tap: the field shows whatever value
                            // holds, so the text stays until the caller resets value.
                            onClearClicked()
                        }
                )
            }
        },
        keyboardActions = keyboardActions,
        shape = shape,
        singleLine = true,
        keyboardOptions = keyboardOptions,
        maxLines = 1,
        colors = colors
    )
}
