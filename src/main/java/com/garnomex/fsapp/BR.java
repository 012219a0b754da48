package com.garnomex.fsapp;

/**
 * Ids of the bindable properties and layout variables, as the bindings use them.
 */
public class BR {
    public static final int _all = 0;
    public static final int avatar = 7;
    public static final int detectdialogvm = 11;
    public static final int distance = 12;
    public static final int duration = 13;
    public static final int mapboxinfodialogvm = 22;
    public static final int pace = 24;
    public static final int runDownAppelVM = 32;
    public static final int steps = 39;
    public static final int time = 40;
    public static final int userName = 41;
    public static final int viewmodel = 42;
}
