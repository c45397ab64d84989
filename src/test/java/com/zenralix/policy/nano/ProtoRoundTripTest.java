/*
 * Checks that the nano protobuf policy and matrix messages survive encoding and decoding. It
 * covers a policy response with three items of different value kinds, the two wire forms an int
 * array can arrive in, and a request envelope with a nested client info and raw bytes. Each test
 * builds a message, encodes it with MessageNano, parses it back and compares the fields.
 */
package com.zenralix.policy.nano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.zenralix.matrix.nano.MatrixProto$ClientInfo;
import com.zenralix.matrix.nano.MatrixProto$HttpProtoRequest;

import org.junit.Test;

public class ProtoRoundTripTest {
    @Test
    public void policyResponseWithNestedItemsRoundTrips() throws Exception {
        PolicyProto$IntArray ints = new PolicyProto$IntArray();
        // 300 needs two varint bytes, and -5, being negative, is sign-extended to ten bytes, so
        // both multi-byte paths are covered.
        ints.value = new int[] {1, 300, -5};
        PolicyProto$StringArray strings = new PolicyProto$StringArray();
        strings.value = new String[] {"a", "b"};
        PolicyProto$PolicyItem a = new PolicyProto$PolicyItem();
        a.key = "ints";
        a.page = "page_default";
        a.setIntArrayValue(ints);
        PolicyProto$PolicyItem b = new PolicyProto$PolicyItem();
        b.key = "names";
        b.userOverride = true;
        b.setStringArrayValue(strings);
        PolicyProto$PolicyItem c = new PolicyProto$PolicyItem();
        c.key = "ratio";
        c.setDoubleValue(0.25);
        PolicyProto$PolicyResponse response = new PolicyProto$PolicyResponse();
        response.version = 42;
        response.policyItem = new PolicyProto$PolicyItem[] {a, b, c};

        PolicyProto$PolicyResponse back = PolicyProto$PolicyResponse.parseFrom(MessageNano.toByteArray(response));
        assertEquals(42, back.version);
        assertEquals(3, back.policyItem.length);
        assertArrayEquals(new int[] {1, 300, -5}, back.policyItem[0].getIntArrayValue().value);
        assertEquals("page_default", back.policyItem[0].page);
        assertArrayEquals(new String[] {"a", "b"}, back.policyItem[1].getStringArrayValue().value);
        assertEquals(true, back.policyItem[1].userOverride);
        // 0.25 is exact in binary, so a zero delta is enough.
        assertEquals(0.25, back.policyItem[2].getDoubleValue(), 0);
        // Re-encoding the parsed copy must give the same bytes, so no field is lost or reordered.
        assertArrayEquals(MessageNano.toByteArray(response), MessageNano.toByteArray(back));
    }

    @Test
    public void intArrayReadsPackedAndUnpackedForms() throws Exception {
        // 16 bytes leaves enough room; the copy below trims the array to what was written.
        byte[] packed = new byte[16];
        CodedOutputByteBufferNano out = CodedOutputByteBufferNano.newInstance(packed);
        // 10 is the key of field 1 with the length-delimited wire type, (1 << 3) | 2, which starts
        // a packed repeated field. The length that follows is 1 + 2 = 3 bytes, for 7 and 200.
        out.writeRawVarint32(10);
        out.writeRawVarint32(CodedOutputByteBufferNano.computeInt32SizeNoTag(7) + CodedOutputByteBufferNano.computeInt32SizeNoTag(200));
        out.writeInt32NoTag(7);
        out.writeInt32NoTag(200);
        // The key, the length and 3 payload bytes make 5 bytes in all, so 16 minus a spaceLeft of
        // 11 keeps 5.
        byte[] packedBytes = java.util.Arrays.copyOf(packed, packed.length - out.spaceLeft());
        assertArrayEquals(new int[] {7, 200}, PolicyProto$IntArray.parseFrom(packedBytes).value);

        PolicyProto$IntArray unpacked = new PolicyProto$IntArray();
        unpacked.value = new int[] {7, 200};
        byte[] bytes = MessageNano.toByteArray(unpacked);
        // When the values are written one by one, each starts with key 8, which is field 1 as a
        // plain varint, (1 << 3) | 0.
        assertEquals(8, bytes[0]);
        assertArrayEquals(new int[] {7, 200}, PolicyProto$IntArray.parseFrom(bytes).value);
    }

    @Test
    public void matrixEnvelopeCarriesClientInfoAndData() throws Exception {
        MatrixProto$HttpProtoRequest request = new MatrixProto$HttpProtoRequest();
        request.clientInfo = new MatrixProto$ClientInfo();
        request.clientInfo.pkgName = "pkg";
        request.clientInfo.versionCode = 7;
        request.data = new byte[] {1, 2, 3};
        MatrixProto$HttpProtoRequest back = MessageNano.mergeFrom(new MatrixProto$HttpProtoRequest(), MessageNano.toByteArray(request));
        assertEquals("pkg", back.clientInfo.pkgName);
        assertEquals(7, back.clientInfo.versionCode);
        assertArrayEquals(new byte[] {1, 2, 3}, back.data);
    }
}
