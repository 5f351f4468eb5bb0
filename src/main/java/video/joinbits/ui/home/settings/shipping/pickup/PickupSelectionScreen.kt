/*
 * Shows a bottom sheet that lets the user pick one pickup point from a loaded list and reports the
 * chosen model when save is pressed. PickupSelectionScreen branches on the UI state. On success it
 * shows a count title, a scrollable list of PickupItem rows and a save button; on error it shows a
 * retry screen; while loading it shows a loader. The selected index is held in state inside the
 * success branch and is passed to every row with its setter. Rows report only their index, and the
 * screen maps that index back to the model on save.
 */
package video.joinbits.ui.home.settings.shipping.pickup

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.shipment.PickupPointModel
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.dialogs.BottomDialogTopLine
import video.joinbits.ui.common.compose.screens.ErrorScreen
import video.joinbits.ui.common.compose.screens.Loader
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.white

@Composable
fun PickupSelectionScreen(uiState: UIState<List<PickupPointModel>>, onRetry: () -> Unit, onPickupPointSelected: (PickupPointModel) -> Unit) {
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(start = Space.large, end = Space.large, bottom = Space.extraLarge)) {
        BottomDialogTopLine(modifier = Modifier
            .padding(Space.large)
            .align(Alignment.CenterHorizontally))
        when (uiState) {
            is UIState.Success -> {
                // The index starts at -1, which means nothing is chosen and keeps save disabled.
                // The state is remembered only while the success branch is composed, so going to
                // loading or error and back resets it to -1.
                val (selectedPosition, onOptionSelected) = remember { mutableStateOf(-1) }
                // The size is passed twice: once to pick the plural form and once as the format
                // argument, so three points selects the "other" form and prints 3.
                Text(pluralStringResource(R.plurals.pickup_point_selection_title, uiState.data.size, uiState.data.size),
                    Modifier.padding(horizontal = Space.large),
                    style = Style.Common.title3.copy(color = offWhite150))
                Spacer(Modifier.height(Space.large))
                // weight(1f) gives the list only the height left in the column, so it scrolls and
                // the save button stays visible at the bottom.
                LazyColumn(Modifier
                    .weight(1f)
                    .padding(horizontal = Space.large),
                    verticalArrangement = Arrangement.spacedBy(Space.mini)) {
                    // Rows are built by position so each one can report its own index as the
                    // selection.
                    items(uiState.data.size) {
                        PickupItem(it, uiState.data[it], selectedPosition, onOptionSelected)
                    }
                }
                PrimaryButton(stringResource(R.string.shared_save),
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Space.large),
                    enabled = selectedPosition >= 0) {
                    // This runs only when save is enabled, that is when the index is 0 or more.
                    // With -1 the list lookup would throw.
                    onPickupPointSelected(uiState.data[selectedPosition])
                }
            }
            is UIState.Error -> ErrorScreen(onRetry = onRetry)
            is UIState.Loading -> Loader()
            else -> {}
        }
    }
}

@Composable
fun PickupItem(index: Int, pickupPointModel: PickupPointModel, selectedPosition: Int, onOptionSelected: (Int) -> Unit) {
    // Only one row matches the shared index, so at most one row appears selected.
    val isSelected: Boolean = index == selectedPosition
    val itemModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .clip(largeRoundedShape)
        .background(black160)
        .let {
            // The border is added only for the selected row. It comes after clip and background
            // and uses the same shape, so it traces the rounded card. The padding comes last, so
            // the click area and border cover the whole card and only the content is inset.
            if (isSelected) it.border(width = 1.dp, color = offWhite150, shape = largeRoundedShape)
            else it
        }
        .selectable(selected = isSelected, onClick = { onOptionSelected(index) })
        .padding(horizontal = Space.large, vertical = Space.small)
    Row(modifier = itemModifier, horizontalArrangement = Arrangement.spacedBy(Space.large), verticalAlignment = Alignment.Top) {
        // Both the radio button and the whole row call the same setter, so tapping either one
        // selects this index.
        RadioButton(selected = isSelected,
            onClick = { onOptionSelected(index) },
            modifier = Modifier
                .size(10.dp)
                .align(Alignment.CenterVertically),
            colors = RadioButtonDefaults.colors(selectedColor = white, unselectedColor = black120)
        )
        Column(Modifier.weight(1f)) {
            // Scoping to the location exposes street, postalCode and city directly for the address
            // lines below.
            with(pickupPointModel.location) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                    Text(pickupPointModel.name.uppercase(), Modifier
                        .padding(end = Space.small)
                        .weight(1f),
                        style = Style.Common.body3.copy(color = offWhite150))
                    // Meters become kilometres as a Double before formatting, so 1250 m is passed
                    // as 1.25.
                    Text(stringResource(R.string.pickup_point_distance_format, pickupPointModel.distanceInMeters / 1000.0),
                        Modifier
                            .align(Alignment.CenterVertically)
                            .wrapContentWidth(),
                        style = Style.Common.callout3.copy(color = black120))
                }
                Text(street, style = Style.Common.callout3.copy(color = black120))
                // Postal code and city are joined with one space and uppercased together.
                Text("$postalCode $city".uppercase(), style = Style.Common.callout3.copy(color = black120))
            }
        }
    }
}

@Preview
@Composable
fun PreviewPickupItem() {
    // The theme wrapper has no content, so the preview shows only an empty themed surface.
    VoggtThemeWithSurface {
    }
}
