/*
 * An empty final class; its body declares no fields or methods.
 */
package app.unused;

public final class Placeholder2 {

}
