package com.inputmethod.common.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * What the operations-server messages share over the nano runtime: their bytes, a run of string
 * fields numbered one after another (an empty or null string is not written), a nested message read
 * into a fresh instance, and the end of a message (tag 0) or a field they do not know.
 */
public abstract class PbMessage extends MessageNano {

    public byte[] toByteArray() {
        return MessageNano.toByteArray(this);
    }

    protected static void writeStrings(CodedOutputByteBufferNano output, int firstField, String... values)
            throws IOException {
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null && !values[i].isEmpty()) {
                output.writeString(firstField + i, values[i]);
            }
        }
    }

    protected static int sizeOfStrings(int firstField, String... values) {
        int size = 0;
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null && !values[i].isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(firstField + i, values[i]);
            }
        }
        return size;
    }

    protected static <T extends MessageNano> T readMessage(CodedInputByteBufferNano input, T message)
            throws IOException {
        input.readMessage(message);
        return message;
    }

    protected static boolean skipField(CodedInputByteBufferNano input, int tag) throws IOException {
        return tag != 0 && WireFormatNano.parseUnknownField(input, tag);
    }
}
