package video.joinbits.ui.show.bottom.productlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Fixed sample content for the product list components. Every onClick and onBidClicked is empty,
 * so these only render.
 */
internal object `ComposableSingletons$ProductListComponentsKt` {
  val lambda_1: @Composable () -> Unit = {
    NotifyProductLaunchButton(
    color=Color.Green,
    isShowProductsEnabled=true,
    onClick={ }
    )
  }

  /**
   * Same button as lambda_1 but with isShowProductsEnabled false, to show that state.
   */
  val lambda_2: @Composable () -> Unit = {
    NotifyProductLaunchButton(
    color=Color.Green,
    isShowProductsEnabled=false,
    onClick={ }
    )
  }

  val lambda_3: @Composable () -> Unit = {
    ProductTitle(text="dracaufeu est une des premières carte de pokémon, il brille bien c'est un holo edition 2000 qui régale, personnelement j'aime"
    )
  }

  val lambda_4: @Composable () -> Unit = {
    ProductDescription(description="super état")
  }

  val lambda_5: @Composable () -> Unit = {
    PriceBlock(description="Vendu", false, formattedPrice="23$")
  }

  val lambda_6: @Composable () -> Unit = {
    PriceBlockWithNotif(
    description="Starting",
    isShowProductsEnabled=true,
    true,
    onBidClicked={ },
    themeColor=Color.Magenta,
    formattedPrice="0,23€"
    )
  }

  val lambda_7: @Composable () -> Unit = {
    PriceBlockWithNotif(
    description="Starting",
    isShowProductsEnabled=true,
    true,
    onBidClicked={ },
    themeColor=Color.Magenta,
    formattedPrice="0,23€"
    )
  }

  /**
   * Pairs isShowProductsEnabled false with a red theme color.
   */
  val lambda_8: @Composable () -> Unit = {
    PriceBlockWithNotif(
    description="Starting",
    isShowProductsEnabled=false,
    true,
    onBidClicked={ },
    themeColor=Color.Red,
    formattedPrice="0,23€"
    )
  }

  /**
   * A null formattedPrice covers the case with no price to display.
   */
  val lambda_9: @Composable () -> Unit = {
    PriceBlockWithNotif(
    description="Starting",
    isShowProductsEnabled=true,
    true,
    onBidClicked={ },
    themeColor=Color.Magenta,
    formattedPrice=null
    )
  }

  /**
   * An empty description shows the layout with no label text.
   */
  val lambda_10: @Composable () -> Unit = {
    PriceBlockWithNotif(
    description="",
    isShowProductsEnabled=true,
    true,
    onBidClicked={ },
    themeColor=Color.Magenta,
    formattedPrice="12,30€"
    )
  }
}
