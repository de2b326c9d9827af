/*
 * Shows a static about screen: it inflates the layout, sets the logo drawable on its image view,
 * and tapping the back label finishes the activity.
 */
package com.daltanor.dz

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.daltanor.dz.databinding.ActivityAboutBinding

class AboutActivity : AppCompatActivity() {
    private lateinit var b: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityAboutBinding.inflate(layoutInflater); setContentView(b.root)
        b.tvBack.setOnClickListener { finish() }
        b.ivLogo.setImageResource(R.drawable.logo)
    }
}
