/*
 * Hosts the customer's tabs in one container and swaps in a new fragment each time a bottom
 * navigation item is selected.
 */
package com.daltanor.dz

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.daltanor.dz.databinding.ActivityCustomerHomeBinding

class CustomerHomeActivity : AppCompatActivity() {
    private lateinit var b: ActivityCustomerHomeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityCustomerHomeBinding.inflate(layoutInflater)
        setContentView(b.root)
        // On recreation the fragment manager restores the current fragment, so this check keeps it
        // from being reset to home.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.container, HomeFragment()).commit()

        b.bottomNav.setOnItemSelectedListener { item ->
            val f: Fragment = when (item.itemId) {
                R.id.nav_orders -> OrdersFragment()
                R.id.nav_me -> MeFragment()
                else -> HomeFragment()
            }
            // Reselecting a tab also builds a new fragment. Returning true marks the item as
            // selected.
            supportFragmentManager.beginTransaction().replace(R.id.container, f).commit()
            true
        }
    }
}
