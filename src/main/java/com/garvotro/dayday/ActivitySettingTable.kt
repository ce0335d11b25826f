package com.garvotro.dayday

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ActivitySettingTableClickListener
import app.ui.AppUtils
import app.ui.TableListAdapter
import app.ui2.IntListener
import app.ui2.ListPaddingDecoration
import app.ui2.MarkerInterface
import com.garvotro.dayday.model.ModelWorkTable
import com.google.gson.Gson

/**
 * The work tables ("shared preferences"/"courses"): TableListAdapter lists them, a drag reorders them
 * (ListPaddingDecoration), a row's edit buttons open ActivitySettingTableDetail on it (onItemClick), the
 * copy button duplicates it (onIndexSelected). ActivitySettingTableClickListener adds a table (0) or
 * stores the list and closes (1).
 */
class ActivitySettingTable : AppCompatActivity(), MarkerInterface, IntListener {

    companion object {
        @JvmField
        val CLASS_INIT = 0
    }

    @JvmField
    val detailRequestCode = 10131

    @JvmField
    var courses: ArrayList<ModelWorkTable> = ArrayList()

    lateinit var adapter: TableListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_table)

        courses = AppUtils.getCourses(this)
        adapter = TableListAdapter(this, courses, this, this)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_table_setting)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        ItemTouchHelper(ListPaddingDecoration(adapter, this)).attachToRecyclerView(recyclerView)

        findViewById<View>(R.id.tv_table_add).setOnClickListener(ActivitySettingTableClickListener(this, 0))
        findViewById<View>(R.id.tv_table_done).setOnClickListener(ActivitySettingTableClickListener(this, 1))
    }

    /** Opens the table at position in the detail screen, which reads the list stored here first. */
    fun onItemClick(view: View, position: Int) {
        getSharedPreferences("shared preferences", MODE_PRIVATE).edit().putString("courses", Gson().toJson(courses)).apply()
        val intent = Intent(this, ActivitySettingTableDetail::class.java)
        intent.putExtra(ActivitySettingTableDetail.EXTRA_POSITION, position)
        startActivityForResult(intent, detailRequestCode)
    }

    /** Copies the table at value (a new id) right after it; the list is stored by the done button or on opening a table. */
    override fun onIndexSelected(value: Int) {
        if (value !in courses.indices) return
        val gson = Gson()
        val copy = gson.fromJson(gson.toJson(courses[value]), ModelWorkTable::class.java)
        copy.id = System.currentTimeMillis()
        courses.add(value + 1, copy)
        adapter.notifyItemInserted(value + 1)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The detail screen stored its change; the list shows the stored tables again.
        if (requestCode == detailRequestCode && resultCode == RESULT_OK) {
            courses.clear()
            courses.addAll(AppUtils.getCourses(this))
            adapter.notifyDataSetChanged()
        }
    }
}
