/*
 * Serves as a callback that either appends a page of query results to a media list and refreshes
 * its RecyclerView, or applies a user's block flag to an input screen. In the list modes, mode 0
 * expects an ActivityMy owner and any other list mode a FragmentMy. The second constructor always
 * sets mode 2 and pairs a BooleanRef with a CallbackWrapper. invoke casts its argument by mode: a
 * QuerySnapshot for 0 and 1, a DocumentSnapshot otherwise.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui2.PostAdapter
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.garvotro.dayday.ActivityDetail
import com.garvotro.dayday.ActivityMy
import com.garvotro.dayday.ActivityProfileSetting
import com.garvotro.dayday.ActivityReply
import com.garvotro.dayday.ActivityUpload
import com.garvotro.dayday.FragmentMy
import com.garvotro.dayday.model.ItemUserMedia
import input.TextChangeListener
import kotlin.jvm.internal.Ref
import java.io.Serializable

// Modes 0 and 1 fill a media list from a query, mode 2 applies the user's block state.
class MediaListLambda : (Any?) -> Unit {
    /**
     * Fixed at construction. It decides both the snapshot type invoke expects and which owner type
     * the list code casts to.
     */
    val mode: Int
    /**
     * Holds either the media ArrayList or the BooleanRef, matching mode. The casts in onSnapshot
     * and invoke rely on that pairing.
     */
    val target: Serializable
    val owner: Any
    /**
     * In mode 0 the list size when the page was asked for; in mode 1 the page index. Both modes
     * notify from the list size before the append. In mode 2 it selects the block field (101, 102
     * or 103).
     */
    val i: Int

    constructor(list: ArrayList<ItemUserMedia>, owner: Any, i: Int, mode: Int) {
        this.mode = mode
        this.target = list
        this.owner = owner
        this.i = i
    }

    /**
     * The block result is written into blockedRef, so the caller holding the same ref can read it
     * after the callback runs.
     */
    constructor(blockedRef: Ref.BooleanRef, i: Int, wrapper: CallbackWrapper) {
        this.mode = 2
        this.target = blockedRef
        this.i = i
        this.owner = wrapper
    }

    fun onSnapshot(snapshot: QuerySnapshot) {
        @Suppress("UNCHECKED_CAST")
        val list = target as ArrayList<ItemUserMedia>
        // Remembered before appending, so only the rows added by this page are notified below.
        val start = list.size
        when (mode) {
            0 -> snapshot.forEach {
                // Documents whose isSuccess is missing, false or not a Boolean are skipped. Each
                // field is built by string interpolation, so a missing field becomes the text
                // "null".
                if (it["isSuccess"] == true) {
                    val book = ItemUserMedia()
                    book.savedID = "${it["savedID"]}"
                    book.dateTime = "${it["dateTime"]}"
                    book.userText = "${it["userText"]}"
                    book.userTitle = "${it["userTitle"]}"
                    book.category = "${it["category"]}"
                    book.docID = "${it["docID"]}"
                    book.userUID = "${it["userUID"]}"
                    list.add(book)
                }
            }
            else -> snapshot.forEach {
                if (it["isSuccess"] == true) {
                    val book = ItemUserMedia()
                    book.savedID = "${it["savedID"]}"
                    book.dateTime = "${it["dateTime"]}"
                    book.userText = "${it["userText"]}"
                    book.userTitle = "${it["userTitle"]}"
                    book.category = "${it["category"]}"
                    book.docID = "${it["docID"]}"
                    book.userUID = "${it["userUID"]}"
                    list.add(book)
                }
            }
        }

        when (mode) {
            0 -> {
                // The adapter and layout manager are created only for the first page, and loaded
                // keeps later pages from replacing the adapter. A pull-to-refresh still in
                // progress is ended here too.
                if ((owner as ActivityMy).loaded == false) {
                    (owner as ActivityMy).run {
                        // The theme comes from the CHECK_THEME preferences, defaulting to 0. It is
                        // passed to the adapter along with the code 102.
                        val theme = this.getSharedPreferences("CHECK_THEME", 0).getInt("theme", 0)
                        this.itemAdapter = PostAdapter(this.applicationContext, list, this, this, this, 102, theme)
                        this.layoutManager = LinearLayoutManager(this.applicationContext)
                        this.binding.myMediaList.adapter = this.itemAdapter
                        this.binding.myMediaList.layoutManager = this.layoutManager
                        this.binding.myMediaList.setHasFixedSize(true)
                        (owner as ActivityMy).loaded = true
                        if (this.refreshing) {
                            this.refreshing = false
                            this.binding.swipeMyPage.isRefreshing = false
                        }
                    }
                }
                (owner as ActivityMy).run {
                    (this.binding.myMediaList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    // With 10 items before and 15 after, positions 10 to 14 are notified as inserted.
                    this.itemAdapter.notifyItemRangeInserted(start, list.size - start)
                }
            }
            else -> {
                val fragment = owner as FragmentMy
                // The fragment's adapter already exists. While the fragment's loaded flag is
                // false, it is attached here with a new layout manager, and this branch does not
                // change that flag.
                if (!fragment.loaded) {
                    val layoutManager = LinearLayoutManager(fragment.context)
                    fragment.binding!!.myMediaList.adapter = fragment.itemAdapter
                    fragment.binding!!.myMediaList.layoutManager = layoutManager
                }
                (fragment.binding!!.myMediaList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                fragment.itemAdapter.notifyItemRangeInserted(start, list.size - start)
            }
        }
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> onSnapshot(value as QuerySnapshot)
            1 -> onSnapshot(value as QuerySnapshot)
            else -> {
                val word = value as DocumentSnapshot
                val ref = target as Ref.BooleanRef
                var set = false
                // Only 101, 102 and 103 read a field; any other i leaves set false. A missing
                // field also counts as not blocked.
                when (i) {
                    103 -> if (word["nick"] != null) set = word["nick"] as Boolean
                    102 -> if (word["post"] != null) set = word["post"] as Boolean
                    101 -> if (word["rep"] != null) set = word["rep"] as Boolean
                }
                ref.element = set
                // boo is true when the user is not blocked, which attaches the input's text
                // watcher. When blocked, the screen shows a fixed message instead.
                val boo = !set
                val wrapper = owner as CallbackWrapper
                // wrapper.type picks the screen: 0 is detail comments, 1 profile settings, 2
                // reply, and any other value upload. The activity is cast to match that type.
                when (wrapper.type) {
                    0 -> when (boo) {
                        true -> (wrapper.activity as ActivityDetail).binding.editCommentDetail.addTextChangedListener(DetailTitleWatcher((wrapper.activity as ActivityDetail), 1))
                        false -> (wrapper.activity as ActivityDetail).binding.editCommentDetail.setText("댓글차단 상태입니다.")
                    }
                    1 -> when (boo) {
                        false -> {
                            with (wrapper.activity as ActivityProfileSetting) {
                                this.binding.tvProfileSetting.text = "프로필 변경이 차단되었습니다."
                                // When blocked, the profile text gets a MenuClickListener with
                                // code 1 in place of the settings click handler.
                                this.binding.tvProfileSetting.setOnClickListener(MenuClickListener(1))
                            }
                        }
                        true -> (wrapper.activity as ActivityProfileSetting).binding.tvProfileSetting.setOnClickListener(ProfileSettingClickListener((wrapper.activity as ActivityProfileSetting), 2))
                    }
                    2 -> when (boo) {
                        true -> {
                            (wrapper.activity as ActivityReply).binding.editReplyReply.addTextChangedListener(TextChangeListener(wrapper.activity as ActivityReply, 3))
                        }
                        false -> (wrapper.activity as ActivityReply).binding.editReplyReply.setText("댓글차단 상태입니다.")
                    }
                    else -> {
                        when (boo) {
                            true -> {
                                (wrapper.activity as ActivityUpload).binding.editUploadText.addTextChangedListener(TextChangeListener(wrapper.activity as ActivityUpload, 4))
                            }
                            false -> {
                                with (wrapper.activity as ActivityUpload) {
                                    // A blocked upload only relabels the button. No watcher is
                                    // attached to the upload text field.
                                    this.binding.uploadButton.setText("글쓰기 차단 상태 입니다.")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
