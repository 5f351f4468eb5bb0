/*
 * Describes a username search over users. searchSellersByUsername receives first and username as
 * variables and returns a count and edges. Each edge node carries identity fields, an avatar URL,
 * two boolean flags and the AvatarCosmeticsSelections fragment fields. Child lists come before
 * their parents because the object's properties initialize top to bottom.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.AvatarCosmeticsSelections
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.User
import video.joinbits.type.UserConnection
import video.joinbits.type.UserEdge

object SearchUsersByUsernameQuerySelections {
  /**
   * avatarWebPUrl takes an inline argument rather than a variable. options is a literal map
   * holding width 155, so every execution sends that same map, and it forms part of the field's
   * cache key. __typename is selected so the User fragment's type condition can be checked against
   * each node.
   */
  private val __node: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "id",
                  type = GraphQLID.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "username",
                  type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "avatarWebPUrl",
                  type = GraphQLString.type
          )
          .arguments(listOf(
              CompiledArgument.Builder(
                  name = "options",
                  value = mapOf<String, Any>(
                          "width" to 155
                  )
              ).build()
          ))
          .build(),
          CompiledField.Builder(
                  name = "isInfluencer",
                  type = GraphQLBoolean.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "isSeller",
                  type = GraphQLBoolean.type.notNull()
          ).build(),
          CompiledFragment.Builder(
                  typeCondition = "User",
                  possibleTypes = listOf("User")
          ).selections(AvatarCosmeticsSelections.__root).build()
  )

  /**
   * Each edge has one non-null User node described by __node.
   */
  private val __edges: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "node",
                  type = User.type.notNull()
          ).selections(__node).build()
  )

  /**
   * Selection set for searchSellersByUsername, which holds totalCount plus edges typed as a
   * non-null list of non-null UserEdge items.
   */
  private val __searchSellersByUsername: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "totalCount",
                  type = GraphQLInt.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "edges",
                  type = UserEdge.type.notNull().list().notNull()
          ).selections(__edges).build()
  )

  /**
   * first and username are bound from the operation variables of the same names. Different values
   * for either one are cached as a separate searchSellersByUsername field.
   */
  val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "searchSellersByUsername",
                  type = UserConnection.type.notNull()
          )
          .arguments(listOf(
              CompiledArgument.Builder(
                  name = "first",
                  value = CompiledVariable("first")
              ).build(),
              CompiledArgument.Builder(
                  name = "username",
                  value = CompiledVariable("username")
              ).build()
          ))
          .selections(__searchSellersByUsername)
          .build()
  )
}
