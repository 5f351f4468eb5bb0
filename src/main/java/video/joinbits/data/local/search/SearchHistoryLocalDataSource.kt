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
     */
    fun getLatestHistory(): Flow<List<SearchHistoric>> = dataStore.data.map {
        it.historyList.mapIndexed { i, q ->
            SearchHistoric(
                q,
                getSearchType(it.typeList[if (i >= it.typeList.size) it.typeList.size - 1 else i]),
            )
        }
    }

    /**
     * Cold flow: nothing is written until it is collected.
     */
    fun addToHistory(type: SearchType, query: String) = flow {
        // Each list is cleared and rebuilt with the new entry in front, keeping at most HISTORY_MAX_SIZE items
        dataStore
            .updateData { history ->
                history.toBuilder().apply {
                    clearHistory()

                    addAllHistory(
                        appendSearchHistory(
                            history.historyList,
                            query,
                        ),
                    )
                }.build()
            }

        dataStore
            .updateData { history ->
                history.toBuilder().apply {
                    clearType()

                    addAllType(
                        appendSearchHistory(
                            history.typeList,
                            type.name,
                        ),
                    )
                }.build()
            }

        // Emitted only after both writes complete, so the collector knows the history is saved.
        emit(Unit)
    }

    /**
     * The new entry goes first and any earlier copy is dropped, e.g. [a, b, c] plus b gives [b, a,
     * c]; plus d gives [d, a, b].
     */
    private fun appendSearchHistory(list: List<String>, entry: String) =
        (
            listOf(entry) + list
            )
            .distinct()
            .take(HISTORY_MAX_SIZE)

    companion object {
        private const val HISTORY_MAX_SIZE = 3
    }
}
