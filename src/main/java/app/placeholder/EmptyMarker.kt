/*
 * Declares EmptyMarker, a class with no members or behaviour.
 */
package app.placeholder

class EmptyMarker {
}
