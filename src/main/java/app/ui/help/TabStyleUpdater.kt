/*
 * Restyles the two tutorial tabs on click: mode 0 marks the first tab as selected and any other
 * mode marks the second, and each also swaps the tutorial image background.
 */
package app.ui.help

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import com.csct.ctcalculator.R
import com.ralterix.hidden.databinding.ActivityTutorialBinding

class TabStyleUpdater(private val binding: ActivityTutorialBinding, private val mode: Int) :
    (View) -> Unit {
    /**
     * The selected tab gets #FF333333 bold text and a visible indicator, while the other gets
     * #FF666666 normal text and an INVISIBLE indicator, which still takes up its space so the tabs
     * keep their layout.
     */
    override fun invoke(view: View) = when (mode) {
        0 -> {
            binding.firstTabText.setTextColor(Color.parseColor("#FF333333"))
            binding.firstTabText.setTypeface(null, Typeface.BOLD)
            binding.firstTabIndicator.visibility = View.VISIBLE
            binding.secondTabText.setTextColor(Color.parseColor("#FF666666"))
            binding.secondTabText.setTypeface(null, Typeface.NORMAL)
            binding.secondTabIndicator.visibility = View.INVISIBLE
            binding.tutorialImage.setBackgroundResource(R.drawable.bg_mmsz)
        }

        else -> {
            binding.firstTabText.setTextColor(Color.parseColor("#FF666666"))
            binding.firstTabText.setTypeface(null, Typeface.NORMAL)
            binding.firstTabIndicator.visibility = View.INVISIBLE
            binding.secondTabText.setTextColor(Color.parseColor("#FF333333"))
            binding.secondTabText.setTypeface(null, Typeface.BOLD)
            binding.secondTabIndicator.visibility = View.VISIBLE
            binding.tutorialImage.setBackgroundResource(R.drawable.bg_tbth)
        }
    }
}
