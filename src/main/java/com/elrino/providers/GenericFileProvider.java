/*
 * Subclasses the AndroidX FileProvider with no added behavior.
 */
package com.elrino.providers;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
