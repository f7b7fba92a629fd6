/*
 * Empty class: it declares no fields and no methods.
 */
package app.reward

internal class ReservedHolder
