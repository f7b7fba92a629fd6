/*
 * Declares an empty final class with no fields or methods of its own.
 */
package app.reserve;

public final class Placeholder2 {

}
