/*
 * Loads orders from ApiClient.api.myOrders into a list that the inner adapter draws as rows;
 * pending rows get a pay button, and tapping any row opens OrderDetailActivity with its order
 * number. The view binding exists only between onCreateView and onDestroyView, and both coroutines
 * run in the view lifecycle's scope, so they end together with the view. Paying asks the server
 * for an order string, hands it to PayManager, and reloads the list whatever the outcome.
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
import com.daltanor.dz.api.Order
import com.daltanor.dz.databinding.FragmentOrdersBinding
import com.daltanor.dz.databinding.ItemOrderBinding
import kotlinx.coroutines.launch

class OrdersFragment : Fragment() {
    private var _b: FragmentOrdersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may be used only while the
     * view exists.
     */
    private val b get() = _b!!
    /**
     * The same list is filled by load and read by the adapter, and both run on the main thread.
     */
    private val items = mutableListOf<Order>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _b = FragmentOrdersBinding.inflate(inflater, container, false); return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        b.rvOrders.adapter = OrderAdapter(); load()
    }

    fun load() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val o = ApiClient.api.myOrders()
                // The list is replaced in place because the adapter holds no copy;
                // notifyDataSetChanged redraws every row, since no diff is computed.
                items.clear()
                items.addAll(o)
                b.rvOrders.adapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "加载失败:${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun pay(orderNo: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val s = PayManager.getOrderStr(ApiClient.api, orderNo)
                // The callback runs on the UI thread; its success flag is ignored, and the reload
                // shows the status the server now reports.
                PayManager.pay(requireActivity(), s) { _, msg ->
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show(); load()
                }
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "支付失败:${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    inner class OrderAdapter : RecyclerView.Adapter<OrderAdapter.VH>() {
        inner class VH(val vb: ItemOrderBinding) : RecyclerView.ViewHolder(vb.root)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VH(ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        override fun getItemCount() = items.size
        override fun onBindViewHolder(holder: VH, position: Int) {
            val o = items[position]
            holder.vb.tvName.text = o.project_name
            holder.vb.tvStatus.text = o.statusText
            holder.vb.tvAmount.text = o.amountYuan
            holder.vb.tvCode.text = o.codeText
            // Rows are recycled, so both branches must set visibility, or a reused row could keep
            // the pay button of an earlier pending order.
            if (o.status == "pending") {
                holder.vb.btnAction.visibility = View.VISIBLE
                holder.vb.btnAction.text = "去支付"
                holder.vb.btnAction.setOnClickListener { pay(o.order_no) }
            } else {
                holder.vb.btnAction.visibility = View.GONE
            }
            // The listener is set again on each bind so that it captures the order now shown in
            // this row.
            holder.itemView.setOnClickListener {
                startActivity(Intent(requireContext(), OrderDetailActivity::class.java)
                    .putExtra("orderNo", o.order_no))
            }
        }
    }

    /**
     * The fragment outlives its view, so the binding is dropped here to let the views be freed.
     */
    override fun onDestroyView() { super.onDestroyView(); _b = null }
}
