package com.garvotro.dayday

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Opened for a result (request 10201) from the colour tag chooser (ActivityColorChoose), which
 * rebuilds its list when it returns. The first commit holds nothing else of this screen: no listener,
 * binding or member of it, so it shows its empty layout and returns when closed.
 */
class ActivityBuyDrink : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_drink)
    }
}
