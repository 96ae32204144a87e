package com.google.firebase.components;

final class ComponentHolderFactory implements ComponentFactory {

    private Object component;

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Returns the held object as is; the container argument goes unused.
        return this.component;
    }
}
