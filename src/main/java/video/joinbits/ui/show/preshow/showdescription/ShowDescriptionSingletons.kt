/*
 * Holds lambda_1, a composable lambda that calls ShowDescription with a fixed name, description
 * and color, and passes the time at which the lambda runs as startDate.
 */
package video.joinbits.ui.show.preshow.showdescription

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import org.joda.time.DateTime

internal val lambda_1: @Composable () -> Unit = {
    val now = DateTime.now()

    ShowDescription(
        name = "The Daily Show with Trevor Noah",
        description = "Trevor Noah and The World's Fakest News Team tackle the biggest stories in news, politics and pop culture.",
        primaryColor = Color(0xFFD50000),
        startDate = now,
    )
}
