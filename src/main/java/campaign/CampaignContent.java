/*
 * Holds one campaign record as a protocol-buffer lite message. The record has a payload that is
 * either a VanillaPayload or a Campaign, optional i0_2 and h_2 values, a repeated list of m_2
 * values, a test flag, and a string-to-string data bundle. Getters return the default instance
 * instead of null for unset message fields. Changes go through the nested Builder, which calls
 * copyOnWrite and then a private setter on its own instance. writeTo and getSerializedSize walk
 * the fields in the same order with the same presence checks, while dynamicMethod handles parsing,
 * merging, freezing and parser lookup.
 */
package campaign;

import com.google.firebase.inappmessaging.h_2;
import com.google.firebase.inappmessaging.i0_2;
import com.google.firebase.inappmessaging.m_2;
import com.google.firebase.inappmessaging.n_2;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CampaignContent extends GeneratedMessageLite<CampaignContent, CampaignContent.Builder> implements CampaignContentOrBuilder {
    /**
     * Field numbers as they appear on the wire. Each tag read in MERGE_FROM_STREAM is the number
     * shifted left three bits plus the wire type, e.g. CONTENT_FIELD_NUMBER 3 with
     * length-delimited type 2 gives (3 << 3) | 2 = 26.
     */
    public static final int CONTENT_FIELD_NUMBER = 3;
    /**
     * Shared frozen empty message, created in the static block; getters, builders and parsers all
     * start from it.
     */
    private static final CampaignContent DEFAULT_INSTANCE;
    public static final int DATA_BUNDLE_FIELD_NUMBER = 8;
    public static final int EXPERIMENTAL_PAYLOAD_FIELD_NUMBER = 2;
    public static final int IS_TEST_CAMPAIGN_FIELD_NUMBER = 7;
    public static final int PRIORITY_FIELD_NUMBER = 4;
    /**
     * Created lazily in GET_PARSER under a class lock; volatile so the unlocked read in the
     * double-checked pattern sees a fully built parser.
     */
    private static volatile Parser<CampaignContent> PARSER = null;
    public static final int TRIGGERING_CONDITIONS_FIELD_NUMBER = 5;
    public static final int VANILLA_PAYLOAD_FIELD_NUMBER = 1;
    /**
     * Only combined with the other message's bits during a merge visit; no other shown method
     * reads or sets it.
     */
    private int bitField0_;
    /**
     * Null means unset: hasContent tests this, and getContent substitutes the default instance.
     */
    private i0_2 content_;
    /**
     * Starts as the empty map field, which cannot be changed; ensureMutableDataBundle and the
     * stream parser swap in a mutable copy before the first write.
     */
    private MapFieldLite<String, String> dataBundle_ = MapFieldLite.emptyMapField();
    private boolean isTestCampaign_;
    /**
     * Holds a VanillaPayload when payloadCase_ is 1 and a Campaign when it is 2, so every reader
     * checks payloadCase_ before casting.
     */
    private Object payload_;
    private int payloadCase_ = 0;
    private h_2 priority_;
    /**
     * Starts as the empty protobuf list, which is not modifiable;
     * ensureTriggeringConditionsMutable copies it before any add, set or remove.
     */
    private Internal.ProtobufList<m_2> triggeringConditions_ = GeneratedMessageLite.emptyProtobufList();

    @Override
    public boolean containsDataBundle(String str) {
        // getClass() throws NullPointerException for a null key before the map is consulted.
        str.getClass();
        return dataBundleInternal().containsKey(str);
    }

    @Override
    public i0_2 getContent() {
        i0_2 content = this.content_;
        // An unset field yields the shared default instance rather than null; hasContent is the
        // way to tell unset apart from an empty value.
        return content == null ? i0_2.getDefaultInstance() : content;
    }

    @Override
    @Deprecated
    public Map<String, String> getDataBundle() {
        return getDataBundleMap();
    }

    @Override
    public int getDataBundleCount() {
        return dataBundleInternal().size();
    }

    @Override
    public Map<String, String> getDataBundleMap() {
        // Wrapped read-only so callers cannot change the map except through the Builder.
        return Collections.unmodifiableMap(dataBundleInternal());
    }

    @Override
    public String getDataBundleOrDefault(String str, String str2) {
        str.getClass();
        Map<String, String> dataBundleInternal = dataBundleInternal();
        // containsKey is tested first so an absent key falls back to str2, e.g. an empty bundle
        // asked for key "a" with default "x" returns "x".
        return dataBundleInternal.containsKey(str) ? dataBundleInternal.get(str) : str2;
    }

    @Override
    public String getDataBundleOrThrow(String str) {
        str.getClass();
        Map<String, String> dataBundleInternal = dataBundleInternal();
        if (dataBundleInternal.containsKey(str)) {
            return dataBundleInternal.get(str);
        }
        // Unlike getDataBundleOrDefault, a missing key is an error rather than a fallback.
        throw new IllegalArgumentException();
    }

    @Override
    public Campaign getExperimentalPayload() {
        // When the oneof holds a VanillaPayload or nothing, this returns the default Campaign
        // instead of failing the cast.
        return this.payloadCase_ == 2 ? (Campaign) this.payload_ : Campaign.getDefaultInstance();
    }

    @Override
    public boolean getIsTestCampaign() {
        return this.isTestCampaign_;
    }

    @Override
    public PayloadCase getPayloadCase() {
        // payloadCase_ is only ever set to 0, 1 or 2 in this class, so forNumber never returns
        // null here.
        return PayloadCase.forNumber(this.payloadCase_);
    }

    @Override
    public h_2 getPriority() {
        h_2 priority = this.priority_;
        return priority == null ? h_2.getDefaultInstance() : priority;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call; afterwards the cached total is
        // reused, which relies on the message not changing once built.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Only the active oneof member is counted, so at most one of fields 1 and 2 adds to the
        // size.
        int computeMessageSize = this.payloadCase_ == 1 ? 0 + CodedOutputStream.computeMessageSize(1, (VanillaPayload) this.payload_) : 0;
        if (this.payloadCase_ == 2) {
            computeMessageSize += CodedOutputStream.computeMessageSize(2, (Campaign) this.payload_);
        }
        if (this.content_ != null) {
            computeMessageSize += CodedOutputStream.computeMessageSize(3, getContent());
        }
        if (this.priority_ != null) {
            computeMessageSize += CodedOutputStream.computeMessageSize(4, getPriority());
        }
        for (int i2 = 0; i2 < this.triggeringConditions_.size(); i2++) {
            computeMessageSize += CodedOutputStream.computeMessageSize(5, this.triggeringConditions_.get(i2));
        }
        // A false flag is the proto3 default and is left out; true costs two bytes, one for tag 56
        // and one for the value.
        boolean z = this.isTestCampaign_;
        if (z) {
            computeMessageSize += CodedOutputStream.computeBoolSize(7, z);
        }
        // Each map entry is sized as a nested field-8 record holding its key and value strings.
        for (Map.Entry<String, String> entry : dataBundleInternal().entrySet()) {
            computeMessageSize += DataBundleDefaults.DATA_BUNDLE_ENTRY.computeMessageSize(8, entry.getKey(), entry.getValue());
        }
        this.memoizedSerializedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override
    public m_2 getTriggeringConditions(int i) {
        return this.triggeringConditions_.get(i);
    }

    @Override
    public int getTriggeringConditionsCount() {
        return this.triggeringConditions_.size();
    }

    @Override
    public List<m_2> getTriggeringConditionsList() {
        return this.triggeringConditions_;
    }

    /**
     * Returns the same element as getTriggeringConditions, typed as n_2.
     */
    public n_2 getTriggeringConditionsOrBuilder(int i) {
        return this.triggeringConditions_.get(i);
    }

    public List<? extends n_2> getTriggeringConditionsOrBuilderList() {
        return this.triggeringConditions_;
    }

    @Override
    public VanillaPayload getVanillaPayload() {
        // When the oneof holds a Campaign or nothing, this returns the default VanillaPayload.
        return this.payloadCase_ == 1 ? (VanillaPayload) this.payload_ : VanillaPayload.getDefaultInstance();
    }

    @Override
    public boolean hasContent() {
        // Presence of content is tracked by null, not by bitField0_.
        return this.content_ != null;
    }

    @Override
    public boolean hasPriority() {
        return this.priority_ != null;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<CampaignContent> parser;
        boolean z = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CampaignContent();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list and map so the instance can be shared; later edits go through
                // copies made by the ensure...Mutable helpers.
                this.triggeringConditions_.makeImmutable();
                this.dataBundle_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // obj is the visitor and obj2 the other message; each field of this message is
                // replaced by what the visitor returns for the pair.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                CampaignContent campaignContent = (CampaignContent) obj2;
                this.content_ = (i0_2) visitor.visitMessage(this.content_, campaignContent.content_);
                this.priority_ = (h_2) visitor.visitMessage(this.priority_, campaignContent.priority_);
                this.triggeringConditions_ = visitor.visitList(this.triggeringConditions_, campaignContent.triggeringConditions_);
                boolean z2 = this.isTestCampaign_;
                boolean z3 = campaignContent.isTestCampaign_;
                // The presence and value arguments get the same boolean, so the flag counts as
                // present only when it is true.
                this.isTestCampaign_ = visitor.visitBoolean(z2, z2, z3, z3);
                this.dataBundle_ = visitor.visitMap(this.dataBundle_, campaignContent.dataBundleInternal());
                // Only the other message's active oneof member is visited; z tells the visitor
                // whether this message already holds the same case, so a merge can combine two
                // payloads of one kind instead of replacing.
                switch (campaignContent.getPayloadCase()) {
                    case VANILLA_PAYLOAD:
                        if (this.payloadCase_ == 1) {
                            z = true;
                        }
                        this.payload_ = visitor.visitOneofMessage(z, this.payload_, campaignContent.payload_);
                        break;
                    case EXPERIMENTAL_PAYLOAD:
                        if (this.payloadCase_ == 2) {
                            z = true;
                        }
                        this.payload_ = visitor.visitOneofMessage(z, this.payload_, campaignContent.payload_);
                        break;
                    case PAYLOAD_NOT_SET:
                        if (this.payloadCase_ != 0) {
                            z = true;
                        }
                        visitor.visitOneofNotSet(z);
                        break;
                }
                // Case and bits are copied only for a merge, and a case of 0 in the other message
                // leaves this message's payload choice as it was.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    int i = campaignContent.payloadCase_;
                    if (i != 0) {
                        this.payloadCase_ = i;
                    }
                    this.bitField0_ |= campaignContent.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                // Reads tags until readTag returns 0 at end of input or skipField reports an
                // end-group tag; z serves as the done flag.
                while (!z) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 10) {
                            // If a VanillaPayload already sits in the oneof, the newly read one is
                            // merged into a builder of the old one, so several field-1 entries in
                            // one stream combine rather than the last simply replacing the others.
                            GeneratedMessageLite.Builder builder = this.payloadCase_ == 1 ? (VanillaPayload.Builder) ((VanillaPayload) this.payload_).toBuilder() : null;
                            this.payload_ = codedInputStream.readMessage(VanillaPayload.parser(), extensionRegistry);
                            if (builder != null) {
                                builder.mergeFrom((VanillaPayload) this.payload_);
                                this.payload_ = builder.buildPartial();
                            }
                            this.payloadCase_ = 1;
                        } else if (readTag == 18) {
                            GeneratedMessageLite.Builder builder2 = this.payloadCase_ == 2 ? (Campaign.Builder) ((Campaign) this.payload_).toBuilder() : null;
                            this.payload_ = codedInputStream.readMessage(Campaign.parser(), extensionRegistry);
                            if (builder2 != null) {
                                builder2.mergeFrom((Campaign) this.payload_);
                                this.payload_ = builder2.buildPartial();
                            }
                            this.payloadCase_ = 2;
                        } else if (readTag == 26) {
                            // Same merge-on-repeat rule for field 3: a second occurrence merges
                            // into the existing value instead of overwriting it.
                            i0_2 content = this.content_;
                            GeneratedMessageLite.Builder builder3 = content != null ? (i0_2.a_2) content.toBuilder() : null;
                            i0_2 content2 = (i0_2) codedInputStream.readMessage(i0_2.parser(), extensionRegistry);
                            this.content_ = content2;
                            if (builder3 != null) {
                                builder3.mergeFrom(content2);
                                this.content_ = (i0_2) builder3.buildPartial();
                            }
                        } else if (readTag == 34) {
                            // Same merge-on-repeat rule for field 4.
                            h_2 priority = this.priority_;
                            GeneratedMessageLite.Builder builder4 = priority != null ? (h_2.a_2) priority.toBuilder() : null;
                            h_2 priority2 = (h_2) codedInputStream.readMessage(h_2.parser(), extensionRegistry);
                            this.priority_ = priority2;
                            if (builder4 != null) {
                                builder4.mergeFrom(priority2);
                                this.priority_ = (h_2) builder4.buildPartial();
                            }
                        } else if (readTag == 42) {
                            // Each tag-42 occurrence appends one element; the list is copied first
                            // if it is still frozen.
                            if (!this.triggeringConditions_.isModifiable()) {
                                this.triggeringConditions_ = GeneratedMessageLite.mutableCopy(this.triggeringConditions_);
                            }
                            this.triggeringConditions_.add(codedInputStream.readMessage(m_2.parser(), extensionRegistry));
                        } else if (readTag == 56) {
                            this.isTestCampaign_ = codedInputStream.readBool();
                        } else if (readTag == 66) {
                            // Each tag-66 occurrence is one key/value entry, so the map is made
                            // mutable before parseInto adds to it.
                            if (!this.dataBundle_.isMutable()) {
                                this.dataBundle_ = this.dataBundle_.mutableCopy();
                            }
                            DataBundleDefaults.DATA_BUNDLE_ENTRY.parseInto(this.dataBundle_, codedInputStream, extensionRegistry);
                        } else if (!codedInputStream.skipField(readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked, carrying this partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures become InvalidProtocolBufferException with the same
                        // message before being wrapped the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // After a stream merge, control falls through to return DEFAULT_INSTANCE; the
                // parsed data lives in this instance, not in the return value.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the outer read skips the lock once PARSER exists, and
                // the inner read stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (CampaignContent.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                        }
                        parser = PARSER;
                    }
                    return parser;
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in ascending number with the same checks getSerializedSize uses, so
        // the byte count written matches the computed size.
        if (this.payloadCase_ == 1) {
            codedOutputStream.writeMessage(1, (VanillaPayload) this.payload_);
        }
        if (this.payloadCase_ == 2) {
            codedOutputStream.writeMessage(2, (Campaign) this.payload_);
        }
        if (this.content_ != null) {
            codedOutputStream.writeMessage(3, getContent());
        }
        if (this.priority_ != null) {
            codedOutputStream.writeMessage(4, getPriority());
        }
        for (int i = 0; i < this.triggeringConditions_.size(); i++) {
            codedOutputStream.writeMessage(5, this.triggeringConditions_.get(i));
        }
        boolean z = this.isTestCampaign_;
        if (z) {
            codedOutputStream.writeBool(7, z);
        }
        for (Map.Entry<String, String> entry : dataBundleInternal().entrySet()) {
            DataBundleDefaults.DATA_BUNDLE_ENTRY.serializeTo(codedOutputStream, 8, entry.getKey(), entry.getValue());
        }
    }

    /* Map entry prototype used to read and write the string-to-string data bundle. */
    private static final class DataBundleDefaults {
        /**
         * Both key and value are encoded as STRING and default to the empty string.
         */
        static final MapEntryLite<String, String> DATA_BUNDLE_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    /**
     * Numbers match the oneof member field numbers, with 0 meaning neither member is set.
     */
    public enum PayloadCase implements Internal.EnumLite {
        VANILLA_PAYLOAD(1),
        EXPERIMENTAL_PAYLOAD(2),
        PAYLOAD_NOT_SET(0);
        
        private final int value;

        private PayloadCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static PayloadCase valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Returns null for any number other than 0, 1 and 2, e.g. forNumber(5) is null.
         */
        public static PayloadCase forNumber(int i) {
            if (i == 0) {
                return PAYLOAD_NOT_SET;
            }
            if (i == 1) {
                return VANILLA_PAYLOAD;
            }
            if (i != 2) {
                return null;
            }
            return EXPERIMENTAL_PAYLOAD;
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Private, so instances come only from the static block, the NEW_MUTABLE_INSTANCE case,
     * builders and parsers.
     */
    private CampaignContent() {
    }

    private Map<String, String> mutableDataBundleMap() {
        return ensureMutableDataBundle();
    }

    private MapFieldLite<String, String> dataBundleInternal() {
        return this.dataBundle_;
    }

    /**
     * Copies the map on its first change so a frozen map, such as the shared empty one, is never
     * written.
     */
    private MapFieldLite<String, String> ensureMutableDataBundle() {
        if (!this.dataBundle_.isMutable()) {
            this.dataBundle_ = this.dataBundle_.mutableCopy();
        }
        return this.dataBundle_;
    }

    /**
     * An unset or default current value is replaced outright; otherwise the incoming value is
     * merged over a builder copy of the current one, so its set fields win and the rest are kept.
     */
    private void mergeContent(i0_2 content) {
        i0_2 content2 = this.content_;
        if (content2 == null || content2 == i0_2.getDefaultInstance()) {
            this.content_ = content;
        } else {
            this.content_ = i0_2.newBuilder(this.content_).mergeFrom(content).buildPartial();
        }
    }

    /**
     * Combines only with a Campaign already in the oneof; a VanillaPayload there is dropped and
     * replaced, since the case switches to 2.
     */
    private void mergeExperimentalPayload(Campaign campaign) {
        if (this.payloadCase_ == 2 && this.payload_ != Campaign.getDefaultInstance()) {
            this.payload_ = Campaign.newBuilder((Campaign) this.payload_).mergeFrom(campaign).buildPartial();
        } else {
            this.payload_ = campaign;
        }
        this.payloadCase_ = 2;
    }

    private void mergePriority(h_2 priority) {
        h_2 priority2 = this.priority_;
        if (priority2 == null || priority2 == h_2.getDefaultInstance()) {
            this.priority_ = priority;
        } else {
            this.priority_ = h_2.newBuilder(this.priority_).mergeFrom(priority).buildPartial();
        }
    }

    /**
     * Combines only with a VanillaPayload already in the oneof; a Campaign there is dropped and
     * the case switches to 1.
     */
    private void mergeVanillaPayload(VanillaPayload vanillaPayload) {
        if (this.payloadCase_ == 1 && this.payload_ != VanillaPayload.getDefaultInstance()) {
            this.payload_ = VanillaPayload.newBuilder((VanillaPayload) this.payload_).mergeFrom(vanillaPayload).buildPartial();
        } else {
            this.payload_ = vanillaPayload;
        }
        this.payloadCase_ = 1;
    }

    private void removeTriggeringConditionAt(int i) {
        ensureTriggeringConditionsMutable();
        this.triggeringConditions_.remove(i);
    }

    /**
     * Stores the message built from the builder, not the builder itself.
     */
    private void setContentFromBuilder(i0_2.a_2 builder) {
        this.content_ = builder.build();
    }

    /**
     * Rejects null through getClass(); clearContent is the way to unset the field.
     */
    private void setContentValue(i0_2 content) {
        content.getClass();
        this.content_ = content;
    }

    /**
     * Setting either payload replaces whatever the oneof held and switches the case.
     */
    private void setExperimentalPayloadFromBuilder(Campaign.Builder builder) {
        this.payload_ = builder.build();
        this.payloadCase_ = 2;
    }

    private void setExperimentalPayloadValue(Campaign campaign) {
        campaign.getClass();
        this.payload_ = campaign;
        this.payloadCase_ = 2;
    }

    /**
     * Setting false has the same effect as clearIsTestCampaign, since false is never written to
     * the wire.
     */
    private void setIsTestCampaignValue(boolean z) {
        this.isTestCampaign_ = z;
    }

    private void setPriorityFromBuilder(h_2.a_2 builder) {
        this.priority_ = builder.build();
    }

    private void setPriorityValue(h_2 priority) {
        priority.getClass();
        this.priority_ = priority;
    }

    /**
     * Replaces element i in place, so i must already be a valid index.
     */
    private void setTriggeringConditionFromBuilder(int i, m_2.a_2 builder) {
        ensureTriggeringConditionsMutable();
        this.triggeringConditions_.set(i, builder.build());
    }

    /**
     * Null is rejected before the list is copied or touched.
     */
    private void setTriggeringConditionValue(int i, m_2 triggeringCondition) {
        triggeringCondition.getClass();
        ensureTriggeringConditionsMutable();
        this.triggeringConditions_.set(i, triggeringCondition);
    }

    private void setVanillaPayloadFromBuilder(VanillaPayload.Builder builder) {
        this.payload_ = builder.build();
        this.payloadCase_ = 1;
    }

    private void setVanillaPayloadValue(VanillaPayload vanillaPayload) {
        vanillaPayload.getClass();
        this.payload_ = vanillaPayload;
        this.payloadCase_ = 1;
    }

    static {
        // The default instance is frozen once here, before any parser or builder is made from it.
        CampaignContent campaignContent = new CampaignContent();
        DEFAULT_INSTANCE = campaignContent;
        campaignContent.makeImmutable();
    }

    /**
     * Returns the shared frozen instance with every field unset.
     */
    public static CampaignContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each mutator calls copyOnWrite first, so the change lands on the builder's own copy of the
     * message; read methods delegate straight to this.instance.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<CampaignContent, Builder> implements CampaignContentOrBuilder {
        private Builder() {
            super(CampaignContent.DEFAULT_INSTANCE);
        }

        @Override
        public PayloadCase getPayloadCase() {
            return ((CampaignContent) this.instance).getPayloadCase();
        }

        public Builder clearPayload() {
            // Clears whichever payload member is active.
            copyOnWrite();
            ((CampaignContent) this.instance).clearPayload();
            return this;
        }

        @Override
        public VanillaPayload getVanillaPayload() {
            return ((CampaignContent) this.instance).getVanillaPayload();
        }

        public Builder setVanillaPayload(VanillaPayload vanillaPayload) {
            copyOnWrite();
            ((CampaignContent) this.instance).setVanillaPayloadValue(vanillaPayload);
            return this;
        }

        public Builder setVanillaPayload(VanillaPayload.Builder builder) {
            copyOnWrite();
            ((CampaignContent) this.instance).setVanillaPayloadFromBuilder(builder);
            return this;
        }

        public Builder mergeVanillaPayload(VanillaPayload vanillaPayload) {
            copyOnWrite();
            ((CampaignContent) this.instance).mergeVanillaPayload(vanillaPayload);
            return this;
        }

        public Builder clearVanillaPayload() {
            copyOnWrite();
            ((CampaignContent) this.instance).clearVanillaPayload();
            return this;
        }

        @Override
        public Campaign getExperimentalPayload() {
            return ((CampaignContent) this.instance).getExperimentalPayload();
        }

        public Builder setExperimentalPayload(Campaign campaign) {
            copyOnWrite();
            ((CampaignContent) this.instance).setExperimentalPayloadValue(campaign);
            return this;
        }

        public Builder setExperimentalPayload(Campaign.Builder builder) {
            copyOnWrite();
            ((CampaignContent) this.instance).setExperimentalPayloadFromBuilder(builder);
            return this;
        }

        public Builder mergeExperimentalPayload(Campaign campaign) {
            copyOnWrite();
            ((CampaignContent) this.instance).mergeExperimentalPayload(campaign);
            return this;
        }

        public Builder clearExperimentalPayload() {
            copyOnWrite();
            ((CampaignContent) this.instance).clearExperimentalPayload();
            return this;
        }

        @Override
        public i0_2 getContent() {
            return ((CampaignContent) this.instance).getContent();
        }

        @Override
        public boolean hasContent() {
            return ((CampaignContent) this.instance).hasContent();
        }

        public Builder setContent(i0_2 content) {
            copyOnWrite();
            ((CampaignContent) this.instance).setContentValue(content);
            return this;
        }

        public Builder setContent(i0_2.a_2 builder) {
            copyOnWrite();
            ((CampaignContent) this.instance).setContentFromBuilder(builder);
            return this;
        }

        public Builder mergeContent(i0_2 content) {
            copyOnWrite();
            ((CampaignContent) this.instance).mergeContent(content);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((CampaignContent) this.instance).clearContent();
            return this;
        }

        @Override
        public h_2 getPriority() {
            return ((CampaignContent) this.instance).getPriority();
        }

        @Override
        public boolean hasPriority() {
            return ((CampaignContent) this.instance).hasPriority();
        }

        public Builder setPriority(h_2 priority) {
            copyOnWrite();
            ((CampaignContent) this.instance).setPriorityValue(priority);
            return this;
        }

        public Builder setPriority(h_2.a_2 builder) {
            copyOnWrite();
            ((CampaignContent) this.instance).setPriorityFromBuilder(builder);
            return this;
        }

        public Builder mergePriority(h_2 priority) {
            copyOnWrite();
            ((CampaignContent) this.instance).mergePriority(priority);
            return this;
        }

        public Builder clearPriority() {
            copyOnWrite();
            ((CampaignContent) this.instance).clearPriority();
            return this;
        }

        @Override
        public List<m_2> getTriggeringConditionsList() {
            // Wrapped read-only so the list can change only through the builder methods.
            return Collections.unmodifiableList(((CampaignContent) this.instance).getTriggeringConditionsList());
        }

        @Override
        public int getTriggeringConditionsCount() {
            return ((CampaignContent) this.instance).getTriggeringConditionsCount();
        }

        @Override
        public m_2 getTriggeringConditions(int i) {
            return ((CampaignContent) this.instance).getTriggeringConditions(i);
        }

        public Builder setTriggeringConditions(int i, m_2 triggeringCondition) {
            copyOnWrite();
            ((CampaignContent) this.instance).setTriggeringConditionValue(i, triggeringCondition);
            return this;
        }

        public Builder setTriggeringConditions(int i, m_2.a_2 builder) {
            copyOnWrite();
            ((CampaignContent) this.instance).setTriggeringConditionFromBuilder(i, builder);
            return this;
        }

        public Builder addTriggeringConditions(m_2 triggeringCondition) {
            copyOnWrite();
            ((CampaignContent) this.instance).addTriggeringConditions(triggeringCondition);
            return this;
        }

        public Builder addTriggeringConditions(int i, m_2 triggeringCondition) {
            copyOnWrite();
            ((CampaignContent) this.instance).addTriggeringConditions(i, triggeringCondition);
            return this;
        }

        public Builder addTriggeringConditions(m_2.a_2 builder) {
            copyOnWrite();
            ((CampaignContent) this.instance).addTriggeringConditions(builder);
            return this;
        }

        public Builder addTriggeringConditions(int i, m_2.a_2 builder) {
            copyOnWrite();
            ((CampaignContent) this.instance).addTriggeringConditions(i, builder);
            return this;
        }

        public Builder addAllTriggeringConditions(Iterable<? extends m_2> iterable) {
            copyOnWrite();
            ((CampaignContent) this.instance).addAllTriggeringConditions(iterable);
            return this;
        }

        public Builder clearTriggeringConditions() {
            copyOnWrite();
            ((CampaignContent) this.instance).clearTriggeringConditions();
            return this;
        }

        public Builder removeTriggeringConditions(int i) {
            copyOnWrite();
            ((CampaignContent) this.instance).removeTriggeringConditionAt(i);
            return this;
        }

        @Override
        public boolean getIsTestCampaign() {
            return ((CampaignContent) this.instance).getIsTestCampaign();
        }

        public Builder setIsTestCampaign(boolean z) {
            copyOnWrite();
            ((CampaignContent) this.instance).setIsTestCampaignValue(z);
            return this;
        }

        public Builder clearIsTestCampaign() {
            copyOnWrite();
            ((CampaignContent) this.instance).clearIsTestCampaign();
            return this;
        }

        @Override
        public int getDataBundleCount() {
            // Counts entries through the message's read-only map view.
            return ((CampaignContent) this.instance).getDataBundleMap().size();
        }

        @Override
        public boolean containsDataBundle(String str) {
            str.getClass();
            return ((CampaignContent) this.instance).getDataBundleMap().containsKey(str);
        }

        @Override
        @Deprecated
        public Map<String, String> getDataBundle() {
            return getDataBundleMap();
        }

        @Override
        public Map<String, String> getDataBundleMap() {
            return Collections.unmodifiableMap(((CampaignContent) this.instance).getDataBundleMap());
        }

        @Override
        public String getDataBundleOrDefault(String str, String str2) {
            str.getClass();
            Map<String, String> dataBundleMap = ((CampaignContent) this.instance).getDataBundleMap();
            return dataBundleMap.containsKey(str) ? dataBundleMap.get(str) : str2;
        }

        @Override
        public String getDataBundleOrThrow(String str) {
            str.getClass();
            Map<String, String> dataBundleMap = ((CampaignContent) this.instance).getDataBundleMap();
            if (dataBundleMap.containsKey(str)) {
                return dataBundleMap.get(str);
            }
            throw new IllegalArgumentException();
        }

        public Builder clearDataBundle() {
            copyOnWrite();
            ((CampaignContent) this.instance).mutableDataBundleMap().clear();
            return this;
        }

        public Builder removeDataBundle(String str) {
            // Null keys are rejected before copyOnWrite, leaving the builder unchanged.
            str.getClass();
            copyOnWrite();
            ((CampaignContent) this.instance).mutableDataBundleMap().remove(str);
            return this;
        }

        public Builder putDataBundle(String str, String str2) {
            // Both key and value must be non-null; the checks run before copyOnWrite, so a bad
            // call leaves the builder unchanged.
            str.getClass();
            str2.getClass();
            copyOnWrite();
            ((CampaignContent) this.instance).mutableDataBundleMap().put(str, str2);
            return this;
        }

        public Builder putAllDataBundle(Map<String, String> map) {
            // Entries of map are added to a mutable copy, so keys already present take the new
            // values.
            copyOnWrite();
            ((CampaignContent) this.instance).mutableDataBundleMap().putAll(map);
            return this;
        }
    }

    public static Builder newBuilder() {
        // Starts from the empty default message.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CampaignContent campaignContent) {
        // Merges every set field of campaignContent into a builder that starts from the empty
        // default.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(campaignContent);
    }

    public static CampaignContent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        // Each parseFrom overload fills a new instance taken from DEFAULT_INSTANCE and throws
        // InvalidProtocolBufferException on malformed input.
        return (CampaignContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CampaignContent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CampaignContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static CampaignContent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CampaignContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CampaignContent parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CampaignContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static CampaignContent parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CampaignContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CampaignContent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CampaignContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CampaignContent parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        // Reads a varint length prefix before the message, so several messages can be read one
        // after another from one stream.
        return (CampaignContent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CampaignContent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CampaignContent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CampaignContent parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (CampaignContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CampaignContent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CampaignContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Parser<CampaignContent> parser() {
        // Returns the same lazily created parser that GET_PARSER hands out.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void addTriggeringConditions(m_2 triggeringCondition) {
        triggeringCondition.getClass();
        ensureTriggeringConditionsMutable();
        // Appends at the end after copying a frozen list; null was rejected by the check above.
        this.triggeringConditions_.add(triggeringCondition);
    }

    private void addTriggeringConditions(int i, m_2 triggeringCondition) {
        triggeringCondition.getClass();
        ensureTriggeringConditionsMutable();
        // Inserts at index i, shifting later elements up by one.
        this.triggeringConditions_.add(i, triggeringCondition);
    }

    private void addTriggeringConditions(m_2.a_2 builder) {
        ensureTriggeringConditionsMutable();
        // Stores the message built from the builder, not the builder itself.
        this.triggeringConditions_.add(builder.build());
    }

    private void addTriggeringConditions(int i, m_2.a_2 builder) {
        ensureTriggeringConditionsMutable();
        this.triggeringConditions_.add(i, builder.build());
    }

    private void addAllTriggeringConditions(Iterable<? extends m_2> iterable) {
        ensureTriggeringConditionsMutable();
        // Appends every element of iterable in order after those already present.
        AbstractMessageLite.addAll((Iterable) iterable, (List) this.triggeringConditions_);
    }

    private void clearTriggeringConditions() {
        // Swaps in the empty list rather than clearing in place, so a frozen list is never
        // written.
        this.triggeringConditions_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureTriggeringConditionsMutable() {
        // isModifiable is false for the empty default list and after MAKE_IMMUTABLE, so any write
        // path calls this first.
        if (!this.triggeringConditions_.isModifiable()) {
            this.triggeringConditions_ = GeneratedMessageLite.mutableCopy(this.triggeringConditions_);
        }
    }

    private void clearPayload() {
        // Resets both the case and the value, whichever member was active.
        this.payloadCase_ = 0;
        this.payload_ = null;
    }

    private void clearVanillaPayload() {
        // Leaves a Campaign payload untouched; clears only when the VanillaPayload is the active
        // case.
        if (this.payloadCase_ == 1) {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }
    }

    private void clearExperimentalPayload() {
        // Leaves a VanillaPayload untouched; clears only when the Campaign is the active case.
        if (this.payloadCase_ == 2) {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }
    }

    private void clearContent() {
        // After this, hasContent is false and getContent returns the default instance.
        this.content_ = null;
    }

    private void clearPriority() {
        // After this, hasPriority is false and getPriority returns the default instance.
        this.priority_ = null;
    }

    private void clearIsTestCampaign() {
        // Restores the default false, which writeTo then leaves out.
        this.isTestCampaign_ = false;
    }
}
