/*
 * Declares an empty internal marker interface with no members or behavior.
 */
package ad.mediation

internal interface AdEventSink
