package com.garvotro.dayday.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvotro.dayday.R

/**
 * PARTIAL: the main calendar tab. Here only so that CommentDeleteTransaction's marker resolves; it
 * shows its layout and nothing else until the main calendar tab is brought into the build.
 */
class FragmentMainRenew : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    companion object {
        @JvmField
        val companionFlag = 0
    }
}
