/*
 * Lets code refer to ParamChecks as AdReporter; both names are the same type.
 */
package ad.mediation

typealias AdReporter = ParamChecks
