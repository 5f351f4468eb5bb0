package video.joinbits.data.local.search.generated;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by SearchHistory and its Builder. history (field 1) and type (field 2) are
 * separate repeated lists; nothing here keeps their lengths equal or pairs their entries by index.
 * Indexed getters throw on an index outside 0 to count minus 1.
 */
public interface SearchHistoryOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>repeated string history = 1;</code>
   * @return A list containing the history.
   */
  java.util.List<String>
      getHistoryList();
  /**
   * <code>repeated string history = 1;</code>
   * @return The count of history.
   */
  int getHistoryCount();
  /**
   * <code>repeated string history = 1;</code>
   * @param index The index of the element to return.
   * @return The history at the given index.
   */
  String getHistory(int index);
  /**
   * <code>repeated string history = 1;</code>
   * @param index The index of the value to return.
   * @return The bytes of the history at the given index.
   */
  ByteString
      getHistoryBytes(int index);

  /**
   * <code>repeated string type = 2;</code>
   * @return A list containing the type.
   */
  java.util.List<String>
      getTypeList();
  /**
   * <code>repeated string type = 2;</code>
   * @return The count of type.
   */
  int getTypeCount();
  /**
   * <code>repeated string type = 2;</code>
   * @param index The index of the element to return.
   * @return The type at the given index.
   */
  String getType(int index);
  /**
   * <code>repeated string type = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the type at the given index.
   */
  ByteString
      getTypeBytes(int index);
}
