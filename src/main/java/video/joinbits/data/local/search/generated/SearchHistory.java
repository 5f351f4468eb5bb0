package video.joinbits.data.local.search.generated;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SearchHistory extends
    GeneratedMessageLite<SearchHistory, SearchHistory.Builder> implements
    SearchHistoryOrBuilder {
  private SearchHistory() {
    history_ = emptyProtobufList();
    type_ = emptyProtobufList();
  }

  public static final int HISTORY_FIELD_NUMBER = 1;
  private Internal.ProtobufList<String> history_;
  @Override
  public java.util.List<String>
      getHistoryList() {
    return history_;
  }
  @Override
  public int getHistoryCount() {
    return history_.size();
  }
  @Override
  public String getHistory(int index) {
    return history_.get(index);
  }
  @Override
  public ByteString
      getHistoryBytes(int index) {
    return ByteString.copyFromUtf8(history_.get(index));
  }
  private void ensureHistoryIsMutable() {
    Internal.ProtobufList<String> tmp = history_;
    if (!tmp.isModifiable()) {
      history_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setHistory(
      int index, String value) {
    value.getClass();
  ensureHistoryIsMutable();
    history_.set(index, value);
  }
  private void addHistory(
      String value) {
    value.getClass();
  ensureHistoryIsMutable();
    history_.add(value);
  }
  private void addAllHistory(
      Iterable<String> values) {
    ensureHistoryIsMutable();
    AbstractMessageLite.addAll(
        values, history_);
  }
  private void clearHistory() {
    history_ = emptyProtobufList();
  }
  private void addHistoryBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureHistoryIsMutable();
    history_.add(value.toStringUtf8());
  }

  public static final int TYPE_FIELD_NUMBER = 2;
  private Internal.ProtobufList<String> type_;
  @Override
  public java.util.List<String>
      getTypeList() {
    return type_;
  }
  @Override
  public int getTypeCount() {
    return type_.size();
  }
  @Override
  public String getType(int index) {
    return type_.get(index);
  }
  @Override
  public ByteString
      getTypeBytes(int index) {
    return ByteString.copyFromUtf8(type_.get(index));
  }
  private void ensureTypeIsMutable() {
    Internal.ProtobufList<String> tmp = type_;
    if (!tmp.isModifiable()) {
      type_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setType(
      int index, String value) {
    value.getClass();
  ensureTypeIsMutable();
    type_.set(index, value);
  }
  private void addType(
      String value) {
    value.getClass();
  ensureTypeIsMutable();
    type_.add(value);
  }
  private void addAllType(
      Iterable<String> values) {
    ensureTypeIsMutable();
    AbstractMessageLite.addAll(
        values, type_);
  }
  private void clearType() {
    type_ = emptyProtobufList();
  }
  private void addTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureTypeIsMutable();
    type_.add(value.toStringUtf8());
  }

  public static SearchHistory parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SearchHistory parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchHistory parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SearchHistory parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchHistory parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SearchHistory parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchHistory parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SearchHistory parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchHistory parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SearchHistory parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchHistory parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SearchHistory parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SearchHistory prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SearchHistory, Builder> implements
      SearchHistoryOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public java.util.List<String>
        getHistoryList() {
      return java.util.Collections.unmodifiableList(
          instance.getHistoryList());
    }
    @Override
    public int getHistoryCount() {
      return instance.getHistoryCount();
    }
    @Override
    public String getHistory(int index) {
      return instance.getHistory(index);
    }
    @Override
    public ByteString
        getHistoryBytes(int index) {
      return instance.getHistoryBytes(index);
    }
    /**
     * <code>repeated string history = 1;</code>
     * @param value The history to set.
     * @return This builder for chaining.
     */
    public Builder setHistory(
        int index, String value) {
      copyOnWrite();
      instance.setHistory(index, value);
      return this;
    }
    /**
     * <code>repeated string history = 1;</code>
     * @param value The history to add.
     * @return This builder for chaining.
     */
    public Builder addHistory(
        String value) {
      copyOnWrite();
      instance.addHistory(value);
      return this;
    }
    /**
     * <code>repeated string history = 1;</code>
     * @param values The history to add.
     * @return This builder for chaining.
     */
    public Builder addAllHistory(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllHistory(values);
      return this;
    }
    /**
     * <code>repeated string history = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearHistory() {
      copyOnWrite();
      instance.clearHistory();
      return this;
    }
    /**
     * <code>repeated string history = 1;</code>
     * @param value The bytes of the history to add.
     * @return This builder for chaining.
     */
    public Builder addHistoryBytes(
        ByteString value) {
      copyOnWrite();
      instance.addHistoryBytes(value);
      return this;
    }

    @Override
    public java.util.List<String>
        getTypeList() {
      return java.util.Collections.unmodifiableList(
          instance.getTypeList());
    }
    @Override
    public int getTypeCount() {
      return instance.getTypeCount();
    }
    @Override
    public String getType(int index) {
      return instance.getType(index);
    }
    @Override
    public ByteString
        getTypeBytes(int index) {
      return instance.getTypeBytes(index);
    }
    /**
     * <code>repeated string type = 2;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(
        int index, String value) {
      copyOnWrite();
      instance.setType(index, value);
      return this;
    }
    /**
     * <code>repeated string type = 2;</code>
     * @param value The type to add.
     * @return This builder for chaining.
     */
    public Builder addType(
        String value) {
      copyOnWrite();
      instance.addType(value);
      return this;
    }
    /**
     * <code>repeated string type = 2;</code>
     * @param values The type to add.
     * @return This builder for chaining.
     */
    public Builder addAllType(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllType(values);
      return this;
    }
    /**
     * <code>repeated string type = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }
    /**
     * <code>repeated string type = 2;</code>
     * @param value The bytes of the type to add.
     * @return This builder for chaining.
     */
    public Builder addTypeBytes(
        ByteString value) {
      copyOnWrite();
      instance.addTypeBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SearchHistory();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "history_",
            "type_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u021a\u0002\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SearchHistory> parser = PARSER;
        if (parser == null) {
          synchronized (SearchHistory.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SearchHistory>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final SearchHistory DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SearchHistory();
    GeneratedMessageLite.registerDefaultInstance(
      SearchHistory.class, DEFAULT_INSTANCE);
  }

  public static SearchHistory getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SearchHistory> PARSER;

  public static com.google.protobuf.Parser<SearchHistory> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
