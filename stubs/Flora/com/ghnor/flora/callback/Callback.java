// Stand-in for Flora (not served): the result callback type of an image compression.
package com.ghnor.flora.callback;

public interface Callback<T> {
    void callback(T t);
}
