// Stand-in for IndicatorSeekBar (not served): the state passed to onSeeking (the code reads none of it).
package com.warkiz.widget;

public class SeekParams {
}
