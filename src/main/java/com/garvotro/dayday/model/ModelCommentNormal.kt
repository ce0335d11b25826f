package com.garvotro.dayday.model

import com.google.android.gms.ads.nativead.NativeAd

class ModelCommentNormal {
    /**
     * Starts null, so a row needs no ad object.
     */
    var ads: NativeAd? = null

    /**
     * Both default to 0 until set.
     */
    var viewType: Int = 0
    var modelType: Int = 0

    var contColor: Int = 0
    var contUpdated: Boolean = false
//    todo onlyContent
    var todo: Boolean = false

//    comMemo
    var memoMenu: Boolean = false
    var memo: Boolean = false
//    comment
    var comtDateTime: String? = null
    var comtDate: String? = ""
    var comYDM: String? = ""
    var comDateTime: String? = ""
    var comText: String? = ""   //내용
    /**
     * These five are non-null Strings starting empty, so reading them needs no null check.
     */
    var comYearMonth: String = ""   //년월
    var comYear: String = ""   //년
    var comMonth: String = ""  //월
    var comDay: String = ""    //일
    var comYearMonthDay: String = ""   //년월일
    var timeAmount: String = ""
    var timeType: String = ""
    var contMemo: String? = ""
    var comTag: String? = ""
    var comTitle: String? = ""
    var comImage: String? = ""

    //    text
    var contDateTime: String? = ""
    var contCharge: String? = ""
    var contHour: String? = ""
    var contType: String? = ""
    /**
     * Nullable Booleans that start as false; readers must still handle null if it is assigned.
     */
    var contFixed: Boolean? = false
    var contChargeChanged: Boolean? = false
    var contExTime: String? = ""
    var contExTimeSec: String? = ""
    var contTitle: String? = ""
    var contNPrice: String? = ""
    var contExPrice: String? = ""
    var contExPriceSec: String? = ""
    var contNTime: String? = ""
    //    timer
    var contNum: Int? = 0
    var contTimeBegin: Long? = 0L
    var contTimeFinish: Long? = 0L
    var contTimeBreak: Int? = 0
    var contDefaultPrice: Int? = 0
    var contTimeDetail: Long? = 0L
    var contTimeType: Int? = 0
//    todo
    var todoTitle: String? = ""
    /**
     * Non-null list created empty for each instance, so rows never share one list.
     */
    var todoTodo: java.util.ArrayList<ItemTodoList> = java.util.ArrayList()
    var todoMemo: String? = ""
    var todoTag: String? = ""
    var todoDateTime: String? = null
    var todoYear: String? = null
    var todoMonth: String? = null
    var todoDay: String? = null
    var todoYearMonth: String? = null
    var todoYearMonthDay: String? = null
    var todoItemYear: String? = null
    var todoItemMonth: String? = null
    var todoItemDay: String? = null
    var todoItemYearMonth: String? = null
    var todoItemYearMonthDay: String? = null
    /**
     * Nullable flags starting as false.
     */
    var todoItemComplete: Boolean? = false
    var todoItemDelete: Boolean? = false
    var todoItemText: String? = ""
    var todoItemTag: String? = ""
}
