package com.garnomex.fsapp.activity;

/**
 * Marks the shoe-select screen.
 */
public interface ShoeSelectScreen {
}
