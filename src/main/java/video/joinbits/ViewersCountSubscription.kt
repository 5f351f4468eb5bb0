/*
 * Describes one GraphQL subscription that follows the present-user total for a show. The showID
 * value is written as the only variable, and the fixed query text and operation name identify the
 * request. Each pushed payload is read by the response adapter into Data, which holds a single
 * ShowPresentUsersChanged count.
 */
package video.joinbits

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.adapter.ViewersCountSubscription_ResponseAdapter
import video.joinbits.adapter.ViewersCountSubscription_VariablesAdapter
import video.joinbits.selections.ViewersCountSubscriptionSelections

data class ViewersCountSubscription(
        val showID: String
) : Subscription<ViewersCountSubscription.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = video.joinbits.type.Subscription.type
    )
            .selections(ViewersCountSubscriptionSelections.__root)
            .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ViewersCountSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the field reader so that it opens and closes the JSON object around Data's
     * fields.
     */
    override fun adapter(): Adapter<Data> = ViewersCountSubscription_ResponseAdapter.Data.obj()

    data class Data(
            val showPresentUsersChanged: ShowPresentUsersChanged
    ) : Subscription.Data

    data class ShowPresentUsersChanged(
            val showPresentUsersTotalCount: Int
    )

    companion object {
        const val OPERATION_ID: String =
                "a73965902963d44e858bf33aaadab6e4612892403fe03a1b79ca5a66ebfab926"

        /**
         * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string
         * template, so the resulting text reads $showID.
         */
        val OPERATION_DOCUMENT: String
            get() = "subscription ViewersCount(${'$'}showID: ID!) { showPresentUsersChanged(showId: ${'$'}showID) { showPresentUsersTotalCount } }"

        const val OPERATION_NAME: String = "ViewersCount"
    }
}
