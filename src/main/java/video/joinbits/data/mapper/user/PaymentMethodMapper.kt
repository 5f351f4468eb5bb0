/*
 * Converts the payment-method shapes from two subscriptions and a query into the domain
 * PaymentMethod type. Each overload checks the GraphQL fragment variants in a fixed order and
 * returns the first present one as a domain method, or null when none is present. Card fragments
 * flagged isGooglePay become GooglePay in the two overloads that read that flag; the
 * pre-authorization overload always builds a plain Card. Brands and iDEAL banks are resolved
 * through PaymentBrand.from and PaymentIdealBank.fromCode.
 */
package video.joinbits.data.mapper.user

import video.joinbits.BidAuthorizationChangedSubscription
import video.joinbits.GetPaymentMethodQuery
import video.joinbits.PaymentMethodChangedSubscription
import video.joinbits.domain.model.payment.PaymentBrand
import video.joinbits.domain.model.payment.PaymentIdealBank
import video.joinbits.domain.model.payment.PaymentMethod

object PaymentMethodMapper {

    /**
     * Only the card and PayPal variants are checked, card first; any other pre-authorized method
     * type gives null.
     */
    fun map(preAuthorizationChanged: BidAuthorizationChangedSubscription.PreAuthorizationChanged): PaymentMethod? {
        return preAuthorizationChanged.preAuthorizedPaymentMethod.onPaymentMethodCard?.let {
            // preAuthorizationExpireAt becomes expiredAuthorizationDateTime in every variant that
            // has it; Ideal and Bancontact carry none.
            PaymentMethod.Card(
                id = it.id,
                brand = PaymentBrand.from(it.brand),
                lastNumbers = it.last4,
                expiredAuthorizationDateTime = it.preAuthorizationExpireAt,
                isGooglePay = false
            )
        } ?: preAuthorizationChanged.preAuthorizedPaymentMethod.onPaymentMethodPaypal?.let {
            PaymentMethod.PayPal(
                id = it.id,
                expiredAuthorizationDateTime = it.preAuthorizationExpireAt
            )
        }
    }

    /**
     * Checks PayPal before card, then iDEAL, then Bancontact; each branch's !! reads follow the
     * null test of the same fragment in its condition.
     */
    fun map(paymentMethodChanged: PaymentMethodChangedSubscription.OnPaymentMethodAdded): PaymentMethod? {
        return if (paymentMethodChanged.paymentMethod.onPaymentMethodPaypal != null) {
            PaymentMethod.PayPal(
                id = paymentMethodChanged.paymentMethod.onPaymentMethodPaypal!!.id,
                expiredAuthorizationDateTime = paymentMethodChanged.paymentMethod.onPaymentMethodPaypal!!.preAuthorizationExpireAt
            )
        } else if (paymentMethodChanged.paymentMethod.onPaymentMethodCard != null) {
            // A card flagged isGooglePay becomes GooglePay, which has no isGooglePay flag.
            if (paymentMethodChanged.paymentMethod.onPaymentMethodCard!!.isGooglePay) {
                PaymentMethod.GooglePay(
                    id = paymentMethodChanged.paymentMethod.onPaymentMethodCard!!.id,
                    brand = PaymentBrand.from(paymentMethodChanged.paymentMethod.onPaymentMethodCard!!.brand),
                    lastNumbers = paymentMethodChanged.paymentMethod.onPaymentMethodCard!!.last4,
                    expiredAuthorizationDateTime = paymentMethodChanged.paymentMethod.onPaymentMethodCard!!.preAuthorizationExpireAt
                )
            } else {
                PaymentMethod.Card(
                    id = paymentMethodChanged.paymentMethod.onPaymentMethodCard!!.id,
                    brand = PaymentBrand.from(paymentMethodChanged.paymentMethod.onPaymentMethodCard!!.brand),
                    lastNumbers = paymentMethodChanged.paymentMethod.onPaymentMethodCard!!.last4,
                    expiredAuthorizationDateTime = paymentMethodChanged.paymentMethod.onPaymentMethodCard!!.preAuthorizationExpireAt,
                    isGooglePay = false
                )
            }
        } else if (paymentMethodChanged.paymentMethod.onPaymentMethodIdeal != null) {
            // Unlike the query overload, name and email come from optionalName and optionalEmail.
            PaymentMethod.Ideal(
                id = paymentMethodChanged.paymentMethod.onPaymentMethodIdeal!!.id,
                bank = PaymentIdealBank.fromCode(paymentMethodChanged.paymentMethod.onPaymentMethodIdeal!!.bank),
                name = paymentMethodChanged.paymentMethod.onPaymentMethodIdeal!!.optionalName,
                email = paymentMethodChanged.paymentMethod.onPaymentMethodIdeal!!.optionalEmail
            )
        } else if (paymentMethodChanged.paymentMethod.onPaymentMethodBancontact != null) {
            PaymentMethod.Bancontact(
                id = paymentMethodChanged.paymentMethod.onPaymentMethodBancontact!!.id,
                name = paymentMethodChanged.paymentMethod.onPaymentMethodBancontact!!.name,
                email = paymentMethodChanged.paymentMethod.onPaymentMethodBancontact!!.email
            )

        } else {
            // Any other fragment type in the subscription falls through to null.
            null
        }
    }

    /**
     * Reads the viewer's separate payment-method fields; when more than one is set, the when order
     * decides: card, iDEAL, Bancontact, PayPal, then PayPal recurring billing. For example, a
     * viewer with both an iDEAL and a PayPal method maps to Ideal.
     */
    fun map(viewer: GetPaymentMethodQuery.Viewer): PaymentMethod? {
        val card = viewer.paymentMethodCard
        val ideal = viewer.paymentMethodIdeal
        val bancontact = viewer.paymentMethodBancontact
        val paypal = viewer.paymentMethodPaypal
        val paypalRecurringBilling = viewer.paymentMethodPaypalRecurringPayment

        return when {
            card != null -> {
                // Same split as the subscription overload: the isGooglePay flag selects GooglePay
                // over Card.
                if (card.isGooglePay) {
                    PaymentMethod.GooglePay(
                        id = card.id,
                        brand = PaymentBrand.from(card.brand),
                        lastNumbers = card.last4,
                        expiredAuthorizationDateTime = card.preAuthorizationExpireAt
                    )
                } else {
                    // isGooglePay is false in every Card built by this object; Google Pay cards are GooglePay.
                    PaymentMethod.Card(
                        id = card.id,
                        brand = PaymentBrand.from(card.brand),
                        lastNumbers = card.last4,
                        expiredAuthorizationDateTime = card.preAuthorizationExpireAt,
                        isGooglePay = false
                    )
                }
            }
            ideal != null -> PaymentMethod.Ideal(
                id = ideal.id,
                bank = PaymentIdealBank.fromCode(ideal.bank),
                name = ideal.name,
                email = ideal.email
            )
            bancontact != null -> PaymentMethod.Bancontact(
                id = bancontact.id,
                name = bancontact.name,
                email = bancontact.email
            )
            // Plain PayPal wins over recurring-billing PayPal when both are set.
            paypal != null -> {
                PaymentMethod.PayPal(
                    id = paypal.id,
                    expiredAuthorizationDateTime = paypal.preAuthorizationExpireAt
                )
            }
            // Only this overload produces PaypalRecurringBilling, which also carries the Stripe
            // payment method id.
            paypalRecurringBilling != null -> {
                PaymentMethod.PaypalRecurringBilling(
                    id = paypalRecurringBilling.id,
                    stripePaymentMethodId = paypalRecurringBilling.stripePaymentMethodId,
                    expiredAuthorizationDateTime = paypalRecurringBilling.preAuthorizationExpireAt
                )
            }
            else -> null
        }
    }
}
