/*
 * Acts as a family of one-argument lambdas over a captured name, with caseId choosing the
 * behavior. Cases 0 and 1 test whether the argument, or a Pair's first element, equals name. Cases
 * 3 to 23 hand a FunctionBuilder to buildSignature, which records parameter and return qualifiers
 * under name. Case 2 and any other caseId return name joined with a String argument.
 * buildSignature holds no state, so each call issues its builder calls again on whatever builder
 * it receives.
 */
package app.callbacks

import signatures.BuiltinTypes
import signatures.FunctionBuilder
import signatures.TypeQualifiers
import types.PrimitiveType

class SignatureBuilder(private val name: String, private val caseId: Int) : Function1<Any?, Any?> {

    // Adds the parameter and return qualifiers for the signature selected by caseId.
    fun buildSignature(builder: FunctionBuilder) {
        // Each branch assigns these only where it reads them, which lets both stay unassigned in
        // the other branches.
        val qualifier: TypeQualifiers
        val qualifiers: Array<TypeQualifiers>

        when (caseId) {
            3 -> {
                // Case 3 spreads two qualifiers into a single parameter call under name.
                qualifiers = arrayOf(BuiltinTypes.common, BuiltinTypes.common)
                builder.parameter(name, *qualifiers)
            }

            4 -> {
                qualifier = BuiltinTypes.common
                builder.parameter(name, qualifier)
            }

            // Case 5 makes two parameter entries: the first from the spread one-element array, the
            // second from the single qualifier.
            5 -> {
                qualifiers = arrayOf(BuiltinTypes.common)
                qualifier = BuiltinTypes.common
                builder.parameter(name, *qualifiers)
                builder.parameter(name, qualifier)
            }

            // One parameter, then a return entry with the common qualifier.
            6 -> {
                qualifiers = arrayOf(BuiltinTypes.common)
                qualifier = BuiltinTypes.common
                builder.parameter(name, *qualifiers)
                builder.returns(name, qualifier)
            }

            // Two parameters followed by one return, all under name.
            7 -> {
                qualifiers = arrayOf(BuiltinTypes.common)
                qualifier = BuiltinTypes.common
                builder.parameter(name, *qualifiers)
                builder.parameter(name, qualifier)
                builder.returns(name, qualifier)
            }

            8 -> {
                qualifier = BuiltinTypes.common
                builder.returns(name, qualifier)
            }

            9 -> {
                qualifiers = arrayOf(BuiltinTypes.common, BuiltinTypes.common)
                builder.parameter(name, *qualifiers)
                // returnsPrimitive receives only the Boolean type, with no name or qualifier.
                builder.returnsPrimitive(PrimitiveType.BOOLEAN)
            }

            // Cases 10 and 11 issue the same call: a single returns entry with two qualifiers.
            10 -> {
                qualifiers = arrayOf(BuiltinTypes.common, BuiltinTypes.common)
                builder.returns(name, *qualifiers)
            }

            11 -> {
                qualifiers = arrayOf(BuiltinTypes.common, BuiltinTypes.common)
                builder.returns(name, *qualifiers)
            }

            12 -> {
                qualifiers = arrayOf(BuiltinTypes.common, BuiltinTypes.common)
                builder.parameter(name, *qualifiers)
            }

            13 -> {
                qualifiers = arrayOf(BuiltinTypes.common, BuiltinTypes.common, BuiltinTypes.common)
                builder.parameter(name, *qualifiers)
            }

            // Cases 14 and 15 issue the same three calls, ending with returnOnly as the return
            // qualifier.
            14 -> {
                qualifiers = arrayOf(BuiltinTypes.common)
                qualifier = BuiltinTypes.common
                builder.parameter(name, *qualifiers)
                builder.parameter(name, qualifier)
                builder.returns(name, BuiltinTypes.returnOnly)
            }

            15 -> {
                qualifiers = arrayOf(BuiltinTypes.common)
                qualifier = BuiltinTypes.common
                builder.parameter(name, *qualifiers)
                builder.parameter(name, qualifier)
                builder.returns(name, BuiltinTypes.returnOnly)
            }

            // Case 16 makes three parameter entries and a Boolean return; case 22 has the same
            // shape with one parameter.
            16 -> {
                qualifiers = arrayOf(BuiltinTypes.common)
                qualifier = BuiltinTypes.common
                builder.parameter(name, *qualifiers)
                builder.parameter(name, qualifier)
                builder.parameter(name, qualifier)
                builder.returnsPrimitive(PrimitiveType.BOOLEAN)
            }

            17 -> {
                // This is the longest vararg here: four common qualifiers in one parameter call.
                qualifiers = arrayOf(
                    BuiltinTypes.common,
                    BuiltinTypes.common,
                    BuiltinTypes.common,
                    BuiltinTypes.common,
                )
                builder.parameter(name, *qualifiers)
            }

            18 -> {
                // Cases 18 and 20 pass common and paired together, while case 19 passes paired
                // alone as its return.
                qualifier = BuiltinTypes.paired
                builder.returns(name, BuiltinTypes.common, qualifier)
            }

            19 -> {
                qualifier = BuiltinTypes.paired
                builder.returns(name, qualifier)
            }

            20 -> {
                qualifier = BuiltinTypes.paired
                builder.parameter(name, BuiltinTypes.common, qualifier)
            }

            21 -> {
                // Case 21 records only a return entry, with no parameters.
                builder.returns(name, BuiltinTypes.returnOnly)
            }

            22 -> {
                qualifier = BuiltinTypes.common
                builder.parameter(name, qualifier)
                builder.returnsPrimitive(PrimitiveType.BOOLEAN)
            }

            else -> {
                // invoke reaches this branch only with case 23. It gives two parameters and a
                // Boolean return, which is case 16 with one parameter fewer.
                qualifiers = arrayOf(BuiltinTypes.common)
                qualifier = BuiltinTypes.common
                builder.parameter(name, *qualifiers)
                builder.parameter(name, qualifier)
                builder.returnsPrimitive(PrimitiveType.BOOLEAN)
            }
        }
    }

    /**
     * Returns a Boolean for cases 0 and 1, Unit for cases 3 to 23, and a String otherwise.
     */
    override operator fun invoke(p1: Any?): Any? {
        val obj: Any?
        when (caseId) {
            0 -> {
                // This is plain String equality; a null or non-String argument makes the cast
                // throw.
                obj = name == p1 as String
            }

            1 -> {
                // Only the Pair's first element is compared, so ("f", 1) and ("f", 2) both match
                // name "f".
                obj = name == (p1 as Pair<*, *>).first
            }

            3 -> {
                // Each case from 3 to 23 forwards the same way, and buildSignature selects its
                // calls by the same caseId.
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            4 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            5 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            6 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            7 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            8 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            9 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            10 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            11 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            12 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            13 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            14 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            15 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            16 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            17 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            18 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            19 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            20 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            21 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            22 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            23 -> {
                buildSignature(p1 as FunctionBuilder)
                obj = Unit
            }

            else -> {
                // as binds tighter than +, so this is name + (p1 as String): name "get" with p1
                // "Id" gives "getId". This branch runs for case 2 and any caseId outside 0 to 23.
                obj = name + p1 as String
            }
        }
        return obj
    }
}
