package video.joinbits.ui.show

import video.joinbits.domain.model.show.ShowData
import video.joinbits.domain.model.user.UserOrderRequirements

class ShowViewModelHasInfoToBid {

	// Bidding needs purchase rights, plus an authorized purchase when the show requires payment pre-authorization.
	operator fun invoke(userOrderRequirements: UserOrderRequirements?, data: ShowData?): Boolean {
		// Null requirements or null show data always yield false; pre-authorization required but
		// not authorized also gives false.
		return (userOrderRequirements?.canPurchase() == true && data != null && !data.isPaymentPreAuthorizationRequired)
						|| (userOrderRequirements?.canPurchase() == true && data != null && data.isPaymentPreAuthorizationRequired && userOrderRequirements?.isAuthorizedToPurchase == true)
	}

}
