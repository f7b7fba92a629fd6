/*
 * An empty final class; its body declares no fields or methods.
 */
package app.cfg;

public final class Placeholder {

}
