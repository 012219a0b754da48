package com.garnomex.fsapp.runner.util;

import androidx.core.content.FileProvider;

/**
 * Adds no members of its own; everything it offers comes from FileProvider.
 */
public class FileUtilProvider extends FileProvider {
}
