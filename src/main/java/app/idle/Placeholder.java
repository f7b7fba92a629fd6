/*
 * An empty final class; its body declares no fields or methods.
 */
package app.idle;

public final class Placeholder {

}
