/*
 * Read-only accessors for a protobuf lite message with a name (as text and as bytes), current and
 * previous timestamps in milliseconds, a list of trigger parameters, and a count.
 */
package com.google.firebase.inappmessaging;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface g_2
        extends
        MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    String getName();

    ByteString getNameBytes();

    long getPreviousTimestampMillis();

    long getTimestampMillis();

    List<k_2> getTriggerParamsList();

    k_2 getTriggerParams(int i);

    int getTriggerParamsCount();

    int getCount();

    @Override
    boolean isInitialized();
}
