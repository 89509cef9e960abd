package app.ui2;

import holder.ValueHolder;

public abstract class SharedInstances {
    /**
     * One ValueHolder, shared as the dispatcher by every DataChangeListener.
     */
    public static final ValueHolder placeholder = new ValueHolder();
}
