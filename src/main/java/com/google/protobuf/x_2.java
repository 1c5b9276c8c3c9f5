/*
 * Keeps a field map of type s0_2 that can be sealed read-only, and writes single field values in
 * protocol buffer wire format. Sealing through a() runs at most once, guarded by b. It first
 * passes every D_2 value to the object that l0_2.c gives for its class and calls m() on it. It
 * then makes the map's A and D maps unmodifiable and sets the map's B. equals and hashCode depend
 * only on the map, and clone succeeds only while the map holds no entries.
 */
package com.google.protobuf;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class x_2 {
    public static final int c;
    /**
     * Built with 16 by the no-argument constructor and with 0 by the sealed one.
     */
    public final s0_2 a;
    /**
     * True once a() has finished, and a() returns at once when it is set.
     */
    public boolean b;

    static {
        c = 0;
        // Builds an empty, immutable instance when the class is loaded
        new x_2(0);
    }

    public x_2() {
        this.a = new s0_2(16);
    }

    /**
     * Yields an already sealed instance; the second a() call does nothing because b is true by
     * then.
     */
    public x_2(int unused) {
        this.a = new s0_2(0);
        a();
        a();
    }

    /**
     * Writes a tag from number and the type's wire type z, then the value. GROUP instead puts tags
     * with wire types 3 and 4 (start and end group) around the group's own output.
     */
    public static void b(r_2 output, R0_2 type, int number, Object value) throws IOException {
        if (type == R0_2.GROUP) {
            a_2 group = (a_2) value;
            output.V(number, 3);
            group.e(output);
            output.V(number, 4);
            return;
        }
        output.V(number, type.z);
        // Cases follow R0_2's declaration order, so reordering its constants changes the encoding;
        // an ordinal past 17 writes the tag alone.
        switch (type.ordinal()) {
            case 0:
                output.O(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case 1:
                output.M(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case 2:
                output.Z((Long) value);
                return;
            case 3:
                output.Z((Long) value);
                return;
            case 4:
                output.Q((Integer) value);
                return;
            case 5:
                output.O(((Long) value).longValue());
                return;
            case 6:
                output.M(((Integer) value).intValue());
                return;
            case 7:
                output.G((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                return;
            case 8:
                // Text can arrive already encoded as k_2, or as a String.
                if (value instanceof k_2) {
                    output.K((k_2) value);
                    return;
                } else {
                    output.U((String) value);
                    return;
                }
            // The value writes itself straight after the tag, unlike case 10, which hands the
            // value to S.
            case 9:
                ((a_2) value).e(output);
                return;
            case 10:
                output.S((a_2) value);
                return;
            case 11:
                if (value instanceof k_2) {
                    output.K((k_2) value);
                    return;
                }
                byte[] bytes = (byte[]) value;
                output.I(bytes.length, bytes);
                return;
            case 12:
                output.X((Integer) value);
                return;
            case 13:
                // Enum values can be an H_2, whose a() gives the number, or a plain Integer.
                if (value instanceof H_2) {
                    output.Q(((H_2) value).a());
                    return;
                } else {
                    output.Q(((Integer) value).intValue());
                    return;
                }
            case 14:
                output.M(((Integer) value).intValue());
                return;
            case 15:
                output.O(((Long) value).longValue());
                return;
            case 16: {
                // ZigZag encoding of a signed 32-bit value
                int intValue = ((Integer) value).intValue();
                // For -1: -1 >> 31 is -1 and -1 << 1 is -2, and -1 ^ -2 gives 1. For 1 the result
                // is 0 ^ 2 = 2, so values near zero stay small.
                output.X((intValue >> 31) ^ (intValue << 1));
                return;
            }
            case 17: {
                // ZigZag encoding of a signed 64-bit value
                long longValue = ((Long) value).longValue();
                output.Z((longValue >> 63) ^ (longValue << 1));
                return;
            }
            default:
                return;
        }
    }

    public final void a() {
        if (this.b) {
            return;
        }
        int i = 0;
        while (true) {
            s0_2 map = this.a;
            if (i >= map.z.size()) {
                break;
            }
            Map.Entry entry = map.c(i);
            if (entry.getValue() instanceof D_2) {
                D_2 message = (D_2) entry.getValue();
                l0_2 registry = l0_2.c;
                registry.a(message.getClass()).f(message);
                message.m();
            }
            i++;
        }
        s0_2 map = this.a;
        // While the map is unsealed, any entry in its indexed part or in the collection from d()
        // ends in an exception. A null key gives a NullPointerException, any other key a
        // ClassCastException. Sealing therefore only gets through when both are empty.
        if (!map.B) {
            if (map.z.size() > 0) {
                map.c(0).getKey().getClass();
                throw new ClassCastException();
            }
            Iterator iterator = map.d().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                throw new ClassCastException();
            }
        }
        if (!map.B) {
            // Empty maps are replaced by the shared empty map instead of being wrapped.
            map.A = map.A.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map.A);
            map.D = map.D.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map.D);
            map.B = true;
        }
        // Set last, so an exception above leaves b false and a() can be tried again.
        this.b = true;
    }

    @Override
    public final Object clone() {
        x_2 copy = new x_2();
        int i = 0;
        while (true) {
            s0_2 map = this.a;
            // Any stored entry aborts the copy
            if (i < map.z.size()) {
                Map.Entry entry = map.c(i);
                if (entry.getKey() == null) {
                    entry.getValue();
                    throw null;
                }
                throw new ClassCastException();
            }
            Iterator iterator = map.d().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getKey() == null) {
                    entry.getValue();
                    throw null;
                }
                throw new ClassCastException();
            }
            return copy;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof x_2)) {
            return false;
        }
        return this.a.equals(((x_2) obj).a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
