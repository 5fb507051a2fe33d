package com.ralrolix.zhaopu.fragment
