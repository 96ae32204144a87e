/*
 * Wraps one ready-made object as a ComponentFactory whose create ignores the container and returns
 * that same instance.
 */
package com.google.firebase.components;

final class ComponentHolderFactory implements ComponentFactory {

    private final Object component;

    ComponentHolderFactory(Object component) {
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return this.component;
    }
}
