// The part of ActionHandler (src/main/java/app/callbacks/ActionHandler.kt) that is not in the build
// yet: the library branches R8 merged into it (navigation options, futures, kotlin-reflect
// descriptors and type enhancement: kinds 0, 1, 4, 8 to 14, else, resolveDescriptor, onFailure),
// and the Fresco request, controller and progress drawable of kind 7 (Fresco is not on the class
// path; the built objects were dropped, Glide does the load).
package app.callbacks
import androidx.navigation.NavController
import java.util.concurrent.CancellationException
            /**
             * Both animation fields start at -1 and are passed to u1.b_2.r before being copied
             * into builder.a, so any value that call assigns is the one kept. Fields c and d of
             * builder.a are set to -1 whatever happens next.
             */
            0 -> {
                val builder = p1 as u1.g0_2
                val animBuilder = u1.c_2()
                animBuilder.a = -1
                animBuilder.b = -1
                u1.b_2.r.invoke(animBuilder)
                val navOptions = builder.a
                navOptions.a = animBuilder.a
                navOptions.b = animBuilder.b
                navOptions.c = -1
                navOptions.d = -1
                val destination = owner as u1.a0_2
                // The hierarchy walk runs only when the destination is a u1.c0_2. Any other
                // destination keeps just the values set above.
                if (destination is u1.c0_2) {
                    val hierarchy = xj.o_2.F(destination, u1.b_2.t)
                    val controller = payload as NavController
                    val iterator = hierarchy.iterator()
                    var matched = false
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as u1.a0_2
                        // controller.f() is called again for each entry. When it returns null no
                        // entry can match, because every entry has been cast to a non-null
                        // u1.a0_2.
                        val current = controller.f()
                        if (entry == current?.b) {
                            matched = true
                            break
                        }
                    }
                    // No entry of the target's hierarchy matched: pop up to the graph's start destination.
                    if (!matched) {
                        // startId is read from controller.g() through zd.d_2.e. The popUpTo object
                        // is handed to u1.b_2.s before its a is copied, so builder.e gets the
                        // value that call leaves.
                        val startId = zd.d_2.e(controller.g()).s
                        builder.d = startId
                        val popUpTo = u1.s0_2()
                        u1.b_2.s.invoke(popUpTo)
                        builder.e = popUpTo.a
                    }
                }
                Unit
            }
            1 -> {
                // onFailure switches on kind a second time. For kind 1 it settles the completer
                // held in owner, either from this throwable or from the payload.
                onFailure(p1 as Throwable?)
                Unit
            }
            4 -> {
                // A null result leaves k unchanged, but d.set(false) runs either way. payload is
                // cast to Int only when a result arrived.
                val result = p1 as m5.b_2?
                if (result != null) {
                    val target = owner as i6.b_2
                    val index = payload as Int
                    target.k = i6.g_2(index, result)
                }
                (owner as i6.b_2).d.set(false)
                Unit
            }
                val requestBuilder = f7.d_2.b(uri)
                requestBuilder.h = true
                requestBuilder.b = f7.b_2.FULL_FETCH
                requestBuilder.g = true
                val request = requestBuilder.a()
                /**
                 * The controller builder is filled with the request and f before a() is called, so
                 * that call sees both values.
                 */
                val controllerBuilder = u5.b_2.a.get()
                controllerBuilder.d = request
                controllerBuilder.f = true
                controllerBuilder.a()
                val progressDrawable = c6.g_2()
                val context = adapter.context
                val backgroundColor = context.getColor(R.color.color_more_weak_gray)
                /**
                 * Each drawable property is compared before it is written, so invalidateSelf runs
                 * only for a value that actually changes. A drawable whose fields already match is
                 * not redrawn.
                 */
                if (progressDrawable.e != backgroundColor) {
                    progressDrawable.e = backgroundColor
                    progressDrawable.invalidateSelf()
                }
                val progressColor = context.getColor(R.color.color_white)
                if (progressDrawable.d != progressColor) {
                    progressDrawable.d = progressColor
                    progressDrawable.invalidateSelf()
                }
                /**
                 * getDimensionPixelSize rounds the dimension to whole pixels and keeps any
                 * non-zero size at least 1.
                 */
                val radius = context.resources.getDimensionPixelSize(R.dimen.drawee_hierarchy_progress_radius)
                if (progressDrawable.i != radius) {
                    progressDrawable.i = radius
                    progressDrawable.invalidateSelf()
                }
            8 -> {
                // When the name equals the property's own name, the result is the collection from
                // com.bumptech.glide.c_2.x. Otherwise mi.o_2.v runs first and its list is passed
                // second to ah.p_2.B0, after the result of mi.o_2.w.
                val accessorName = p1 as yi.f_2
                val property: di.p_2 = owner as di.s0_2
                if (property.getName() == accessorName) {
                    com.bumptech.glide.c_2.x(property) as Collection<*>
                } else {
                    val scope = payload as mi.o_2
                    val list = mi.o_2.v(scope, accessorName)
                    ah.p_2.B0(mi.o_2.w(scope, accessorName), list)
                }
            }
            /**
             * Kinds 9 and 14 share resolveDescriptor, which switches on kind again. Kind 9
             * searches the scope in owner, and every other kind looks the name up in owner's
             * declaration map.
             */
            9 -> resolveDescriptor(p1 as yi.f_2)
            10 -> {
                val request = p1 as mi.r_2
                val packageScope = owner as mi.v_2
                // classId is built from packageScope.o.e and request.a. When request.b carries a
                // class, loading goes by that class's own name and classId is not used afterwards.
                val classId = yi.b_2(packageScope.o.e, request.a)
                val outerContext = packageScope.b
                var javaClass: pi.g_2? = request.b
                val context = payload as z3.a_2
                val kotlinClass: ri.w_2?
                if (javaClass != null) {
                    val finder = (context.b as li.a_2).c
                    (outerContext.b as li.a_2).d.c().c
                    val classFinder = finder as fi.d_2
                    val className = (javaClass as gi.q_2).d().b()
                    // The class is fetched by name through t.a_2.K on the finder's a. A null from
                    // it, or from jb.f_2.r, leaves kotlinClass null.
                    val loaded = t.a_2.K(classFinder.a, className)
                    kotlinClass = if (loaded != null) {
                        val reflectClass = jb.f_2.r(loaded)
                        if (reflectClass != null) ri.w_2(reflectClass) else null
                    } else {
                        null
                    }
                } else {
                    val finder = (context.b as li.a_2).c
                    (outerContext.b as li.a_2).d.c().c
                    val metadataVersion = xi.g_2.g
                    // Without a request class, the finder resolves classId directly together with
                    // the version in xi.g_2.g.
                    kotlinClass = (finder as fi.d_2).a(classId, metadataVersion)
                }
                val binaryClass: ri.b0_2? = kotlinClass?.a
                val binaryClassId: yi.b_2? = if (binaryClass != null) gi.d_2.a((binaryClass as fi.c_2).a) else null
                var result: Any? = null
                // The lookup below runs when no binary class id was found, or when
                // binaryClassId.b.e().d() holds and binaryClassId.c is false. Otherwise result
                // stays null.
                if (binaryClassId == null || binaryClassId.b.e().d() && !binaryClassId.c) {
                    // lookupResult starts as mi.t_2.b. It becomes mi.s_2 when a binary class of
                    // kind CLASS yields a descriptor, becomes mi.u_2.b for any other kind, and
                    // keeps its first value when there is no binary class or g returns no class
                    // data.
                    var lookupResult: wb.b_2 = mi.t_2.b
                    if (binaryClass != null) {
                        val reflectClass = binaryClass as fi.c_2
                        if (reflectClass.b.c == si.a_2.CLASS) {
                            val deserializer = (outerContext.b as li.a_2).d
                            val classData = deserializer.g(binaryClass)
                            val descriptor: ai.g_2? = if (classData == null) {
                                null
                            } else {
                                (deserializer.c().t as lj.i_2).a(gi.d_2.a(reflectClass.a), classData)
                            }
                            if (descriptor != null) {
                                lookupResult = mi.s_2(descriptor)
                            }
                        } else {
                            lookupResult = mi.u_2.b
                        }
                    }
                    // mi.s_2 supplies the descriptor, mi.u_2 leaves result null, mi.t_2 falls
                    // through to the Java-class path, and any other type throws b0_2.
                    if (lookupResult is mi.s_2) {
                        result = lookupResult.b
                    } else if (lookupResult !is mi.u_2) {
                        if (lookupResult !is mi.t_2) {
                            throw androidx.fragment.app.b0_2()
                        }
                        if (javaClass == null) {
                            val classLoaderFinder = ((payload as z3.a_2).b as li.a_2).b
                            val packageFqName = classId.h()
                            val relativeName = yj.i_2.w0(classId.i().b(), '.', '$')
                            // The package part and the relative name are joined with a dot unless
                            // packageFqName.d() is true, in which case the relative name is used
                            // alone.
                            val fqName = if (!packageFqName.d()) packageFqName.b() + "." + relativeName else relativeName
                            val loaded = t.a_2.K(classLoaderFinder.a, fqName)
                            javaClass = if (loaded != null) gi.q_2(loaded) else null
                        }
                        val foundClass = javaClass
                        if (foundClass != null) {
                            val fqName = (foundClass as gi.q_2).d()
                            if (fqName != null && !fqName.d()) {
                                val parent = fqName.e()
                                val packageDescriptor = packageScope.o
                                // A descriptor is built only when fqName.e() equals
                                // packageScope.o.e. A class whose name fails that test, or whose
                                // fqName is null or satisfies d(), yields null.
                                if (parent == packageDescriptor.e) {
                                    val javaContext = payload as z3.a_2
                                    result = mi.i_2(javaContext, packageDescriptor, foundClass, null)
                                }
                            }
                        }
                    }
                }
                result
            }
            11 -> {
                // A non-null entry in table.a wins. Otherwise an in-range index picks from the
                // payload array, and a negative index or one past the end returns qi.c_2.e. For
                // example, with no table entry and a four-element array, index 3 returns values[3]
                // while index 4 returns qi.c_2.e.
                val intValue = (p1 as Number).toInt()
                val table = owner as qi.q_2?
                if (table != null) {
                    val byIndex = table.a
                    if (byIndex != null) {
                        val qualifiers = byIndex[intValue] as qi.c_2?
                        if (qualifiers != null) {
                            return qualifiers
                        }
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val values = payload as Array<qi.c_2>
                if (intValue >= 0) {
                    if (intValue <= values.size - 1) {
                        return values[intValue]
                    }
                }
                qi.c_2.e
            }
            12 -> {
                val typeEnhancement = owner as r8.e0_2
                val type = (payload as qi.a_2).a
                val annotation = p1 as bi.c_2
                if (annotation is ki.h_2) {
                    annotation.c()
                }
                // The TYPE_PARAMETER_BOUNDS check is reached only for an mi.f_2 annotation. Any
                // other annotation must pass the type-based test below.
                if (annotation is mi.f_2) {
                    if (annotation.g || typeEnhancement.f == ii.b_2.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                var result = false
                if (type != null) {
                    val kotlinType = type as pj.b0_2
                    val classifier = kotlinType.B0().a()
                    // The type test needs a non-null type whose classifier passes xh.k_2.r and
                    // whose resolved target lists a name equal to TYPE. A null type, or a failure
                    // at any step, gives false.
                    if (classifier != null && xh.k_2.r(classifier) != null) {
                        val resolver = typeEnhancement.g()
                        val target = resolver.c(annotation, xh.o_2.t)
                        if (target != null) {
                            val targetNames = resolver.a(target, false)
                            if (!targetNames.isEmpty()) {
                                for (name in targetNames) {
                                    // The match is exact and case-sensitive, and the first match
                                    // ends the loop.
                                    if (name as String == "TYPE") {
                                        result = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                result
            }
            13 -> {
                val typeAndDefault = p1 as qi.a_2
                val typeEnhancement = owner as r8.e0_2
                val type = typeAndDefault.a
                // When typeEnhancement.d is set and typeContext.u gives a value for which
                // typeContext.d is non-null, the result is null and no children are built.
                if (typeEnhancement.d) {
                    val flexible = if (type != null) {
                        val typeContext = payload as sj.j_2
                        val flexibleType = typeContext.u(type)
                        if (flexibleType != null) typeContext.d(flexibleType) else null
                    } else {
                        null
                    }
                    if (flexible != null) {
                        return null
                    }
                }
                var result: Any? = null
                if (type != null) {
                    val typeContext = payload as sj.j_2
                    val constructor = typeContext.l(type)
                    if (constructor != null) {
                        val parameters = typeContext.F(constructor)
                        if (parameters != null) {
                            val arguments = typeContext.c(type) as Iterable<*>
                            val parameterIterator = (parameters as Iterable<*>).iterator()
                            val argumentIterator = arguments.iterator()
                            // Parameters and arguments are paired by position, and the loop stops
                            // at the shorter list, so three parameters with two arguments give two
                            // children. The capacity from ah.m_2.a0 only presizes the list.
                            val capacity = Math.min(ah.m_2.a0(parameters), ah.m_2.a0(arguments))
                            val children = ArrayList<qi.a_2>(capacity)
                            while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                val parameter = parameterIterator.next() as sj.i_2
                                val argument = argumentIterator.next() as pj.e1_2
                                val qualifiers = typeAndDefault.b
                                // An argument for which typeContext.S holds gets a child with no
                                // type that carries the parent's qualifiers unchanged. Any other
                                // argument gets its own type, with qualifiers from
                                // qualifierResolver.b over the parent's qualifiers and that type's
                                // annotations.
                                val child = if (typeContext.S(argument)) {
                                    qi.a_2(null, qualifiers, parameter)
                                } else {
                                    val argumentType = typeContext.L(argument)
                                    val qualifierResolver = typeEnhancement.g()
                                    qi.a_2(argumentType, qualifierResolver.b(qualifiers, argumentType.getAnnotations()), parameter)
                                }
                                children.add(child)
                            }
                            result = children
                        }
                    }
                }
                // result is null when the type, its constructor or its parameter list is null.
                // When these exist but no pair forms, result is an empty list instead.
                result
            }
            14 -> resolveDescriptor(p1 as yi.f_2)
            else -> {
                // Any kind not listed above reaches onFailure, whose non-1 branch passes payload
                // to e on owner.
                onFailure(p1 as Throwable?)
                Unit
            }

    /**
     * Returns null whenever the name is not found. Kind 9 tries, in order, the set from scope.r,
     * the set from scope.s and the map from scope.t_3, and each later source is tried only when
     * the earlier sets lack the name.
     */
    fun resolveDescriptor(name: yi.f_2): ai.g_2? {
        var descriptor: ai.g_2? = null
        when (kind) {
            9 -> {
                val scope = owner as mi.o_2
                val contains = (scope.r.invoke() as Set<*>).contains(name)
                val ownerDescriptor = scope.n
                if (contains) {
                    val context = payload as z3.a_2
                    val classFinder = (context.b as li.a_2).b
                    // The !! throws if fj.d_2.f gives no id for the owner descriptor. The name's
                    // class id is derived from that id.
                    val outerId = fj.d_2.f(ownerDescriptor)!!
                    val classId = outerId.d(name)
                    val packageFqName = classId.h()
                    val relativeName = yj.i_2.w0(classId.i().b(), '.', '$')
                    val fqName = if (!packageFqName.d()) packageFqName.b() + "." + relativeName else relativeName
                    val loaded = t.a_2.K(classFinder.a, fqName)
                    val javaClass = if (loaded != null) gi.q_2(loaded) else null
                    // A name listed in scope.r whose class cannot be loaded returns null without
                    // trying scope.s or the field map.
                    if (javaClass != null) {
                        descriptor = mi.i_2(context, ownerDescriptor, javaClass, null)
                    }
                } else if ((scope.s.invoke() as Set<*>).contains(name)) {
                    val context = payload as z3.a_2
                    val generated = bh.b_2()
                    ((context.b as li.a_2).x as gj.a_2).c(context, ownerDescriptor, name, generated)
                    val built = com.bumptech.glide.c_2.c(generated)
                    val count = built.m()
                    // Zero generated classes give null and exactly one becomes the descriptor. Two
                    // or more throw IllegalStateException that lists them.
                    if (count != 0) {
                        if (count != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $built")
                        }
                        descriptor = ah.p_2.F0(built) as ai.g_2
                    }
                } else {
                    val field = (scope.t_3.invoke() as Map<*, *>)[name] as gi.w_2?
                    if (field != null) {
                        val context = payload as z3.a_2
                        val storageManager = context.f()
                        // The value passed to di.u_2.z0 is wrapped by oj.l_2 around mi.n_2 under
                        // the context's storage manager, so it is not computed here.
                        val computation = mi.n_2(scope, 2)
                        val lazyValue = oj.l_2(storageManager as oj.q_2, computation)
                        descriptor = di.u_2.z0(
                            context.f(),
                            scope.n,
                            name,
                            lazyValue,
                            com.bumptech.glide.c_2.G(context, field),
                            ((context.b as li.a_2).j as fi.f_2).c(field),
                        )
                    }
                }
            }
            else -> {
                val declarations = owner as i3.i_2
                // A name missing from owner's b map returns null. Otherwise the descriptor is
                // built under payload's w.k(), with d1.b_2(16, classDescriptor, entry) wrapped in
                // nj.a_2.
                val entry = (declarations.b as Map<*, *>)[name] as ti.t_2?
                if (entry != null) {
                    val classDescriptor = payload as nj.j_2
                    descriptor = di.u_2.z0(
                        classDescriptor.w.k(),
                        classDescriptor,
                        name,
                        declarations.d as oj.s_2,
                        nj.a_2(classDescriptor.w.k(), d1.b_2(16, classDescriptor, entry)),
                        ai.v0_2.a,
                    )
                }
            }
        }
        return descriptor
    }

    fun onFailure(error: Throwable?) {
        when (kind) {
            // Kind 1 settles future.b: a CancellationException goes to cancel(true), any other
            // throwable to i, and a null error to h with payload's g() value. In every case
            // owner's d is set first, and a, b and c are cleared only when that call returns true.
            1 -> if (error != null) {
                if (error is CancellationException) {
                    val completer = owner as t.j_2
                    completer.d = true
                    val future = completer.b
                    // A null future, or a false result from cancel, leaves a, b and c set.
                    if (future != null && future.b.cancel(true)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                } else {
                    val completer = owner as t.j_2
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.b.i(error)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
            } else {
                val completer = owner as t.j_2
                // payload's g() is read before d is set, so if that call throws, the completer is
                // left untouched.
                val value = (payload as ak.f0_2).g()
                completer.d = true
                val future = completer.b
                if (future != null && future.b.h(value)) {
                    completer.a = null
                    completer.b = null
                    completer.c = null
                }
            }
            else -> (owner as hk.d_2).e(payload)
        }
    }
// end of the part not in the build
