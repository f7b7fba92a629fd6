/*
 * Declares an empty final class with no fields or methods of its own.
 */
package app.slot;

public final class Placeholder3 {

}
