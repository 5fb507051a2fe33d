// Stand-in for TextStylePlus (not served): called with the text of a clicked styled part.
package org.liushui.textstyleplus;

public interface ClickListener {
    void click(String text);
}
