/*
 * Defines a Marker subtype with no members; classes implementing it gain only the type.
 */
package marker;

import core.Marker;

public interface SecondMarked extends Marker {}
