/*
 * Int constants for an ad's lifecycle stages, from 0 for IDLE to 6 for DESTROYED. They live in an
 * annotation's companion so that Int parameters, fields and functions can be marked as taking
 * these values.
 */
package ad.mediation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * SOURCE retention drops the mark at compile time, so nothing checks at runtime that a marked Int
 * is one of these constants.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY
)
@MustBeDocumented
internal annotation class AdState {
    companion object {
        const val IDLE: Int = 0
        const val LOADING: Int = 1
        const val LOADED: Int = 2
        const val SHOWING: Int = 3
        const val SHOWN: Int = 4
        const val FAILED: Int = 5
        const val DESTROYED: Int = 6
    }
}
