package app.backup

import com.ralterix.hidden.ui.main.MainActivity

// 重置 MainActivity 中指定位置的标记位
class MainActivityFlagReset(
    private val activity: MainActivity,
    private val position: Int,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        // Every type value ends in the same reset, so type does not change the outcome.
        when (type) {
            0 -> {
                resetFlag()
            }

            1 -> {
                resetFlag()
            }

            else -> resetFlag()
        }
    }

    // 将 tabSwitchAdViewModel.flags[position] 重置为 false
    private fun resetFlag() {
        // Writes false at position; an existing entry is overwritten.
        activity.tabSwitchAdViewModel.flags.put(position, false)
    }
}
