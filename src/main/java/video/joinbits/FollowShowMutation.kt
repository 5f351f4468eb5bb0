/*
 * Builds the GraphQL mutation that follows a show by its ID, for the Apollo Kotlin client. The
 * client sends the operation id, name and document, and writes showId through the variables
 * adapter. It then parses the reply with the response adapter into Data, whose FollowShow holds a
 * single ok flag.
 */
package video.joinbits

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

import video.joinbits.adapter.FollowShowMutation_ResponseAdapter
import video.joinbits.adapter.FollowShowMutation_VariablesAdapter
import video.joinbits.selections.FollowShowMutationSelections

data class FollowShowMutation(
    val showId: kotlin.String
) : Mutation<FollowShowMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes the showId variable into the request JSON by passing this instance to the
        // generated variables adapter.
        FollowShowMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = FollowShowMutation_ResponseAdapter.Data.obj()

    override fun rootField() = CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Mutation.type
    ).selections(
        selections = FollowShowMutationSelections.__root
    ).build()

    data class Data(
        val followShow: FollowShow
    ) : Mutation.Data

    data class FollowShow(
        val ok: kotlin.Boolean
    )

    companion object {
        const val OPERATION_ID: String = "47d98ef54cf1211bf236792664fa64e483762a6acdb741f6c734ebcc6581c85b"

        const val OPERATION_NAME: String = "FollowShow"

        /**
         * The ${'$'} template yields a literal dollar sign, so the sent text reads $showId instead
         * of Kotlin trying to interpolate a variable.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation FollowShow(${'$'}showId: ID!) { followShow(showId: ${'$'}showId) { ok } }"
    }
}
