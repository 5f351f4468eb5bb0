package video.joinbits.ui.show.bottom.productlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Fixed sample content for the product list components. Every onFollow is empty,
 * so these only render.
 */
internal object ComposableSingletonsProductListComponentsKt {
  val lambda_1: @Composable () -> Unit = {
    NotifyProductLaunchButton(
    primaryColor=Color.Green,
    isFollowing=true,
    onFollow={ }
    )
  }

  /**
   * Same button as lambda_1 but with isFollowing false, to show that state.
   */
  val lambda_2: @Composable () -> Unit = {
    NotifyProductLaunchButton(
    primaryColor=Color.Green,
    isFollowing=false,
    onFollow={ }
    )
  }

  val lambda_3: @Composable () -> Unit = {
    ProductTitle(name="dracaufeu est une des premières carte de pokémon, il brille bien c'est un holo edition 2000 qui régale, personnelement j'aime"
    )
  }

  val lambda_4: @Composable () -> Unit = {
    ProductDescription(description="super état")
  }

  val lambda_5: @Composable () -> Unit = {
    PriceBlock(labelText="Vendu", false, priceText="23$")
  }

  val lambda_6: @Composable () -> Unit = {
    PriceBlockWithNotif(
    labelText="Starting",
    isActive=true,
    true,
    onFollow={ },
    notificationBellColor=Color.Magenta,
    priceText="0,23€"
    )
  }

  val lambda_7: @Composable () -> Unit = {
    PriceBlockWithNotif(
    labelText="Starting",
    isActive=true,
    true,
    onFollow={ },
    notificationBellColor=Color.Magenta,
    priceText="0,23€"
    )
  }

  /**
   * Pairs isActive false with a red theme color.
   */
  val lambda_8: @Composable () -> Unit = {
    PriceBlockWithNotif(
    labelText="Starting",
    isActive=false,
    true,
    onFollow={ },
    notificationBellColor=Color.Red,
    priceText="0,23€"
    )
  }

  /**
   * A null priceText covers the case with no price to display.
   */
  val lambda_9: @Composable () -> Unit = {
    PriceBlockWithNotif(
    labelText="Starting",
    isActive=true,
    true,
    onFollow={ },
    notificationBellColor=Color.Magenta,
    priceText=null
    )
  }

  /**
   * An empty labelText shows the layout with no label text.
   */
  val lambda_10: @Composable () -> Unit = {
    PriceBlockWithNotif(
    labelText="",
    isActive=true,
    true,
    onFollow={ },
    notificationBellColor=Color.Magenta,
    priceText="12,30€"
    )
  }
}
