// Small replacement for com.jph.takephoto.model.InvokeParam (TakePhoto): one call on the TakePhoto proxy.
package com.jph.takephoto.model;

import java.lang.reflect.Method;

public class InvokeParam {
    private final Method method;

    public InvokeParam(Method method) {
        this.method = method;
    }

    public Method getMethod() {
        return method;
    }
}
