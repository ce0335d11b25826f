// The part of DispatchLambda (src/main/java/app/datastore/DispatchLambda.kt) that is not in the build:
// the library branches R8 merged into it and the app selector 17 (its CompletionCallback is not in the
// build). The class header, the app selectors 8 to 16 and 18 and the CustomerInfo overload are in the build.
package app.datastore
// Selectors 8 (ActivityReply) and 18 (the reply row nickname) are in
// src/main/java/app/datastore/DispatchLambda.kt.

import android.view.View
import android.widget.TextView
import app.datastore.j_2
import app.datastore.m0_2
import bd.l1_2
import com.google.firebase.firestore.DocumentSnapshot
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.garvotro.dayday.ActivityReply
import com.garvotro.dayday.ActivitySetting
import com.garvotro.dayday.ActivitySettingTax
import com.garvotro.dayday.R
import app.ui.binding.FormBinding
import di.s0_2
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import r0.w0_2
import app.ui.MenuClickListener
import app.ui.SettingClickListener
import app.ui2.CompletionCallback
import widget.ProfileHolder

            // A null throwable means normal completion. The registry entry for this store's
            // absolute path is removed on both success and failure.
            0 -> {
                val e = p1 as Throwable?
                if (e != null) {
                    (target as m0_2).g.g(j_2(e))
                }
                val store = target as m0_2
                // The removal holds the shared lock m0_2.k, like any other access to m0_2.j.
                synchronized(m0_2.k) {
                    m0_2.j.remove(store.c().absolutePath)
                }
                Unit
            }
            1 -> {
                val entry = p1 as Map.Entry<*, *>
                ah.p_2.i0(target as Collection<*>, w0_2.k(entry.value as View))
            }
            2 -> {
                val str = p1 as String
                val owner = target as u1.y_2
                val d = owner.d
                val list = ArrayList<Any?>()
                for (v in (owner.h.value as Map<*, *>).values) {
                    ah.o_2.e0((v as u1.v_2).b, list)
                }
                val list1 = ah.p_2.B0(list, d)
                // Returns true only when str is absent from the combined list, so present or
                // reserved values are rejected.
                !ah.p_2.B0(owner.k.value as List<*>, list1).contains(str)
            }
            3 -> {
                val it = p1 as u1.j_2
                r0.r_2(1, target as w1.l_2, it)
            }
            4 -> {
                val e = p1 as Throwable?
                val future = target as z2.l_2
                // A null error requires the future to already be done; otherwise require throws
                // IllegalArgumentException.
                if (e == null) {
                    require(future.a.isDone)
                } else if (e is CancellationException) {
                    future.a.cancel(true)
                } else {
                    // The wrapped cause is reported when present, else the throwable itself.
                    future.a.j(e.cause ?: e)
                }
                Unit
            }
            5 -> {
                val index = (p1 as Number).toInt()
                (target as i6.b_2).b.i(index)
            }
            6 -> {
                val index = (p1 as Number).toInt()
                // A null lookup result yields null without calling zg.h_2.
                val nullable = (target as j6.g_2).b.invoke(index) as m5.b_2?
                nullable?.let { zg.h_2(index, nullable) }
            }
            7 -> {
                val monthOffset = (p1 as Number).toInt()
                val calendar = target as hf.b_2
                val startMonth = calendar.f
                val firstDayOfWeek = calendar.g
                val outDateStyle = calendar.e
                val month = startMonth.plusMonths(monthOffset.toLong())
                val firstDay = month.atDay(1)
                val dayOfWeek = firstDay.dayOfWeek
                // 달력 첫 주 앞의 빈 칸 수와 마지막 주 뒤의 빈 칸 수
                val inDays = (dayOfWeek.value - firstDayOfWeek.value + 7) % 7
                val filled = month.lengthOfMonth() + inDays
                // For a 31-day month with inDays 2: filled = 33, remainder = 5, endOfRowDays = 2,
                // giving 35 cells, or 5 rows.
                val remainder = filled % 7
                val endOfRowDays = if (remainder != 0) 7 - remainder else 0
                // EndOfRow 가 아니면 항상 6주가 되도록 채움
                val extraDays = if (outDateStyle != ef.c_2.EndOfRow) (6 - (filled + endOfRowDays) / 7) * 7 else 0
                ff.b_2(month, inDays, endOfRowDays + extraDays).g
            }
            17 -> {
                ((target as CompletionCallback) as d7.c_2).b()
                Unit
            }
            19 -> {
                // Stops recursion when a collection contains itself and is printed.
                if (p1 === target as ah.a_2) "(this Collection)" else p1.toString()
            }
            20 -> {
                val it = p1 as ai.d_2
                // Only members with exactly one candidate are checked against the lookup map.
                if (it.c0() == 1) {
                    val d = it.k_4() as ai.g_2
                    zh.d_2.j.containsKey(bj.e_2.g(d))
                } else {
                    false
                }
            }
            21 -> {
                val it = p1 as ai.c0_2
                it.j().g((target as xh.k_2).u())
            }
            22 -> {
                val member = p1 as Method
                // enum 의 values() / valueOf(String) 는 제외
                if (member.isSynthetic) {
                    false
                } else if (!(target as gi.q_2).a.isEnum) {
                    true
                } else {
                    when (member.name) {
                        "values" -> member.parameterTypes.size != 0
                        "valueOf" -> !Arrays.equals(member.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        else -> true
                    }
                }
            }
            23 -> {
                ii.o0_2.j.containsKey(com.bumptech.glide.c_2.k(target as s0_2))
            }
            24 -> {
                val fqName = p1 as yi.c_2
                val map = (target as ii.g0_2).b as Map<*, *>
                // 자신 또는 부모 패키지에 해당하는 항목 중 상대 경로가 가장 짧은 값
                map.entries.asSequence().filter { entry ->
                    val key = entry.key as yi.c_2
                    // When fqName.d() is true, only exact matches count and no parent key is
                    // tried.
                    fqName == key || (if (fqName.d()) null else fqName.e()) == key
                }.associateTo(LinkedHashMap<Any?, Any?>()) { it.key to it.value }.let { filtered ->
                    if (filtered.isEmpty()) null else filtered
                }?.entries?.minByOrNull { com.google.firebase.b_2.v(it.key as yi.c_2, fqName).b().length }?.value
            }
            25 -> {
                val it = p1 as pi.a_2
                val c = target as li.d_2
                ji.c_2.b(c.a, it, c.c)
            }
            26 -> {
                val it = p1 as gi.e0_2
                val selectorVal = target as li.f_2
                // A member without an index in d produces null; otherwise its index is offset by
                // selectorVal.c.
                when (val idx = selectorVal.d[it] as Int?) {
                    null -> null
                    else -> {
                        val context = selectorVal.a
                        val childContext = z3.a_2(
                            context.b as li.a_2,
                            selectorVal,
                            context.d as zg.e_2,
                        )
                        val owner = selectorVal.b
                        mi.j0_2(
                            dh.h_2.s(childContext, owner.annotations),
                            it,
                            selectorVal.c + idx,
                            owner,
                        )
                    }
                }
            }
            27 -> {
                val member = p1 as gi.z_2
                // Members rejected by the predicate are dropped before the interface check.
                if ((target as mi.a_2).b.invoke(member) as Boolean) {
                    val declaringClass = (member.b() as Method).declaringClass
                    // interface 에 선언된 toString() / hashCode() / equals(Object) 는 제외
                    val isObjectMethod = declaringClass.isInterface && when (member.d().b()) {
                        "toString" -> member.h().isEmpty()
                        "hashCode" -> member.h().isEmpty()
                        "equals" -> {
                            val type = (ah.p_2.H0(member.h()) as gi.f0_2?)?.a as? pi.i_2
                            val classifier = (type as gi.s_2?)?.b
                            classifier is pi.g_2 && (classifier as gi.q_2).d().b() == "java.lang.Object"
                        }
                        else -> false
                    }
                    !isObjectMethod
                } else {
                    false
                }
            }
            28 -> {
                val it = target as mi.i_2
                mi.o_2(it.v, it, it.t, it.u != null, it.C)
            }
            else -> {
                val builder = p1 as qi.p_2
                val name = "java/util/" + "Spliterator"
                builder.c(name, qi.i_2.b, qi.i_2.b)
                Unit
            }
        }
    }

        }
    }
}
