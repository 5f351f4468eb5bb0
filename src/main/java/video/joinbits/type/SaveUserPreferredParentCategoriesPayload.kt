/*
 * Exposes only a named Apollo ObjectType descriptor; instances of the class carry no fields.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class SaveUserPreferredParentCategoriesPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("SaveUserPreferredParentCategoriesPayload").build()
  }
}
