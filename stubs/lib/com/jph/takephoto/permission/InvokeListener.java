// Small replacement for com.jph.takephoto.permission.InvokeListener (TakePhoto).
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {

    /** Asked before each TakePhoto call; WAIT holds the call back. */
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
