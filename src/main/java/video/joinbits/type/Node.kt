package video.joinbits.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * Declares the Node interface type that several object types here implement.
 */
class Node {
  companion object {
    val type = InterfaceType.Builder("Node").build()
  }
}
