/*
 * Declares a subtype of Marker that adds no members of its own.
 */
package marker;

import core.Marker;

public interface FirstMarked extends Marker {}
