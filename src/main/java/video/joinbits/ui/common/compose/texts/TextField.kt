/*
 * Wraps the Material outlined text field in the app's dark theme colors so callers get one
 * consistent single-line input by default. Selection colors are supplied through a composition
 * local scoped to the field, while outline, background and cursor colors go through the field's
 * color set. Placeholder and optional label share one hint style, and a flag can force a
 * focus-colored border whatever the real focus state. A preview renders the field with leading and
 * trailing icons inside the app theme.
 */
package video.joinbits.ui.common.compose.texts

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Create
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.black130
import video.joinbits.ui.theme.black140
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.mediumRoundedShape
import video.joinbits.ui.theme.offWhite100
import video.joinbits.ui.theme.offWhite150

/**
 * The textStyle and hintStyle defaults read textAlign, so textAlign only takes effect when those
 * styles are left at their defaults; a caller passing its own textStyle must set alignment in it.
 * The default interactionSource is remembered per call site; pass one in to observe focus or press
 * state from outside.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String = "",
    modifier: Modifier = Modifier,
    label: String? = null,
    isError: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    readOnly: Boolean = false,
    showAsFocused: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    textAlign: TextAlign = TextAlign.Unspecified,
    textStyle: TextStyle = Style.Common.body3.copy(
        color = offWhite150,
        textAlign = textAlign,
        lineHeight = 24.sp
    ),
    hintStyle: TextStyle = Style.Common.body3.copy(
        color = black130,
        textAlign = textAlign,
        lineHeight = 24.sp
    ),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: RoundedCornerShape = mediumRoundedShape,
) {
    // The selection background is the handle color at 40% alpha, so selected text stays readable
    // over the dark field background.
    val customTextSelectionColors = TextSelectionColors(
        handleColor = black110,
        backgroundColor = black110.copy(alpha = 0.4f)
    )
    
    // Providing the selection colors here limits them to this field, leaving other text in the
    // tree on the ambient selection colors.
    CompositionLocalProvider(
        LocalTextSelectionColors provides customTextSelectionColors
    ) {
        // Only these four colors are overridden; error, label and icon colors keep the Material
        // outlined defaults.
        val textFiledColors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = black160,
            cursorColor = black110,
            focusedBorderColor = black110,
            unfocusedBorderColor = black140
        )
        // showAsFocused draws an extra 2 dp border in the focused outline color, using the field's
        // own shape so its corners line up with the built-in outline.
        val modifierWithBorder = if (showAsFocused) {
            modifier
                .fillMaxWidth()
                .border(2.dp, black110, shape = shape)
        } else {
            // Both branches apply fillMaxWidth, so the field is full width either way.
            modifier.fillMaxWidth()
        }
        // The placeholder slot is always filled, even when the placeholder string is empty; its
        // Text is clipped to one ellipsized line so long hints never grow the field.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifierWithBorder,
            textStyle = textStyle,
            placeholder = {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = placeholder,
                    style = hintStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            },
            label = label?.let { { Text(text = it, style = hintStyle) } },
            isError = isError,
            readOnly = readOnly,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            interactionSource = interactionSource,
            shape = shape,
            colors = textFiledColors
        )
    }
}

/**
 * Preview only; the empty onValueChange means typing does not change the shown value.
 */
@Preview
@Composable
fun TextFieldPreview() {
    // Wraps the preview in the app theme with a surface so the dark field colors show against the
    // intended background.
    VoggtThemeWithSurface {
        TextField(
            value = "value",
            onValueChange = { },
            placeholder = "text field",
            leadingIcon = {
                Icon(
                    imageVector = Icons.Filled.Create,
                    tint = offWhite100,
                    contentDescription = "Create",
                )
            },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Filled.Check,
                    tint = offWhite100,
                    contentDescription = "Create",
                )
            },
        )
    }
}
