package video.joinbits.data.local.search

import androidx.datastore.core.DataStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import video.joinbits.data.local.search.generated.SearchHistory
import video.joinbits.domain.model.search.SearchHistoric
import video.joinbits.domain.model.search.SearchType
import video.joinbits.domain.model.search.getSearchType

@Singleton
class SearchHistoryLocalDataSource @Inject constructor(
    private val dataStore: DataStore<SearchHistory>,
) {
    /**
     * When typeList is shorter than historyList, the extra queries reuse the last stored type.
     * When no type is stored at all, they get the type that an unknown name maps to.
     */
    fun getLatestHistory(): Flow<List<SearchHistoric>> = dataStore.data.map {
        it.historyList.mapIndexed { i, q ->
            SearchHistoric(
                q,
                getSearchType(it.typeList.getOrElse(if (i >= it.typeList.size) it.typeList.size - 1 else i) { "" }),
            )
        }
    }

    /**
     * Cold flow: nothing is written until it is collected.
     */
    fun addToHistory(type: SearchType, query: String) = flow {
        // Both lists are cleared and rebuilt with the new entry in front, keeping at most HISTORY_MAX_SIZE items;
        // a query and its type are de-duplicated as one entry so that the two lists stay in step
        dataStore
            .updateData { history ->
                val entries = appendSearchHistory(history.historyList.zip(history.typeList), query to type.name)
                history.toBuilder().apply {
                    clearHistory()

                    addAllHistory(entries.map { it.first })

                    clearType()

                    addAllType(entries.map { it.second })
                }.build()
            }

        // Emitted only after the write completes, so the collector knows the history is saved.
        emit(Unit)
    }

    /**
     * The new entry goes first and any earlier copy is dropped, e.g. [a, b, c] plus b gives [b, a,
     * c]; plus d gives [d, a, b].
     */
    private fun appendSearchHistory(list: List<Pair<String, String>>, entry: Pair<String, String>) =
        (
            listOf(entry) + list
            )
            .distinctBy { it.first }
            .take(HISTORY_MAX_SIZE)

    companion object {
        private const val HISTORY_MAX_SIZE = 3
    }
}
