/*
 * Immutable holder for a single Boolean, isNovice, fixed at construction.
 */
package app.cashout.ui

class NoviceStatus(val isNovice: Boolean)
