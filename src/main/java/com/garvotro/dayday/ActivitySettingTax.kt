package com.garvotro.dayday

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Tax and weekly allowance settings, opened from the dashboard. Partial: it shows its layout; the
 * settings screen's work fills it (tax and allowance fragments in fc_tax_config).
 */
class ActivitySettingTax : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_tax)
    }
}
