/*
 * Declares a member-less Marker subtype that classes can implement purely as a type tag.
 */
package marker;

import core.Marker;

public interface ThirdMarked extends Marker {}
