// Stand-in for the map SDK's Value (the SDK is not served): holds a value, a string, a number or
// a list of Values.
package com.mapbox.bindgen;

public class Value {
    private final Object contents;

    public Value(Object contents) {
        this.contents = contents;
    }

    public Object getContents() {
        return contents;
    }
}
