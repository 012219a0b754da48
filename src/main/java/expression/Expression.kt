package expression

import com.mapbox.bindgen.Value

/**
 * An expression as a Value: its contents is the list [name, args...].
 */
open class Expression(contents: List<Value>) : Value(contents) {
    constructor(builder: ExpressionBuilder) : this(listOf(Value(builder.name)) + builder.args)
}
