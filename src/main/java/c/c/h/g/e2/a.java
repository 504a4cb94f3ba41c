/*
 * Declares an empty interface with no methods or constants.
 */
package c.c.h.g.e2;

public interface a {
}
