/*
 * Declares the GraphQL interface type Edge as a companion constant named type.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.InterfaceType

class Edge {
  companion object {
    val type = InterfaceType.Builder("Edge").build()

  }
}
