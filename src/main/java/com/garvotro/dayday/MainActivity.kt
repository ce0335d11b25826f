package com.garvotro.dayday

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.MainActivityClickListener
import app.ui.PriceTextWatcher
import app.datastore.NicknameSetupHandler
import app.ui.binding.ScreenBinding
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import io.realm.Realm
import java.text.DecimalFormat

/**
 * The other host: the pages home, memo, list and my in one container, the input panel with its
 * three input modes, the two menus, the period shortcuts, the settings and my-page buttons
 * (MainActivityClickListener 0-23) and the two price fields formatted while typing (PriceTextWatcher).
 */
class MainActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val DEFAULT_CODE = 0
    }

    lateinit var binding: ScreenBinding

    lateinit var realm: Realm

    /** The text PriceTextWatcher wrote last, so its own setText does not format again. */
    @JvmField
    var lastInput = ""

    @JvmField
    val homePage: Fragment = FragmentHome()

    @JvmField
    val memoPage: Fragment = FragmentMemo()

    @JvmField
    val listPage: Fragment = FragmentList()

    /** The signed-in user's my page, made when first opened signed in. */
    @JvmField
    var myPage: Fragment? = null

    @JvmField
    val modeDefault = 0

    @JvmField
    val modeAmount = 1

    @JvmField
    val modeTime = 2

    /** The input panel; its main view slides aside to show the inputs behind it. */
    val panel: SwipeRevealLayout
        get() = binding.swipeOne

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        realm = Realm.getDefaultInstance()

        // The view of each action, in action order (MainActivityClickListener 0-23).
        val b = binding
        val actionViews = arrayOf<View>(
            b.buttonOne, b.buttonFive, b.imageOne, b.buttonTwo, b.buttonThree, b.buttonFour,
            b.buttonSeven, b.textOne, b.textTwo, b.textThree, b.imageTwo, b.buttonSix,
            b.textFour, b.textFive, b.buttonEight, b.buttonNine, b.textSix, b.buttonTen,
            b.textSeven, b.buttonEleven, b.textEight, b.cardOne, b.textNine, b.cardTwo,
        )
        actionViews.forEachIndexed { action, view -> view.setOnClickListener(MainActivityClickListener(this, action)) }

        val priceFormat = DecimalFormat("#,###")
        b.inputFirst.addTextChangedListener(PriceTextWatcher(this, priceFormat, 0))
        b.inputSecond.addTextChangedListener(PriceTextWatcher(this, priceFormat, 1))

        if (savedInstanceState == null) {
            showPage(homePage)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    /** Shows the page in the page container and hides the others; a page is added the first time. */
    fun showPage(page: Fragment?) {
        if (page == null) return
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filter { it !== page }.forEach { transaction.hide(it) }
        if (page.isAdded) transaction.show(page) else transaction.add(R.id.frame_layout, page)
        transaction.commit()
    }

    /** The signed-in user's my page. */
    fun openMyPage() {
        if (myPage == null) myPage = FragmentMy()
        showPage(myPage)
    }

    /**
     * Community entry: reads the signed-in user's User document; NicknameSetupHandler 5 opens the
     * community, or first gives the user a free nickname (UserActionHandler 2 reads again when the
     * one it drew is taken).
     */
    fun loadUserFromFirestore() {
        val auth = FirebaseAuth.getInstance()
        val firestore = FirebaseFirestore.getInstance()
        firestore.collection("User").document(auth.currentUser!!.uid).get()
            .addOnSuccessListener(NicknameSetupHandler(this, firestore, auth, 5))
    }

    /** Focuses the field with the cursor at its end and brings up the keyboard. */
    fun focusInput(editText: EditText) {
        editText.requestFocus()
        editText.setSelection(editText.text.length)
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Shows the field of the mode: the plain input (default), the amount typed by hand or the time
     * typed by hand.
     */
    fun setInputMode(mode: Int) {
        binding.etInput.visibility = if (mode == modeDefault) View.VISIBLE else View.GONE
        binding.expandAmount.setExpanded(mode == modeAmount, true)
        binding.expandTime.setExpanded(mode == modeTime, true)
    }
}
