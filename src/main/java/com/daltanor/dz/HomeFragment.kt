/*
 * Lists projects from the API on the home screen and opens the detail screen for a tapped one,
 * passing its id as "projectId". The fragment owns the item list and the inner adapter reads it
 * directly, so load refills that list and then tells the adapter to redraw everything. The view
 * binding lives only between onCreateView and onDestroyView. The load coroutine runs in the view's
 * lifecycle scope, so it is cancelled along with the view.
 */
package com.daltanor.dz

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltanor.dz.api.ApiClient
import com.daltanor.dz.api.Project
import com.daltanor.dz.databinding.FragmentHomeBinding
import com.daltanor.dz.databinding.ItemProjectCustomerBinding
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {
    private var _b: FragmentHomeBinding? = null
    /**
     * Throws IllegalStateException if used outside the binding's lifetime.
     */
    private val b get() = checkNotNull(_b)
    private val items = mutableListOf<Project>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _b = FragmentHomeBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        b.ivBrandLogo.setImageResource(R.drawable.logo)
        b.tvStoreLine.setOnClickListener {
            startActivity(Intent(requireContext(), StoreListActivity::class.java))
        }

        b.rvProjects.layoutManager = LinearLayoutManager(requireContext())
        b.rvProjects.adapter = ProjectAdapter { project ->
            startActivity(
                Intent(requireContext(), DetailActivity::class.java)
                    .putExtra("projectId", project.id)
            )
        }

        load()
    }

    private fun load() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Clearing before adding means a repeated load replaces the rows instead of
                // appending duplicates.
                items.clear()
                items.addAll(ApiClient.api.projects())
                b.rvProjects.adapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "加载失败:${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Uses the same four-way mapping as the detail screen, so a project's card and its detail page
     * share a background: id 5 gives 4 % 4 = 0, so bg_cover_1.
     */
    private fun coverRes(id: Int) = when ((id - 1) % 4) {
        0 -> R.drawable.bg_cover_1
        1 -> R.drawable.bg_cover_2
        2 -> R.drawable.bg_cover_3
        else -> R.drawable.bg_cover_4
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment itself
        // stays alive.
        _b = null
    }

    inner class ProjectAdapter(
        private val onClick: (Project) -> Unit
    ) : RecyclerView.Adapter<ProjectAdapter.VH>() {

        inner class VH(val vb: ItemProjectCustomerBinding) : RecyclerView.ViewHolder(vb.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val binding = ItemProjectCustomerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return VH(binding)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: VH, position: Int) {
            val p = items[position]
            holder.vb.tvCoverChar.text = p.name.take(1)
            holder.vb.ivCover.setImageResource(coverRes(p.id))
            holder.vb.tvName.text = p.name
            holder.vb.tvPrice.text = p.priceYuan
            holder.vb.tvDesc.text = p.desc
            holder.vb.tvMeta.text = p.metaText

            // The listener is reset on every bind, so a recycled row opens the project it
            // currently shows.
            holder.itemView.setOnClickListener { onClick(p) }
        }
    }
}
