/*
 * Subclasses FileProvider with no members of its own, giving the app a distinct provider class.
 */
package com.zendarel.fenggou;

import androidx.core.content.FileProvider;

public class FGFileFileProvider extends FileProvider {
}
