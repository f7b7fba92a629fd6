/*
 * Spreads fixed-width reward items evenly across a grid row and draws a bitmap in the gap after
 * each item. The gap is computed once from the screen width, the grid padding and the item width.
 * getItemOffsets splits it per column, and onDraw asks the BitmapIdProvider which bitmap to draw.
 */
package app.reward

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import util.ScreenUtils
import com.b.w.mobile.ui.core.R

internal class GridSpacingItemDecoration(
    private val context: Context,
    private val spanCount: Int,
    private val bitmapResourceGetter: BitmapIdProvider,
) : RecyclerView.ItemDecoration() {

    /**
     * 间距
     */
    private val spacing: Float =
        (ScreenUtils.getScreenWidth(context) - context.resources.getDimension(R.dimen.reward_grid_padding) -
                context.resources.getDimension(R.dimen.reward_item_width) * spanCount) / (spanCount - 1)

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Offsets shift per column so that each item gives up spacing*(spanCount-1)/spanCount in
        // total. For example, with spacing 80 and span 4, column 0 gets left/right 0/60, column 1
        // gets 20/40 and column 3 gets 60/0.
        outRect.left = (spacing * column / spanCount).toInt()
        outRect.right = (spacing - (column + 1) * spacing / spanCount).toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.childCount

        val paint = Paint()

        // Stops one short of childCount, so no bitmap follows the last visible child. The child
        // index, not the adapter position, selects the bitmap.
        for (i in 0 until count - 1) {
            val view = parent.getChildAt(i)
            val x = (view.right - 22).toFloat() + spacing / 2
            val y = context.resources.getDimension(R.dimen.reward_grid_padding)
            val bitmap =
                BitmapFactory.decodeResource(context.resources, bitmapResourceGetter.getBitmapResId(i))
            c.drawBitmap(bitmap, x, y, paint)
        }
    }
}
