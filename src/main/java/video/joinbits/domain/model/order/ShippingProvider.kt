/*
 * Maps carrier names received as strings onto a fixed set of shipping providers, then derives a
 * tracking link and a display name from a provider. getShippingProvider turns a raw name into a
 * constant, falling back to Unknown, and that constant feeds getTrackingUrl and
 * getDisplayableName. Both lookups are exhaustive when expressions, so a new constant must be
 * handled in each.
 */
package video.joinbits.domain.model.order

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import video.joinbits.R

enum class ShippingProvider {
    MondialRelay,
    Colissimo,
    Chronopost,
    Ups,
    RoyalMail,
    Evri,
    DHL,
    DeutschePost,
    DPD,
    PostNL,
    Correos,
    CorreosExpress,
    SpanishSeur,
    GlsSpain,
    AustrianPost,
    Yodel,
    HandDelivery,
    /**
     * Fallback returned by getShippingProvider for any unmatched name; it has neither a tracking
     * link nor a display name.
     */
    Unknown;

    /**
     * Returns null for providers without a tracking page, so callers must cope with a missing
     * link.
     */
    fun getTrackingUrl(trackingNumber: String): String? =
        when (this) {
            MondialRelay -> "https://www.mondialrelay.fr/suivi-de-colis?numeroExpedition=$trackingNumber"
            Colissimo -> "https://www.laposte.fr/outils/suivre-vos-envois?code=$trackingNumber"
            Chronopost -> "https://www.chronopost.fr/fr/chrono_suivi_search?listeNumerosLT=$trackingNumber"
            Ups -> "https://www.ups.com/track?tracknum=$trackingNumber"
            RoyalMail -> "http://www.royalmail.com/portal/rm/track?trackNumber=$trackingNumber"
            DHL -> "https://www.dhl.com/de-de/home/tracking/tracking-express.html?tracking-id=$trackingNumber&submit=1"
            DeutschePost -> "https://www.deutschepost.de/de/s/sendungsverfolgung/verfolgen.html?piececode=$trackingNumber&lang=de"
            // These two providers share one tracking page.
            Evri, DPD -> "https://m.17track.net/track-details?nums=$trackingNumber"
            // A fixed suffix follows the number, e.g. "AB12" becomes "AB12-NL" in the path.
            PostNL -> "https://tracking.postnl.nl/track-and-trace/$trackingNumber-NL"
            Correos, CorreosExpress -> "https://www.correos.es/es/es/herramientas/localizador/envios/detalle?tracking-number=$trackingNumber"
            Yodel -> "https://www.yodeldirect.co.uk/tracking/$trackingNumber"
            SpanishSeur, GlsSpain, AustrianPost, HandDelivery, Unknown -> null
        }

    /**
     * Callable only from composition, since the hand-delivery label is read via stringResource;
     * returns null only for Unknown.
     */
    @Composable
    fun getDisplayableName(): String? =
        when (this) {
            MondialRelay -> "Mondial Relay"
            Colissimo -> "Colissimo"
            Chronopost -> "Chronopost"
            Ups -> "UPS"
            RoyalMail -> "Royal Mail"
            Evri -> "Evri"
            DHL -> "DHL"
            DeutschePost -> "DeutschePost"
            DPD -> "DPD"
            PostNL -> "PostNl"
            Correos -> "Correos"
            CorreosExpress -> "Correos Express"
            SpanishSeur -> "Seur"
            AustrianPost -> "PostAG"
            GlsSpain -> "GLS"
            Yodel -> "Yodel"
            HandDelivery -> stringResource(R.string.orders_hand_delivery)
            Unknown -> null
        }

    companion object {
        /**
         * Matches exact, case-sensitive strings with several aliases per provider: "mondial_relay"
         * and "Mondial Relay" both give MondialRelay, while "UPS" misses "ups" and yields Unknown.
         */
        fun getShippingProvider(providerName: String) =
            when (providerName) {
                "mondialrelay-fr", "mondial_relay", "Mondial Relay" -> MondialRelay
                "colissimo", "la-poste-lettre-suivie", "la-poste-colissimo" -> Colissimo
                "chronopost" -> Chronopost
                "ups" -> Ups
                "royal-mail", "royal_mail" -> RoyalMail
                "dpd" -> DPD
                "myhermes_uk", "evri" -> Evri
                "deutsche-post" -> DeutschePost
                "dhl" -> DHL
                "postnl" -> PostNL
                "spain-correos-es" -> Correos
                "correosexpress" -> CorreosExpress
                "spanish-seur" -> SpanishSeur
                "gls_es" -> GlsSpain
                "austrian-post-registered" -> AustrianPost
                "yodel" -> Yodel
                else -> Unknown
            }
    }
}
