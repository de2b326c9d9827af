/*
 * Shows the saved accounts in a list and offers two ways out. Both call Prefs.clear() to drop the
 * current login, open MainActivity and then finish this page. The add button opens it with no
 * extras, while tapping an account row also passes that account string as the "phone" extra.
 */
package com.daltanor.dz

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltanor.dz.api.Prefs
import com.daltanor.dz.databinding.ActivitySwitchAccountBinding
import com.daltanor.dz.databinding.ItemAccountBinding

class SwitchAccountActivity : AppCompatActivity() {
    private lateinit var b: ActivitySwitchAccountBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivitySwitchAccountBinding.inflate(layoutInflater); setContentView(b.root)
        b.tvBack.setOnClickListener { finish() }
        b.rvAccounts.layoutManager = LinearLayoutManager(this)
        b.rvAccounts.adapter = AccountAdapter()
        b.btnAdd.setOnClickListener {
            // 清除当前登录,回到登录页新增账号
            Prefs.clear()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    inner class AccountAdapter : RecyclerView.Adapter<AccountAdapter.VH>() {
        /**
         * Prefs.accounts is read once, when the adapter is built, and is not fetched again on
         * rebind while the page stays open.
         */
        private val accounts = Prefs.accounts
        inner class VH(val vb: ItemAccountBinding) : RecyclerView.ViewHolder(vb.root)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VH(ItemAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        override fun getItemCount() = accounts.size
        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = accounts[position]
            holder.vb.tvAccount.text = item
            holder.itemView.setOnClickListener {
                // 切换账号:清除登录后带上账号回登录页
                Prefs.clear()
                // The chosen account is sent as the "phone" extra, because the login it belonged
                // to has just been cleared.
                startActivity(Intent(this@SwitchAccountActivity, MainActivity::class.java).putExtra("phone", item))
                finish()
            }
        }
    }
}
