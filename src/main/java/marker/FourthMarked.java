/*
 * Declares a Marker subtype with no members, so implementing it only adds a type.
 */
package marker;

import core.Marker;

public interface FourthMarked extends Marker {}
