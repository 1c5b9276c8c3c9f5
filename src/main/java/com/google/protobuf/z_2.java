/*
 * Abstract RandomAccess type over b_2 whose subclasses must accept a float through c.
 */
package com.google.protobuf;

import java.util.RandomAccess;

public abstract class z_2 extends b_2 implements RandomAccess, k0_2 {
    public abstract void c(float value);

    protected z_2() {
        super(false);
    }
}
