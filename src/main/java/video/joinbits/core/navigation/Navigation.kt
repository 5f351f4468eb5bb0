package video.joinbits.core.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

/**
 * Only navigate to this destination when it exists in the current navigation graph
 */
fun NavController.safeNavigate(
    @IdRes directionId: Int,
    bundle: Bundle? = null
) {
    // Does nothing when there is no current destination or it lacks this action.
    currentDestination?.getAction(directionId)?.let { navigate(directionId, bundle) }
}

/** [safeNavigate] in the form that the screens call: the controller first, then the action and its arguments. */
@JvmName("safeNavigateWith")
fun safeNavigate(navController: NavController, @IdRes actionId: Int, args: Bundle? = null) =
    navController.safeNavigate(actionId, args)
