/*
 * Shows one project fetched by the id passed in the "projectId" extra, closing at once when that
 * id is missing or not positive. The fetch runs in a coroutine; on success it fills the fields and
 * wires the buy button to open checkout with the same id, while a thrown exception ends in a long
 * toast instead.
 */
package com.daltanor.dz

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.daltanor.dz.api.ApiClient
import com.daltanor.dz.databinding.ActivityDetailBinding
import kotlinx.coroutines.launch

class DetailActivity : AppCompatActivity() {
    private lateinit var b: ActivityDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(b.root)

        b.tvBack.setOnClickListener { finish() }

        val id = intent.getIntExtra("projectId", -1)
        // The -1 default means an absent extra also lands here.
        if (id <= 0) { finish(); return }

        lifecycleScope.launch {
            try {
                val p = ApiClient.api.project(id)
                // 封面：用首字 +映射背景
                b.tvCoverChar.text = p.name.take(1)
                b.ivCover.setImageResource(coverRes(p.id))

                b.tvName.text = p.name
                b.tvMeta.text = p.metaText
                b.tvPrice.text = p.priceYuan
                b.tvDesc.text = p.desc

                b.btnBuy.setOnClickListener {
                    startActivity(Intent(this@DetailActivity, CheckoutActivity::class.java).putExtra("projectId", id))
                }
            } catch (e: Exception) {
                Toast.makeText(this@DetailActivity, "加载失败:${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Cycles through four backgrounds by id: id 6 gives 5 % 4 = 1, so bg_cover_2; id 4 gives 3,
     * which falls to bg_cover_4.
     */
    private fun coverRes(id: Int) = when ((id - 1) % 4) {
        0 -> R.drawable.bg_cover_1
        1 -> R.drawable.bg_cover_2
        2 -> R.drawable.bg_cover_3
        else -> R.drawable.bg_cover_4
    }
}
