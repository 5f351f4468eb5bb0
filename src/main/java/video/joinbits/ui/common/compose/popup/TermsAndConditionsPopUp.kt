/*
 * Builds a full-screen terms-and-conditions prompt split into two equal halves: a dark top half
 * with the logo and PopUpUpperCard, and a light bottom half with a title, an HTML description that
 * links to the terms URL, and a continue button. The description is shown in a classic TextView
 * hosted by AndroidView. HtmlText parses the markup with HtmlCompat and makes the links clickable
 * with LinkMovementMethod. Its onInflate callback lets the caller restyle that TextView after the
 * default settings are applied. The button only forwards to the caller's onClick.
 */
package video.joinbits.ui.common.compose.popup

import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import video.joinbits.R
import video.joinbits.core.kotlin.addLink
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.ui.widget.removeLinksUnderline
import video.joinbits.domain.model.TermsAndCondition
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.offWhite150

@Composable
fun TermsAndConditionsPopUp(
    termsAndCondition: TermsAndCondition,
    onClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Both inner columns use weight(1f), so each takes half the screen height whatever its
        // content, and their children are centred vertically.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(color = black160),
            verticalArrangement = Arrangement.Center
        ) {
            // With contentDescription set to null, accessibility services treat the logo as
            // decorative and skip it.
            Icon(
                modifier = Modifier
                    .width(140.dp)
                    .height(40.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(id = R.drawable.voggt_logo),
                tint = offWhite150,
                contentDescription = null
            )
            PopUpUpperCard(modifier = Modifier.padding(Space.extraLarge))
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(color = offWhite150)
                .padding(Space.extraLarge, vertical = 0.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(id = R.string.home_agreement_terms_and_conditions_title),
                style = Style.Common.title3
                    .copy(color = black150)
            )
            // The description string goes through addLink with the terms label and
            // termsAndCondition.url, and the result is parsed as HTML. underLine = true keeps link
            // underlines. onInflate applies the regular font, 14sp size, black150 text and 1.5x
            // line spacing.
            HtmlText(
                html = stringResource(R.string.home_agreement_terms_and_conditions_description).addLink(
                    stringResource(R.string.home_terms_and_conditions),
                    termsAndCondition.url
                ),
                underLine = true,
                textLinkColor = black150,
                onInflate = {
                    it.typeface =
                        ResourcesCompat.getFont(it.context, R.font.ppmori_regular)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    it.setTextColor(black150.toArgb())
                    it.setLineSpacing(0f, 1.5f)
                }
            )
            Spacer(modifier = Modifier.height(height = Space.small))
            PrimaryButton(
                text = stringResource(R.string.shared_continue),
                onClick = onClick
            )
        }
    }
}

/**
 * factory creates the TextView once, while update runs on first composition and again whenever the
 * captured inputs change, reapplying text, link handling and styling each time.
 */
@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    textLinkColor: Color = offWhite150,
    underLine: Boolean = false,
    onInflate: (TextView) -> Unit = {},
) {
    // The compact mode flag separates block elements with a single line break, and the paragraph
    // flag does the same for paragraphs, so the text avoids blank gaps.
    AndroidView(
        modifier = modifier,
        factory = { context -> TextView(context) },
        update = {
            it.text = HtmlCompat.fromHtml(
                html,
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            it.movementMethod = LinkMovementMethod.getInstance()
            it.setLinkTextColor(textLinkColor.toArgb())
            if (!underLine) {
                // onInflate runs after this step, so anything it sets overrides what update set
                // before it.
                it.removeLinksUnderline()
            }
            onInflate(it)
        }
    )
}

@Preview(showBackground = true)
@Composable
fun TermsAndConditionsPopUpPreview() {
    VoggtThemeWithSurface {
        // Renders the popup inside the app theme with a no-op click handler for the design
        // preview.
        TermsAndConditionsPopUp(TermsAndCondition("", ""), {})
    }
}
