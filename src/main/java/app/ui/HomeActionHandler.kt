/*
 * Acts as an ActivityHome callback whose behaviour is fixed by kind at construction. Kind 0 treats
 * the argument as a Firestore document and posts its "text" field to liveText, then stores the
 * current time under "checkHCoolTime". Kind 1 requests RevenueCat customer info, kind 2 forwards
 * to handleSelection, and any other kind opens ActivitySetting through settingLauncher.
 */
package app.ui

import android.content.Intent
import com.google.firebase.firestore.DocumentSnapshot
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.garvotro.dayday.ActivityHome
import com.garvotro.dayday.ActivitySetting

class HomeActionHandler(
    private val home: ActivityHome,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(kind)
        {
            0->{
                // postValue lets this run off the main thread; a missing "text" field becomes the
                // string "null" through toString.
                home.dashboardViewModel.liveText.postValue((p1 as DocumentSnapshot).get("text").toString())
                home.getSharedPreferences("PREFERENCE_ABOUT_HOLI", 0).edit()
                    .putLong("checkHCoolTime", System.currentTimeMillis()).apply()
            }
            1->{
                Purchases.sharedInstance.getCustomerInfoWith(
                    CustomerInfoCallbacks.onError,
                    CustomerInfoCallbacks.onReceived,
                ) }
            2->handleSelection(p1 as Int?)


            else->{
                home.settingLauncher.launch(
                    Intent(
                        home,
                        ActivitySetting::class.java
                    )
                )
            }

        }
    }
    /**
     * Ignores which and tests kind again. From invoke it is reached only with kind 2, so the
     * settings branch runs only on a direct call.
     */
    fun handleSelection(which: Int?) {
        when(kind)
        {

            2-> {

                home.updateSelection()
            }
            else->{
                home.settingLauncher.launch(
                    Intent(
                        home,
                        ActivitySetting::class.java
                    )
                )
            }

        }
    }

}
