/*
 * Draws one rounded, bordered chip per password rule, laid out in a wrapping row, from the five
 * flags of a Requirements object that Requirements.check fills in. Each chip only reads its flag
 * and takes a brighter color when the flag is true. Changing a shared instance's plain vars in
 * place does not by itself trigger recomposition, so callers must pass new state.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.extraLargeRoundedShape
import video.joinbits.ui.theme.offWhite120
import video.joinbits.ui.theme.offWhite150

@Composable
fun PasswordRequirementsIndicators(
    requirements: Requirements,
    modifier: Modifier = Modifier,
) {
    // Expand makes the row take the full available width; chips start at the left and wrap onto
    // new lines, with medium spacing both between chips and between lines.
    FlowRow(
        modifier = modifier,
        mainAxisSize = SizeMode.Expand,
        mainAxisAlignment = MainAxisAlignment.Start,
        mainAxisSpacing = Space.medium,
        crossAxisSpacing = Space.medium,
        content = {
            RequirementsIndicator(
                text = stringResource(id = R.string.signup_password_requirement_lowercase),
                isValid = requirements.hasLowercase,
            )
            RequirementsIndicator(
                text = stringResource(id = R.string.signup_password_requirement_uppercase),
                isValid = requirements.hasUppercase,
            )
            RequirementsIndicator(
                text = stringResource(id = R.string.signup_password_requirement_digit),
                isValid = requirements.hasDigit,
            )
            RequirementsIndicator(
                text = stringResource(id = R.string.signup_password_requirement_special_character),
                isValid = requirements.hasSpecialCharacter,
            )
            RequirementsIndicator(
                text = stringResource(id = R.string.signup_password_requirement_8_characters),
                isValid = requirements.hasMin8Characters
            )
        }
    )
}

@Composable
fun RequirementsIndicator(
    text: String,
    isValid: Boolean,
) {
    // The single color drives both the border and the text, so a chip's outline and label always
    // switch together, for example to offWhite150 once hasDigit becomes true.
    val color = if (isValid) offWhite150 else offWhite120
    // Clipping and the border use the same shape so the outline follows the rounded corners, and
    // padding applied after the border keeps the text inside it.
    Box(
        modifier = Modifier
            .clip(extraLargeRoundedShape)
            .border(
                width = 1.dp,
                color = color,
                shape = extraLargeRoundedShape
            )
            .padding(
                horizontal = Space.medium,
                vertical = Space.micro,
            ),
        contentAlignment = Alignment.Center
    ) {
        // The label copies callout1 and overrides only the state color and a fixed 21sp line
        // height.
        Text(
            text = text,
            style = Style.Common.callout1.copy(
                color = color,
                lineHeight = 21.sp,
            )
        )
    }
}

@Composable
fun PasswordRequirementsIndicatorsPreview() {
    // Two flags true and three false, so the preview shows both chip colors at once.
    val requirements = Requirements(
        hasLowercase = false,
        hasUppercase = true,
        hasSpecialCharacter = false,
        hasDigit = false,
        hasMin8Characters = true,
    )
    VoggtThemeWithSurface {
        PasswordRequirementsIndicators(requirements = requirements)
    }
}
