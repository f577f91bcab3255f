/*
 * Protobuf lite message holding one int32 field, value (field 1), with a nested builder a_2 that
 * edits it. The static parse methods delegate to GeneratedMessageLite helpers seeded with the
 * shared default instance e. The method j dispatches the library's lifecycle operations: creating
 * instances and builders, merging through a visitor, reading fields from a stream, and lazily
 * creating one parser. A zero value is neither written nor counted in the size, so zero and unset
 * look the same on the wire.
 */
package com.google.firebase.inappmessaging;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class h_2
        extends
        GeneratedMessageLite<h_2, h_2.a_2>
        implements
        i_2 {
    /**
     * Shared default instance, returned by getDefaultInstance and used as the starting point for
     * builders and parsers.
     */
    private static final h_2 e = new h_2();
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Parser created on the first GET_PARSER request; it is volatile so the double-checked lock in
     * j hands a fully built parser to other threads.
     */
    private static volatile Parser<h_2> f;
    /**
     * Value of field 1; zero doubles as not set, since writeTo and getSerializedSize both skip it.
     */
    private int d;

    static {
        e.q();
    }

    private h_2() {
    }

    /**
     * Resets to zero, which serializes exactly like a value that was never set.
     */
    private void M() {
        this.d = 0;
    }

    private void N(int i) {
        this.d = i;
    }

    public static h_2 getDefaultInstance() {
        return e;
    }

    public static a_2 newBuilder() {
        return e.toBuilder();
    }

    /**
     * Starts a builder from the default instance and merges message into it, giving an editable
     * copy of its value.
     */
    public static a_2 newBuilder(h_2 message) {
        return ((a_2) e.toBuilder())
                .mergeFrom(message);
    }

    /**
     * The delimited form expects a varint length prefix before the message bytes, so several
     * messages can follow one another in one stream.
     */
    public static h_2 parseDelimitedFrom(InputStream inputStream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.t(e, inputStream);
    }

    public static h_2 parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.u(e, inputStream, extensionRegistry);
    }

    public static h_2 parseFrom(ByteString bytes)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.v(e, bytes);
    }

    public static h_2 parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.w(e, bytes, extensionRegistry);
    }

    public static h_2 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.B(e, data);
    }

    public static h_2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.C(e, data, extensionRegistry);
    }

    public static h_2 parseFrom(InputStream inputStream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.z(e, inputStream);
    }

    public static h_2 parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.A(e, inputStream, extensionRegistry);
    }

    public static h_2 parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.x(e, input);
    }

    public static h_2 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.y(e, input, extensionRegistry);
    }

    public static Parser<h_2> parser() {
        return e.getParserForType();
    }

    @Override
    public int getSerializedSize() {
        // c caches the size, and -1 means it has not been computed yet. For example, value 5 gives
        // a one-byte tag plus a one-byte varint, so the size is 2. Value -1 is sign-extended to a
        // ten-byte varint, so the size is 11.
        int i = this.c;
        if (i != -1) {
            return i;
        }
        int value = this.d;
        int size = 0;
        // Zero is left out of the encoding, so an instance holding 0 has size 0.
        if (value != 0) {
            size = 0 + CodedOutputStream.computeInt32Size(1, value);
        }
        this.c = size;
        return size;
    }

    @Override
    public int getValue() {
        return this.d;
    }

    @Override
    protected final Object j(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean otherHasValue = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new h_2();
            case IS_INITIALIZED:
                return e;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new a_2();
            // Merges other into this through the visitor; each side counts as present when its
            // value is non-zero, and the visitor's result replaces d.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                h_2 other = (h_2) arg1;
                int thisValue = this.d;
                boolean thisHasValue = thisValue != 0;
                int otherValue = other.d;
                if (otherValue == 0) {
                    otherHasValue = false;
                }
                this.d = visitor.visitInt(thisHasValue, thisValue, otherHasValue, otherValue);
                GeneratedMessageLite.j_2 visitorInstance = GeneratedMessageLite.j_2.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the end of input (tag 0) or until skipField returns false;
                // fields other than field 1 are skipped rather than rejected.
                while (!done) {
                    try {
                        int readTag = input.readTag();
                        if (readTag != 0) {
                            // Tag 8: field 1 (value) encoded as varint.
                            if (readTag == 8) {
                                // If field 1 appears more than once, each read overwrites d, so
                                // the last occurrence wins.
                                this.d = input.readInt32();
                                continue;
                            }
                            if (input.skipField(readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in a RuntimeException with this partly filled
                        // message attached, so the caller can unwrap the original exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so they are wrapped the same way as parse errors.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        ioException.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return e;
            case GET_DEFAULT_INSTANCE:
                return e;
            case GET_PARSER:
                // The unsynchronized check skips the lock once the parser exists; the second
                // check, inside the lock, stops two threads from each creating one.
                if (f == null) {
                    synchronized (h_2.class) {
                        if (f == null) {
                            f = new GeneratedMessageLite.DefaultInstanceBasedParser(e);
                        }
                    }
                }
                return f;
            default:
                // Any operation not handled above is unsupported for this message.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream)
            throws IOException {
        // Writes field 1 only when it is non-zero, which matches the bytes that getSerializedSize
        // counts.
        int value = this.d;
        if (value != 0) {
            codedOutputStream.writeInt32(1, value);
        }
    }

    /**
     * Builder for h_2; clearValue and setValue return this, so calls can be chained.
     */
    public static final class a_2
            extends
            GeneratedMessageLite.Builder<h_2, a_2>
            implements
            i_2 {
        public a_2 clearValue() {
            f();
            ((h_2) this.b).M();
            return this;
        }

        @Override
        public int getValue() {
            return ((h_2) this.b).getValue();
        }

        /**
         * Any int is accepted, including 0, which is then not serialized.
         */
        public a_2 setValue(int i) {
            f();
            ((h_2) this.b).N(i);
            return this;
        }

        private a_2() {
            // Every builder starts from the shared default instance.
            super(h_2.e);
        }
    }
}
