/*
 * Shows a rule-explanation dialog from DialogRuleExplainBinding that ignores outside taps and
 * closes when btnKnown is pressed.
 */
package ruledialog

import Decoders.StringLookup
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ui.BaseDialogFragment
import com.b.w.mobile.ui.core.databinding.DialogRuleExplainBinding

class RuleExplainDialog : BaseDialogFragment<DialogRuleExplainBinding>(){
    override fun getPageName(): String {
        return StringLookup.lookup("", "")
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogRuleExplainBinding {
        // Passing false leaves the inflated view unattached to container.
        return DialogRuleExplainBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // With outside-touch cancel off, btnKnown's dismiss is the closing path set up here.
        setCancelableOnTouchOutside(false)
        binding.btnKnown.setOnClickListener {
            dismiss()
        }
    }
}
