/*
 * Collects child expressions under a name and turns them into an Expression. For a "match"
 * builder, convertMatch first unwraps literal arrays found in label positions. Arguments must be
 * added before convertMatch is called.
 */
package expression

import com.mapbox.bindgen.Value

open class ExpressionBuilder(val name: String) {

    val args = ArrayList<Expression>()

    fun addArgument(expression: Expression) {
        args.add(expression)
    }

    fun convertMatch(): Expression {
        if (name == "match") {
            val res = ExpressionBuilder("match")
            val lastIndex = args.lastIndex
            args.forEachIndexed { index, item ->
                val shouldProcess = index % 2 == 1 && index != lastIndex
                var result = item
                if (shouldProcess) {
                    val contents = item.contents
                    if (contents is List<*>) {
                        val list = contents as List<Value>
                        // A label of the form [literal, [..]] becomes an Expression built from its
                        // inner list. Any other shape is kept as it is.
                        if ("literal" == list.first().contents) {
                            val input = list.last().contents
                            if (input is List<*>) {
                                result = Expression(input as List<Value>)
                            }
                        }
                    }
                }
                res.addArgument(result)
            }
            return Expression(res)
        } else {
            return Expression(this)
        }
    }
}
