package com.ralrolix.zhaopu.view.cardview

/**
 * 卡片View的圆角样式控制
 *       0b101 lt_rb角
 *       0b110 lb_rt角
 *       0b001 无左圆角
 *       0b010 无右圆角
 *       0b011 无上圆角角
 *       0b100 无下圆角
 *       0b111 无圆角
 *       0b000 四个圆角都有
 *
 */

//卡片View的圆角样式控制  0b111:无圆角   0b000:四个圆角都有
const val NOBOTTOMCORNER = 0b100//无下圆角
const val NOLT_RBCORNER = 0b101//lt_rb角
const val NORT_LBCORNER = 0b110//lb_rt角
/**
 * These are whole codes, not combinable flags: 0b001 or 0b010 gives 0b011, which means no top
 * corners.
 */
const val NOTOPCORNER = 0b011//无上圆角
const val NOLEFTCORNER = 0b001//无左圆角
const val NORIGHTCORNER = 0b010//无右圆角
const val NONE = 0b111
// 0b000 四个圆角都有
