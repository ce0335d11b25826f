/*
 * Flips one of two on/off flags kept in the IS_SUDANG_ACTIVE preferences and reflects it in the
 * fragment's text colour. Mode 0 works on checkIsTaxActiveMain and taxText, and any other mode on
 * checkIsActiveMain and sudangText. Each click reads the stored flag, puts its inverse in
 * checkedRef, colours the text colorAccent when on and more_weak_accent when off, saves the new
 * value and then calls updateMain.
 */
package app.calendar.listeners

import android.content.SharedPreferences
import android.view.View
import com.garvotro.dayday.R
import com.garvotro.dayday.main.FragmentMainRenew
import app.util.ColorResolver
import kotlin.jvm.internal.Ref

/**
 * checkedRef is shared with the caller, and after each click its element holds the newly saved
 * state.
 */
class ToggleStatusListener(
    private val fragment: FragmentMainRenew,
    private val checkedRef: Ref.BooleanRef,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val preferences =
                    fragment.requireContext().getSharedPreferences("IS_SUDANG_ACTIVE", 0)
                val check = preferences.getBoolean("checkIsTaxActiveMain", false)
                // A missing key reads as false, so the first click turns the flag on.
                if (check) {
                    val b = fragment.binding!!
                    val titleColor =
                        ColorResolver.resolve(
                            fragment,
                            fragment.resources,
                            R.color.more_weak_accent
                        )
                    b.taxText.setTextColor(titleColor)
                    checkedRef.element = false
                } else {
                    val b1 = fragment.binding!!
                    val accent = ColorResolver.resolve(fragment, fragment.resources, R.color.colorAccent)
                    b1.taxText.setTextColor(accent)
                    checkedRef.element = true
                }
                val preferences2 =
                    fragment.requireContext().getSharedPreferences("IS_SUDANG_ACTIVE", 0)
                val istaskActive: Boolean = checkedRef.element
                // The saved value is taken from checkedRef, so it is always the inverse of what
                // was read above.
                val editor: SharedPreferences.Editor = preferences2.edit()
                editor.putBoolean("checkIsTaxActiveMain", istaskActive)
                // apply updates the in-memory preferences at once and writes to disk later, so
                // reads of this key made after it, including any during updateMain, see the new
                // value.
                editor.apply()
                fragment.updateMain()
            }
            else -> {
                val preferences =
                    fragment.requireContext().getSharedPreferences("IS_SUDANG_ACTIVE", 0)
                val check = preferences.getBoolean("checkIsActiveMain", false)
                if (check) {
                    val b = fragment.binding!!
                    b.sudangText.setTextColor(ColorResolver.resolve(fragment, fragment.resources, R.color.more_weak_accent))
                    checkedRef.element = false
                } else {
                    fragment.binding!!.sudangText.setTextColor(ColorResolver.resolve(fragment, fragment.resources, R.color.colorAccent))
                    checkedRef.element = true
                }
                val preferences2 =
                    fragment.requireContext().getSharedPreferences("IS_SUDANG_ACTIVE", 0)
                val isBudgetActive: Boolean = checkedRef.element
                val editor: SharedPreferences.Editor = preferences2.edit()
                editor.putBoolean("checkIsActiveMain", isBudgetActive)
                editor.apply()
                fragment.updateMain()
            }
        }
    }
}
