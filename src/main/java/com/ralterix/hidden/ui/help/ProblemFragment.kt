package com.ralterix.hidden.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ViewModelCreator
import app.ui.help.ProblemLoadLauncher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralterix.hidden.databinding.FragmentProblemBinding
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.ui.adapter.ProblemAdapter
import kotlinx.coroutines.launch

/** The FAQ: the server's "ISSUE" articles; a tap opens or closes an answer. */
class ProblemFragment : BaseFragment() {
    lateinit var binding: FragmentProblemBinding
    val viewModel = lazy { ViewModelCreator(requireActivity(), 0).invoke() }
    val adapter = ProblemAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context)
        val recyclerView = RecyclerView(inflater.context)
        root.addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        binding = FragmentProblemBinding(root, recyclerView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val expanded = this@ProblemFragment.adapter.expandedPositions
                if (!expanded.remove(position)) expanded.add(position)
                adapter.notifyItemChanged(position)
            }
        })
    }

    override fun onFirstVisible() {
        lifecycleScope.launch(block = ProblemLoadLauncher(this))
    }
}
