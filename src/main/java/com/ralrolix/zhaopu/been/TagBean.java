package com.ralrolix.zhaopu.been;

/** House tag of /somhec/getconf/tagList, the Java callers' name of TagBeen. */
public class TagBean extends TagBeen {
}
