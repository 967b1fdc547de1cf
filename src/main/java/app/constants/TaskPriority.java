/*
 * Exposes one shared IndexedDispatcher, built with 6 when the interface is first initialised.
 */
package app.constants;

import app.dispatch.IndexedDispatcher;

public interface TaskPriority {

    IndexedDispatcher defaultTemplate = new IndexedDispatcher(6);
}
