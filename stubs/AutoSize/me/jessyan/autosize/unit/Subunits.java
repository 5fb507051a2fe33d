// Stand-in for AndroidAutoSize (not served): the subunit to adapt.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, MM
}
