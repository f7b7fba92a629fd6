/*
 * An empty final class; its body declares no fields or methods.
 */
package app.slot;

public final class Placeholder2 {

}
