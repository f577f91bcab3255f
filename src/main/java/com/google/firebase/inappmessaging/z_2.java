/*
 * Holds two lookup tables that map enum ordinals to small case numbers, one for
 * GeneratedMessageLite.MethodToInvoke and one for i0_2.b_2. Each array is sized to its enum's
 * values() length, so every constant has a slot. The static block fills both arrays once, when the
 * class is first loaded. It writes case numbers from 1 upward in the order the constants are
 * listed, and any slot it does not write stays 0.
 */
package com.google.firebase.inappmessaging;

import com.google.protobuf.GeneratedMessageLite;

class z_2 {
    /**
     * Because the size comes from values().length, indexing by any constant's ordinal() stays in
     * range, even for constants the block below does not list.
     */
    static final /* synthetic */ int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
    /**
     * Stays unallocated until the static block has finished the first table.
     */
    static final /* synthetic */ int[] $SwitchMap$com$google$firebase$inappmessaging$i0_2$b_2;

    static {
        // Each assignment sits in its own try block. If a named constant is missing at run time,
        // the NoSuchFieldError is swallowed, only that slot stays 0, and the remaining slots still
        // fill.
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        // For example, BANNER's ordinal slot gets 1 and MESSAGEDETAILS_NOT_SET's gets 5, while any
        // b_2 constant not listed here reads as 0.
        $SwitchMap$com$google$firebase$inappmessaging$i0_2$b_2 = new int[i0_2.b_2.values().length];
        try {
            $SwitchMap$com$google$firebase$inappmessaging$i0_2$b_2[i0_2.b_2.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$firebase$inappmessaging$i0_2$b_2[i0_2.b_2.MODAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$firebase$inappmessaging$i0_2$b_2[i0_2.b_2.IMAGE_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$firebase$inappmessaging$i0_2$b_2[i0_2.b_2.CARD.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$firebase$inappmessaging$i0_2$b_2[i0_2.b_2.MESSAGEDETAILS_NOT_SET.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
    }
}
