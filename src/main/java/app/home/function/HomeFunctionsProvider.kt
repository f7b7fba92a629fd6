/*
 * Supplies the home function list. Each call builds a new list of two items in the same order.
 * Each item pairs a label decoded at call time with its drawable, title and description resources.
 */
package app.home.function

import Decoders.StringLookup
import com.b.w.mob.ui.home.R

object HomeFunctionsProvider {
    fun getFunctions(): List<HomeFunctionItem> {
        return mutableListOf<HomeFunctionItem>().apply {
            add(
                HomeFunctionItem(
                    functionLabel = StringLookup.decode("", ""),
                    imageRes = R.drawable.A5g230,
                    titleResId = R.string.A3g711,
                    descriptionRes = R.string.A3g649,
                )
            )
            add(
                HomeFunctionItem(
                    functionLabel = StringLookup.decode("", ""),
                    imageRes = R.drawable.A5g266,
                    titleResId = R.string.A3g741,
                    descriptionRes = R.string.A3g73
                )
            )
        }
    }
}
