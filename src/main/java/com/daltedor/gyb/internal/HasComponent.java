package com.daltedor.gyb.internal;

/**
 * Implemented by an activity that holds the Dagger component its fragments inject from.
 */
public interface HasComponent<C> {
    C getComponent();
}
