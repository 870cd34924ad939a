/*
 * Supplies AppComponent.ThirdSubcomponentFactory objects through InstanceProvider, each built from
 * the component given at construction.
 */
package app.provider;

import app.inject.InstanceProvider;

public final class ThirdSubcomponentFactoryProvider implements InstanceProvider<Object> {
    public final AppComponent component;

    public ThirdSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Returns a new factory on each call; nothing is cached.
        return new AppComponent.ThirdSubcomponentFactory(this.component.self);
    }
}
