/*
 * Holds a protocol buffer lite message with a string campaign id (field 1) and an optional nested
 * ExperimentPayload (field 2). The static parseFrom and parseDelimitedFrom overloads pass bytes or
 * streams to GeneratedMessageLite with DEFAULT_INSTANCE as the prototype, and the library calls
 * back into dynamicMethod to create instances, read tags and get the parser. The field mutators
 * are private, so callers change values through Builder, which calls copyOnWrite before delegating
 * to them. getSerializedSize and writeTo skip an empty id and a null payload, so default values
 * take no bytes on the wire.
 */
package campaign;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Campaign extends
    GeneratedMessageLite<
        Campaign, Campaign.Builder> implements
    CampaignOrBuilder {
  /**
   * Private, so instances come only from dynamicMethod's NEW_MUTABLE_INSTANCE case and the static
   * default instance.
   */
  private Campaign() {}
  public static final int CAMPAIGN_ID_FIELD_NUMBER = 1;
  /**
   * The empty string means unset; serialization tests isEmpty() rather than null, so this field
   * must never be null.
   */
  private String campaignId_ = "";
  /**
   * <code>string campaign_id = 1;</code>
   */
  @Override
  public String getCampaignId() {
    return campaignId_;
  }
  /**
   * <code>string campaign_id = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getCampaignIdBytes() {
    // Encodes the current string to UTF-8 on every call rather than keeping a cached ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(campaignId_);
  }
  /**
   * <code>string campaign_id = 1;</code>
   */
  private void setCampaignId(
      String value) {
    // getClass() on a null argument throws NullPointerException before the field is assigned,
    // which keeps the non-null rule that the isEmpty() checks depend on.
    value.getClass();
  
    campaignId_ = value;
  }
  /**
   * <code>string campaign_id = 1;</code>
   */
  private void clearCampaignId() {
    
    // The default instance's id is the empty string, so this resets the field to unset.
    campaignId_ = getDefaultInstance().getCampaignId();
  }
  /**
   * <code>string campaign_id = 1;</code>
   */
  private void setCampaignIdBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Bytes that are not valid UTF-8 are rejected here before decoding, so the stored string
    // always round-trips to the same bytes.
    checkByteStringIsUtf8(value);
    campaignId_ = value.toStringUtf8();
    
  }

  public static final int EXPERIMENT_PAYLOAD_FIELD_NUMBER = 2;
  /**
   * Null means absent; hasExperimentPayload uses this to tell an absent payload from a present but
   * empty one.
   */
  private experiment.ExperimentPayload experimentPayload_;
  /**
   * <code>ExperimentPayload experiment_payload = 2;</code>
   */
  @Override
  public boolean hasExperimentPayload() {
    return experimentPayload_ != null;
  }
  /**
   * <code>ExperimentPayload experiment_payload = 2;</code>
   */
  @Override
  public experiment.ExperimentPayload getExperimentPayload() {
    // Never returns null: an absent payload reads as the shared default instance.
    return experimentPayload_ == null ? experiment.ExperimentPayload.getDefaultInstance() : experimentPayload_;
  }
  /**
   * <code>ExperimentPayload experiment_payload = 2;</code>
   */
  private void setExperimentPayload(experiment.ExperimentPayload value) {
    value.getClass();
  experimentPayload_ = value;
    
    }
  /**
   * <code>ExperimentPayload experiment_payload = 2;</code>
   */
  private void setExperimentPayload(
      experiment.ExperimentPayload.Builder builderForValue) {
    // Builds a snapshot now, so later changes to builderForValue do not reach this field.
    experimentPayload_ = builderForValue.build();
    
  }
  /**
   * <code>ExperimentPayload experiment_payload = 2;</code>
   */
  private void mergeExperimentPayload(experiment.ExperimentPayload value) {
  // With an existing non-default payload, the fields set in value are merged on top of it; when
  // the current payload is null or the default instance, value simply replaces it.
  if (experimentPayload_ != null &&
        experimentPayload_ != experiment.ExperimentPayload.getDefaultInstance()) {
      experimentPayload_ =
        experiment.ExperimentPayload.newBuilder(experimentPayload_).mergeFrom(value).buildPartial();
    } else {
      experimentPayload_ = value;
    }
    
  }
  /**
   * <code>ExperimentPayload experiment_payload = 2;</code>
   */
  private void clearExperimentPayload() {  experimentPayload_ = null;
    
  }

  public static Campaign parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * one after another from one stream.
   */
  public static Campaign parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  

  /**
   * The library calls this with an operation code; each case answers one operation, and any code
   * not listed falls through to the UnsupportedOperationException at the end.
   */
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Campaign();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Campaign other = (Campaign) arg1;
        // Presence is passed as non-emptiness, so an empty id in other counts as not set.
        campaignId_ = visitor.visitString(!campaignId_.isEmpty(), campaignId_,
            !other.campaignId_.isEmpty(), other.campaignId_);
        experimentPayload_ = visitor.visitMessage(experimentPayload_, other.experimentPayload_);
        GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        // Loops until a zero tag marks end of input or skipField reports an end-group tag.
        while (!done) {
          try {
            // A tag is (field number << 3) | wire type, so 10 = (1 << 3) | 2 is field 1
            // length-delimited and 18 = (2 << 3) | 2 is field 2 length-delimited.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                // end of input
                done = true;
                break;
              case 10:
                // field 1, length-delimited
                campaignId_ = input.readStringRequireUtf8();
                break;
              case 18: {
                // field 2, merged into any payload already read
                experiment.ExperimentPayload.Builder subBuilder = null;
                // The old payload is captured in subBuilder first because readMessage overwrites
                // the field on the next line.
                if (experimentPayload_ != null) {
                  subBuilder = experimentPayload_.toBuilder();
                }
                experimentPayload_ = input.readMessage(experiment.ExperimentPayload.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(experimentPayload_);
                  experimentPayload_ = subBuilder.buildPartial();
                }
                break;
              }
              default:
                // Unknown fields are skipped and not kept; a false return means an end-group tag,
                // which stops parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
            }
          } catch (InvalidProtocolBufferException e) {
            // Checked parse errors are rethrown unchecked, carrying this partly filled message
            // through setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Campaign> parser = PARSER;
        // Double-checked locking: PARSER is volatile, so the second read inside the lock sees
        // another thread's write and only one parser is created.
        if (parser == null) {
          synchronized (Campaign.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultInstanceBasedParser<Campaign>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
  }
  throw new UnsupportedOperationException();
}


  private static final Campaign DEFAULT_INSTANCE;
  static {
    // Created and made immutable once at class load; shared by the getters, the parse methods and
    // every new Builder.
    Campaign defaultInstance = new Campaign();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static Campaign getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Campaign> PARSER;

  public static com.google.protobuf.Parser<Campaign> parser() {
    // getParserForType reaches the GET_PARSER case above, which lazily creates the shared parser.
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Wraps a Campaign in the inherited instance field, starting from DEFAULT_INSTANCE; every
   * mutator here calls copyOnWrite before touching that instance.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          Campaign, Builder> implements
      CampaignOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string campaign_id = 1;</code>
     */
    @Override
    public String getCampaignId() {
      return instance.getCampaignId();
    }
    /**
     * <code>string campaign_id = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getCampaignIdBytes() {
      return instance.getCampaignIdBytes();
    }
    /**
     * <code>string campaign_id = 1;</code>
     */
    public Builder setCampaignId(
        String value) {
      // copyOnWrite must come first; without it the write could land on the immutable default
      // instance or on a message already returned by build().
      copyOnWrite();
      instance.setCampaignId(value);
      return this;
    }
    /**
     * <code>string campaign_id = 1;</code>
     */
    public Builder clearCampaignId() {
      copyOnWrite();
      instance.clearCampaignId();
      return this;
    }
    /**
     * <code>string campaign_id = 1;</code>
     */
    public Builder setCampaignIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCampaignIdBytes(value);
      return this;
    }

    /**
     * <code>ExperimentPayload experiment_payload = 2;</code>
     */
    @Override
    public boolean hasExperimentPayload() {
      return instance.hasExperimentPayload();
    }
    /**
     * <code>ExperimentPayload experiment_payload = 2;</code>
     */
    @Override
    public experiment.ExperimentPayload getExperimentPayload() {
      return instance.getExperimentPayload();
    }
    /**
     * <code>ExperimentPayload experiment_payload = 2;</code>
     */
    public Builder setExperimentPayload(experiment.ExperimentPayload value) {
      copyOnWrite();
      instance.setExperimentPayload(value);
      return this;
      }
    /**
     * <code>ExperimentPayload experiment_payload = 2;</code>
     */
    public Builder setExperimentPayload(
        experiment.ExperimentPayload.Builder builderForValue) {
      copyOnWrite();
      instance.setExperimentPayload(builderForValue);
      return this;
    }
    /**
     * <code>ExperimentPayload experiment_payload = 2;</code>
     */
    public Builder mergeExperimentPayload(experiment.ExperimentPayload value) {
      copyOnWrite();
      instance.mergeExperimentPayload(value);
      return this;
    }
    /**
     * <code>ExperimentPayload experiment_payload = 2;</code>
     */
    public Builder clearExperimentPayload() { copyOnWrite();
      instance.clearExperimentPayload();
      return this;
    }
  }
  
  public static Campaign parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * The byte[] and stream overloads below differ from the ByteString one only in input type and in
   * optionally passing an extension registry through.
   */
  public static Campaign parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Campaign parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Campaign parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Campaign parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Campaign parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Campaign parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Campaign parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; otherwise the cached value is returned without walking the
    // fields.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // An id "abc" costs 5 bytes: 1 tag byte, 1 length byte and 3 UTF-8 bytes.
    if (!campaignId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getCampaignId());
    }
    if (experimentPayload_ != null) {
      // A payload that serializes to N bytes, with N below 128, adds 1 + 1 + N bytes for its tag,
      // length and body.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getExperimentPayload());
    }
    memoizedSerializedSize = size;
    return size;
  }
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // The skip conditions here must match getSerializedSize, or the length prefixes written for
    // this message would disagree with the bytes that follow.
    if (!campaignId_.isEmpty()) {
      output.writeString(1, getCampaignId());
    }
    if (experimentPayload_ != null) {
      output.writeMessage(2, getExperimentPayload());
    }
  }
  public static Builder newBuilder() {
    // Starts from the empty default instance, so every field begins unset.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Campaign prototype) {
    // Copies the prototype's set fields into a fresh builder through mergeFrom.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);    
  }
}
