/*
 * Declares an internal class holding only an empty companion object.
 */
package app.ad.gdt

internal class GdtAdConstants {
    companion object
}
