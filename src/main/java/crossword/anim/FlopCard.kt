/*
 * Holds one flop card's flipped flag, animation state and current Animator. toString writes the
 * three values between looked-up strings and ends with a closing parenthesis.
 */
package crossword.anim

import Decoders.StringLookup
import android.animation.Animator

data class FlopCard(
    var flopped: Boolean,
    var flopAnimStatus: FlopState,
    var flopAnim: Animator? = null
) {

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringLookup.decode("", ""))
        sb.append(flopped)
        sb.append(StringLookup.decode("", ""))
        sb.append(flopAnimStatus)
        sb.append(StringLookup.decode("", ""))
        sb.append(flopAnim)
        sb.append(")")
        return sb.toString()
    }
}
