package com.garnomex.fsapp.runner.util;

import f0.j_2;

/**
 * Adds no members of its own; everything it offers comes from j_2.
 */
public class FileUtilProvider extends j_2 {
}
