/*
 * An empty final class; its body declares no fields or methods.
 */
package app.queue;

public final class Placeholder2 {

}
