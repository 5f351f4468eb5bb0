/*
 * Exposes the language list and the follow and unfollow operations as Flows over Apollo GraphQL
 * calls. Each call builds a new request from apolloProvider.get(), turns it into a Flow and passes
 * it through assertNoGraphQLErrors before mapping the response.
 */
package video.joinbits.data.repository.settings

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import video.joinbits.FollowLanguageMutation
import video.joinbits.GetLanguagesQuery
import video.joinbits.UnfollowLanguageMutation
import video.joinbits.core.kotlin.mapToUnit
import video.joinbits.core.network.graphql.ApolloProvider
import video.joinbits.data.mapper.settings.LanguageMapper
import video.joinbits.data.repository.assertNoGraphQLErrors
import video.joinbits.domain.model.settings.Language

@Singleton
class LanguageRepository @Inject constructor(private val apolloProvider: ApolloProvider) {

  /**
   * Because this is a getter, each access builds a new query Flow instead of sharing one.
   */
  val all: Flow<List<Language>> get() {
    return apolloProvider.get().query(GetLanguagesQuery())
      .toFlow()
      .assertNoGraphQLErrors()
      .map { response -> response.dataAssertNoErrors.let { LanguageMapper.mapLanguages(it) } }
  }

  /**
   * The mutation response is reduced to Unit, so callers only learn whether the call completed or
   * failed.
   */
  fun follow(id: String): Flow<Unit> {
    return apolloProvider.get().mutation(FollowLanguageMutation(id))
      .toFlow()
      .assertNoGraphQLErrors()
      .mapToUnit()
  }

  fun unfollow(id: String): Flow<Unit> {
    return apolloProvider.get().mutation(UnfollowLanguageMutation(id))
      .toFlow()
      .assertNoGraphQLErrors()
      .mapToUnit()
  }
}
