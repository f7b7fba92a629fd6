/*
 * An empty final class; its body declares no fields or methods.
 */
package app.spare;

public final class Placeholder {

}
