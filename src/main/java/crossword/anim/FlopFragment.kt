package crossword.anim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.ui.flop.FlopAdapter

/** The flop cards: a grid of closed red packets; each card opened uses one of the day's chances. */
class FlopFragment : Fragment(), OnFlopListener {

    private val hintViewModel: HintViewModel by viewModels()

    lateinit var adapter: FlopAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = FlopAdapter(requireContext(), this)
        adapter.setItems(List(CARD_COUNT) { FlopCard(false, FlopState.STILLNESS) })
        return RecyclerView(requireContext()).apply {
            layoutManager = GridLayoutManager(context, COLUMNS)
            // the pulse runs on the bound card's own view, so changes rebind in place
            itemAnimator = null
            adapter = this@FlopFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // the cards get their pulse when first bound; the chain starts after that
        view.post { adapter.start() }
    }

    override fun onFlopped(index: Int) {
        hintViewModel.useHint()
    }

    companion object {
        private const val COLUMNS = 3
        private const val CARD_COUNT = 9
    }
}
