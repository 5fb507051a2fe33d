// Stand-in for the vivo push SDK action listener (not served).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
