/*
 * Declares a read-only record whose fields are all nullable: a date, two Int codes, an agent name,
 * a name and a property type.
 */
package com.ralrolix.zhaopu.interfaces

interface ILookRecord {
    val iDate: String?
    val iEvaluate: Int?
    val iAgentName: String?
    val iName: String?
    val iStatus: Int?
    val iPropertyType: String?
}
