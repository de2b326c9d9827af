/*
 * Lets an administrator view, add and delete projects on the server through ApiClient.api, using
 * the home screen layout. The activity keeps one mutable project list, which the inner adapter
 * reads directly. load() refills that list from adminProjects() and refreshes the view. Adding and
 * deleting each go through a dialog and call the API in lifecycleScope. On success they call
 * load() again, and any failure shows a long toast and leaves the shown list untouched.
 */
package com.daltanor.dz

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltanor.dz.api.AddProjectBody
import com.daltanor.dz.api.ApiClient
import com.daltanor.dz.api.Prefs
import com.daltanor.dz.api.Project
import com.daltanor.dz.databinding.ActivityHomeBinding
import com.daltanor.dz.databinding.ItemProjectBinding
import kotlinx.coroutines.launch

class AdminHomeActivity : AppCompatActivity() {
    private lateinit var b: ActivityHomeBinding
    /**
     * Backing store for ProjectAdapter; it is changed only inside load() on the main thread and
     * always followed by a notify, so the adapter's count and positions stay consistent.
     */
    private val items = mutableListOf<Project>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityHomeBinding.inflate(layoutInflater); setContentView(b.root)

        b.tvLogout.setOnClickListener {
            // ★ 退出：清空 Prefs，回登录页
            Prefs.clear()
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing drops this screen from the back stack, so Back from MainActivity does not
            // reopen the admin view after logout.
            finish()
        }

        b.btnAdd.setOnClickListener { showAddDialog() }
        b.btnVerify.setOnClickListener { startActivity(Intent(this, VerifyActivity::class.java)) }

        b.rvProjects.layoutManager = LinearLayoutManager(this)
        b.rvProjects.adapter = ProjectAdapter()
        load()
    }

    fun load() {
        lifecycleScope.launch {
            try {
                // The whole list is replaced by the server's list once it has arrived, so the
                // adapter is told everything changed; on failure the shown list stays.
                val list = ApiClient.api.adminProjects(); items.clear(); items.addAll(list)
                b.rvProjects.adapter?.notifyDataSetChanged()
            } catch (e: Exception) { Toast.makeText(this@AdminHomeActivity, "加载失败:${e.message}", Toast.LENGTH_LONG).show() }
        }
    }

    private fun showAddDialog() {
        val col = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(60, 30, 60, 0) }
        // Local helper that creates an EditText with the given hint and input type and appends it
        // to col as a full-width row, so the call order below is the on-screen order.
        fun field(hint: String, type: Int): EditText = EditText(this).apply {
            this.hint = hint; inputType = type; setPadding(10, 20, 10, 20); col.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val eName  = field("项目名称(必填)", android.text.InputType.TYPE_CLASS_TEXT)
        val ePrice = field("价格(元,必填)", android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL)
        val eCt    = field("次数(1=单次,默认1)", android.text.InputType.TYPE_CLASS_NUMBER)
        val eDur   = field("单次时长(分钟,默认60)", android.text.InputType.TYPE_CLASS_NUMBER)
        val eDesc  = field("描述(选填)", android.text.InputType.TYPE_CLASS_TEXT)

        AlertDialog.Builder(this)
            .setTitle("添加项目").setView(col)
            .setPositiveButton("确定") { _, _ ->
                val name = eName.text.toString().trim()
                // An empty or unparseable price falls back to 0.0, which the next check rejects;
                // e.g. "12.5" gives 12.5, "" gives 0.0.
                val price = ePrice.text.toString().trim().toDoubleOrNull() ?: 0.0
                if (name.isEmpty() || price <= 0) { Toast.makeText(this, "名称和价格必填", Toast.LENGTH_SHORT).show(); return@setPositiveButton }
                lifecycleScope.launch {
                    try {
                        // A blank or non-numeric count or duration falls back to 1 or 60; e.g. an
                        // empty duration field sends 60, and the description may go out as an
                        // empty string.
                        ApiClient.api.addProject(AddProjectBody(name, price,
                            eCt.text.toString().toIntOrNull() ?: 1,
                            eDur.text.toString().toIntOrNull() ?: 60,
                            eDesc.text.toString().trim()))
                        // After a successful add, load() fetches the whole list again rather than
                        // inserting the new item locally.
                        Toast.makeText(this@AdminHomeActivity, "已添加", Toast.LENGTH_SHORT).show(); load()
                    } catch (e: Exception) { Toast.makeText(this@AdminHomeActivity, "添加失败:${e.message}", Toast.LENGTH_LONG).show() }
                }
            }.setNegativeButton("取消", null).show()
    }

    /**
     * Only the confirm button sends deleteProject with the project's id, and the list is then
     * reloaded from the server.
     */
    private fun deleteProject(p: Project) {
        AlertDialog.Builder(this).setTitle("删除项目").setMessage("确定删除「${p.name}」?")
            .setPositiveButton("删除") { _, _ ->
                lifecycleScope.launch {
                    try { ApiClient.api.deleteProject(p.id); Toast.makeText(this@AdminHomeActivity, "已删除", Toast.LENGTH_SHORT).show(); load() }
                    catch (e: Exception) { Toast.makeText(this@AdminHomeActivity, "删除失败:${e.message}", Toast.LENGTH_LONG).show() }
                }
            }.setNegativeButton("取消", null).show()
    }

    inner class ProjectAdapter : RecyclerView.Adapter<ProjectAdapter.VH>() {
        inner class VH(val vb: ItemProjectBinding) : RecyclerView.ViewHolder(vb.root)
        override fun getItemCount() = items.size
        override fun onCreateViewHolder(p: ViewGroup, vt: Int) = VH(ItemProjectBinding.inflate(LayoutInflater.from(p.context), p, false))
        override fun onBindViewHolder(h: VH, pos: Int) {
            // The delete listener captures this row's Project rather than its position, so it
            // targets the item that was bound even if the list is refilled later.
            val p = items[pos]
            h.vb.tvName.text = p.name
            h.vb.tvMeta.text = p.metaText
            h.vb.tvPrice.text = p.priceYuan
            h.vb.tvDelete.setOnClickListener { deleteProject(p) }
        }
    }
}
