/*
 * Holder for the search history schema; registerAllExtensions has an empty body, so it leaves any
 * registry it gets unchanged.
 */
package video.joinbits.data.local.search.generated;

import com.google.protobuf.ExtensionRegistryLite;

public final class SearchHistoryOuterClass {
  private SearchHistoryOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
