/*
 * Empty FileProvider subclass that gives the update library its own provider class.
 */
package com.common.library.update;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {

}
