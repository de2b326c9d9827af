/*
 * Shows the fixed store list from Stores.list, and each row has a dial button and a navigation
 * button. Both buttons hand off to other apps through implicit intents. The activity loads and
 * changes no data.
 */
package com.daltanor.dz

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltanor.dz.api.Stores
import com.daltanor.dz.databinding.ActivityStoresBinding
import com.daltanor.dz.databinding.ItemStoreBinding

/** 门店列表：拨打电话 / 一键导航。*/
class StoreListActivity : AppCompatActivity() {
    private lateinit var b: ActivityStoresBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityStoresBinding.inflate(layoutInflater); setContentView(b.root)
        // Tapping back just finishes the activity, which returns to the screen below it.
        b.tvBack.setOnClickListener { finish() }
        b.rvStores.layoutManager = LinearLayoutManager(this)
        b.rvStores.adapter = StoreAdapter()
    }
    inner class StoreAdapter : RecyclerView.Adapter<StoreAdapter.VH>() {
        inner class VH(val vb: ItemStoreBinding) : RecyclerView.ViewHolder(vb.root)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VH(ItemStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        /**
         * The count and each row read Stores.list directly, so position n binds element n.
         */
        override fun getItemCount() = Stores.list.size
        override fun onBindViewHolder(holder: VH, position: Int) {
            val s = Stores.list[position]
            holder.vb.tvName.text = s.name
            holder.vb.btnPhone.setOnClickListener {
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // places the call and no call permission is needed.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${s.phone}")))
            }
            holder.vb.btnNav.setOnClickListener {
                // The navigation link comes from Stores.navUrl, and it opens in whichever app
                // handles that URL.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Stores.navUrl(s))))
            }
        }
    }
}
