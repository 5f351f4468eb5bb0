/*
 * Holds the list of parent category IDs to save as preferred.
 */
package video.joinbits.type

data class SaveUserPreferredParentCategoriesInput(
  val parentCategoryIds: List<String>
)
