package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the ImageUpload object type, which implements the Node interface.
 */
class ImageUpload {
  companion object {
    val type = ObjectType.Builder("ImageUpload").interfaces(listOf(Node.type)).build()
  }
}
