/*
 * Lists the orders returned by ApiClient.api.myOrders() and lets pending ones be paid, or any one
 * opened in OrderDetailActivity. onCreate wires the toolbar and RecyclerView, then calls load,
 * which refills the shared items list and tells the adapter to redraw. OrderAdapter reads items
 * directly, so the list must be fully refilled before the adapter is notified. pay gets an order
 * string through PayManager, hands it to PayManager.pay, and reloads the list when the callback
 * fires.
 */
package com.daltanor.dz

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltanor.dz.api.ApiClient
import com.daltanor.dz.api.Order
import com.daltanor.dz.databinding.ActivityOrdersBinding
import com.daltanor.dz.databinding.ItemOrderBinding
import kotlinx.coroutines.launch

class OrdersActivity : AppCompatActivity() {

    private lateinit var b: ActivityOrdersBinding
    /**
     * Backing list for OrderAdapter; it changes only inside lifecycleScope coroutines, which run
     * on the main thread.
     */
    private val items = mutableListOf<Order>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityOrdersBinding.inflate(layoutInflater)
        setContentView(b.root)

        b.toolbar.setNavigationOnClickListener { finish() }

        b.rvOrders.layoutManager = LinearLayoutManager(this)
        b.rvOrders.adapter = OrderAdapter()

        load()
    }

    fun load() {
        // lifecycleScope cancels the request when the activity is destroyed.
        lifecycleScope.launch {
            try {
                val o = ApiClient.api.myOrders()
                items.clear()
                items.addAll(o)
                // The whole list is replaced, so no finer-grained notify applies; if the call
                // fails, items keeps its previous contents.
                b.rvOrders.adapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                Toast.makeText(this@OrdersActivity, "加载失败:${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun pay(orderNo: String) {
        lifecycleScope.launch {
            try {
                val orderStr = PayManager.getOrderStr(ApiClient.api, orderNo)
                // The ok flag is ignored: the message is shown and the list reloads either way, so
                // a paid order's status and button refresh.
                PayManager.pay(this@OrdersActivity, orderStr) { ok, msg ->
                    Toast.makeText(this@OrdersActivity, msg, Toast.LENGTH_SHORT).show()
                    load() // 刷新
                }
            } catch (e: Exception) {
                Toast.makeText(this@OrdersActivity, "支付失败:${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    inner class OrderAdapter : RecyclerView.Adapter<OrderAdapter.VH>() {
        inner class VH(val vb: ItemOrderBinding) : RecyclerView.ViewHolder(vb.root)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val vb = ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VH(vb)
        }
        override fun getItemCount(): Int = items.size
        override fun onBindViewHolder(holder: VH, position: Int) {
            val o = items[position]
            with(holder.vb) {
                tvName.text = o.project_name
                tvStatus.text = o.statusText
                tvAmount.text = o.amountYuan
                tvCode.text = o.codeText

                // Holders are recycled, so the else branch must hide the button a previous pending
                // row may have shown.
                if (o.status == "pending") {
                    btnAction.visibility = View.VISIBLE
                    btnAction.text = "去支付"
                    btnAction.setOnClickListener { pay(o.order_no) }
                } else {
                    btnAction.visibility = View.GONE
                }

                // The detail screen reads the order number from the "orderNo" extra.
                root.setOnClickListener {
                    startActivity(
                        Intent(this@OrdersActivity, OrderDetailActivity::class.java)
                            .putExtra("orderNo", o.order_no)
                    )
                }
            }
        }
    }
}
