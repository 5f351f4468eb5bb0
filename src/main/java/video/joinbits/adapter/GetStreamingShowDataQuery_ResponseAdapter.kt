/*
 * Converts the JSON response of GetStreamingShowDataQuery into its generated Kotlin model and
 * back, with one Apollo adapter object for each selection set. Reading starts at Data, which
 * passes the node object to Node, and OnShow then reads the show's fields, handing each nested
 * object, list or nullable value to the matching adapter below through obj(), list() and
 * nullable(). Node, StreamInfo and Node1 first scan their object for __typename, then rewind and
 * read type-specific fields only when possibleTypes matches. CurrentGiveaway, CurrentAuction and
 * Seller always rewind to merge a fragment that another adapter reads. Rewinding needs a buffered
 * object, so each of these six adapters is reached through obj(true), and every toJson writes its
 * names in a fixed order.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime
import video.joinbits.GetStreamingShowDataQuery
import video.joinbits.core.network.graphql.DateTimeAdapter
import video.joinbits.fragment.AuctionGraphQLImpl_ResponseAdapter
import video.joinbits.fragment.AvatarCosmeticsImpl_ResponseAdapter
import video.joinbits.fragment.ShowGiveawayGraphQLImpl_ResponseAdapter
import video.joinbits.fragment.TextCommentInfoGraphQL
import video.joinbits.fragment.TextCommentInfoGraphQLImpl_ResponseAdapter

/**
 * The nested adapters are singletons that keep no state between calls. Every value being parsed
 * lives in the locals of fromJson, so one instance can serve any number of parses.
 */
object GetStreamingShowDataQuery_ResponseAdapter {

    /**
     * Top-level adapter for the operation's data object, whose only selected field is node.
     */
    object Data: Adapter<GetStreamingShowDataQuery.Data> {
        /**
         * The order of this list matters: selectName returns an index into it, and the when
         * branches below are keyed on those indexes.
         */
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.Data {
            var _node: GetStreamingShowDataQuery.Node? = null
            // selectName returns the index of each listed name it meets and skips the value of any
            // unlisted name. It returns -1 at the end of the object, which falls to else and ends
            // the loop.
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole node object before Node reads it. Node depends
                    // on this because it rewinds after its first pass over __typename.
                    0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // _node!! throws a NullPointerException when no node key was read. Node is not wrapped
            // in nullable(), so the model always carries a node.
            return GetStreamingShowDataQuery.Data(
                    node = _node!!
            )
        }

        /**
         * Writes only the field name and value; beginObject and endObject for the enclosing object
         * come from the obj() wrapper at the call site.
         */
        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.Data) {
            writer.name("node")
            Node.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Resolves the polymorphic node. It reads the object once for __typename and a second time for
     * the Show-specific fields.
     */
    object Node: Adapter<GetStreamingShowDataQuery.Node> {
        /**
         * Only __typename is listed, so the first pass reads that one value and skips everything
         * else.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.Node {
            var __typename: String? = null
            // The labelled loop runs to the end of the object. Every name other than __typename is
            // skipped, so afterwards the reader sits at the closing brace with the Show fields
            // still unread.
            reader@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename =
                            StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@reader
                }
            }
            // check throws an IllegalStateException with this message when no __typename was
            // present, before any fragment is parsed.
            check(__typename != null) { "__typename was not found" }

            var onShow: GetStreamingShowDataQuery.OnShow? = null
            // evaluate returns true when __typename is one of the listed possible types, which
            // here is only Show. For any other typename onShow stays null and the skipped fields
            // are never read.
            if(possibleTypes("Show").evaluate(customScalarAdapters.adapterContext.variables(),
                            __typename,
                            customScalarAdapters.adapterContext,
                            null)) {
                // rewind goes back to the first field of the buffered object so OnShow can read
                // the fields the first pass skipped. Without it OnShow would start at the end of
                // the object, and its !! checks would throw.
                reader.rewind()
                onShow = OnShow.fromJson(reader, customScalarAdapters)
            }
            // For {"__typename":"Show", ...} the result carries the typename and a filled onShow;
            // for {"__typename":"Other"} it carries only the typename, with onShow null.
            return GetStreamingShowDataQuery.Node(
                    __typename = __typename,
                    onShow = onShow
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.Node) {
            // __typename is always written, even when no fragment matched.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // onShow has no name of its own, so its fields go straight into the current object
            // after __typename. This is the same flat shape fromJson read them from.
            if(value.onShow != null) {
                OnShow.toJson(writer, customScalarAdapters, value.onShow)
            }
        }
    }

    /**
     * Reads the Show fields from the same buffered object Node already scanned. __typename also
     * passes through here and is skipped as an unlisted name.
     */
    object OnShow: Adapter<GetStreamingShowDataQuery.OnShow> {
        /**
         * There are fourteen names, and branches 0 to 13 below follow this order, so inserting a
         * name means renumbering the branches after it.
         */
        val RESPONSE_NAMES: List<String> =
                listOf("id", "isBroadcasting", "name", "thumbnailWebPUrl", "startAt",
                        "presentUsers", "streamInfo", "category", "country",
                        "feedItemsByTimestampDesc", "currentGiveaway", "currentAuction", "seller",
                        "availableEmoteSets")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.OnShow {
            // Each local starts as null so a missing key can be told apart from a value that was
            // read. Required fields are checked with !! only when the model is built.
            var _id: String? = null
            var _isBroadcasting: Boolean? = null
            var _name: String? = null
            var _thumbnailWebPUrl: String? = null
            var _startAt: DateTime? = null
            var _presentUsers: GetStreamingShowDataQuery.PresentUsers? = null
            var _streamInfo: GetStreamingShowDataQuery.StreamInfo? = null
            var _category: GetStreamingShowDataQuery.Category? = null
            var _country: GetStreamingShowDataQuery.Country? = null
            var _feedItemsByTimestampDesc: GetStreamingShowDataQuery.FeedItemsByTimestampDesc? =
                    null
            var _currentGiveaway: GetStreamingShowDataQuery.CurrentGiveaway? = null
            var _currentAuction: GetStreamingShowDataQuery.CurrentAuction? = null
            var _seller: GetStreamingShowDataQuery.Seller? = null
            var _availableEmoteSets: List<GetStreamingShowDataQuery.AvailableEmoteSet>? = null
            // Names may arrive in any order. Each match assigns its own local, so a repeated name
            // overwrites the earlier value.
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _isBroadcasting =
                            BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // thumbnailWebPUrl accepts JSON null. It is the only one of the show's own
                    // scalar fields left nullable in the model.
                    3 -> _thumbnailWebPUrl =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // startAt goes through the project's DateTimeAdapter, which produces the Joda
                    // DateTime stored in _startAt.
                    4 -> _startAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
                    // obj() without true reads the object straight from the stream. PresentUsers
                    // never rewinds, so it needs no buffer.
                    5 -> _presentUsers = PresentUsers.obj().fromJson(reader, customScalarAdapters)
                    // Buffered because StreamInfo may rewind once for each inline fragment it
                    // checks.
                    6 -> _streamInfo = StreamInfo.obj(true).fromJson(reader, customScalarAdapters)
                    7 -> _category = Category.obj().fromJson(reader, customScalarAdapters)
                    8 -> _country = Country.obj().fromJson(reader, customScalarAdapters)
                    9 -> _feedItemsByTimestampDesc = FeedItemsByTimestampDesc.obj().fromJson(reader, customScalarAdapters)
                    // nullable() sits outside obj(true), so a JSON null becomes null without any
                    // object being opened. A present object is buffered for the rewind inside
                    // CurrentGiveaway.
                    10 -> _currentGiveaway = CurrentGiveaway.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    11 -> _currentAuction = CurrentAuction.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    12 -> _seller = Seller.obj(true).fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and applies AvailableEmoteSet to each element in
                    // order. An empty array gives an empty list, not null.
                    13 -> _availableEmoteSets = AvailableEmoteSet.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing required key surfaces here as a NullPointerException from !!. Only
            // thumbnailWebPUrl, currentGiveaway and currentAuction may stay null.
            return GetStreamingShowDataQuery.OnShow(
                    id = _id!!,
                    isBroadcasting = _isBroadcasting!!,
                    name = _name!!,
                    thumbnailWebPUrl = _thumbnailWebPUrl,
                    startAt = _startAt!!,
                    presentUsers = _presentUsers!!,
                    streamInfo = _streamInfo!!,
                    category = _category!!,
                    country = _country!!,
                    feedItemsByTimestampDesc = _feedItemsByTimestampDesc!!,
                    currentGiveaway = _currentGiveaway,
                    currentAuction = _currentAuction,
                    seller = _seller!!,
                    availableEmoteSets = _availableEmoteSets!!
            )
        }

        /**
         * Writes fields in RESPONSE_NAMES order, using for each one the same adapter and wrapper
         * that fromJson used. The written shape therefore matches the shape that is read.
         */
        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.OnShow) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isBroadcasting")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBroadcasting)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("thumbnailWebPUrl")
            // Writes JSON null when thumbnailWebPUrl is null, so the key is still present in the
            // output.
            NullableStringAdapter.toJson(writer,
                customScalarAdapters, value.thumbnailWebPUrl)
            writer.name("startAt")
            DateTimeAdapter.toJson(writer, customScalarAdapters, value.startAt)
            writer.name("presentUsers")
            PresentUsers.obj().toJson(writer, customScalarAdapters, value.presentUsers)
            writer.name("streamInfo")
            StreamInfo.obj(true).toJson(writer, customScalarAdapters, value.streamInfo)
            writer.name("category")
            Category.obj().toJson(writer, customScalarAdapters, value.category)
            writer.name("country")
            Country.obj().toJson(writer, customScalarAdapters, value.country)
            writer.name("feedItemsByTimestampDesc")
            FeedItemsByTimestampDesc.obj().toJson(writer, customScalarAdapters,
                value.feedItemsByTimestampDesc)
            writer.name("currentGiveaway")
            // nullable() writes JSON null when there is no giveaway instead of dropping the name.
            // currentAuction below follows the same rule.
            CurrentGiveaway.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentGiveaway)
            writer.name("currentAuction")
            CurrentAuction.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentAuction)
            writer.name("seller")
            Seller.obj(true).toJson(writer, customScalarAdapters, value.seller)
            writer.name("availableEmoteSets")
            AvailableEmoteSet.obj().list().toJson(writer, customScalarAdapters,
                value.availableEmoteSets)
        }
    }

    /**
     * Follows the same two-pass pattern as Node, but checks three inline fragments independently
     * against one __typename.
     */
    object StreamInfo: Adapter<GetStreamingShowDataQuery.StreamInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.StreamInfo {
            var __typename: String? = null
            // The first pass reads only __typename and leaves the reader at the end of the object.
            reader@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename =
                            StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@reader
                }
            }
            // Without __typename no fragment can be chosen, so the read fails here with an
            // IllegalStateException.
            check(__typename != null) { "__typename was not found" }

            var onStreamInfoIVSWebRTC: GetStreamingShowDataQuery.OnStreamInfoIVSWebRTC? = null
            // The three checks are separate ifs, not else-if. Each list names one distinct type,
            // so one concrete __typename matches at most one of them: "StreamInfoIVSHls" fills
            // only onStreamInfoIVSHls.
            if(possibleTypes("StreamInfoIVSWebRTC").evaluate(customScalarAdapters.adapterContext.variables(),
                            __typename,
                            customScalarAdapters.adapterContext,
                            null)) {
                // Each matching branch rewinds before it reads, because the previous pass left the
                // reader at the end of the object.
                reader.rewind()
                onStreamInfoIVSWebRTC = OnStreamInfoIVSWebRTC.fromJson(reader, customScalarAdapters)
            }

            var onStreamInfoIVSHls: GetStreamingShowDataQuery.OnStreamInfoIVSHls? = null
            if(possibleTypes("StreamInfoIVSHls").evaluate(customScalarAdapters.adapterContext.variables(),
                            __typename,
                            customScalarAdapters.adapterContext,
                            null)) {
                reader.rewind()
                onStreamInfoIVSHls = OnStreamInfoIVSHls.fromJson(reader, customScalarAdapters)
            }

            var onStreamInfoMuxHls: GetStreamingShowDataQuery.OnStreamInfoMuxHls? = null
            if(possibleTypes("StreamInfoMuxHls").evaluate(customScalarAdapters.adapterContext.variables(),
                            __typename,
                            customScalarAdapters.adapterContext,
                            null)) {
                reader.rewind()
                onStreamInfoMuxHls = OnStreamInfoMuxHls.fromJson(reader, customScalarAdapters)
            }
            // An unrecognised __typename gives a StreamInfo with all three fragment fields null
            // rather than an error.
            return GetStreamingShowDataQuery.StreamInfo(
                    __typename = __typename,
                    onStreamInfoIVSWebRTC = onStreamInfoIVSWebRTC,
                    onStreamInfoIVSHls = onStreamInfoIVSHls,
                    onStreamInfoMuxHls = onStreamInfoMuxHls
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.StreamInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Only non-null fragments are written, and their fields join __typename in the same
            // object.
            if(value.onStreamInfoIVSWebRTC != null) {
                OnStreamInfoIVSWebRTC.toJson(writer, customScalarAdapters,
                    value.onStreamInfoIVSWebRTC)
            }
            if(value.onStreamInfoIVSHls != null) {
                OnStreamInfoIVSHls.toJson(writer, customScalarAdapters,
                    value.onStreamInfoIVSHls)
            }
            if(value.onStreamInfoMuxHls != null) {
                OnStreamInfoMuxHls.toJson(writer, customScalarAdapters,
                    value.onStreamInfoMuxHls)
            }
        }
    }

    /**
     * Reads its one required boolean from the fields of the StreamInfo object after the rewind.
     * __typename and any other unlisted names are skipped.
     */
    object OnStreamInfoIVSWebRTC: Adapter<GetStreamingShowDataQuery.OnStreamInfoIVSWebRTC> {
        val RESPONSE_NAMES: List<String> = listOf("ok")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.OnStreamInfoIVSWebRTC {
            var _ok: Boolean? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // _ok!! throws when the object lacks ok, even though __typename has already selected
            // this fragment.
            return GetStreamingShowDataQuery.OnStreamInfoIVSWebRTC(
                    ok = _ok!!
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.OnStreamInfoIVSWebRTC) {
            writer.name("ok")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
        }
    }

    /**
     * Has the same shape as OnStreamInfoMuxHls: a single required url string, read after
     * StreamInfo rewinds.
     */
    object OnStreamInfoIVSHls: Adapter<GetStreamingShowDataQuery.OnStreamInfoIVSHls> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.OnStreamInfoIVSHls {
            var _url: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing url throws a NullPointerException here rather than leaving the fragment
            // empty.
            return GetStreamingShowDataQuery.OnStreamInfoIVSHls(
                    url = _url!!
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.OnStreamInfoIVSHls) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * This adapter fills its own model type even though, like OnStreamInfoIVSHls, it reads only
     * url.
     */
    object OnStreamInfoMuxHls: Adapter<GetStreamingShowDataQuery.OnStreamInfoMuxHls> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.OnStreamInfoMuxHls {
            var _url: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetStreamingShowDataQuery.OnStreamInfoMuxHls(
                    url = _url!!
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.OnStreamInfoMuxHls) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Wraps one required nested object. parentCategory cannot be null because ParentCategory.obj()
     * has no nullable() around it.
     */
    object Category: Adapter<GetStreamingShowDataQuery.Category> {
        val RESPONSE_NAMES: List<String> = listOf("parentCategory")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.Category {
            var _parentCategory: GetStreamingShowDataQuery.ParentCategory? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // ParentCategory never rewinds, so the unbuffered obj() is enough.
                    0 -> _parentCategory = ParentCategory.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetStreamingShowDataQuery.Category(
                    parentCategory = _parentCategory!!
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.Category) {
            writer.name("parentCategory")
            ParentCategory.obj().toJson(writer, customScalarAdapters,
                value.parentCategory)
        }
    }

    /**
     * Reads the single required primaryColor string of the parent category.
     */
    object ParentCategory: Adapter<GetStreamingShowDataQuery.ParentCategory> {
        val RESPONSE_NAMES: List<String> = listOf("primaryColor")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.ParentCategory {
            var _primaryColor: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _primaryColor =
                            StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If primaryColor was absent, _primaryColor!! throws, and the whole Category read
            // fails with it.
            return GetStreamingShowDataQuery.ParentCategory(
                    primaryColor = _primaryColor!!
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.ParentCategory) {
            writer.name("primaryColor")
            StringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
        }
    }

    /**
     * Reads the single count of present users through IntAdapter.
     */
    object PresentUsers: Adapter<GetStreamingShowDataQuery.PresentUsers> {
        val RESPONSE_NAMES: List<String> = listOf("totalCount")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.PresentUsers {
            var _totalCount: Int? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing totalCount fails at the !!, so a model built here always holds a number.
            return GetStreamingShowDataQuery.PresentUsers(
                    totalCount = _totalCount!!
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.PresentUsers) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    /**
     * Reads the required iso2Code string.
     */
    object Country: Adapter<GetStreamingShowDataQuery.Country> {
        val RESPONSE_NAMES: List<String> = listOf("iso2Code")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.Country {
            var _iso2Code: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _iso2Code = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetStreamingShowDataQuery.Country(
                    iso2Code = _iso2Code!!
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.Country) {
            writer.name("iso2Code")
            StringAdapter.toJson(writer, customScalarAdapters, value.iso2Code)
        }
    }

    /**
     * Holds the feed's edges list. Elements keep the order of the JSON array, so callers see them
     * in the order the response lists them.
     */
    object FeedItemsByTimestampDesc:
            Adapter<GetStreamingShowDataQuery.FeedItemsByTimestampDesc> {
        val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.FeedItemsByTimestampDesc {
            var _edges: List<GetStreamingShowDataQuery.Edge>? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Each edge object is read by Edge.obj(), and the list is required, so an
                    // absent edges key throws at the !! below.
                    0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetStreamingShowDataQuery.FeedItemsByTimestampDesc(
                    edges = _edges!!
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.FeedItemsByTimestampDesc) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    /**
     * Each edge pairs a polymorphic node with a required cursor string.
     */
    object Edge: Adapter<GetStreamingShowDataQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node", "cursor")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.Edge {
            var _node: GetStreamingShowDataQuery.Node1? = null
            var _cursor: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // node is buffered because Node1 rewinds to read its fragment.
                    0 -> _node = Node1.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both node and cursor are required; either one missing throws a NullPointerException.
            return GetStreamingShowDataQuery.Edge(
                    node = _node!!,
                    cursor = _cursor!!
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.Edge) {
            // node is written through the same buffered wrapper used to read it, followed by
            // cursor.
            writer.name("node")
            Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        }
    }

    /**
     * Uses the same two-pass pattern as Node, but the matching branch hands the object to the
     * TextCommentInfoGraphQL fragment adapter.
     */
    object Node1: Adapter<GetStreamingShowDataQuery.Node1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.Node1 {
            var __typename: String? = null
            reader@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename =
                            StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@reader
                }
            }
            // Fails with an IllegalStateException when a feed item has no __typename.
            check(__typename != null) { "__typename was not found" }

            var textCommentInfoGraphQL: TextCommentInfoGraphQL? = null
            // Only items whose __typename is UserCommentFeedItem get textCommentInfoGraphQL. Any
            // other feed item keeps only its __typename.
            if(possibleTypes("UserCommentFeedItem").evaluate(customScalarAdapters.adapterContext.variables(),
                            __typename,
                            customScalarAdapters.adapterContext,
                            null)) {
                // Rewinds so the fragment adapter sees the item's fields from the start of the
                // object.
                reader.rewind()
                textCommentInfoGraphQL =
                        TextCommentInfoGraphQLImpl_ResponseAdapter.TextCommentInfoGraphQL.fromJson(
                                reader, customScalarAdapters)
            }
            return GetStreamingShowDataQuery.Node1(
                    __typename = __typename,
                    textCommentInfoGraphQL = textCommentInfoGraphQL
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.Node1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written flat beside __typename, and only when the fragment was
            // read.
            if(value.textCommentInfoGraphQL != null) {
                TextCommentInfoGraphQLImpl_ResponseAdapter.TextCommentInfoGraphQL.toJson(writer,
                    customScalarAdapters, value.textCommentInfoGraphQL)
            }
        }
    }

    /**
     * Unlike Node, the fragment here has no type condition. Every giveaway object reaches
     * ShowGiveawayGraphQL after the rewind, whatever its __typename.
     */
    object CurrentGiveaway: Adapter<GetStreamingShowDataQuery.CurrentGiveaway> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.CurrentGiveaway {
            var __typename: String? = null
            // The first pass consumes the whole object while reading __typename.
            reader@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename =
                            StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@reader
                }
            }

            // The rewind always runs, because the first pass left the reader at the end of the
            // object.
            reader.rewind()
            val showGiveawayGraphQL = ShowGiveawayGraphQLImpl_ResponseAdapter.ShowGiveawayGraphQL.fromJson(reader, customScalarAdapters)

            // __typename!! runs after the fragment has been read. A missing __typename therefore
            // throws a NullPointerException here, not the IllegalStateException that Node uses.
            return GetStreamingShowDataQuery.CurrentGiveaway(
                    __typename = __typename!!,
                showGiveawayGraphQL = showGiveawayGraphQL
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.CurrentGiveaway) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment is written right after __typename, in the same object and with no null
            // check on showGiveawayGraphQL.
            ShowGiveawayGraphQLImpl_ResponseAdapter.ShowGiveawayGraphQL.toJson(writer, customScalarAdapters, value.showGiveawayGraphQL)
        }
    }

    /**
     * Follows the same pattern as CurrentGiveaway, with the object always passed on to the
     * AuctionGraphQL fragment adapter after a rewind.
     */
    object CurrentAuction: Adapter<GetStreamingShowDataQuery.CurrentAuction> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.CurrentAuction {
            var __typename: String? = null
            reader@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename =
                            StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@reader
                }
            }

            // The rewind is needed because the loop above has already read to the end of the
            // object.
            reader.rewind()
            val auction = AuctionGraphQLImpl_ResponseAdapter.AuctionGraphQL.fromJson(reader, customScalarAdapters)

            // __typename!! throws when the auction object had no __typename, after the fragment
            // read has finished.
            return GetStreamingShowDataQuery.CurrentAuction(
                    __typename = __typename!!,
                auctionGraphQL = auction
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.CurrentAuction) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The auction fragment's fields are written flat after __typename.
            AuctionGraphQLImpl_ResponseAdapter.AuctionGraphQL.toJson(writer, customScalarAdapters, value.auctionGraphQL)
        }
    }

    /**
     * The first pass reads the seller's own listed fields; a rewind then lets the AvatarCosmetics
     * fragment read the same object a second time.
     */
    object Seller: Adapter<GetStreamingShowDataQuery.Seller> {
        /**
         * There are eight names, and branches 0 to 7 below follow this order.
         */
        val RESPONSE_NAMES: List<String> =
                listOf("__typename", "id", "username", "avatarWebPUrl", "isInfluencer",
                        "sellerRating", "channel", "allModerators")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.Seller {
            var __typename: String? = null
            var _id: String? = null
            var _username: String? = null
            var _avatarWebPUrl: String? = null
            var _isInfluencer: Boolean? = null
            var _sellerRating: Double? = null
            var _channel: GetStreamingShowDataQuery.Channel? = null
            var _allModerators: List<GetStreamingShowDataQuery.AllModerator>? = null

            // Unlike the typename-only loops, this pass reads real fields. Names outside the list,
            // including any the fragment needs, are skipped here and read after the rewind.
            reader@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename =
                            StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
                    // avatarWebPUrl accepts JSON null and may stay null in the model.
                    3 -> _avatarWebPUrl =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _isInfluencer =
                            BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // sellerRating accepts JSON null and reads a number as a Double.
                    5 -> _sellerRating =
                            NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // channel may be JSON null. A present object is read directly without
                    // buffering, since Channel never rewinds.
                    6 -> _channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
                    // allModerators is required, but an empty array is accepted and gives an empty
                    // list.
                    7 -> _allModerators = AllModerator.obj().list().fromJson(reader, customScalarAdapters)

                    else -> break@reader
                }
            }

            // This is the second pass over the buffered object. The fragment adapter does its own
            // name selection from the first field.
            reader.rewind()
            val avatarCosmetics = AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.fromJson(
                    reader,
                    customScalarAdapters)

            // __typename, id, username, isInfluencer and allModerators are required, while
            // avatarWebPUrl, sellerRating and channel may be null.
            return GetStreamingShowDataQuery.Seller(
                    __typename = __typename!!,
                    id = _id!!,
                    username = _username!!,
                    avatarWebPUrl = _avatarWebPUrl,
                    isInfluencer = _isInfluencer!!,
                    sellerRating = _sellerRating,
                    channel = _channel,
                    allModerators = _allModerators!!,
                    avatarCosmetics = avatarCosmetics
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.Seller) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("username")
            StringAdapter.toJson(writer, customScalarAdapters, value.username)
            writer.name("avatarWebPUrl")
            NullableStringAdapter.toJson(writer,
                customScalarAdapters, value.avatarWebPUrl)
            writer.name("isInfluencer")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isInfluencer)
            writer.name("sellerRating")
            NullableDoubleAdapter.toJson(writer,
                customScalarAdapters, value.sellerRating)
            writer.name("channel")
            // A null channel is written as JSON null.
            Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
            writer.name("allModerators")
            AllModerator.obj().list().toJson(writer, customScalarAdapters,
                value.allModerators)
            // The fragment's fields are appended after allModerators in the same seller object.
            AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.toJson(writer,
                    customScalarAdapters, value.avatarCosmetics)
        }
    }

    /**
     * Reads the required rtmp string of the seller's channel.
     */
    object Channel: Adapter<GetStreamingShowDataQuery.Channel> {
        val RESPONSE_NAMES: List<String> = listOf("rtmp")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.Channel {
            var _rtmp: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _rtmp = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A channel object without rtmp throws here, even though the channel itself is
            // nullable.
            return GetStreamingShowDataQuery.Channel(
                    rtmp = _rtmp!!
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.Channel) {
            writer.name("rtmp")
            StringAdapter.toJson(writer, customScalarAdapters, value.rtmp)
        }
    }

    /**
     * Each moderator entry carries only a required username.
     */
    object AllModerator: Adapter<GetStreamingShowDataQuery.AllModerator> {
        val RESPONSE_NAMES: List<String> = listOf("username")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.AllModerator {
            var _username: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetStreamingShowDataQuery.AllModerator(
                    username = _username!!
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.AllModerator) {
            writer.name("username")
            StringAdapter.toJson(writer, customScalarAdapters, value.username)
        }
    }

    /**
     * Reads one emote set: a required name and a required list of emotes.
     */
    object AvailableEmoteSet: Adapter<GetStreamingShowDataQuery.AvailableEmoteSet> {
        val RESPONSE_NAMES: List<String> = listOf("name", "emotes")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.AvailableEmoteSet {
            var _name: String? = null
            var _emotes: List<GetStreamingShowDataQuery.Emote>? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each array element is read by Emote.obj(); an empty array yields an empty
                    // list.
                    1 -> _emotes = Emote.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required; either one missing throws a NullPointerException.
            return GetStreamingShowDataQuery.AvailableEmoteSet(
                    name = _name!!,
                    emotes = _emotes!!
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.AvailableEmoteSet) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("emotes")
            Emote.obj().list().toJson(writer, customScalarAdapters,
                value.emotes)
        }
    }

    /**
     * All three fields are required strings, including webPUrl, unlike the nullable
     * thumbnailWebPUrl and avatarWebPUrl elsewhere in this file.
     */
    object Emote: Adapter<GetStreamingShowDataQuery.Emote> {
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "webPUrl")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery.Emote {
            var _id: String? = null
            var _name: String? = null
            var _webPUrl: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _webPUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Any of id, name or webPUrl missing from an element makes the whole emote list fail
            // to read.
            return GetStreamingShowDataQuery.Emote(
                    id = _id!!,
                    name = _name!!,
                    webPUrl = _webPUrl!!
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetStreamingShowDataQuery.Emote) {
            // Writes the fields in the same order as RESPONSE_NAMES.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("webPUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.webPUrl)
        }
    }
}
