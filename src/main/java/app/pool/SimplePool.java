/*
 * Keeps released objects in a fixed array used as a stack. release pushes an object after an
 * identity check for duplicates and fails when the array is full. acquire pops the last object, or
 * returns null when the pool is empty. size counts the filled slots starting at index 0.
 */
package app.pool;

import app.logging.Logger2;
import app.solver.SolverRow;
import ui.window.Log2;

public class SimplePool implements ObjectPool {
    public final Object[] items;

    public int size;


    @Override
    public boolean release(Object instance) {
        // A null instance throws NullPointerException here, before the pool changes.
        instance.getClass();
        int size = this.size;

        for (int i = 0; i < size; ++i) {
            if (this.items[i] == instance) {
                Logger2.report("Already in the pool!");
                return false;
            }
        }

        if (this.size < this.items.length) {
            this.items[this.size] = instance;
            ++this.size;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Object acquire() {
        if (this.size <= 0) {
            return null;
        } else {
            int lastIndex = this.size - 1;
            Object instance = this.items[lastIndex];
            instance.getClass();
            this.items[lastIndex] = null;
            --this.size;
            return instance;
        }
    }

    /**
     * This skips the duplicate check and silently drops the instance when the pool is full.
     */
    public void addUnchecked(SolverRow instance) {
        if (this.size < this.items.length) {
            this.items[this.size] = instance;
            ++this.size;
        }

    }

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            Log2.fail("The max pool size must be > 0");
            // fail() does not return
            throw null;
        }
        this.items = new Object[maxPoolSize];
    }

    public SimplePool() {
        // The default capacity is 256.
        this.items = new Object[256];
    }

}
