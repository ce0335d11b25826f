/*
 * Sets up a registry with a default dispatcher, an empty pending list and a placeholder store. It
 * then registers a listener bound to the registry on the container, which must be an EventSource.
 */
package analytics;

import options.BooleanOption;

import java.util.ArrayList;

import events.EventSource;

public final class ComponentRegistry {

    public volatile dispatch.Dispatcher handler;
    public final ArrayList pending;
    public volatile analytics.ListenerStore store;

    public ComponentRegistry(containers.ComponentContainer container) {
        dispatch.DefaultDispatcher dynamicDispatcher = new dispatch.DefaultDispatcher();
        BooleanOption nullStore = new BooleanOption(3);
        this.handler = dynamicDispatcher;
        this.pending = new ArrayList();
        this.store = nullStore;
        final ComponentListener listener = new ComponentListener(this);
        ((EventSource) container).register(listener);
    }
}
