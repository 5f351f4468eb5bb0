/*
 * Parses and writes the response of the join-giveaway mutation through three nested adapters:
 * Data, ParticipateToGiveawayInShow and Giveaway. Data reads participateToGiveawayInShow, and
 * ParticipateToGiveawayInShow reads giveaway through a buffered wrapper. Giveaway reads
 * __typename, rewinds, and passes the same object to the ShowGiveawayGraphQL fragment adapter.
 * Each level requires its one field and throws through !! when the field is missing. toJson walks
 * the same chain downward, writing each field name before its value.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.JoinGiveawayMutation
import video.joinbits.fragment.ShowGiveawayGraphQLImpl_ResponseAdapter

public object JoinGiveawayMutation_ResponseAdapter {
  public object Data : Adapter<JoinGiveawayMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("participateToGiveawayInShow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinGiveawayMutation.Data {
      var _participateToGiveawayInShow: JoinGiveawayMutation.ParticipateToGiveawayInShow? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() is enough here because ParticipateToGiveawayInShow reads its object
          // straight through without rewinding.
          0 -> _participateToGiveawayInShow = ParticipateToGiveawayInShow.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! rejects a response that lacks participateToGiveawayInShow.
      return JoinGiveawayMutation.Data(
        participateToGiveawayInShow = _participateToGiveawayInShow!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinGiveawayMutation.Data
    ) {
      writer.name("participateToGiveawayInShow")
      // obj() opens and closes the nested object around the fields that
      // ParticipateToGiveawayInShow.toJson writes.
      ParticipateToGiveawayInShow.obj().toJson(writer, customScalarAdapters, value.participateToGiveawayInShow)
    }
  }

  public object ParticipateToGiveawayInShow :
      Adapter<JoinGiveawayMutation.ParticipateToGiveawayInShow> {
    public val RESPONSE_NAMES: List<String> = listOf("giveaway")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinGiveawayMutation.ParticipateToGiveawayInShow {
      var _giveaway: JoinGiveawayMutation.Giveaway? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed because Giveaway.fromJson calls rewind() on the reader it
          // receives. An unbuffered wrapper would give it nothing to rewind to.
          0 -> _giveaway = Giveaway.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when the giveaway key was missing.
      return JoinGiveawayMutation.ParticipateToGiveawayInShow(
        giveaway = _giveaway!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinGiveawayMutation.ParticipateToGiveawayInShow
    ) {
      writer.name("giveaway")
      // The same buffered wrapper is used on the write side. It writes the braces, and Giveaway
      // writes the fields.
      Giveaway.obj(true).toJson(writer, customScalarAdapters, value.giveaway)
    }
  }

  public object Giveaway : Adapter<JoinGiveawayMutation.Giveaway> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinGiveawayMutation.Giveaway {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the giveaway object, so the fragment adapter reads all of its
      // fields, including __typename again.
      reader.rewind()
      val showGiveawayGraphQL =
          ShowGiveawayGraphQLImpl_ResponseAdapter.ShowGiveawayGraphQL.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws when the payload lacked __typename. The fragment value comes straight
      // from its adapter.
      return JoinGiveawayMutation.Giveaway(
        __typename = __typename!!,
        showGiveawayGraphQL = showGiveawayGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinGiveawayMutation.Giveaway
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same JSON object rather than under a key of
      // their own.
      ShowGiveawayGraphQLImpl_ResponseAdapter.ShowGiveawayGraphQL.toJson(writer,
          customScalarAdapters, value.showGiveawayGraphQL)
    }
  }
}
