/*
 * Handles taps and long presses on the note list, whose rows are ListItem wrappers. Only rows
 * whose payload is a NoteLocalBean react. A long press shows a confirmation whose action is
 * MultiActionRunnable built with the fragment, the row index and action code 2. A tap opens
 * AddNoteLocalActivity in edit mode with the note bean attached.
 */
package app.backup

import android.content.Intent
import android.view.View
import app.actions.MultiActionRunnable
import app.dialog.DialogHelper
import app.model.ListItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.ralterix.hidden.ui.AddNoteLocalActivity
import com.ralterix.hidden.ui.adapter.NoteLocalBean
import com.ralterix.hidden.ui.main.NoteFragment

// 处理笔记列表的点击和长按事件
// 长按: 弹出删除确认对话框
// 点击: 跳转到笔记编辑页
class NoteFragmentClickListener(
    private val fragment: NoteFragment
) : OnItemClickListener, OnItemLongClickListener {

    /**
     * 长按删除笔记
     * 返回true表示事件已处理
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int): Boolean {
        val fragment = fragment
        // The ad row holds no note: nothing to delete.
        if ((adapter.data[i] as ListItem).payload !is NoteLocalBean) return false
        // 弹出删除确认对话框：内容为"确定删除该笔记吗？"
        DialogHelper.showDeleteConfirmDialog(
            fragment.requireActivity(),
            "确定删除该笔记吗？",
            MultiActionRunnable(fragment, i, 2)
        )
        // Only note rows consume the long press; the ad row returns false above, so the press is
        // left unconsumed.
        return true
    }

    /**
     * 点击跳转到笔记编辑页
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val fragment = fragment
        // 获取笔记列表数据，i 为点击位置 index
        val item = adapter.data[i] as ListItem
        if (item.payload !is NoteLocalBean) return // the ad row opens no note
        // After the check above, this cast cannot fail.
        val note = item.payload as NoteLocalBean
        // 启动 AddNoteLocalActivity，传入 IS_EDIT_MODEL=true 和选中的笔记 bean
        val context = fragment.requireContext()
        val intent = Intent(context, AddNoteLocalActivity::class.java)
        intent.putExtra("IS_EDIT_MODEL", true)
        // The bean travels as an Intent extra, so NoteLocalBean has to be a type putExtra accepts,
        // such as Serializable or Parcelable.
        intent.putExtra("LOCAL_NOTE_BEAN", note)
        context.startActivity(intent)
    }
}
