/*
 * Extends an iterator wrapper with backward traversal. previous passes the wrapped iterator's
 * element through the inherited method a, while hasPrevious and both index queries return the
 * wrapped iterator's answers unchanged.
 */
package com.google.common.collect;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * Read-only list iterator that maps each element of the wrapped list iterator; add and set are unsupported.
 */
public abstract class z0_2 extends y0_2 implements ListIterator {
    @Override
    public final boolean hasPrevious() {
        // Every delegate casts the inherited field to ListIterator, so the constructor must
        // receive a ListIterator or these calls throw ClassCastException.
        return ((ListIterator) this.a).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.a).nextIndex();
    }

    @Override
    public final Object previous() {
        return a(((ListIterator) this.a).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.a).previousIndex();
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    public z0_2(Iterator it) {
        super(it);
    }
}
