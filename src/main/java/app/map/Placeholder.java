/*
 * An empty final class; its body declares no fields or methods.
 */
package app.map;

public final class Placeholder {

}
